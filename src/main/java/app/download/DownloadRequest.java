/*
 * Builds the OkHttp request for one download. It appends any params to the URL as a query string,
 * copies any headers, and gives each download its own OkHttpClient.
 */
package app.download;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.util.Map;

public final class DownloadRequest {
    public Request.Builder requestBuilder;
    public OkHttpClient client;
    public ResultCallback callback;
    public Map<String, String> headers;
    public Request request;
    public Map<String, String> params;
    public String url;

    public DownloadRequest(String url, ResultCallback resultCallback) {
        this.url = url;
        this.params = null;
        this.headers = null;
        this.callback = resultCallback;
        this.client = new OkHttpClient();
        this.requestBuilder = new Request.Builder();
        if (this.params != null) {
            // With params {a=1, b=2}, the loop builds url?a=1&b=2& and the substring then drops
            // the trailing '&'. Keys and values are not URL-encoded.
            this.url = this.url + "?";
            for (String key : this.params.keySet()) {
                this.url = this.url + key + "=" + this.params.get(key) + "&";
            }
            String fullUrl = this.url;
            this.url = fullUrl.substring(0, fullUrl.length() - 1);
        }
        // Request.Builder.url throws IllegalArgumentException for a string that is not an http or
        // https URL.
        this.requestBuilder.url(this.url);
        if (this.headers != null) {
            for (String name : this.headers.keySet()) {
                this.requestBuilder.header(name, this.headers.get(name));
            }
        }
        this.request = this.requestBuilder.build();
    }
}
