/*
 * Shared steps for the Custom tab tests. start() brings up the backend and the app on the Custom
 * tab, and the other methods act as the user or the system: logging in as a member, granting a
 * permission or all-files access, picking a file, or handing back an activity's result. All of
 * them except window and post use main, so they need start() first. Each answer goes to main
 * through receiveResult, with an intent matching the one the app started, followed by a short run
 * so the handlers' posted work executes.
 */
package com.belrerix.com.ui.custom;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;

import androidx.recyclerview.widget.RecyclerView;

import backend.StandInBackend;

import com.belrerix.com.BackendRequests;
import com.belrerix.com.SmsLogin;
import com.belrerix.com.AppHost;
import com.belrerix.com.R;
import com.belrerix.com.data.CommonData;
import com.belrerix.com.data.sp.UserDataSp;
import com.belrerix.com.ui.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.List;

/** The steps the Custom tab's tests share: the app started on that tab, a member's login, answers the system gives. */
final class CustomSteps {
    static final String PHONE = "13800138000";
    final AppHost host = new AppHost();
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by start(); null until then.
     */
    MainActivity main;
    CustomFragment custom;

    /** Starts the backend and the app (consent given before), and opens the Custom tab. */
    CustomSteps start() throws Exception {
        CommonData.sServerUrl = StandInBackend.start(0);
        UserDataSp.setPrivacyAgree(true);
        // A device has shared storage, and all-files access is off until the user turns it on.
        ShadowEnvironment.addExternalDir("sdcard");
        // Errored mode means the app's first use of shared storage has to ask for access.
        setAllFilesAccess(AppOpsManager.MODE_ERRORED);
        host.launch();
        assertTrue(host.runUntil(() -> host.front() instanceof MainActivity, 5000));
        main = (MainActivity) host.front();
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.typeRtIntf);
        host.runFor(200);
        custom = main.customFragment;
        return this;
    }

    /**
     * The backend makes PHONE's account a permanent member (bought and paid elsewhere), then the
     * gated button sends the user to the login screen, where the app logs in with an SMS code.
     */
    void logInAsMember(View gatedButton) throws Exception {
        // The code is requested first, then read back from the backend so the SMS login succeeds
        // with no phone involved.
        post("public/getSmsCode", "{\"phoneNumber\":\"" + PHONE + "\"}", null);
        JsonObject login = post("user/public/loginBySMS",
                "{\"phone\":\"" + PHONE + "\",\"smsCode\":\"" + StandInBackend.getSmsCode(PHONE) + "\"}", null);
        String token = login.getAsJsonObject("data").get("jwt").getAsString();
        // The order is for product 3, and marking it paid makes the account a member before the
        // app ever logs in.
        JsonObject order = post("order/createPreOrder", "{\"productId\":3}", token);
        StandInBackend.markOrderPaid(order.getAsJsonObject("data").get("orderNo").getAsString());

        // The button is tapped while logged out, so it opens the login screen. Once SmsLogin
        // finishes there, main must be back in front.
        gatedButton.performClick();
        SmsLogin.logIn(host, PHONE);
        assertTrue(host.runUntil(() -> host.front() == main, 5000));
    }

    /** The user allows the runtime permission the app asked for last. */
    void allowRequestedPermission() {
        // Only the last request is answered, so an earlier request still pending is left
        // unanswered.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        shadowOf(app).grantPermissions(request.requestedPermissions);
        // Every entry is 0, which is PackageManager.PERMISSION_GRANTED, so each requested
        // permission is reported as granted.
        int[] results = new int[request.requestedPermissions.length];
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        host.runFor(200);
    }

    /** The user turns on all-files access in the settings screen the app opened, and comes back. */
    void allowAllFilesAccess() {
        setAllFilesAccess(AppOpsManager.MODE_ALLOWED);
        // receiveResult matches the started intent, so this must carry the same action and package
        // URI as the one the app opened.
        Intent settings = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                Uri.parse("package:" + app.getPackageName()));
        shadowOf(main).receiveResult(settings, Activity.RESULT_OK, null);
        host.runFor(200);
    }

    /** The user picks this file in the system picker the app opened for the mime type. */
    void pick(String type, File file) {
        // Action, category and type must match the app's picker intent. The result carries a file
        // URI for the chosen file.
        Intent picker = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType(type);
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        host.runFor(200);
    }

    private void setAllFilesAccess(int mode) {
        // Sets the all-files-access app op for this app's uid and package.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(
                "android:manage_external_storage", Process.myUid(), app.getPackageName(), mode);
    }

    /** An activity the app started for a result has finished: the system hands its result back. */
    void returnResult(Activity finished) {
        // The finished activity's own intent identifies the request, and its result code and
        // intent are handed back to main.
        shadowOf(main).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        host.runFor(200);
    }

    /**
     * The shown window (activity, dialog or popup) that holds this view id: its root, or for a
     * BasePopup, whose root finds no ids, the root's child that holds it.
     */
    static View window(int id) {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        String[] names = windows.getViewRootNames();
        // Scans from the last root name back to the first, so the newest matching window wins.
        for (int i = names.length - 1; i >= 0; i--) {
            View root = windows.getRootView(names[i]);
            // Skips roots that are gone or detached, such as dismissed dialogs.
            if (root == null || !root.isAttachedToWindow()) {
                continue;
            }
            if (root.findViewById(id) != null) {
                return root;
            }
            // Looks one level down for popups whose root does not find the id itself.
            for (int j = 0; root instanceof ViewGroup && j < ((ViewGroup) root).getChildCount(); j++) {
                if (((ViewGroup) root).getChildAt(j).findViewById(id) != null) {
                    return ((ViewGroup) root).getChildAt(j);
                }
            }
        }
        return null;
    }

    /** The texts of a list's rows. */
    List<String> rows(RecyclerView list) {
        // The 60 ms run lets the adapter bind its rows before their texts are read.
        host.runFor(60);
        return AppHost.texts(list);
    }

    static JsonObject post(String path, String body, String token) throws Exception {
        // Sends straight to the backend, with an optional token, and parses the reply as a JSON
        // object without checking its code.
        return JsonParser.parseString(BackendRequests.post(path, body, token)).getAsJsonObject();
    }
}
