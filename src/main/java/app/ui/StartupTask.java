package app.ui;

import config.ConfigRequest;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.belrerix.com.data.sp.UserDataSp;
import com.belrerix.com.ui.MainActivity;
import com.belrerix.com.ui.SplashActivity;
import com.umeng.commonsdk.UMConfigure;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;

import tracing.EventParams;
import tracing.Span;
import tracing.Tracer;
import tracing.Transaction;

import analytics.Analytics;

import deviceid.ConfigHolder;
import deviceid.DeviceIds;

import events.EventCache;

import activities.ActivityStack;

import app.permission.PermissionCallbackBridge;

/**
 * Runs one of two startup jobs picked by kind: 0 runs the splash device-info flow on a
 * SplashActivity, and any other value deletes a File array.
 */
public final class StartupTask implements Runnable {
    public final int kind;
    public final Object target;

    public StartupTask(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = 0;
        switch (kind) {
            case 0:
                // Collects the device identifiers, reports them and opens the main screen
                final SplashActivity _this = (SplashActivity) target;
                // Counted on every run; the main screen opens only once this reaches 2.
                _this.retryCount++;
                UMConfigure.getOaid(_this, new PermissionCallbackBridge(_this));
                if (TextUtils.isEmpty(_this.statusText)) {
                    // Check, lock, check again, so only one thread fills the cached OAID from
                    // config.
                    if (TextUtils.isEmpty(DeviceIds.cachedOaid)) {
                        synchronized (DeviceIds.class) {
                            if (TextUtils.isEmpty(DeviceIds.cachedOaid)) {
                                String str3 = ConfigHolder.Config.INSTANCE.oaid;
                                if (str3 == null) {
                                    str3 = "";
                                }
                                DeviceIds.cachedOaid = str3;
                                // An empty config value requests a config fetch. The fetched value
                                // is not awaited, so this run keeps the empty string.
                                if (DeviceIds.cachedOaid == null || DeviceIds.cachedOaid.length() == 0) {
                                    ConfigHolder.fetchConfig(_this, new ConfigRequest());
                                }
                            }
                        }
                    }
                    // Normalised so statusText is never set to null.
                    if (DeviceIds.cachedOaid == null) {
                        DeviceIds.cachedOaid = "";
                    }
                    _this.statusText = DeviceIds.cachedOaid;
                }
                String webViewUA = UserDataSp.getWebViewUA();
                if (TextUtils.isEmpty(webViewUA)) {
                    String s = "";
                    try {
                        // The default user agent is read from a throwaway WebView. Any exception
                        // leaves it empty.
                        WebView webView = new WebView(_this.getApplicationContext());
                        s = webView.getSettings().getUserAgentString();
                        try {
                            webView.destroy();
                        } catch (Exception ignored) {
                        }
                    } catch (Exception ex) {
                    }
                    webViewUA = s;
                    // An empty result is still stored, so the next run tries again.
                    UserDataSp.setWebViewUA(webViewUA);
                }
                String str4 = UserDataSp.getIMEI();
                if (TextUtils.isEmpty(str4)) {
                    // Cached like the user agent, so an empty value is looked up again next run.
                    str4 = DeviceIds.getImei(_this.getApplicationContext());
                    UserDataSp.setIMEI(str4);
                }
                String androidId2 = UserDataSp.getAndroidID();
                if (TextUtils.isEmpty(androidId2)) {
                    androidId2 = DeviceIds.getAndroidId(_this.getApplicationContext());
                    UserDataSp.setAndroidID(androidId2);
                }
                if (_this.retryCount >= 2) {
                    UserDataSp.setDeviceOAID(_this.statusText);
                    HashMap hashMap = new HashMap();
                    hashMap.put("oaid", _this.statusText);
                    hashMap.put("webViewUa", webViewUA);
                    hashMap.put("imei", str4);
                    hashMap.put("androidID", androidId2);
                    LinkedHashMap eventCache = EventCache.sharedMap;
                    EventParams params = new EventParams();
                    params.values.put("tag", "custom_event");
                    Analytics analytics = Analytics.instance;
                    Transaction transaction = Tracer.current()
                            .startTransaction("init_devices_info", "get_device_OAID", params);
                    Intrinsics.checkNotNullExpressionValue(transaction, "startTransaction(eventNa…\"custom_event\"\n        })");
                    transaction.setBody(new Gson().toJson(hashMap));
                    transaction.finish();
                    // The main screen is started before the splash is finished, so there is always
                    // a screen in front.
                    _this.startActivity(new Intent(_this, MainActivity.class));
                    ActivityStack.onLaunchMain(_this);
                    _this.finish();
                } else if (TextUtils.isEmpty(UserDataSp.getDeviceOAID())) {
                    _this.handler.postDelayed(new StartupTask(0, _this), 400L);
                }
                return;
            default:
                // Deletes the given files
                File[] fileArr = (File[]) target;
                ThreadLocal<Span> threadLocal = Tracer.spans;
                // A null array deletes nothing.
                if (fileArr != null) {
                    int length = fileArr.length;
                    i = 0;
                    while (i < length) {
                        io.sentry.util.FileUtils.deleteRecursively(fileArr[i]);
                        i++;
                    }
                    return;
                }
                return;
        }
    }
}
