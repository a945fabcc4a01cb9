/*
 * Builds a bottom popup that shows one voice and lets the user choose which of its enabled
 * ringtone slots to apply it to: WeChat, QQ, alarm, incoming call, charging or unplugging. The
 * constructor turns the VoiceBaseInfo flags into header rows in settingItems, a list shared with
 * SettingAdapter, whose listener is the permission bridge. On OK, onClick checks the selections,
 * and requestSelectedPermissions derives two flags, requests storage and phone-state permissions
 * and passes the results to SettingsPermissionCallback. saveSettings then stores each choice
 * through VoiceSettingsUtils and reports the audioId to the backend. Showing the popup dims the
 * activity window to half alpha, and dismissing it restores full alpha.
 */
package VelriRio;

import app.permission.PermissionRequest;

import ringtone.OkClickListener;
import app.ringtone.VoicePlayer;
import app.ringtone.VoiceSettingsUtils;

import app.permission.PermissionCallback;
import app.permission.PermissionCallbackBridge;

import label.PermissionStore;

import toast.ToastUtil;

import click.ActionClickListener;

import repository.RingRepository;

import item.SettingItem;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrerix.com.R;
import com.belrerix.com.base.api.BaseObserver;
import com.belrerix.com.data.CommonListener;
import com.belrerix.com.data.entity.PersonalizeVoiceInfo;
import com.belrerix.com.data.entity.SettingBodyInfo;
import com.belrerix.com.data.entity.SettingHeadInfo;
import com.belrerix.com.data.entity.VoiceBaseInfo;
import com.belrerix.com.data.req.SetReq;
import com.belrerix.com.ui.SettingResultActivity;
import com.belrerix.com.ui.adapter.SettingAdapter;
import com.xin.marquee.text.view.MarqueeTextView;

import java.util.ArrayList;
import java.util.List;

public class SettingPopupWindow extends PopupWindow implements View.OnClickListener {
    public static final int INITIAL_STATE;
    /**
     * Created on the first play click and reused after that.
     */
    public VoicePlayer audioPlayer;
    /**
     * Supplies getRingApi for the chooseRing call at the end of saveSettings.
     */
    public RingRepository ringRepository = new RingRepository(0);
    public boolean pending = false;
    /**
     * Once-flags of the two permission chains after OK (PermissionResultCallback for the alarm's
     * WRITE_SETTINGS, PermissionTabCallback for READ_PHONE_STATE): the first result saves and jumps.
     */
    public boolean resultHandled = false;
    public boolean requested = false;
    /** Set by refreshState once the choices are saved. */
    public boolean saved = false;
    /**
     * Set as the adapter's listener, so row actions reach this popup through the bridge.
     */
    public PermissionCallbackBridge permissionCallback = new PermissionCallbackBridge(this);
    public Activity activity;
    public VoiceBaseInfo voiceInfo;
    public ImageView coverImage;
    public RelativeLayout playContainer;
    public ImageView playIcon;
    public MarqueeTextView marqueeText;
    /**
     * Holds SettingHeadInfo rows in the order the constructor adds them; index 0 starts selected,
     * and saveSettings, requestSelectedPermissions and onClick all iterate it.
     */
    public ArrayList settingItems;
    public SettingAdapter settingAdapter;

    static {
        INITIAL_STATE = 0;
    }

