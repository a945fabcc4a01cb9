/*
 * Groups the app's callback interfaces as nested types of one holder class. Nested interfaces are
 * implicitly static, so callers implement them as CommonListener.IOnPermissionCallBack and so on
 * without any CommonListener instance.
 */
package com.belrerix.com.data;

import okhttp3.Request;

import android.view.View;
import android.widget.EditText;

import com.belrerix.com.data.entity.LocalVoiceInfo;

import java.io.File;

public class CommonListener {

    public interface IOnUserNameListener {
        void onUserNameChange(String userName, EditText editView);
    }

    public interface IOnAliPayCallBack {
        void onPaySuccess();

        void onPayFail();
    }

    public interface IOnVoiceRecordListener {
        void onRecordComplete(LocalVoiceInfo localVoiceinfo);
    }

    public interface IOnVedioExtractListener {
        void onVedioComplete();

        void onVedioFailed();
    }

    /**
     * BaseFragment.requestPermission passes true only when onResult reports every permission
     * granted, and false on any denial, permanent or not.
     */
    public interface IOnPermissionCallBack {
        void permissionState(boolean permission);
    }

    public interface IOnHttpCallBack {
        void onResponse(String results);

        void onResponseFailed(int errorCode);
    }

    /**
     * onError carries the OkHttp Request together with the exception, so a handler can see which
     * request failed.
     */
    public interface IOnFileDownLoadCallBack {
        void onResponse(File results);

        void inProgress(float progress);

        void onError(Request request, Exception exception);
    }

    public interface IOnHttpUploadCallBack {
        void uploadComplete();
    }

    public interface IOnHintDialogCallBack {
        void onHintConfirm(boolean myConfirm);

        void onHintOnceAgain(boolean isOkPress);
    }

    public interface IOnVoiceRefreshListener {
        void onVoiceRefresh(int voiceType);
    }

    public interface IOnVoicePlayListener {
        void onPlayComplete();
    }

    /**
     * Unlike IOnVoicePlayListener, completion here also reports whether playback succeeded.
     */
    public interface IOnAdvertisePlayListener {
        void onPlayComplete(boolean isSuccess);
    }

    public interface IOnVoiceDowanloadListener {
        void onDownloadSuccess(String url);

        void onDownloadFailed();
    }

    public interface IOnRecommendCallBack {
        void onResponseEnd();

        void onViewHeightChange(int height);
    }

    public interface PatchLoadCompleteListener {
        void loadComplete(View loadErrorView);
    }

    public interface SplashCompleteListener {
        void complete();
    }
}
