/*
 * Helpers for the Home and Album tests: reaching the home screen, logging in, and driving
 * SmartRefreshLayout paging. They read list rows by laying a RecyclerView out at a fixed size, and
 * find views by text. One search covers a single view tree; another goes through every window root
 * held by WindowManagerGlobal, so dialogs and popups are searched too. startBackendWithSecondPages
 * writes an enlarged copy of the catalogue and starts StandInBackend on it.
 */
package com.belrerix.com.home;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.StandInBackend;

import com.belrerix.com.SmsLogin;
import com.belrerix.com.AppHost;
import com.belrerix.com.ui.MainActivity;
import com.belrerix.com.ui.auth.LoginActivity;
import com.belrerix.com.widget.loading.LoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** The user's way into the Home and Album jobs: start, agree, and log in through LoginActivity. */
final class HomeFlow {
    private HomeFlow() {
    }

    /** Fresh start: the privacy dialog is agreed to and the Home tab's lists have filled. */
    static MainActivity startToHome(AppHost host) {
        host.launch();
        // The privacy dialog's button is found by its text among visible views only.
        assertTrue(host.runUntil(() -> find(host.screen(), "同意") != null, 10000));
        find(host.screen(), "同意").performClick();
        // Reaching MainActivity is not enough: the home fragment's tab list must also be filled.
        assertTrue(host.runUntil(() -> host.front() instanceof MainActivity
                && ((MainActivity) host.front()).homeFragment.tabItems.size() > 0, 15000));
        return (MainActivity) host.front();
    }

    /** Fresh start, then a shortcut's login gate leads to LoginActivity and the user signs in. */
    static MainActivity startLoggedIn(AppHost host) {
        MainActivity main = startToHome(host);
        // This shortcut is gated by login, so the tap leads to the login screen.
        main.homeFragment.binding.contentLayout.performClick();
        login(host, "13800000001");
        assertTrue(host.runUntil(() -> host.front() == main, 3000));
        return main;
    }

    /**
     * The stand-in backend with a second page where the catalogue has none: 15 more incoming-call
     * rings (sub-type 301, album 1) and 15 more albums.
     */
    static String startBackendWithSecondPages() throws IOException {
        // The media files are copied next to the new catalogue, so it has a media folder beside
        // it, as stubs/backend has.
        File dir = new File("target/second-pages");
        File media = new File(dir, "media");
        media.mkdirs();
        for (File file : new File("stubs/backend/media").listFiles()) {
            Files.copy(file.toPath(), new File(media, file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        JsonObject catalogue = JsonParser.parseString(new String(Files.readAllBytes(
                new File("stubs/backend/catalogue.json").toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonArray rings = catalogue.getAsJsonArray("rings");
        JsonArray albums = catalogue.getAsJsonArray("albums");
        for (int i = 1; i <= 15; i++) {
            // The ring at index 19 is cloned 15 times with ids 101 to 115, audio ids 2001 to 2015
            // and names ending 1 to 15, all in album "1". The album at index 1 is cloned with ids
            // and titles numbered 3 to 17. deepCopy keeps the source entries unchanged.
            JsonObject ring = rings.get(19).getAsJsonObject().deepCopy();
            ring.addProperty("id", 100 + i);
            ring.addProperty("audioId", 2000 + i);
            ring.addProperty("audioName", "来电铃声" + i);
            ring.addProperty("albumId", "1");
            rings.add(ring);
            JsonObject album = albums.get(1).getAsJsonObject().deepCopy();
            album.addProperty("albumId", String.valueOf(2 + i));
            album.addProperty("title", "专辑" + (2 + i));
            albums.add(album);
        }
        File file = new File(dir, "catalogue.json");
        Files.write(file.toPath(), catalogue.toString().getBytes(StandardCharsets.UTF_8));
        return StandInBackend.start(0, file);
    }

    /** LoginActivity is in front: the phone gets its SMS code from the backend and signs in. */
    static void login(AppHost host, String phone) {
        SmsLogin.logIn(host, phone);
    }

    /** Pulls the list up at its end, as a user asks for the next page. */
    static void loadMore(AppHost host, SmartRefreshLayout layout) {
        // The layout must be idle first. The assertion then requires autoLoadMore to report that
        // it started loading.
        assertTrue(host.runUntil(() -> layout.getState() == RefreshState.None, 5000));
        assertTrue(layout.autoLoadMore());
    }

    /** Pulls the list down, as a user asks for it afresh. */
    static void refresh(AppHost host, SmartRefreshLayout layout) {
        assertTrue(host.runUntil(() -> layout.getState() == RefreshState.None, 5000));
        assertTrue(layout.autoRefresh());
    }

    /** The first shown view whose text is exactly this. */
    static View find(View view, String text) {
        return find(view, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
    }

    /** The first shown view that passes the test. */
    static View find(View view, Predicate<View> test) {
        // An invisible view is skipped with its whole subtree. The search is depth-first and
        // returns the first match, parent before children.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (test.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The rows a list shows: each row's texts joined. */
    static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        // A fixed 1080 by 20000 pixel layout lets the list bind its rows without a screen; only
        // rows that fit in that height become children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(String.join("|", AppHost.texts(list.getChildAt(i))));
        }
        return rows;
    }

    /** Row i of a list, laid out as rows() lays them. */
    static View row(RecyclerView list, int i) {
        rows(list);
        // The layout pass in rows() creates the view holders; without it the position may have no
        // holder.
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Whether a window on screen (activity, dialog or popup) shows this text. */
    static boolean shows(String text) {
        return window(text) != null;
    }

    /** Whether a loading popup is on screen. */
    static boolean showsLoading() {
        return window(v -> v instanceof LoadingView) != null;
    }

    /** The last window on screen (activity, dialog or popup) that shows this text, or null. */
    static View window(String text) {
        return window(v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
    }

    /**
     * All window roots are scanned, and a later match replaces an earlier one, so a dialog or
     * popup added over the activity wins.
     */
    static View window(Predicate<View> test) {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        View window = null;
        for (String name : windows.getViewRootNames()) {
            if (find(windows.getRootView(name), test) != null) {
                window = windows.getRootView(name);
            }
        }
        return window;
    }

    /** The first text of each row: the ring's or album's title. */
    static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (String row : rows(list)) {
            // The pipe is escaped because split takes a regular expression.
            titles.add(row.split("\\|")[0]);
        }
        return titles;
    }

    /** Waits for the app to bring an activity of this type to the front and returns it. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T front(AppHost host, Class<T> type) {
        // The awaited class's simple name is the assertion message, so a failure names the screen
        // that never came.
        assertTrue(type.getSimpleName(), host.runUntil(() -> type.isInstance(host.front()), 5000));
        return (T) host.front();
    }
}
