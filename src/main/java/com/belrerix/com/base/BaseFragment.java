/*
 * Base fragment that wraps PermissionRequest so its results reach a single boolean callback, and
 * sends the user to the app's system settings when a permission is permanently denied. A final
 * onViewCreated runs the setup hooks in the order initView, initListener, initData, initEvents. A
 * separate lazyLoad hook runs once, on the first onResume of each instance.
 */
package com.belrerix.com.base;

import app.permission.PermissionCallback;
import app.permission.PermissionRequest;

import util.PermissionStore;

import toast.ToastUtil;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.belrerix.com.data.CommonListener;

import java.util.ArrayList;

public abstract class BaseFragment extends Fragment {
    /**
     * callback may be null. Every outcome maps to permissionState, which receives true only when
     * onResult reports that all permissions were granted.
     */
    public void requestPermission(final CommonListener.IOnPermissionCallBack callback, String... permissions) {
        FragmentActivity context = getActivity();
        PermissionRequest request = new PermissionRequest(context);
        request.setPermissions(permissions);
        request.setCallback(new PermissionCallback() {
            @Override
            public void onResult(boolean grantAll) {
                if (grantAll) {
                    if (callback != null) {
                        callback.permissionState(true);
                    }
                } else {
                    if (callback != null) {
                        callback.permissionState(false);
                    }
                }
            }

            @Override
            public void onDenied(ArrayList deniedList, boolean never) {
                // Permanent denial reports false, marks only the first entry of deniedList, opens
                // the settings screen and shows a toast. get(0) expects the list to hold at least
                // one permission.
                if (never) {
                    // 有权限被永久拒绝
                    if (callback != null) {
                        callback.permissionState(false);
                    }

                    PermissionStore.markPermanentlyDenied((String) deniedList.get(0));
                    openAppSettings();

                    ToastUtil.show(getActivity(), "权限被永久拒绝，请手动开启权限");
                } else {
                    if (callback != null) {
                        callback.permissionState(false);
                    }
                }
            }
        });
    }

    /**
     * The form callers use (and subclasses override): the same request as requestPermission.
     */
    public void requestPermissions(CommonListener.IOnPermissionCallBack callback, String... permissions) {
        requestPermission(callback, permissions);
    }

    // 跳转系统设置
    public final void openAppSettings() {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        // requireActivity throws IllegalStateException if the fragment is not attached, so call
        // this only while attached.
        intent.setData(Uri.fromParts("package", requireActivity().getPackageName(), null));
        startActivity(intent);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initListener();
        initData();
        initEvents();
    }

    public void initEvents() {

    }

    /**
     * Plain instance field that is not saved to the Bundle, so a recreated fragment instance runs
     * lazyLoad again.
     */
    private boolean lazyLoaded;

    /** Runs once, the first time this fragment is resumed (shown). */
    public void lazyLoad() {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!lazyLoaded) {
            // Set before calling lazyLoad, so later resumes, such as returning from another
            // screen, skip it.
            lazyLoaded = true;
            lazyLoad();
        }
    }

    public abstract void initListener();

    public abstract void initView();

    public abstract void initData();

    /**
     * 提取失败提示
     */
    public final void showExtractFailedToast(String toast) {
        if (!TextUtils.isEmpty("提取失败")) {
            Toast.makeText(requireActivity(), "提取失败", Toast.LENGTH_LONG).show();
        }
    }
}
