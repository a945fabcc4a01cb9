/*
 * Wraps the preference store in static getters and setters for account state: login flag,
 * membership status and expiry, feature switches, a first-launch flag and a remaining count. The
 * membership checks combine several keys, reading the VIP switch first and reporting true for both
 * checks when it is off. Some reads go straight to PreferenceHelper.sharedPreferences inside try
 * blocks, so a read failure yields the stated default instead of an exception. clear drops only
 * the session and membership keys.
 */
package com.belrerix.com.data.sp;

import preference.PreferenceHelper;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AccountSp {

    public static final String MEMBER_TIME_LONG = "expireTimeLong";
    public static final String FACE_COMPARE_SWITCH = "FACE_COMPARE_SWITCH";
    public static final String AVD_SWITCH = "avdSwitch";
    public static final String MEMBER_STATUS = "memberStatus";
    //会员过期时间
    public static final String MEMBER_TIME = "expireTime";
    public static final String C_TIME = "cTime";
    public static String FIRST_ENTER = "first_enter";

    public static String IS_LOGIN = "isLogin";

    public static String IS_OPEN_VIP = "IS_OPEN_VIP";

    //是否开启了Ai功能，默认关闭
    public static String OPEN_AI = "open_ai";

    public static String freePaintDynamic = "freePaintDynamic";

    public static String SURPLUS_NUM = "SURPLUS_NUM";

    public static void setCTime(String ctime) {
        // The key constant is passed second here, as in setSurplusNum, setMemberStatus,
        // setMemberTimeLong and setMemberTime, while the putBoolean calls pass it first.
        PreferenceHelper.put(ctime, C_TIME);
    }

    public static void setFreePaintDynamic(boolean flag) {
        PreferenceHelper.putBoolean(freePaintDynamic, flag);
    }

    public static boolean isFreePaintDynamic() {
        return PreferenceHelper.getBoolean(freePaintDynamic, false);
    }

    public static void setSurplusNum(int num) {
        PreferenceHelper.putInt(num, SURPLUS_NUM);
    }

    public static int getSurplusNum() {
        int surplus = 0;
        try {
            // A missing key or any read failure leaves the result at 0.
            surplus = PreferenceHelper.sharedPreferences.getInt(SURPLUS_NUM, 0);
        } catch (Exception e) {

        }
        return surplus;
    }


    public static void setAiOpen(boolean isOpen) {
        PreferenceHelper.putBoolean(OPEN_AI, isOpen);
    }

    public static boolean isAiOpen() {
        return PreferenceHelper.getBoolean(OPEN_AI, false);
    }

    public static void setOpenAdView(boolean isOpen) {
        PreferenceHelper.putBoolean(AVD_SWITCH, isOpen);
    }

    public static boolean isOpenAdView() {
        return PreferenceHelper.getBoolean(AVD_SWITCH, false);
    }

    public static void setOpenVip(boolean isOpen) {
        PreferenceHelper.putBoolean(IS_OPEN_VIP, isOpen);
    }

    public static boolean isOpenVip() {
        // Defaults to true, so VIP gating applies until the switch is stored as false.
        return PreferenceHelper.getBoolean(IS_OPEN_VIP, true);
    }

    public static boolean isOpenFaceCompare() {
        return PreferenceHelper.getBoolean(FACE_COMPARE_SWITCH, false);
    }

    //是否第一次进入应用
    public static void setFirstEnter(boolean isOpen) {
        PreferenceHelper.putBoolean(FIRST_ENTER, isOpen);
    }

    public static boolean getFirstEnter() {
        return PreferenceHelper.getBoolean(FIRST_ENTER, true);
    }

    //会员
    public static void setMemberStatus(int status) {
        PreferenceHelper.putInt(status, MEMBER_STATUS);
    }

    public static boolean isVipAvailable() {
        // With the VIP switch off every user counts as a member.
        if (!isOpenVip()) {
            return true;
        }
        int status = 0;
        try {
            status = PreferenceHelper.sharedPreferences.getInt(MEMBER_STATUS, 0);
        } catch (Exception e) {

        }
        //1:会员 开通了永久
        if (status == 1) {
            // Status 1 grants access with no expiry check.
            return true;
        }
        long expireTime = -1L;
        try {
            // Stays -1 when absent or unreadable, which any current time exceeds, so the result is
            // then false.
            expireTime = PreferenceHelper.sharedPreferences.getLong(MEMBER_TIME_LONG, -1L);
        } catch (Exception e) {

        }
        long currentTime = System.currentTimeMillis();
        return currentTime < expireTime;
    }


    /**
     * Unlike isVipAvailable, status 1 does not short-circuit here: any nonzero status still needs
     * the string expiry to lie far enough ahead.
     */
    public static boolean isSuperVipAvailable() {
        if (!isOpenVip()) return true;

        int status = 0;
        try {
            status = PreferenceHelper.sharedPreferences.getInt(MEMBER_STATUS, 0);
        } catch (Exception e) {

        }
        if (status == 0) {
            return false;
        }


        // Parsed below in the device's default time zone; an empty or unparseable string leaves
        // expireTime at 0, which the check below treats as expired.
        String expireTimeStr = PreferenceHelper.getString(AccountSp.MEMBER_TIME, "");
        long expireTime = 0;
        if (!TextUtils.isEmpty(expireTimeStr)) {
            try {
                Date expireTimeDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(expireTimeStr);
                if (expireTimeDate != null) {
                    expireTime = expireTimeDate.getTime();
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        long currentTime = new Date().getTime();
        if (currentTime > expireTime) {
            return false;
        }
        long time = expireTime - currentTime;
        // The threshold is 86,400,000 ms times 30 times 96, that is 248,832,000,000 ms or 2880
        // days, computed in long because of 86400L; an expiry 3000 days ahead returns true, one
        // exactly 2880 days ahead returns false.
        if (time <= 86400L * 1000 * 30 * 96) {
            return false;
        }
        return true;

    }

    public static void setMemberTimeLong(Long time) {
        PreferenceHelper.put(time, MEMBER_TIME_LONG);
    }

    /**
     * Returns -1 when the key is absent or the read fails, boxed into a Long.
     */
    public static Long getMemberTimeLong() {
        long time = -1L;
        try {
            time = PreferenceHelper.sharedPreferences.getLong(MEMBER_TIME_LONG, -1L);
        } catch (Exception e) {

        }
        return time;
    }

    public static void setMemberTime(String time) {
        PreferenceHelper.put(time, MEMBER_TIME);
    }

    public static String getMemberTime() {
        return PreferenceHelper.getString(MEMBER_TIME, "");
    }

    public static String getCTime() {
        return PreferenceHelper.getString(C_TIME, "");
    }


    public static void setLoginState(boolean isLogin) {
        PreferenceHelper.putBoolean(IS_LOGIN, isLogin);
    }

    public static boolean isLogin() {
        return PreferenceHelper.getBoolean(IS_LOGIN, false);
    }

    /**
     * Removes the login flag, member status and both expiries. Switches and all other keys
     * keep their values.
     */
    public static void clear() {
        PreferenceHelper.remove(IS_LOGIN);
        PreferenceHelper.remove(MEMBER_STATUS);
        PreferenceHelper.remove(MEMBER_TIME);
        PreferenceHelper.remove(MEMBER_TIME_LONG);
    }
}
