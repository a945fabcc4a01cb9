/*
 * Defines the download callback contract: onSuccess, onFailure and onProgress, all run through one
 * shared main-looper handler. FileCallback adds the directory and file name that the downloader
 * writes to.
 */
package app.download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;

public abstract class ResultCallback<T> {
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    public abstract void onSuccess(T result);
    public abstract void onFailure();
    public abstract void onProgress();

    public static abstract class FileCallback extends ResultCallback<File> {
        public final String path;
        public final String fileName;

        public FileCallback(String path, String fileName) {
            this.path = path;
            this.fileName = fileName;
        }
    }
}
