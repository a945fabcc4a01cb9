/*
 * Shows the user's saved voices of one type as a list and applies a chosen voice once the needed
 * permissions are granted. initView loads the stored voices and marks the ones in use, sorts them,
 * and hands them to a MineAdapter whose callback leads to requestVoicePermission.
 * requestPermissions may show an explanation dialog and reports the result through a
 * VoicePermissionCallback, and applyVoice then saves the voice. initData subscribes to LiveDataBus
 * channels so that login, reset, add and sort events reach this fragment. voiceType must be set
 * through newInstance, since both the storage key and the channel name are built from it.
 */
package com.belrerix.com.ui.mine.view;

import mine.LoginObserver;
import DorviNo.VoiceClearUsingObserver;
import DorviNo.VoiceAddObserver;
import DorviNo.VoiceSortObserver;
import DorviNo.VoiceDownloadCallback;
import DorviNo.VoicePermissionCallback;

import app.ringtone.VoicePlayer;
import ringtone.LocalVoiceFetcher;
import app.ringtone.VoiceSettingsUtils;
import app.ringtone.VoiceComparator;

import app.permission.PermissionRequest;
import app.permission.PermissionCallback;

import VelriRio.PermissionDialog;

import bus.LiveDataBus;

import store.PermissionStore;
import util.ToastUtil;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belrerix.com.base.BaseFragment;
import com.belrerix.com.data.CommonListener;
import com.belrerix.com.data.entity.PersonalizeVoiceInfo;
import com.belrerix.com.data.entity.VoiceBaseInfo;
import com.belrerix.com.databinding.FragmentMineItemBinding;
import com.belrerix.com.ui.SettingResultActivity;
import com.belrerix.com.ui.adapter.MineAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MineItemFragment extends BaseFragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * 声明变量
     */
    public FragmentMineItemBinding binding;
    public MineAdapter adapter;
    public String voiceType;
    /**
     * The same list object is passed to the adapter in initView, so the flag resets in onPause
     * show up after notifyDataSetChanged.
     */
    public ArrayList<VoiceBaseInfo> voiceList = new ArrayList<>();
    public VoicePlayer player;

    /**
     * 初始化
     */
    public static MineItemFragment newInstance(String voiceType) {
        MineItemFragment fragment = new MineItemFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        // voiceType is stored only in the field and not in the bundle, so it is set only on
        // instances built here.
        fragment.voiceType = voiceType;
        return fragment;
    }

    /**
     * 方法:初始化列表
     */
    @Override
    public final void initView() {
        // 读取本地保存的音频并显示
        FragmentActivity activity = getActivity();
        // The key is the voice type plus "set", so "voice_type_alarm" reads the saved list under
        // "voice_type_alarmset", the same name initData listens on.
        String key = voiceType + "set";
        LocalVoiceFetcher fetcher = new LocalVoiceFetcher(activity);
        ArrayList localData = new ArrayList<>();
        List list = (List) fetcher.getVoices(key);
        if (list != null && !list.isEmpty()) {
            for (Object item : list) {
                VoiceBaseInfo voice = (VoiceBaseInfo) item;
                // Entries that are null or have an empty audioUrl are dropped, so every row kept
                // has something to play.
                if (voice == null || TextUtils.isEmpty(voice.audioUrl)) continue;
                // Clears any stored playing flag so that no row starts out looking as if it is
                // playing.
                voice.isPlay = false;
                localData.add(voice);
            }
        }
        voiceList = localData;
        // 标记已使用的音频
        ArrayList remotePaths = VoiceSettingsUtils.getRemotePaths(getActivity(), voiceType);
        for (VoiceBaseInfo voice : voiceList) {
            // Matching is by exact audioUrl string, so a voice counts as in use only when its URL
            // is among the paths stored for this type.
            if (remotePaths.contains(voice.audioUrl)) {
                voice.isUsing = true;
            }
        }
        //列表排序
        Collections.sort(voiceList, new VoiceComparator());
        //初始化音频播放器
        player = new VoicePlayer();
        //初始化并设置我的列表的适配器,设置点击事件
        adapter = new MineAdapter(requireActivity(), voiceList);
        adapter.player = player;
        adapter.title = voiceType;
        // Only settingAudioListener does anything here; it sends the row's voice into the same
        // permission path used by play and updateVoiceInfo.
        adapter.callback = new MineAdapter.MineItemListener() {
            @Override
            public void settingAudioListener(VoiceBaseInfo info, boolean isRingtone) {
                requestVoicePermission(info, isRingtone);
            }

            @Override
            public void voiceListSize(int size) {
            }

            @Override
            public void applicationRefresh() {
            }
        };
        // The row listeners and the contacts dialog reach this fragment through the named callback.
        adapter.callback = new MineItemCallback(this, adapter.callback);
        //上下拉刷新关闭
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        //设置布局管理器和适配器
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);

    }


    /**
     * 监听器
     */
    @Override
    public final void initListener() {
    }

    /**
     * 方法:注册事件监听
     */
    @Override
    public final void initData() {
        LiveDataBus events = LiveDataBus.EventChannels.instance;
        // Each observer is bound to this fragment's lifecycle, so events only reach it while it is
        // active.
        events.getChannel("login").observe(this, new LoginObserver(this));
        events.getChannel("reset").observe(this, new VoiceClearUsingObserver(this));
        String channelKey = voiceType + "set";
        // This channel name uses the same voiceType plus "set" form as the storage key read in
        // initView.
        events.getChannel(channelKey).observe(this, new VoiceAddObserver(this));
        events.getChannel("voice_set").observe(this, new VoiceSortObserver(this));
    }

    /**
     * The contact dialog's confirm (AddContactListener): the voice is applied to the chosen names.
     */
    public final void updateVoiceInfo(VoiceBaseInfo info, boolean isLoadAll) {
        requestVoicePermission(info, isLoadAll);
    }

    /**
     * 方法:请求列表项中权限.
     *
     * @param isLoadAll 是否按 nameList 设置全部音频
     */
    public final void requestVoicePermission(VoiceBaseInfo info, boolean isLoadAll) {
        // 请求读写手机权限并进行部分说明
        String[] permissions = {"android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE"};
        // VoicePermissionCallback holds the voice and the flag, so the same choice is carried
        // through to when the result arrives.
        this.requestPermissions(new VoicePermissionCallback(this, info, isLoadAll), permissions);
    }

    /**
     * The row's "use" action (its set button, and the expand button of the lists that do not
     * expand): the same permission chain as settingAudioListener, then the voice is applied.
     */
    public final void play(VoiceBaseInfo info, boolean isLoadAll) {
        requestVoicePermission(info, isLoadAll);
    }

    /**
     * 方法:跳转设置通知权限
     */
    public final void openNotificationSetting() {
        Intent intent = new Intent(getActivity(), SettingResultActivity.class);
        intent.putExtra("isAllow", true);
        intent.putExtra("isNotification", true);
        intent.putExtra("permissions", "通知权限");
        startActivity(intent);
    }

    /**
     * 方法:设置音频
     *
     * @param isLoadAll 是否按 nameList 设置全部音频
     */
    public final void applyVoice(VoiceBaseInfo info, boolean isLoadAll) {
        // With isLoadAll, one record is saved for each name in nameList; a null list saves
        // nothing.
        if (isLoadAll) {
            // 按 nameList 每个名称构建独立记录保存
            List nameList = info.nameList;
            if (nameList != null) {
                for (Object obj : nameList) {
                    String name = (String) obj;
                    PersonalizeVoiceInfo record = new PersonalizeVoiceInfo(name, info);
                    record.voiceEnable = true;
                    VoiceSettingsUtils.saveVoice(getActivity(), voiceType, record);
                }
            }
        } else {
            // A single record with an empty name stands for the voice applied on its own.
            PersonalizeVoiceInfo record = new PersonalizeVoiceInfo("", info);
            record.voiceEnable = true;
            record.audioContent = info.audioContent;
            // Alarm voices go through downloadVoice and VoiceDownloadCallback and are not saved
            // here; the record built above is then left unused.
            if ("voice_type_alarm".equals(voiceType)) {
                // 闹钟:交给回调处理
                VoiceSettingsUtils.downloadVoice(info, new VoiceDownloadCallback(this, info, voiceType));
            } else {
                // 直接保存
                VoiceSettingsUtils.saveVoice(getActivity(), voiceType, record);
            }
        }
    }

    /**
     * 方法:加载布局
     */
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMineItemBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * 方法:销毁时播放器不为空就停止播放.
     */
    @Override
    public final void onDestroy() {
        if (player != null) {
            // stop is called on the class, so the player field only decides whether it is called.
            VoicePlayer.stop();
        }
        super.onDestroy();
    }

    /**
     * 方法:销毁布局.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clears the binding so the destroyed view is not kept alive; binding is null from here
        // until onCreateView runs again.
        binding = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (player != null) {
            VoicePlayer.stop();
        }
        // Stops playback and collapses every row, so a returning user sees no row stuck as playing
        // or expanded; adapter must already have been made in initView.
        for (int i = DEFAULT_INDEX; i < voiceList.size(); i++) {
            voiceList.get(i).isPlay = false;
            voiceList.get(i).isExpand = false;
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void requestPermissions(CommonListener.IOnPermissionCallBack callBack, String... permissions) {
        // 封装:显示对话框以及解释说明
        PermissionDialog dialog = new PermissionDialog(getActivity(), "该功能需要使用文件管理权限,手机状态权限,通知权限,修改系统设置权限,权限用于根据手机状态设置不同的铃声或者闹钟,不授权该权限不影响其它功能使用");
        // 封装:查看是否拥有了权限
        boolean hasAllPermission = true;
        for (String permission : permissions) {
            // A single missing permission is enough to show the explanation dialog.
            if (ContextCompat.checkSelfPermission(requireActivity(), permission) == PackageManager.PERMISSION_DENIED) {
                hasAllPermission = false;
            }
        }
        // 封装:有未授予的权限时显示说明对话框
        if (!hasAllPermission) {
            dialog.show();
        }
        // 封装:请求系统权限
        PermissionRequest request = new PermissionRequest(getActivity());
        // The system request is made whether or not the dialog is showing, so an app that already
        // holds every permission goes straight to onResult.
        request.setPermissions(permissions);
        request.setCallback(new PermissionCallback() {
                    @Override
                    public void onResult(boolean allGranted) {
                        // Both result paths close the dialog first, so it never stays open after
                        // the request ends.
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // The callback is told true or false; a null callback is skipped in both
                        // cases.
                        if (allGranted) {
                            if (callBack != null) {
                                callBack.permissionState(true);
                            }
                        } else {
                            if (callBack != null) {
                                callBack.permissionState(false);
                            }
                        }
                    }

                    @Override
                    public void onDenied(ArrayList desiredPermissions, boolean alwaysDenied) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        if (alwaysDenied) {
                            // Reads only the first entry of desiredPermissions, so the toast names
                            // one permission even when several were refused. After a permanent
                            // refusal the app settings screen is opened, because the system will
                            // not ask again.
                            ToastUtil.showToast(getActivity(), PermissionStore.getPermissionLabel((String) desiredPermissions.get(DEFAULT_INDEX)) + "被永久拒绝，请手动开启");
                            PermissionStore.getPermissionLabel((String) desiredPermissions.get(DEFAULT_INDEX));
                            openAppSettings();
                        } else {
                            // Refused but not permanently: only a toast is shown, so the user can
                            // try the action again.
                            ToastUtil.showToast(getActivity(), new StringBuilder("设置失败,请开启").append(PermissionStore.getPermissionLabel((String) desiredPermissions.get(DEFAULT_INDEX))).append("后使用").toString());
                        }
                    }
                });
    }

    @Override
    public final void initEvents() {
    }
}
