/*
 * Fills one list row for each online voice: the title, a circular cover loaded by Glide, a marquee
 * description that scrolls only while the item plays, and tag icons for its uses. All six use
 * icons are hidden first and then shown by flag, and the free tag is set in both directions, so a
 * reused row never keeps another item's tags. A tap on the row and a tap on the expand button go
 * to listeners built from this adapter and the bound item, plus the position for the row tap and
 * the holder for the expand tap. The adapter also holds the lifecycle owner, the player and a
 * CoverLoader created in the constructor.
 */
package com.belrerix.com.ui.adapter;

import loader.CoverLoader;

import app.ringtone.VoicePlayer;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.belrerix.com.R;
import com.belrerix.com.data.entity.VoiceBaseInfo;
import com.belrerix.com.widget.recyclerview.RCommonAdapter;
import com.belrerix.com.widget.recyclerview.base.RViewHolder;
import com.xin.marquee.text.view.MarqueeTextView;

import java.util.ArrayList;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import miteDor.HomeItemPlayClickListener;
import listener.HomeItemOptionClickListener;

/**
 * 铃声列表 Item 适配器
 * <p>
 * 展示铃声的名称、封面、内容和用途图标（微信、QQ、闹钟、来电、充电等），
 * 以及播放状态图标和更多操作按钮。
 * </p>
 */
public class HomeAdapter extends RCommonAdapter<VoiceBaseInfo> {
    /** 调用 Fragment 的生命周期持有者 */
    public final LifecycleOwner owner;
    /**
     * The constructor does not set this; it stays null until a caller assigns it.
     */
    public VoicePlayer player;
    public final Activity activity;
    public final CoverLoader coverLoader;
    /** The cover the set button preloads before its popup opens (none unless a caller sets it). */
    public String coverUrl;

    /**
     * 构造函数
     *
     * @param owner    调用 Fragment 的生命周期持有者
     * @param activity Activity 上下文
     * @param list     装载数据列表
     */
    public HomeAdapter(LifecycleOwner owner, Activity activity, ArrayList<VoiceBaseInfo> list) {
        super(activity, list, R.layout.item_voice);
        this.owner = owner;
        this.activity = activity;
        this.coverLoader = new CoverLoader();
    }

    @Override
    public final void convert(RViewHolder holder, VoiceBaseInfo bean, int position) {
        // The flag checks below only ever show icons, so every flag-driven icon is hidden here
        // first; without this, a reused row would keep icons from its previous item.
        holder.setVisible(R.id.iv_tag_music, false);
        holder.setVisible(R.id.iv_item_wechat, false);
        holder.setVisible(R.id.iv_item_qq, false);

        holder.setVisible(R.id.iv_tag_silent, false);
        holder.setVisible(R.id.iv_item_charge, false);
        holder.setVisible(R.id.iv_item_chargeAnim, false);
        holder.setText(R.id.tv_item_title, bean.audioName);
        ImageView imagePlayIcon = holder.getView(R.id.iv_item_play_status);
        ImageView imagePreview = holder.getView(R.id.iv_item_preview);
        // Glide.with(activity) ties the request to the activity's lifecycle; CircleCrop rounds the
        // cover, the logo stays as placeholder until it loads, and dontAnimate places the image
        // without a transition.
        Glide.with(activity)
                .load(bean.audioCoverUrl)
                .skipMemoryCache(false)
                .transform(new CircleCrop())
                .placeholder(R.mipmap.drawable_logo)
                .dontAnimate().into(imagePreview);
        MarqueeTextView tvName = holder.getView(R.id.tv_item_content);
        // Empty or null content clears the text explicitly so a reused view never shows the
        // previous item's description.
        if (TextUtils.isEmpty(bean.audioContent)) {
            tvName.setText("");
        } else {
            tvName.setText(bean.audioContent);
        }
        // The playing item gets repeat -1 and a started marquee, and every other item gets repeat
        // 0 and a stopped one, so isPlay controls both the icon and the scrolling.
        if (bean.isPlay) {
            tvName.setRepeat(-1);
            imagePlayIcon.setImageResource(R.drawable.ic_home_pause);
            tvName.startMarquee(true);
        } else {
            tvName.setRepeat(0);
            tvName.stopMarquee(true);
            imagePlayIcon.setImageResource(R.drawable.ic_home_play);
        }
        if (bean.isFree) {
            holder.setVisible(R.id.iv_tag_free, true);
        }else{
            holder.setVisible(R.id.iv_tag_free, false);
        }
        if (bean.isWechat) {
            holder.setVisible(R.id.iv_item_wechat, true);
        }
        if (bean.isQq) {
            holder.setVisible(R.id.iv_item_qq, true);
        }

        // The pairing is easy to misread: isAlarm shows iv_tag_silent and isIncomingCall shows
        // iv_tag_music.
        if (bean.isAlarm) {
            holder.setVisible(R.id.iv_tag_silent, true);
        }
        if (bean.isIncomingCall) {
            holder.setVisible(R.id.iv_tag_music, true);
        }
        // isCharge and isOutCharge control separate icons, so both can be visible at the same
        // time.
        if (bean.isCharge) {
            holder.setVisible(R.id.iv_item_charge, true);
        }
        if (bean.isOutCharge) {
            holder.setVisible(R.id.iv_item_chargeAnim, true);
        }
        // Both listeners are rebuilt on every bind, so they capture the current position, item and
        // holder rather than those of an earlier bind.
        holder.setOnClickListener(R.id.cl_item,new HomeItemPlayClickListener(this,position,bean));
        holder.setOnClickListener(R.id.iv_item_expand, new HomeItemOptionClickListener(this, bean, holder));
    }

}
