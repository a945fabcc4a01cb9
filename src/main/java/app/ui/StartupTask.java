/*
 * Runs one of two steps, chosen by kind. Kind 0 drives the splash screen: it asks UMConfigure for
 * the OAID, fills in the cached device identifiers and reposts itself 400 ms later while no device
 * OAID is stored. Once it has run at least twice, it reports the identifiers in a tracing
 * transaction, opens MainActivity and finishes the splash. Any other kind treats target as an
 * array of files and deletes each one recursively. The splash path depends on
 * SplashActivity.retryCount and statusText surviving across reposts, and on UserDataSp caching
 * each identifier so that later passes reuse it.
 */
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

public final class StartupTask implements Runnable {
    /**
     * 0 selects the splash step and any other value selects file deletion; target must match, as a
     * SplashActivity or a File array.
     */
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
                final SplashActivity activity = (SplashActivity) target;
                // retryCount counts passes; the second pass, at count 2, is the first that reports
                // the identifiers and leaves the splash.
                activity.retryCount++;
                UMConfigure.getOaid(activity, new PermissionCallbackBridge(activity));
                // statusText holds the resolved OAID; while it is empty, it is taken from
                // DeviceIds.cachedOaid, which is filled under a lock with double-checked locking.
                if (TextUtils.isEmpty(activity.statusText)) {
                    if (TextUtils.isEmpty(DeviceIds.cachedOaid)) {
                        synchronized (DeviceIds.class) {
                            if (TextUtils.isEmpty(DeviceIds.cachedOaid)) {
                                // A null config OAID becomes "", and an empty value triggers
                                // fetchConfig, so the cache can stay empty on this pass and is
                                // read again on a later one.
                                String oaid = ConfigHolder.Config.INSTANCE.oaid;
                                if (oaid == null) {
                                    oaid = "";
                                }
                                DeviceIds.cachedOaid = oaid;
                                if (DeviceIds.cachedOaid == null || DeviceIds.cachedOaid.length() == 0) {
                                    ConfigHolder.fetchConfig(activity, new ConfigRequest());
                                }
                            }
                        }
                    }
                    // Keeps statusText non-null even if another writer has left the cache null.
                    if (DeviceIds.cachedOaid == null) {
                        DeviceIds.cachedOaid = "";
                    }
                    activity.statusText = DeviceIds.cachedOaid;
                }
                String webViewUA = UserDataSp.getWebViewUA();
                // The user agent is read once from a throwaway WebView and cached. Any exception
                // while creating or destroying the WebView is swallowed and leaves "", which is
                // stored but, being empty, is tried again on the next pass.
                if (TextUtils.isEmpty(webViewUA)) {
                    String s = "";
                    try {
                        WebView webView = new WebView(activity.getApplicationContext());
                        s = webView.getSettings().getUserAgentString();
                        try {
                            webView.destroy();
                        } catch (Exception ignored) {
                        }
                    } catch (Exception ex) {
                    }
                    webViewUA = s;
                    UserDataSp.setWebViewUA(webViewUA);
                }
                // IMEI and Android ID follow the same read-through cache: each is read from
                // UserDataSp, computed through DeviceIds only when empty, and then stored.
                String imei = UserDataSp.getIMEI();
                if (TextUtils.isEmpty(imei)) {
                    imei = DeviceIds.getImei(activity.getApplicationContext());
                    UserDataSp.setIMEI(imei);
                }
                String androidId = UserDataSp.getAndroidID();
                if (TextUtils.isEmpty(androidId)) {
                    androidId = DeviceIds.getAndroidId(activity.getApplicationContext());
                    UserDataSp.setAndroidID(androidId);
                }
                // Example: on the first pass retryCount becomes 1 and, with no stored OAID, the
                // task reposts; the next pass reaches 2 and reports, so the splash lasts at least
                // 400 ms after the first pass.
                if (activity.retryCount >= 2) {
                    // statusText is stored as the device OAID before reporting, and it may be ""
                    // when no OAID was obtained.
                    UserDataSp.setDeviceOAID(activity.statusText);
                    HashMap hashMap = new HashMap();
                    hashMap.put("oaid", activity.statusText);
                    hashMap.put("webViewUa", webViewUA);
                    hashMap.put("imei", imei);
                    hashMap.put("androidID", androidId);
                    LinkedHashMap eventCache = EventCache.sharedMap;
                    EventParams params = new EventParams();
                    params.values.put("tag", "custom_event");
                    Analytics analytics = Analytics.instance;
                    // The four identifiers are serialised by Gson as the transaction body, and
                    // finish() closes the transaction before the screen changes.
                    Transaction transaction = Tracer.current()
                            .startTransaction("init_devices_info", "get_device_OAID", params);
                    Intrinsics.checkNotNullExpressionValue(transaction, "startTransaction(eventNa…\"custom_event\"\n        })");
                    transaction.setBody(new Gson().toJson(hashMap));
                    transaction.finish();
                    // Starts MainActivity and notifies ActivityStack, then finishes the splash so
                    // that Back does not return to it.
                    activity.startActivity(new Intent(activity, MainActivity.class));
                    ActivityStack.onLaunchMain(activity);
                    activity.finish();
                } else if (TextUtils.isEmpty(UserDataSp.getDeviceOAID())) {
                    // A new kind-0 task is posted for the same activity, so the counters live on
                    // the activity and not on the task.
                    activity.handler.postDelayed(new StartupTask(0, activity), 400L);
                }
                return;
            default:
                // Deletes the given files
                File[] fileArr = (File[]) target;
                ThreadLocal<Span> threadLocal = Tracer.spans;
                // A null array deletes nothing; otherwise each element is passed to
                // deleteRecursively in order.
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