    @SuppressLint("ResourceType")
    public SettingPopupWindow(final Activity activity, VoiceBaseInfo info) {
        this.activity = activity;
        this.voiceInfo = info;

        final View view = View.inflate(activity, R.layout.fragment_set_ring, null);
        this.setContentView(view);
        this.setWidth(-1);
        this.setHeight(-2);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        // PopupWindow needs a non-null background for outside touches to dismiss it on older
        // Android versions, so an empty BitmapDrawable is set.
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setAnimationStyle(R.style.popupAnimation);
        this.setInputMethodMode(1);
        this.setSoftInputMode(16);
        
        RecyclerView recyclerView = view.findViewById(R.id.permission_recycler);
        this.coverImage = view.findViewById(R.id.iv_cover);
        this.playContainer = view.findViewById(R.id.play_ring);
        this.playIcon = view.findViewById(R.id.play_iv);

        this.playContainer.setOnClickListener(this);
        this.marqueeText = view.findViewById(R.id.tv_marque);

        // Clicks on the permission button go to ActionClickListener, not to onClick.
        view.findViewById(R.id.open_permission).setOnClickListener(new ActionClickListener(1, this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
        recyclerView.setNestedScrollingEnabled(false);
        // The list is handed to the adapter while empty and filled below, before the popup is
        // shown.
        this.settingItems = new ArrayList();
        SettingAdapter adapter = new SettingAdapter(this.voiceInfo);
        this.settingAdapter = adapter;
        adapter.setNewData(this.settingItems);
        recyclerView.setAdapter(this.settingAdapter);
        this.settingAdapter.listener = this.permissionCallback;

        // With null info, no rows, texts or OK listener are set up; only the play container and
        // the dismiss listener are wired.
        if(this.voiceInfo != null) {
            // Each enabled flag adds one header row in this fixed order, and its settingType
            // string is the key later tested by saveSettings and requestSelectedPermissions.
            // WeChat and QQ rows also get a body sub-item whose nameList holds the contacts for a
            // specific-contact choice.
            if(this.voiceInfo.isWechat) {
                SettingHeadInfo wechatHead = new SettingHeadInfo("微信", R.drawable.voice_setting_weixin_icon, "voice_type_weixin_msg");
                wechatHead.addSubItem(new SettingBodyInfo("voice_type_weixin_msg"));
                this.settingItems.add(wechatHead);
            }

            if(this.voiceInfo.isQq) {
                final SettingHeadInfo qqHead = new SettingHeadInfo("QQ", R.drawable.voice_setting_qq_icon, "voice_type_qq_msg");
                qqHead.addSubItem(new SettingBodyInfo("voice_type_qq_msg"));
                this.settingItems.add(qqHead);
            }

            if(this.voiceInfo.isAlarm) {
                this.settingItems.add(new SettingHeadInfo("闹钟", R.drawable.voice_setting_alarm_icon, "voice_type_alarm"));
            }

            if(this.voiceInfo.isIncomingCall) {
                this.settingItems.add(new SettingHeadInfo("来电", R.drawable.voice_setting_incomingcall_icon, "voice_type_phone_ring"));
            }

            if(this.voiceInfo.isCharge) {
                this.settingItems.add(new SettingHeadInfo("充电", R.drawable.voice_setting_charge_icon, "voice_type_charge"));
            }

            if(this.voiceInfo.isOutCharge) {
                this.settingItems.add(new SettingHeadInfo("断电", R.drawable.voice_setting_uncharge_icon, "voice_type_uncharge"));
            }

            // Preselects the first row that was added: with only isAlarm and isCharge set, the
            // alarm row starts with isAllSelected true.
            if (!this.settingItems.isEmpty()) {
                ((SettingHeadInfo) this.settingItems.get(0)).isAllSelected = true;
            }

            TextView nameText = view.findViewById(R.id.ringtones_name);
            nameText.setText(this.voiceInfo.audioName);
            // Empty or null content shows an empty marquee instead of null text.
            if (TextUtils.isEmpty(this.voiceInfo.audioContent)) {
                this.marqueeText.setText("");
            } else {
                this.marqueeText.setText(this.voiceInfo.audioContent);
            }

            // loads the audio cover into coverImage
            com.bumptech.glide.Glide.with(this.activity).load(this.voiceInfo.audioCoverUrl).skipMemoryCache(false).transform(new CenterCrop()).placeholder(2131558481).dontAnimate().into(this.coverImage);
            // The OK button is routed through OkClickListener.
            view.findViewById(R.id.popup_set_ok).setOnClickListener(new OkClickListener(this));
        }

        this.playContainer.setOnClickListener(this);
        // PopupDismissListener receives this popup so it can act when the window closes.
        this.setOnDismissListener(new PopupDismissListener(this));
    }

    /**
     * Walks the header rows. An all-selected row saves one PersonalizeVoiceInfo with an empty
     * contact name for the whole type, while a specific-selected row saves one entry per contact
     * name. Rows with neither flag are skipped. The method expects voiceInfo to be non-null and
     * the activity to be a LifecycleOwner; otherwise the dereference or the cast below throws.
     */
    public final void saveSettings() {
        for (SettingItem settingItem : (ArrayList<SettingItem>) settingItems) {
            if (settingItem instanceof SettingHeadInfo) {
                SettingHeadInfo head = (SettingHeadInfo) settingItem;
                if (head.isAllSelected) {
                    final PersonalizeVoiceInfo info = new PersonalizeVoiceInfo("", voiceInfo);
                    info.voiceEnable = true;
                    info.audioContent = voiceInfo.audioContent;

                    // The alarm type is not saved here. The voice is downloaded first, and
                    // VoiceDownloadCallback receives the type and info, so the alarm is handled
                    // asynchronously after this method returns.
                    if ("voice_type_alarm".equals(head.settingType)) {
                        String settingType = head.settingType;
                        VoiceBaseInfo baseInfo = voiceInfo;
                        VoiceSettingsUtils.downloadVoice(baseInfo, new VoiceDownloadCallback(this, settingType, baseInfo));
                    } else {
                        VoiceSettingsUtils.saveVoice(activity, head.settingType, info);
                    }
                } else if (head.isSpecificSelected) {
                    // Only the first sub-item is read. For example, nameList ["A", "B"] produces
                    // two saveVoice calls with the same settingType, one per name.
                    SettingBodyInfo bodyInfo = (SettingBodyInfo) head.getSubItems().get(0);
                    List<String> nameList = bodyInfo.nameList;
                    if (nameList != null && !nameList.isEmpty()) {
                        for (String contact : bodyInfo.nameList) {
                            PersonalizeVoiceInfo info = new PersonalizeVoiceInfo(contact, voiceInfo);
                            info.voiceEnable = true;
                            VoiceSettingsUtils.saveVoice(activity, head.settingType, info);
                        }
                    }
                }
            }
        }

        // An audioId of 0 or below skips the backend call. Local saves have already run by this
        // point.
        if(voiceInfo.audioId > 0) {
            SetReq req = new SetReq();
            req.setId(voiceInfo.audioId);
            // The response is observed against the activity's lifecycle and finally reaches
            // SetResultObserver.
            ringRepository.getRingApi().chooseRing(req).observe(
                    (LifecycleOwner) this.activity,
                    new BaseObserver<>(new SetResultObserver()));
        }
    }

    /**
     * Applies the choices once the permissions are through (the permission callbacks call it).
     * PermissionResultCallback calls it twice on the first grant: the choices are saved (and the
     * backend told) once per popup.
     */
    public final void refreshState() {
        if (!saved) {
            saved = true;
            saveSettings();
        }
    }

    @Override
    public final void dismiss() {
        // Calls super first, then returns the window alpha to 1, undoing the 0.5 set by
        // showAtLocation.
        super.dismiss();
        setWindowAlpha(1f);
    }

    /**
     * Opens SettingResultActivity with both flags and a fixed permission-label extra, then closes
     * this popup.
     */
    public final void jumpToResult(boolean isAllow, boolean isNotification) {
        final Intent intent = new Intent(this.activity, SettingResultActivity.class);
        intent.putExtra("isAllow", isAllow);
        intent.putExtra("isNotification", isNotification);
        intent.putExtra("permissions", "通知权限");
        activity.startActivity(intent);
        dismiss();
    }

    /**
     * Shows the explanation dialog only when at least one permission is already denied at check
     * time, but builds the PermissionRequest in every case. Both outcomes close the dialog if it
     * is showing, and a null callback is tolerated.
     */
    public final void requestPermissions(final CommonListener.IOnPermissionCallBack callback, String... permissions) {
        // Acts as a boolean: it starts at 1 and becomes 0 as soon as any permission is denied.
        int granted = 1;
        final PermissionDialog dialog = new PermissionDialog(this.activity, "该功能需要使用文件管理权限,手机状态权限,通知权限,修改系统设置权限,权限用于根据手机状态设置不同的铃声或者闹钟,不授权该权限不影响其它功能使用");

        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this.activity, permission) == PackageManager.PERMISSION_DENIED) granted = 0;
        }
        if (granted == 0) {
            dialog.show();
        }
        PermissionRequest permissionRequest = new PermissionRequest(activity);
        permissionRequest.setPermissions(permissions);
        permissionRequest.setCallback(new PermissionCallback() {

            @Override
            public final void onResult(boolean granted) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // The grant result is forwarded unchanged as permissionState(true) or
                // permissionState(false).
                if (granted) {
                    if (callback != null) callback.permissionState(true);
                } else {
                    if (callback != null) callback.permissionState(false);
                }
            }

            @Override
            public void onDenied(ArrayList deniedPermissions, boolean permanentlyDenied) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Both branches read index 0, so they expect at least one denied permission. On
                // permanent denial, the user gets a toast naming the first denied permission and
                // is sent to this app's details page in system settings to grant it by hand.
                if (permanentlyDenied) {
                    ToastUtil.show(SettingPopupWindow.this.activity, PermissionStore.getLabel((String) deniedPermissions.get(0)) + "被永久拒绝，请手动开启");
                    PermissionStore.getLabel((String) deniedPermissions.get(0));
                    // open this app's system settings page
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", SettingPopupWindow.this.activity.getPackageName(), null));
                    SettingPopupWindow.this.activity.startActivity(intent);
                } else {

                    ToastUtil.show(SettingPopupWindow.this.activity, "设置失败,请开启" + PermissionStore.getLabel((String) deniedPermissions.get(0)) + "后使用");
                }
            }
        });
    }


    /**
     * Sets the first flag when the alarm row is all-selected. It sets the second flag for any
     * other all-selected row or for any specific-selected row. For example, alarm all-selected
     * plus QQ specific gives true and true, and QQ all-selected alone gives false and true.
     */
    public final void requestSelectedPermissions() {
        // The same two permissions are requested whatever the selection; only the flags passed to
        // the callback vary.
        String[] permissions = {"android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE"};
        boolean flag = false;
        boolean flag2 = false;

        for (SettingItem item : (ArrayList<SettingItem>) settingItems) {
            if (item instanceof SettingHeadInfo) {
                SettingHeadInfo info = (SettingHeadInfo) item;
                if (info.isAllSelected) {
                    if ("voice_type_alarm".equals(info.settingType)) {
                        flag = true;
                    } else {
                        flag2 = true;
                    }
                } else if (info.isSpecificSelected) {
                    flag2 = true;
                }
            }
        }

        SettingsPermissionCallback callback = new SettingsPermissionCallback(this, flag, flag2);
        requestPermissions(callback, permissions);
    }

    /**
     * Edits the activity window's attributes and sets them back so the new alpha takes effect. It
     * is called with 0.5 from showAtLocation and with 1 from dismiss.
     */
    public final void setWindowAlpha(float alpha) {
        final WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
        attrs.alpha = alpha;
        activity.getWindow().addFlags(2);
        activity.getWindow().setAttributes(attrs);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.play_ring) {
            // The player is created once, but each click installs a new VoicePlayListener and
            // calls VoicePlayer.init again.
            if (audioPlayer == null) {
                audioPlayer = new VoicePlayer();
            }
            audioPlayer.listener = new VoicePlayListener(this);
            VoicePlayer.init();
            // The play container's selected state is the toggle. When unselected, it starts
            // audioUrl, loops the marquee and shows the stop icon. When selected, it clears the
            // selection, stops the marquee and shows the play icon.
            if (!playContainer.isSelected()) {
                playContainer.setSelected(true);
                audioPlayer.play(voiceInfo.audioUrl);
                marqueeText.setRepeat(-1);
                marqueeText.startMarquee(true);
                playIcon.setImageResource(R.drawable.home_icon_stop);
                return;
            }
            playContainer.setSelected(false);
            marqueeText.setRepeat(0);
            marqueeText.stopMarquee(true);
            playIcon.setImageResource(R.drawable.home_icon_play);
            return;
        }
        // A specific-selected row with a null or empty nameList stops the whole OK action with a
        // toast before any permission request. For example, a WeChat row chosen for specific
        // contacts with no names added shows the toast and returns.
        if (id == R.id.popup_set_ok) {
            try {
                boolean next = false;
                for (SettingItem settingItem : (ArrayList<SettingItem>) settingItems) {
                    if (settingItem instanceof SettingHeadInfo) {
                        SettingHeadInfo settingHeadInfo = (SettingHeadInfo) settingItem;
                        boolean allSelected = settingHeadInfo.isAllSelected;
                        if (settingHeadInfo.isSpecificSelected) {
                            List<String> nameList = ((SettingBodyInfo) settingHeadInfo.getSubItems().get(0)).nameList;
                            if (nameList == null || nameList.isEmpty()) {
                                ToastUtil.show(activity, "联系人未添加成功，请重新添加");
                                return;
                            }
                        }
                        // The accumulation uses |=, so a single all- or specific-selected row is
                        // enough to continue.
                        next |= allSelected || settingHeadInfo.isSpecificSelected;
                    }
                }
                // Permissions are requested before the popup is dismissed. The callbacks keep a
                // reference to this popup, so saving can still run after the window has closed.
                if (next) {
                    requestSelectedPermissions();
                    dismiss();
                    return;
                } else {
                    ToastUtil.show(activity, "请选择设置类型");
                    return;
                }
            } catch (Exception e) {
                // runs the same check once more
                boolean next2 = false;
                for (SettingItem settingItem : (ArrayList<SettingItem>) settingItems) {
                    if (settingItem instanceof SettingHeadInfo) {
                        SettingHeadInfo settingHeadInfo2 = (SettingHeadInfo) settingItem;
                        boolean allSelected2 = settingHeadInfo2.isAllSelected;
                        if (settingHeadInfo2.isSpecificSelected) {
                            List<String> nameList = ((SettingBodyInfo) settingHeadInfo2.getSubItems().get(0)).nameList;
                            if (nameList == null || nameList.isEmpty()) {
                                ToastUtil.show(this.activity, "联系人未添加成功，请重新添加");
                                return;
                            }
                        }
                        next2 |= allSelected2 || settingHeadInfo2.isSpecificSelected;
                    }
                }

                if (next2) {
                    requestSelectedPermissions();
                    dismiss();
                    return;
                } else {
                    ToastUtil.show(this.activity, "请选择设置类型");
                    return;
                }
            }
        }
    }

    @Override
    public final void showAtLocation(View parent, int gravity, int x, int y) {
        // The window is shown first and then the activity behind it is dimmed to half alpha.
        super.showAtLocation(parent, gravity, x, y);
        setWindowAlpha(0.5f);
    }
}
