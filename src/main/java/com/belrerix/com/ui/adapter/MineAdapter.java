/*
 * Fills one list row for each of the user's own voices: the title, a circular cover, a marquee
 * description and a play or pause icon chosen from isPlay. Only the row at position 0 shows the
 * edit state bar, the action area follows the item's isExpand flag, and the in-use mark follows
 * isUsing. Four click targets in each row (play, appointment card, use and expand) get listeners
 * built from this adapter and the item. MineItemListener declares the callbacks held in callback.
 */
package com.belrerix.com.ui.adapter;

import app.ringtone.VoicePlayer;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.belrerix.com.R;
import com.belrerix.com.data.entity.VoiceBaseInfo;
import com.belrerix.com.widget.recyclerview.RCommonAdapter;
import com.belrerix.com.widget.recyclerview.base.RViewHolder;
import com.xin.marquee.text.view.MarqueeTextView;

import java.util.ArrayList;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import miteDor.MineItemClickListener;
import miteDor.MineOptionClickListener;
import miteDor.MineExpandClickListener;
import miteDor.MinePlayClickListener;

/**
 * 我的铃声列表 Adapter
 * <p>
 * 每项展示铃声名称、封面、内容和播放状态图标；
 * 首项显示编辑状态栏，展开时显示操作区，正在使用的铃声显示使用标记。
 * </p>
 */
public class MineAdapter extends RCommonAdapter<VoiceBaseInfo> {
    /**
     * Null until a caller assigns it; the constructor sets only activity.
     */
    public VoicePlayer player;
    public final Activity activity;
    public MineItemListener callback;
    public String title;

    /**
     * 构造函数
     *
     * @param activity Activity 上下文
     * @param list 铃声数据列表
     */
    public MineAdapter(FragmentActivity activity, ArrayList<VoiceBaseInfo> list) {
        super(activity, list, R.layout.item_mine_voice);
        this.activity = activity;
    }

    @Override
    public final void convert(RViewHolder holder, VoiceBaseInfo bean, int position) {
        holder.setText(R.id.tv_item_title, bean.audioName);
        ImageView imagePlayIcon = holder.getView(R.id.iv_item_play_status);
        ImageView imagePreview = holder.getView(R.id.iv_item_preview);
        // Visibility depends on the position, not the item, so after an insert or removal the bar
        // moves to whichever item is then bound at index 0.
        if (position == 0) {
            holder.setVisible(R.id.cl_edit_state_view, true);
        } else {
            holder.setVisible(R.id.cl_edit_state_view, false);
        }

        // Same circular cover load as the online list, with the logo as placeholder until the
        // image arrives.
        Glide.with(activity)
                .load(bean.audioCoverUrl)
                .skipMemoryCache(false)
                .transform(new CircleCrop())
                .placeholder(R.mipmap.drawable_logo)
                .dontAnimate().into(imagePreview);
        MarqueeTextView tvName = holder.getView(R.id.tv_item_content);
        if (TextUtils.isEmpty(bean.audioContent)) {
            tvName.setText("");
        } else {
            tvName.setText(bean.audioContent);
        }
        // isPlay controls both the icon and whether the description scrolls, the same way as in
        // the other voice lists.
        if (bean.isPlay) {
            tvName.setRepeat(-1);
            imagePlayIcon.setImageResource(R.drawable.ic_home_pause);
            tvName.startMarquee(true);
        } else {
            tvName.setRepeat(0);
            tvName.stopMarquee(true);
            imagePlayIcon.setImageResource(R.drawable.ic_home_play);
        }
        // Visibility is set in both directions on every bind, so clearing isExpand and rebinding
        // the row is enough to collapse it.
        holder.setVisible(R.id.cl_edit_view, bean.isExpand == true);
        TextView tvOption = holder.getView(R.id.tv_option);
        // INVISIBLE rather than GONE keeps the mark's space, so the row layout does not shift when
        // the in-use item changes.
        if (bean.isUsing) {
            tvOption.setVisibility(View.VISIBLE);
        } else {
            tvOption.setVisibility(View.INVISIBLE);
        }
        // All four listeners are replaced on every bind, so each holds this bind's item, and the
        // play and expand listeners also hold its position.
        holder.setOnClickListener(R.id.cl_item, new MinePlayClickListener(this, position, bean));
        holder.setOnClickListener(R.id.cv_appointment, new MineItemClickListener(this, bean));
        holder.setOnClickListener(R.id.cv_use, new MineOptionClickListener(0, this, bean));
        holder.setOnClickListener(R.id.iv_item_expand, new MineExpandClickListener(this, position, bean));
    }

    /**
     * Declares three callbacks: one that passes an item with an isRingtone flag, one that passes a
     * list size, and one that takes no arguments.
     */
    public interface MineItemListener {
        void settingAudioListener(VoiceBaseInfo info, boolean isRingtone);

        void voiceListSize(int size);

        void applicationRefresh();
    }


}
