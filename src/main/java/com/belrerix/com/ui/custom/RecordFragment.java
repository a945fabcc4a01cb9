/*
 * Lists recorded clips saved under the "voice_type_record" key and plays them through a
 * CustomAdapter with its own VoicePlayer. A request-code-1 result replaces selectedVoice with a
 * new entry built from the returned file name and path, both in the store and at the top of the
 * list. Playback stops and every play flag is cleared when the fragment pauses.
 */
package com.belrerix.com.ui.custom;

import store.VoiceStore;

import callback.RecordClickListener;
import app.ui.callback.RecordVoiceListener;

import app.ringtone.VoicePlayer;
import app.ringtone.RingtoneSetter;
import app.ringtone.VoiceSettingsUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belrerix.com.base.BaseFragment;
import com.belrerix.com.data.entity.LocalVoiceInfo;
import com.belrerix.com.databinding.FragmentRecordBinding;
import com.belrerix.com.ui.adapter.CustomAdapter;

import java.util.ArrayList;

public class RecordFragment extends BaseFragment {
    public FragmentRecordBinding binding;
    public VoicePlayer player;
    public static final int defaultPosition = 0;
    /**
     * Replaced in initView by the stored list. It holds LocalVoiceInfo entries, and new results
     * are inserted at index 0.
     */
    public ArrayList voices = new ArrayList<>();
    public VoiceStore voiceStore;

    public CustomAdapter adapter;
    /**
     * Must be set before a request-code-1 result arrives, because that result removes this entry
     * from the list and from the store.
     */
    public LocalVoiceInfo selectedVoice;

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRecordBinding.inflate(inflater,container);
        return binding.rootView;
    }

    @Override
    public final void initView() {
        // The key passed here must match adapter.label, VoiceStore.forget and addLocalVoice, so
        // that every read and write uses one stored list.
        voices = VoiceSettingsUtils.getLocalVoices(getActivity(),"voice_type_record");
        adapter = new CustomAdapter(requireActivity(),voices);
        player = new VoicePlayer();
        adapter.label = "voice_type_record";
        adapter.player = player;
        voiceStore = new VoiceStore();
        adapter.voiceListener = new RecordVoiceListener(RecordFragment.this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.imageView.setOnClickListener(new RecordClickListener(0, RecordFragment.this));
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initEvents() {
    }

    @Override
    public final void initListener() {
    }

    @Override
    public void onPause() {
        super.onPause();
        // stop() is called on the class rather than on player. The null check therefore only
        // confirms that initView has run.
        if (player != null) {
            VoicePlayer.stop();
        }
        // Every entry's play flag is cleared because playback was just stopped. The redraw then
        // shows no clip as playing.
        for (int i = 0; i < voices.size(); i++) {
            LocalVoiceInfo localVoiceInfo = (LocalVoiceInfo) voices.get(i);
            localVoiceInfo.isPlay = false;
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        if (player != null) {
            VoicePlayer.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == 1 && data != null) {
            // The old entry is dropped from the list and from the store before its replacement is
            // added.
            voices.remove(selectedVoice);
            VoiceStore.forget(getActivity(), "voice_type_record", selectedVoice);
            String fileName = data.getStringExtra("fileName");
            String path = data.getStringExtra("path");
            LocalVoiceInfo toneInfo = new LocalVoiceInfo();
            toneInfo.audioName = fileName;
            toneInfo.audioPath = path;
            toneInfo.audioDuration = RingtoneSetter.getDuration(path);
            // Integer division stores whole seconds, so 5,999 ms becomes 5.
            toneInfo.updateTime = (System.currentTimeMillis() / 1000);
            toneInfo.isMenuShow = false;
            toneInfo.audioUrl = path;
            VoiceSettingsUtils.addLocalVoice(getActivity(),"voice_type_record", toneInfo);
            // Inserting at index 0 puts the newest recording at the top of the list.
            voices.add(0,toneInfo);
            adapter.notifyDataSetChanged();
        }
    }
}
