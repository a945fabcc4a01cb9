/*
 * Fills one list row for each locally saved voice: its name, its length as a zero-padded "mm : ss"
 * string, and a play or pause icon chosen from its isPlay flag. Every bind attaches four click
 * listeners, for play toggle, share, delete and rename. Each listener is built from this adapter
 * and the row's item, and the toggle and delete listeners also get the position.
 */
package com.belrerix.com.ui.adapter;

import app.ringtone.VoicePlayer;

import android.app.Activity;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.belrerix.com.R;
import com.belrerix.com.data.entity.LocalVoiceInfo;
import com.belrerix.com.widget.recyclerview.RCommonAdapter;
import com.belrerix.com.widget.recyclerview.base.RViewHolder;

import java.util.List;

import miteDor.VoiceDeleteListener;
import miteDor.VoicePlayToggleListener;
import listener.VoiceRenameListener;
import listener.VoiceShareListener;

/**
 * 我的自定义铃声列表 Adapter
 * <p>
 * 每项展示铃声名称、时长和播放状态，以及分享、删除和更多操作按钮。
 * </p>
 */
public class CustomAdapter extends RCommonAdapter<LocalVoiceInfo> {
    /** 铃声播放器 */
    public VoicePlayer player;
    /** 当前 Activity */
    public final Activity activity;
    /** 铃声信息监听器 */
    public VoiceInfoListener voiceListener;
    public String label;

    /**
     * 构造函数
     *
     * @param activity Activity 上下文
     * @param list 自定义铃声数据列表
     */
    public CustomAdapter(FragmentActivity activity, List<LocalVoiceInfo> list) {
        super(activity, list, R.layout.item_custom_voice);
        this.activity = activity;
    }

    @Override
    public final void convert(RViewHolder holder, LocalVoiceInfo bean, int position) {
        holder.setText(R.id.tv_item_title, bean.audioName);
        long audioDuration = bean.audioDuration;

        // audioDuration is treated as whole seconds: 125 gives min 2 and sec 125 - 120 = 5, shown
        // as "02 : 05".
        int min = (int) (audioDuration / 60);
        int sec = (int) (audioDuration - min * 60);
        // Only values below 10 get a leading zero, so 100 minutes or more print in full; 6000
        // gives "100 : 00".
        String minSt = min < 10 ? "0" : "";
        minSt = minSt + min + " : ";
        String secSt = sec < 10 ? "0" : "";
        secSt += sec;
        holder.setText(R.id.tv_item_schedule, minSt + secSt);
        ImageView imagePlayIcon = (ImageView) holder.getView(R.id.iv_item_play_status);
        // Both branches set an icon because rows are reused, and a reused row would otherwise keep
        // the previous item's image.
        if (bean.isPlay) {
            imagePlayIcon.setImageResource(R.drawable.ic_home_pause);
        } else {
            imagePlayIcon.setImageResource(R.drawable.ic_home_play);
        }

        // Listeners are recreated on every bind, so each one holds the position and item from the
        // most recent bind.
        holder.setOnClickListener(R.id.cl_item, new VoicePlayToggleListener(this, position, bean));
        holder.setOnClickListener(R.id.iv_item_share, new VoiceShareListener(this, bean));
        holder.setOnClickListener(R.id.iv_item_delete, new VoiceDeleteListener(this, position, bean));
        holder.setOnClickListener(R.id.iv_item_expand, new VoiceRenameListener(this, bean, holder));
    }


    /**
     * Single-method callback that receives the item acted on; the adapter keeps it in
     * voiceListener.
     */
    public interface VoiceInfoListener {
        void onVoiceAction(LocalVoiceInfo bean);
    }

}
