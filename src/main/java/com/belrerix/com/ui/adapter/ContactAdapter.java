package com.belrerix.com.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrerix.com.R;

/** 联系人适配器 */
public class ContactAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Told which name was tapped (tv_contact, shown with a delete mark) so it is removed.
     */
    public OnItemChildClickListener deleteListener;

    /**
     * 构造函数
     */
    public ContactAdapter() {
        super(R.layout.item_contact);
        setOnItemChildClickListener((adapter, view, position) -> {
            if (deleteListener != null) {
                deleteListener.onItemChildClick(adapter, view, position);
            }
        });
    }


    /**
     * 获取对应的Item视图，并填充数据
     *
     * @param holder {@link BaseViewHolder}
     * @param str {@link String}
     */
    @Override
    public final void convert(BaseViewHolder holder, String str) {
        // item_contact must contain tv_contact. Each item string is shown unchanged.
        TextView mTvContact = holder.getView(R.id.tv_contact);
        mTvContact.setText(str);
        holder.addOnClickListener(R.id.tv_contact);
    }

}
