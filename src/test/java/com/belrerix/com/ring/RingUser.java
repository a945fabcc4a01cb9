/*
 * Acts as the user of the ringtone tests through an AppHost: it launches the app, reaches the Home
 * lists, logs in, taps a row's "设置" and grants what the app then asks for. Views are found by
 * walking the tree for visible text, and the helpers return the view a user would tap. grantNext
 * answers one permission request or settings screen per call, searching the host's activities from
 * the last controller to the first. grantAll repeats it, running the host between calls, until
 * nothing is left, and the answered set keeps a single request from being granted twice.
 */
package com.belrerix.com.ring;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;


import com.belrerix.com.SmsLogin;
import com.belrerix.com.AppHost;
import com.belrerix.com.R;
import com.belrerix.com.ui.auth.LoginActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The user of the ringtone tests: starts the app, agrees to the privacy terms, logs in with the SMS
 * code the stand-in backend issues, taps a ring's "设置", and answers the permission screens the
 * app opens by granting what they ask for.
 */
final class RingUser {
    static final String PHONE = "13812345678";
    final AppHost host = new AppHost();
    /**
     * Identity-keyed because getLastRequestedPermission keeps returning the same last request
     * object; without this set grantNext would answer it on every call and grantAll would never
     * end.
     */
    private final java.util.Set<Object> answered = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());

    /** Fresh start up to the Home lists. */
    Activity start() {
        // As on a new device, all-files access and changing system settings are off until the user
        // turns them on in the system settings.
        allow(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, AppOpsManager.MODE_DEFAULT);
        allow(AppOpsManager.OPSTR_WRITE_SETTINGS, AppOpsManager.MODE_DEFAULT);
        host.launch();
        host.runFor(300);
        click(host.screen(), "同意");
        // Waits, up to the 8000 runUntil is given, for an activity in front whose tree shows a row
        // title, which means a list has loaded.
        host.runUntil(() -> host.front() != null && find(host.front().getWindow().getDecorView(), R.id.tv_item_title) != null, 8000);
        return host.front();
    }

    /** The user's switch in the system settings for an app-op (MODE_ALLOWED turns it on). */
    static void allow(String op, int mode) {
        Application app = RuntimeEnvironment.getApplication();
        app.getSystemService(AppOpsManager.class).setMode(op, app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    /** Logs in on the login screen in front, as the user does, and returns to the screen below. */
    void logIn() {
        SmsLogin.logIn(host, PHONE);
        host.runFor(200);
    }

    /** Start, then log in behind the first "设置" tapped, as a new user reaches the popup. */
    Activity startLoggedIn() {
        start();
        // findViewById returns the first match, so this taps the first row's "设置"; while logged
        // out that brings LoginActivity in front.
        find(host.front().getWindow().getDecorView(), R.id.iv_item_expand).performClick();
        host.runUntil(() -> host.front() instanceof LoginActivity, 3000);
        logIn();
        return host.front();
    }

    /** Opens a Home card (充电, 来电, 闹钟, 微信/QQ) and waits for its list. */
    void openCard(int cardId) {
        // Kept so the wait below ends only once a different activity is in front, not when the
        // Home screen's own rows are found.
        Activity home = host.front();
        home.findViewById(cardId).performClick();
        host.runUntil(() -> host.front() != home && find(host.front().getWindow().getDecorView(), R.id.tv_item_title) != null, 8000);
    }

    /** Taps "设置" on the row of the front list titled name; returns the popup then shown. */
    PopupWindow tapSet(String name) {
        // The list in front may still be loading while a page beside it already shows its rows.
        host.runUntil(() -> findText(host.front().getWindow().getDecorView(), name) != null, 5000);
        View title = findText(host.front().getWindow().getDecorView(), name);
        View row = title;
        // Climbs from the title until an ancestor also holds a "设置" button, so the click lands on
        // this row's button and not on another row's.
        while (row.findViewById(R.id.iv_item_expand) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.iv_item_expand).performClick();
        host.runFor(100);
        // The newest popup is returned whatever the tap led to, so callers check whether it is a
        // SettingPopupWindow.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * Grants the next thing the app asks for: the all-files or write-settings screen it opened, or
     * the runtime permissions it requested. Says what was granted; null when it asks for nothing.
     */
    String grantNext() {
        Application app = RuntimeEnvironment.getApplication();
        for (int i = host.controllers.size() - 1; i >= 0; i--) {
            Activity activity = host.controllers.get(i).get();
            ShadowActivity shadow = shadowOf(activity);
            ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
            // add returns false for a request answered before, so each request is granted only
            // once although the shadow keeps reporting it.
            if (asked != null && answered.add(asked)) {
                shadowOf(app).grantPermissions(asked.requestedPermissions);
                int[] results = new int[asked.requestedPermissions.length];
                // Every requested permission is reported granted, so for A and B the results are
                // two GRANTED values and the return value is "A+B".
                java.util.Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
                activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
                return String.join("+", asked.requestedPermissions);
            }
            ShadowActivity.IntentForResult screen;
            // Each intent is removed as it is read, so screens with other actions are dropped by
            // the continue and never seen again.
            while ((screen = shadow.getNextStartedActivityForResult()) != null) {
                String action = screen.intent.getAction();
                if (Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION.equals(action)) {
                    shadowOf(app).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE");
                } else if (Settings.ACTION_MANAGE_WRITE_SETTINGS.equals(action)) {
                    // Write settings is an app-op, so it is switched on through allow rather than
                    // granted as a permission.
                    allow(AppOpsManager.OPSTR_WRITE_SETTINGS, AppOpsManager.MODE_ALLOWED);
                } else {
                    continue;
                }
                // RESULT_OK with an empty intent is what the app gets when the user comes back
                // from the settings screen.
                shadow.callOnActivityResult(screen.requestCode, Activity.RESULT_OK, new Intent());
                return action;
            }
        }
        return null;
    }

    /** Grants everything the app asks for until it asks for nothing more; says what was granted. */
    List<String> grantAll() {
        List<String> granted = new ArrayList<>();
        host.runFor(100);
        // Each grant may make the app ask for the next thing, so the host runs after every grant
        // before grantNext looks again.
        for (String next; (next = grantNext()) != null; ) {
            granted.add(next);
            host.runFor(100);
        }
        return granted;
    }

    static boolean click(View root, String text) {
        View view = findText(root, text);
        return view != null && view.performClick();
    }

    static View findText(View view, String text) {
        // A view that is not VISIBLE hides its whole subtree, since the recursion never goes into
        // it.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The whole text must match, so "好友1" does not match a view showing "好友10".
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view showing text that comes after the one showing anchor (in drawing order). */
    static View findTextAfter(View root, String anchor, String text) {
        java.util.List<View> all = new java.util.ArrayList<>();
        collect(root, all);
        boolean seen = false;
        for (View view : all) {
            String shown = ((TextView) view).getText().toString();
            // seen is set only after this check, so the anchor's own view never matches; with
            // texts 微信, 全部好友, 部分好友, QQ, 全部好友, 部分好友, anchor QQ and text 部分好友, the sixth view is
            // returned, not the third.
            if (seen && text.equals(shown)) {
                return view;
            }
            seen |= anchor.equals(shown);
        }
        return null;
    }

    private static void collect(View view, java.util.List<View> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The list row (a RecyclerView's child) that holds the view showing text. */
    static View rowOf(View root, String text) {
        View view = findText(root, text);
        // Climbs until the parent is the RecyclerView, so the result is the item view itself,
        // whose click is the row's own.
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    static View find(View root, int id) {
        return root.findViewById(id);
    }
}
