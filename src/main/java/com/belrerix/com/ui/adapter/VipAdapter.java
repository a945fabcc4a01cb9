/*
 * Binds one Product per VIP card from the item_vip layout: its name, its price formatted through
 * the vip_price string, and its description. Each card's selected state mirrors the product's
 * select flag. Every card click goes to a VipItemClickListener built from this adapter and the row
 * position.
 */
package com.belrerix.com.ui.adapter;

import com.belrerix.com.R;
import com.belrerix.com.data.entity.Product;
import com.belrerix.com.ui.mine.view.VipActivity;
import com.belrerix.com.widget.recyclerview.RCommonAdapter;
import com.belrerix.com.widget.recyclerview.base.RViewHolder;

import java.util.ArrayList;

import miteDor.VipItemClickListener;

/**
 * 会员商品列表 Adapter
 * <p>
 * 每张卡片展示商品名称、价格和描述；选中的商品高亮，点击卡片选中它。
 * </p>
 */
public class VipAdapter extends RCommonAdapter<Product> {
    /**
     * Used for its string resources to format the price text.
     */
    public final VipActivity activity;
    /** Carries the VIP screen for the card click listener. */
    public final OnProductSelectListener selectListener;

    public VipAdapter(VipActivity activity, ArrayList<Product> list, OnVipClickListener listener) {
        super(activity, list, R.layout.item_vip);
        this.activity = activity;
        this.selectListener = listener;
    }

    @Override
    public final void convert(RViewHolder holder, Product bean, int position) {
        holder.setText(R.id.tv_vip_name, bean.getProductName());
        // getPayPrice() already gives whole yuan (the backend sends fen).
        holder.setText(R.id.tv_vip_price, activity.getString(R.string.vip_price, bean.getPayPrice()));
        holder.setText(R.id.tv_vip_desc, bean.getProductDescription());
        // Selection is drawn only from the product's flag, so changing the chosen product means
        // updating that flag and rebinding the cards.
        holder.getConvertView().setSelected(bean.getSelect());
        // A new click listener is built on each bind with the position at bind time.
        holder.setOnClickListener(R.id.ll_vip_item, new VipItemClickListener(this, position));
    }

    /** The selection listener a card click reads. */
    public interface OnProductSelectListener {
    }

    /** The listener the VIP screen hands in; it is the selection listener. */
    public interface OnVipClickListener extends OnProductSelectListener {
    }
}
