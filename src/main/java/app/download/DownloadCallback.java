/*
 * Handles the OkHttp result of a file download on an OkHttp worker thread. It streams the body
 * into path/fileName taken from the request's FileCallback and reports progress for each chunk.
 * Every outcome is posted to the shared main-thread handler, so the callbacks run on the UI
 * thread.
 */
package app.download;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import io.sentry.instrumentation.file.SentryFileOutputStream;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.internal.connection.RealCall;

public final class DownloadCallback implements Callback {
    public final DownloadRequest request;

    public DownloadCallback(DownloadRequest downloadRequest) {
        this.request = downloadRequest;
    }

    @Override
    public final void onFailure(Call call, IOException exception) {
        // With no callback, the failure is dropped without any report.
        ResultCallback resultCallback = this.request.callback;
        if (resultCallback != null) {
            ResultCallback.mainHandler.post(new FailureRunnable(resultCallback,
                    (RealCall) call, exception));
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        ResultCallback resultCallback = this.request.callback;
        if (resultCallback != null) {
            // The cast sits outside the try, so a callback that is not a FileCallback throws here
            // instead of reporting failure. FileDownloader always passes a FileCallback.
            ResultCallback.FileCallback
                    fileCallback = (ResultCallback.FileCallback) resultCallback;
            byte[] buffer = new byte[8192];
            InputStream inputStream = null;
            FileOutputStream outputStream = null;
            File file = null;
            try {
                inputStream = response.body().byteStream();
                // OkHttp gives -1 when the server sends no length.
                long contentLength = response.body().contentLength();
                long downloaded = 0;
                File directory =
                        new File(fileCallback.path);
                if (!directory.exists()) {
                    // mkdirs also creates missing parents. Its result is ignored, so a failure
                    // only shows when the stream is opened.
                    directory.mkdirs();
                }
                file =
                        new File(directory, fileCallback.fileName);
                outputStream =
                        SentryFileOutputStream.Factory.create(new FileOutputStream(file),
                                file);
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    downloaded += (long) read;
                    outputStream.write(buffer, 0, read);
                    // There is one post per chunk read. A 20480-byte body read in full buffers
                    // posts three (8192, 8192, 4096). All of them queue ahead of the final outcome
                    // post on the same handler.
                    ResultCallback.mainHandler.post(new ProgressRunnable(fileCallback, downloaded, contentLength));
                }
                outputStream.flush();
            } catch (Exception e) {
                e.printStackTrace();
                // A failed download is reported through onFailure, and its partial file is deleted
                if (file != null) file.delete();
                file = null;
            } finally {
                try {
                    response.body().close();
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (IOException e) {
                }
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                    }
                }
            }
            // This is posted only after both streams are closed, so onSuccess sees a complete
            // file. A null file means the try failed.
            ResultCallback.mainHandler.post(file != null ? new SuccessRunnable(resultCallback, file) : new FailureRunnable(resultCallback, null, null));
        }
    }
}
