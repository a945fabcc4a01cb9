/*
 * Makes real UserRepository API calls against StandInBackend and records what BaseObserver hands
 * to a ResultCallback. Before each test sServerUrl is pointed at a fresh backend, and after it the
 * backend is stopped. call() observes the LiveData forever and runs the AppHost loop until
 * onComplete, failing if that takes over five seconds.
 */
package com.belrerix.com.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;

import backend.StandInBackend;

import callback.ResultCallback;

import com.belrerix.com.AppHost;
import com.belrerix.com.base.api.ApiResponse;
import com.belrerix.com.base.api.BaseObserver;
import com.belrerix.com.data.CommonData;
import com.belrerix.com.data.entity.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import repository.UserRepository;

/**
 * Issue 3: BaseObserver's dispatch of real service calls against the stand-in backend. (Code 106
 * is in StartPathTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    private final AppHost host = new AppHost();

    /** What BaseObserver hands on: the success value, the failure text, whether it completed. */
    private static final class Outcome extends ResultCallback<Object> {
        /**
         * Stays null when the call failed, since only onSuccess sets it.
         */
        Object success;
        String failure;
        boolean complete;

        @Override
        public void onSuccess(Object data) {
            success = data;
        }

        @Override
        public void onFailure(String msg) {
            failure = msg;
        }

        @Override
        public void onComplete() {
            complete = true;
        }
    }

    @Before
    public void startBackend() throws Exception {
        CommonData.sServerUrl = StandInBackend.start(0);
    }

    @After
    public void stopBackend() {
        StandInBackend.stop();
    }

    private Outcome call(LiveData<?> call) {
        Outcome outcome = new Outcome();
        call.observeForever(new BaseObserver<>(outcome));
        // The wait is for onComplete on success and failure alike, so BaseObserver must complete
        // on every path or this assertion fails after 5000 ms.
        assertTrue(host.runUntil(() -> outcome.complete, 5000));
        return outcome;
    }

    @Test
    public void successHandsOnTheDataAndAnErrorCodeItsMessage() {
        Outcome config = call(new UserRepository().getApi().getAppConfig(new java.util.HashMap<>()));
        // BaseObserver hands on the whole ApiResponse, so the unchecked cast unwraps it to reach
        // the config.
        AppConfig data = ((ApiResponse<AppConfig>) config.success).getData();
        assertEquals("10000", data.getCustomServiceConfig().getQqId());
        assertNull(config.failure);

        Outcome userInfo = call(new UserRepository().getApi().getUserInfo()); // not logged in: code 401
        assertNull(userInfo.success);
        assertEquals("请先登录", userInfo.failure);
    }

    @Test
    public void serverDownHandsOnTheErrorText() {
        // The URL now points at a stopped backend, so the request fails at connection. Only the
        // presence of some error text is checked, not its wording.
        StandInBackend.stop();
        Outcome outcome = call(new UserRepository().getApi().getAppConfig(new java.util.HashMap<>()));
        assertNull(outcome.success);
        assertFalse(outcome.failure.isEmpty());
    }
}
