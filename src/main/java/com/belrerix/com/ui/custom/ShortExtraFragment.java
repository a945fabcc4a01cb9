/*
 * Lists the locally added voices stored under the key "voice_type_local_add" and lets the user
 * replace one of them with an edited file. initView loads the list and hands it to a CustomAdapter
 * that shares one VoicePlayer and a VoiceActionCallback. It also turns off refresh and load-more.
 * When a result with request code 1 and non-null data arrives, currentVoice is dropped from the
 * list and from VoiceStore, and a new entry built from the returned path and name is saved and
 * shown first. Pausing stops playback and clears every entry's playing flag.
 */
package com.belrerix.com.ui.custom;

import store.VoiceStore;

import app.ui.callback.PopupClickListener;
import callback.VoiceActionCallback;

import files.VoiceFileHelper;

import voice.AudioDurationUtils;
import app.ringtone.VoicePlayer;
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

import loading.RingLoader;

/**
 * 本地音频页面
 */
public class ShortExtraFragment extends BaseFragment {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is only usable between those two
     * callbacks.
     */
    public FragmentRecordBinding binding;

    public CustomAdapter adapter;

    /**
     * The same list object is given to the adapter, so changes made here appear only after
     * notifyDataSetChanged.
     */
    public ArrayList voiceList = new ArrayList<>();

    /**
     * The entry that onActivityResult removes from the list and forgets in VoiceStore when an
     * edited file comes back.
     */
    public LocalVoiceInfo currentVoice;

    public final static int DEFAULT_VALUE = 0;

    public VoicePlayer voicePlayer;

    public VoiceFileHelper fileHelper;

    //加载图标
    public RingLoader loader = new RingLoader(0);

    @Override
    public final void initData() {

    }

    @Override
    public final void initView() {

        // The same key is given to the adapter and used when forgetting and adding entries, so all
        // of them address one stored list.
        voiceList = VoiceSettingsUtils.getLocalVoices(getActivity(), "voice_type_local_add");
        binding.imageView.setImageResource(2131558480);


        adapter = new CustomAdapter(requireActivity(), voiceList);
        voicePlayer = new VoicePlayer();
        adapter.label = "voice_type_local_add";
        adapter.player = voicePlayer;
        fileHelper = new VoiceFileHelper();
        //创建监听事件
        adapter.voiceListener = new VoiceActionCallback(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        // Both swipe gestures are turned off; the list is loaded once, here in initView.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);

        binding.imageView.setOnClickListener(new PopupClickListener(DEFAULT_VALUE,this));
    }
    
    @Override
    public final void initListener() {
        
    }

    @Override
    public final void initEvents() {

    }


    //执行音频添加返回结果
    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == 1 && data != null){
            //删除旧的音频，对新的音频添加
            voiceList.remove(currentVoice);
            VoiceStore.forget(getActivity(), "voice_type_local_add", currentVoice);
            LocalVoiceInfo defaultVoice = new LocalVoiceInfo();
            defaultVoice.audioName = data.getStringExtra("fileName");
            // The assignment inside the call sets audioPath first, and the duration is then
            // measured from that same path.
            defaultVoice.audioDuration = AudioDurationUtils.getDuration(defaultVoice.audioPath = data.getStringExtra("path"));
            // Kept in whole seconds, e.g. 12345678 ms becomes 12345.
            defaultVoice.updateTime = System.currentTimeMillis() / 1000;
            defaultVoice.isMenuShow = false;
            defaultVoice.audioUrl = defaultVoice.audioPath;
            VoiceSettingsUtils.addLocalVoice(getActivity(),"voice_type_local_add",defaultVoice);
            // Inserted at index 0 so the new voice appears at the top of the list.
            voiceList.add(0,defaultVoice);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRecordBinding.inflate(inflater, container);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null; // 清理视图绑定
    }

    @Override
    public final void onDestroy() {
        // stopPlayback is static, so the null check only confirms that initView ran; the call does
        // not use this instance.
        if(voicePlayer != null){
            VoicePlayer.stopPlayback();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        if(voicePlayer != null){
            VoicePlayer.stopPlayback();
        }

        //还原音频状态
        for(int index = 0;index < voiceList.size();index++){
            LocalVoiceInfo defaultVoice = (LocalVoiceInfo) voiceList.get(index);
            defaultVoice.isPlay = false;
        }
        adapter.notifyDataSetChanged();
    }
}
