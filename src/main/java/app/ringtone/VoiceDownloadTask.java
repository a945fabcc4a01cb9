/*
 * Adapts a file download callback to the voice download listener. The destination directory and
 * name go to FileCallback, and on success the saved file's absolute path is handed to the
 * listener; progress and failure trigger nothing.
 */
package app.ringtone;

import app.download.ResultCallback;

import com.belrerix.com.data.CommonListener;

import java.io.File;

/*************************************************
 * @package app.ringtone
 * @description 音效下载任务
 **************************************************/
public final class VoiceDownloadTask extends ResultCallback.FileCallback {

    /**
     * 监听器
     */
    private final CommonListener.IOnVoiceDowanloadListener listener;

    /**
     * 构造
     *
     * @param destFileDir  文件目录
     * @param destFileName 文件名
     */
    public VoiceDownloadTask(String destFileDir, String destFileName, CommonListener.IOnVoiceDowanloadListener listener) {
        super(destFileDir, destFileName);
        this.listener = listener;
    }

    @Override
    public void onProgress() {
    }

    @Override
    public void onSuccess(File file) {
        // The listener must be non-null, since it is called here without a check.
        listener.onDownloadSuccess(file.getAbsolutePath());
    }

    @Override
    public void onFailure() {
    }

}
