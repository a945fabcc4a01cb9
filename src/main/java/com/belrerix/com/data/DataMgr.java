/*
 * Static helpers that clear the account and user-data preference stores together, and post a
 * boolean to the "login" or "login_out" channel of LiveDataBus.
 */
package com.belrerix.com.data;

import common.LiveDataBus;

import com.belrerix.com.data.sp.AccountSp;
import com.belrerix.com.data.sp.UserDataSp;

public class DataMgr {

    /**
     * 清除用户数据
     */
    public static void clearSp() {
        AccountSp.clear();
        UserDataSp.clear();
    }

    /**
     * 设置LiveData
     */
    public static void setLoginEvent(boolean isLoginEvent) {
        LiveDataBus.EventChannels.INSTANCE.getChannel("login").setValue(isLoginEvent);
    }

    public static void setLoginOutEvent(boolean isLoginEvent) {
        LiveDataBus.EventChannels.INSTANCE.getChannel("login_out").setValue(isLoginEvent);
    }

}
