// Stand-in for Umeng common (com.umeng.commonsdk.UMConfigure), which is not served. The OAID comes
// from the phone maker's identifier service; this machine has none, so the answer is empty, as on
// a phone without that service.
package com.umeng.commonsdk;

import android.content.Context;

import com.umeng.commonsdk.listener.OnGetOaidListener;

public class UMConfigure {

    public static void getOaid(Context context, OnGetOaidListener listener) {
        if (listener != null) {
            listener.onGetOaid("");
        }
    }
}
