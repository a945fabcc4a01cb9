/*
 * Relays the Mine list's row events. Each event goes to the inner listener when one was handed in.
 * Without an inner listener, the use action falls back to the fragment's voice permission request,
 * and the size and refresh events are dropped.
 */
package com.belrerix.com.ui.mine.view;

import com.belrerix.com.data.entity.VoiceBaseInfo;
import com.belrerix.com.ui.adapter.MineAdapter;

/**
 * The Mine list's row callback (MineAdapter.callback) under a name: the row listeners and the
 * contact dialog reach the fragment through its fragment field.
 */
public class MineItemCallback implements MineAdapter.MineItemListener {
    public final MineItemFragment fragment;
    /**
     * The fragment's own list listener, when it hands one in: each call goes on to it.
     */
    public final MineAdapter.MineItemListener listener;

    public MineItemCallback(MineItemFragment fragment) {
        this(fragment, null);
    }

    public MineItemCallback(MineItemFragment fragment, MineAdapter.MineItemListener listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    /**
     * The "use" action of a row: permissions, then the voice is applied.
     */
    @Override
    public void settingAudioListener(VoiceBaseInfo info, boolean isRingtone) {
        // When an inner listener is set, it handles the use action on its own and the fragment's
        // permission request is skipped.
        if (listener != null) {
            listener.settingAudioListener(info, isRingtone);
            return;
        }
        fragment.requestVoicePermission(info, isRingtone);
    }

    @Override
    public void voiceListSize(int size) {
        // With no inner listener, the list size is not reported anywhere.
        if (listener != null) {
            listener.voiceListSize(size);
        }
    }

    @Override
    public void applicationRefresh() {
        if (listener != null) {
            listener.applicationRefresh();
        }
    }
}
