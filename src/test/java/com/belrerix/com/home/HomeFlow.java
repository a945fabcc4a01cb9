package com.belrerix.com.home;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.StandInBackend;

import com.belrerix.com.AppHost;
import com.belrerix.com.data.sp.AccountSp;
import com.belrerix.com.ui.MainActivity;
import com.belrerix.com.ui.auth.LoginActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.ArrayList;
import java.util.List;

/** The user's way into the Home and Album jobs: start, agree, and log in through LoginActivity. */
final class HomeFlow {
    private HomeFlow() {
    }

    /** Fresh start: the privacy dialog is agreed to and the Home tab's lists have filled. */
    static MainActivity startToHome(AppHost host) {
        host.launch();
        assertTrue(host.runUntil(() -> find(host.screen(), "同意") != null, 10000));
        find(host.screen(), "同意").performClick();
        assertTrue(host.runUntil(() -> host.front() instanceof MainActivity
                && ((MainActivity) host.front()).homeFragment.tabItems.size() > 0, 15000));
        return (MainActivity) host.front();
    }

    /** LoginActivity is in front: the phone gets its SMS code from the backend and signs in. */
    static void login(AppHost host, String phone) {
        assertTrue(host.runUntil(() -> host.front() instanceof LoginActivity, 5000));
        LoginActivity login = (LoginActivity) host.front();
        login.binding.phoneInput.setText(phone);
        login.binding.timeCounter.performClick();
        assertTrue(host.runUntil(() -> StandInBackend.getSmsCode(phone) != null, 10000));
        login.binding.codeInput.setText(StandInBackend.getSmsCode(phone));
        login.binding.imageView.performClick();
        login.binding.secondTextView.performClick();
        assertTrue(host.runUntil(() -> AccountSp.isLogin() && login.isFinishing(), 10000));
    }

    /** Pulls the list up at its end, as a user asks for the next page. */
    static void loadMore(AppHost host, SmartRefreshLayout layout) {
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
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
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
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(String.join("|", AppHost.texts(list.getChildAt(i))));
        }
        return rows;
    }

    /** The first text of each row: the ring's or album's title. */
    static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (String row : rows(list)) {
            titles.add(row.split("\\|")[0]);
        }
        return titles;
    }

    /** Waits for the app to bring an activity of this type to the front and returns it. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T front(AppHost host, Class<T> type) {
        assertTrue(type.getSimpleName(), host.runUntil(() -> type.isInstance(host.front()), 5000));
        return (T) host.front();
    }
}
