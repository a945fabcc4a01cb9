/*
 * Routes several unrelated listener callbacks through one object by casting the constructor's
 * target to whatever type each entry point expects. A storage-permission activity result records
 * whether all-files access is granted and detaches the requesting ApplyPermissionFragment. An OAID
 * result becomes a SplashActivity status text, and query results are forwarded to
 * PictureSelectorActivity.showFirstPage. A permission-state callback opens an MP4-only gallery
 * from an ExtraFragment. Each instance works only for the callback that matches the object it was
 * built with.
 */
package app.permission;

import android.os.Environment;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrerix.com.data.CommonListener;
import com.belrerix.com.ui.SplashActivity;
import com.belrerix.com.ui.custom.ExtraFragment;
import com.belrerix.com.utils.permission.ApplyPermissionFragment;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.listener.OnQueryDataResultListener;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import java.util.HashMap;
import java.util.List;

import app.image.PictureImageEngine;
import app.ui.callback.PictureResultCallback;

/**
 * Shared callback whose target object depends on which listener interface is invoked.
 */
public final class PermissionCallbackBridge implements ActivityResultCallback, OnQueryDataResultListener, OnGetOaidListener, CommonListener.IOnPermissionCallBack, BaseQuickAdapter.EmptyListener {

    /**
     * Cast again on every call, so an object of the wrong type fails with ClassCastException when
     * the callback fires, not when the bridge is constructed.
     */
    public final Object target;

    public PermissionCallbackBridge(Object obj) {
        this.target = obj;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        // The ActivityResult is not read; storage is recorded as the settings screen left it (this
        // screen exists from Android 11, where isExternalStorageManager does) before the fragment
        // removes itself.
        ApplyPermissionFragment applyPermissionFragment = (ApplyPermissionFragment) this.target;
        ActivityResult activityResult = (ActivityResult) obj;
        HashMap<String, Boolean> map = new HashMap<>();
        map.put("Storage_PERMISSIONS", Environment.isExternalStorageManager());
        PermissionResultStore.save(map);
        // The removal goes through the parent fragment manager that hosts the fragment, and
        // commit() applies it asynchronously on a later main-thread pass.
        applyPermissionFragment.getParentFragmentManager().beginTransaction().remove(applyPermissionFragment).commit();
    }

    @Override // com.umeng.commonsdk.listener.OnGetOaidListener
    public void onGetOaid(String str) {
        ((SplashActivity) this.target).statusText = str;
    }

    @Override // com.luck.picture.lib.listener.OnQueryDataResultListener
    public void onComplete(List list, int i, boolean z) {
        // The page list, the int and the boolean reach the activity's static handler unchanged.
        PictureSelectorActivity.showFirstPage((PictureSelectorActivity) this.target, list, i, z);
    }

    @Override
    public void permissionState(boolean z) {
        ExtraFragment extraFragment = (ExtraFragment) this.target;
        PictureSelector selector = PictureSelector.create(extraFragment.getActivity());
        // Limits the selector to MP4 video and turns off its camera entry. The gallery is launched
        // from the fragment's host activity.
        PictureSelectionModel model = selector.openGallery(PictureMimeType.getMimeType(PictureMimeType.ofMP4())).isCamera(false);
        // Double-checked lazy creation of the shared engine: the second null test inside the lock
        // stops two threads that both passed the first test from each creating an engine.
        if (PictureImageEngine.instance == null) {
            synchronized (PictureImageEngine.class) {
                if (PictureImageEngine.instance == null) {
                    PictureImageEngine.instance = new PictureImageEngine();
                }
            }
        }
        // Results go to a PictureResultCallback bound to the same fragment.
        model.imageEngine(PictureImageEngine.instance).forResult(new PictureResultCallback(extraFragment));
    }
}
