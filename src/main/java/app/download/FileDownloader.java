/*
 * Starts an asynchronous download by building the request and enqueueing it. download returns at
 * once, and DownloadCallback handles the response.
 */
package app.download;

public final class FileDownloader {
    public static void download(String url, ResultCallback.FileCallback callback) {
        DownloadRequest request = new DownloadRequest(url, callback);
        request.client.newCall(request.request)
                .enqueue(new DownloadCallback(request));
    }
}
