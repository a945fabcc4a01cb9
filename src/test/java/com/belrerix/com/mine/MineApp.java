/*
 * Wraps an AppHost with the Mine area's user steps for the tests in this package. start must run
 * first: it points the app at a new backend, launches it, agrees to the privacy dialog and stores
 * MainActivity in main, which openMine, mine and back rely on. Every wait goes through waitFor,
 * which turns a 10000 ms timeout into an AssertionError that names the activity in front. The
 * static helpers act on state outside the screens: backend orders, app ops, permissions and saved
 * voices.
 */
package com.belrerix.com.mine;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.os.Looper;
import android.os.Process;
import android.content.Intent;

import app.ringtone.VoiceSettingsUtils;

import backend.StandInBackend;

import com.belrerix.com.BackendRequests;
import com.belrerix.com.SmsLogin;
import com.belrerix.com.AppHost;
import com.belrerix.com.R;
import com.belrerix.com.data.CommonData;
import com.belrerix.com.data.entity.PersonalizeVoiceInfo;
import com.belrerix.com.data.entity.VoiceBaseInfo;
import com.belrerix.com.data.sp.UserDataSp;
import com.belrerix.com.ui.MainActivity;
import com.belrerix.com.ui.mine.view.MineFragment;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAppOpsManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The Mine area's steps as a user takes them: the app started against the stand-in backend with
 * the privacy dialog agreed, the Mine tab, an SMS login, and what the system does when a screen
 * started for a result closes.
 */
public final class MineApp {
    public final AppHost host = new AppHost();
    public MainActivity main;

    /** Starts the backend and the app, agrees to the privacy dialog and waits for MainActivity. */
    public MineApp start() throws Exception {
        CommonData.sServerUrl = StandInBackend.start(0);
        // the device's shared storage
        ShadowEnvironment.addExternalDir("external");
        host.launch();
        // The privacy dialog is the latest ShadowDialog; the null check covers the time before any
        // dialog has been shown.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        waitFor(() -> host.front() instanceof MainActivity);
        main = (MainActivity) host.front();
        return this;
    }

    public void waitFor(BooleanSupplier condition) {
        if (!host.runUntil(condition, 10000)) {
            // The message names the front activity so that a timeout shows where the app got
            // stuck.
            throw new AssertionError("the app did not get there in time; in front: " + host.front());
        }
    }

    /** Taps a view of the activity in front and lets the app run until the condition holds. */
    public void tap(int id, BooleanSupplier until) {
        host.front().findViewById(id).performClick();
        waitFor(until);
    }

    /** Opens the Mine tab from the bottom navigation. */
    public MineFragment openMine() {
        // The tab only counts as open once MineFragment exists and is visible, so the fragment
        // returned already has a view.
        tap(R.id.typeSetting, () -> mine() != null && mine().isVisible());
        return mine();
    }

    public MineFragment mine() {
        // Looked up by its tag, so this returns null until the Mine tab has been opened once.
        return (MineFragment) main.getSupportFragmentManager().findFragmentByTag("MineFragment");
    }

    /** On the login screen in front: the SMS code is sent, read from the backend, typed, and the login made. */
    public void smsLogin(String phone) {
        SmsLogin.logIn(host, phone);
        // Gives the events that follow the login 200 ms to run.
        host.runFor(200);
    }

    /** Presses back on the activity in front; its result goes to the caller that asked for one. */
    public void back(Activity caller) {
        Activity top = host.front();
        // The intent is read before back is pressed because receiveResult matches the earlier
        // request by this intent.
        Intent started = top.getIntent();
        top.onBackPressed();
        waitFor(top::isFinishing);
        if (caller != null) {
            // The finished activity's result code and data are handed to the caller's
            // onActivityResult here. A null caller skips this step.
            shadowOf(caller).receiveResult(started, shadowOf(top).getResultCode(), shadowOf(top).getResultIntent());
        }
        host.runFor(200);
    }

    /**
     * The billing stand-in's part: the logged-in user pre-orders a product (as the VIP screen
     * does, with the session token the app holds) and the backend is told the order was paid.
     */
    public static void buyMembership(int productId) throws Exception {
        // Sends the product id as a JSON body authorized with the stored token, so a login must
        // come first.
        String reply = BackendRequests.post("order/createPreOrder", "{\"productId\":" + productId + "}", UserDataSp.getToken());
        // Pulls orderNo out of the raw JSON reply. A reply without one, or an order the backend
        // will not mark paid, fails with the reply.
        Matcher m = Pattern.compile("\"orderNo\":\"([^\"]+)\"").matcher(reply);
        if (!m.find() || !StandInBackend.markOrderPaid(m.group(1))) {
            throw new AssertionError("no paid order: " + reply);
        }
    }

    /**
     * Runs the app until it asks the system for a screen of that action (a system screen, which
     * the host does not start) and returns the intent.
     */
    public Intent asked(String action) throws InterruptedException {
        // The deadline is 10000 ms of real time, because the backend answers on its own thread.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // getNextStartedActivity removes the intent it returns, so starts with another action
            // are consumed and skipped. The loop only waits when nothing is pending.
            Intent next = shadowOf(host.front()).getNextStartedActivity();
            if (next != null && action.equals(next.getAction())) {
                return next;
            }
            if (next == null) {
                // Advances the main looper by 20 ms and sleeps 20 ms of real time, so both the app
                // and the backend can make progress.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                Thread.sleep(20);
            }
        }
        throw new AssertionError("the app did not ask for " + action);
    }

    /** The user comes back to the activity in front from a system screen. */
    public void returnToFront() {
        Activity top = host.front();
        for (ActivityController<? extends Activity> controller : host.controllers) {
            if (controller.get() == top) {
                // Pausing and then resuming the front activity's controller runs its onPause and
                // onResume as a return from a system screen would.
                controller.pause().resume();
            }
        }
        host.runFor(100);
    }

    /** The user's grants: all-files access, and phone state when asked for. */
    public static void grantAccess(boolean phoneState) {
        // All-files access is an app op rather than a runtime permission, so it is set through
        // setAppOp.
        setAppOp("android:manage_external_storage", true);
        if (phoneState) {
            shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        }
    }

    public static void setAppOp(String op, boolean allowed) {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppOpsManager ops = Shadow.extract(app.getSystemService(AppOpsManager.class));
        // Sets the mode for this process's uid and package. Denial uses MODE_ERRORED.
        ops.setMode(op, Process.myUid(), app.getPackageName(),
                allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    /** A ring of the stand-in backend's catalogue, as the lists hand it to the set-ringtone popup. */
    public static VoiceBaseInfo ring(int audioId, String name, String file) {
        VoiceBaseInfo voice = new VoiceBaseInfo();
        voice.audioId = audioId;
        voice.audioName = name;
        // audioContent repeats the name. audioUrl is built on the backend's base URL, so the
        // backend must already be running.
        voice.audioContent = name;
        voice.audioUrl = StandInBackend.getBaseUrl() + "media/" + file;
        return voice;
    }

    /** What the set-ringtone popup stores when the user sets this ring for this kind. */
    public static void setElsewhere(Activity activity, String type, VoiceBaseInfo voice) {
        // Saves through VoiceSettingsUtils directly, without going through the popup's screens.
        VoiceSettingsUtils.saveVoice(activity, type, new PersonalizeVoiceInfo("", voice));
    }
}
