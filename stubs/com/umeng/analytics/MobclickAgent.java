// Stand-in for Umeng analytics (com.umeng.analytics.MobclickAgent), which is not served: the
// custom events the app reports are written to the log instead of being uploaded.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {

    public static void onEvent(Context context, String eventId) {
        Log.i("MobclickAgent", "event " + eventId);
    }
}
