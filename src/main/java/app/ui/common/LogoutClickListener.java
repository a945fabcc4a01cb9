/*
 * Logs the user out on click: it clears stored data and the login flag, starts the main screen as
 * a new task, finishes the other screens, then posts a LogoutEvent on the event bus.
 */
package app.ui.common;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.animation.content.LogoutEvent;
import app.event.EventBus;
import app.manager.AppManager;

import com.belrerix.com.MainApplication;
import com.belrerix.com.data.DataMgr;
import com.belrerix.com.data.sp.AccountSp;
import com.belrerix.com.ui.MainActivity;

public final class LogoutClickListener implements android.view.View.OnClickListener {

    @Override
    public final void onClick(View v) {
        LogoutEvent event;
        Context context = MainApplication.appContext;
        DataMgr.clearSp();
        AccountSp.setLoginState(false);
        Intent intent = new Intent(context, MainActivity.class);
        // NEW_TASK is needed to start an activity from the application context, and CLEAR_TASK
        // removes the old back stack, so back cannot return to a logged-in screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        AppManager.finishAll(context);
        // The popup goes with the finished screens; a later code 106 builds a new one.
        MainApplication.instance.loginOutDialog = null;
        event = new LogoutEvent();
        EventBus.getDefault().post(event);
    }
}
