/*
 * Shows the write-settings permission status and whether the wallpaper service runs, with buttons
 * to grant the permission, pick a wallpaper or go back. initData reads the "isAllow" extra into
 * allowed, sets the labels and attaches the click handler. onResume refreshes both labels each
 * time the screen returns, for example after the system settings page. onClick opens the
 * write-settings page or builds permission requests with their callbacks.
 */
package com.belrerix.com.ui;

import app.ringtone.PermissionHelper;

import app.permission.PermissionRequest;

import util.ToastUtil;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.belrerix.com.R;
import com.belrerix.com.base.BaseActivity;

import app.ui.TabPermissionCallback;
import app.ui.WallpaperPermissionCallback;
import listener.PermissionResultListener;

public class SettingResultActivity extends BaseActivity implements View.OnClickListener {
    public static final int ZERO = 0;
    public TextView statusText;
    public TextView selectWallpaperButton;
    public TextView hintText;
    /**
     * From the "isAllow" extra. When it is false, the status label always shows "去授权", whether or
     * not the permission is granted.
     */
    public boolean allowed;

    @Override
    public void initData() {
        View view = View.inflate(this,R.layout.activity_setting_result,null);
        setContentView(view);
        statusText = findViewById(R.id.status_text);
        selectWallpaperButton = findViewById(R.id.selectWallpaperButton);
        hintText = findViewById(R.id.hintText);
        Intent intent = this.getIntent();
        // A missing extra counts as allowed.
        allowed = intent.getBooleanExtra("isAllow",true);
        findViewById(R.id.backButton).setOnClickListener(this);
        statusText.setOnClickListener(this);
        selectWallpaperButton.setOnClickListener(this);
        // When allowed and already granted, the status reads "已授权". Otherwise it reads "去授权".
        if (allowed){
            final boolean permissionGranted = PermissionHelper.hasWriteSettings(this);
            if (permissionGranted) {
                PermissionHelper.requestWriteSettings(this);
                statusText.setText("已授权");
            } else {
                statusText.setText("去授权");
            }
        }else {
            statusText.setText("去授权");
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }

    @SuppressLint("ResourceType")
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // When not allowed, the permission list depends on the SDK level: from API 33 (TIRAMISU)
        // the media-read permissions replace the external-storage ones. The write-settings page
        // opens in both cases.
        if (viewId == R.id.status_text) {
            if (!allowed){
                String[] permissions = {};
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissions = (new String[]{
                            Manifest.permission.WRITE_SETTINGS,
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.READ_MEDIA_VIDEO,
                            Manifest.permission.READ_MEDIA_AUDIO
                    });
                } else {
                    permissions = (new String[]{
                            Manifest.permission.WRITE_SETTINGS,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    });
                }
                PermissionRequest request = new PermissionRequest(this);
                request.setPermissions(permissions);
                WallpaperPermissionCallback wallpaperCallback = new WallpaperPermissionCallback(this);
                request.setListener(new PermissionResultListener(SettingResultActivity.this, wallpaperCallback));
            }
            PermissionHelper.openWriteSettings(this);
        } else if (viewId == R.id.titleText) {

        } else if (viewId == R.id.backButton) {
            this.finish();
        } else if (viewId == R.id.selectWallpaperButton) {
            ToastUtil.show(this,"请选择壁纸");
            // Picking a wallpaper builds a request for MANAGE_EXTERNAL_STORAGE, answered through a
            // TabPermissionCallback with tab index ZERO.
            TabPermissionCallback storageCallback = new TabPermissionCallback(ZERO,this);
            String[] permissions = {};
            permissions = (new String[]{
                    Manifest.permission.MANAGE_EXTERNAL_STORAGE,
            });
            PermissionRequest request = new PermissionRequest(this);
            request.setPermissions(permissions);
            request.setListener(new PermissionResultListener(this, storageCallback));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The check matches by fully qualified class name, so this string must follow the
        // service's package and class name.
        boolean isServiceRunning = com.belrerix.com.service.WallpaperService.isServiceRunning(this, "com.belrerix.com.service.WallpaperService");
        if (isServiceRunning) {
            selectWallpaperButton.setText("已设置");
            hintText.setText("就差最后一步就成功啦~");
        } else {
            selectWallpaperButton.setText("去设置");
            hintText.setText("如未设置壁纸，铃声会失效哦~");
        }

        PermissionHelper.hasWriteSettings(this);

        // Once the permission is granted, the status label is disabled so it no longer takes
        // clicks. If allowed is false, it stays at "去授权".
        if (allowed) {
            final boolean permissionGranted = PermissionHelper.hasWriteSettings(this);
            if (permissionGranted) {
                statusText.setText("已授权");
                statusText.setEnabled(false);
            } else {
                statusText.setText("去授权");
            }
        }else {
            statusText.setText("去授权");
        }
    }
}
