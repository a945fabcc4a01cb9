/*
 * Static facade that maps user, device, login and payment-switch settings onto string keys in the
 * preference store reached through PreferenceHelper. Each getter reads one key with a fixed
 * fallback and each setter writes one key. Most accessors go through PreferenceHelper's get and
 * put helpers, while the countdown and point accessors use its sharedPreferences object directly.
 * clear removes the account-related subset of keys and leaves the rest in place.
 */
package com.belrerix.com.data.sp;

import prefs.PreferenceHelper;

import android.content.SharedPreferences;

/**
 * 用户数据SP存储
 */
public class UserDataSp {
    /**
     * Key names under which each value is stored; changing a value makes data saved under the old
     * name unreachable, so these strings must stay the same across app updates.
     */
    public final static String ID = "id";
    public final static String PHONE = "phone";
    public final static String HEADIMGURL = "headimgurl";
    public final static String TOKEN = "token";
    public final static String GMAIL = "GMAIL";
    public final static String MISESSIONID = "sessionid";
    public final static String OPENID = "openid";
    public final static String NICKNAME = "NICKNAME";
    public final static String ANONYMOUS_DEVICE_ID = "anonymousDeviceId";
    public final static String OAID = "OAID";
    public static final String SEX = "sex";
    public static final String ANDROID_ID = "ANDROID_ID";
    public static final String IMEI = "IMEI";
    public static final String PRIVACY_AGREE = "privacy_agree";
    public static final String REPORT_DATA = "reportData";
    public static final String CODE_URL = "CODE_URL";
    public static final String WECHAT_CODE_URL = "WECHAT_CODE_URL";
    public final static String QQS = "QQS";
    public final static String WXS = "WXS";

    public static final String INVITECODE = "inviteCode";
    public static final String INVITESWITCH = "seoSwitch";
    public static final String TOR_SWITCH = "torSwitch";

    public static final String WXID = "wxID";
    public static final String MIUID = "uid";
    /**
     * Non-final and equal to MIUID's value, so both name the same "uid" entry until something
     * reassigns UID; clear removes that entry through MIUID.
     */
    public static String UID = "uid";
    public static final String NAME = "NAME";
    public static final String PHOTO1 = "PHOTO1";
    public static final String POINT = "point"; // 总积分
    /**
     * VERSION, IS_OPEN_AD and IS_FIRST_TAKE_PHOTO are mutable statics, so reassigning one at
     * runtime sends every later read or write through it to a different key.
     */
    public static String VERSION = "version";
    public static String IS_OPEN_AD = "IS_OPEN_AD";
    public static String IS_FIRST_TAKE_PHOTO = "IS_FIRST_TAKE_PHOTO";
    public static final String LIMIT_PAY = "LIMIT_PAY";
    public static final String ALIPAY_SWITCH = "ALIPAY_SWITCH";
    public static final String TEXT_INPUT_LENGTH = "TEXT_INPUT_LENGTH";

    public static final String COUNTDOWN_TIME = "COUNTDOWN_TIME";
    public static final String DELAY_TIME = "DELAY_TIME";
    public static final String DELAY_COUNT = "DELAY_COUNT";

    public static final String PNAME = "PNAME";
    public static final String VIP_DIALOG = "vip_dialog";
    public static final String HISTORY_SEARCH = "HISTORY_SEARCH";
    public static final String AIHEAD = "AIHEAD";
    public static String TENCENTVOICECOMBINESECRETID = "WECHAT_CODE_URL";
    public static String TENCENTVOICECOMBINESECRETKEY = "WECHAT_CODE_URL";
    public static String TENCENTVOICERECOGNITIONSECRETID = "WECHAT_CODE_URL";
    public static String TENCENTVOICERECOGNITIONSECRETKEY = "WECHAT_CODE_URL";
    public static final String DELAY_FIRST_TIME = "DELAY_FIRST_TIME";
    public static final String WECHAT_KEY = "WECHAT_KEY";
    public static final String QQ_KEY = "QQ_KEY";
    public static final String SESSION_ID = "SESSION_ID";
    public static final String UA = "UA";
    public static final String IS_Q = "IS_Q";
    public static final String HUAWEI_FREE_TIME = "HUAWEI_FREE_TIME";
    public static final String MONEY = "MONEY";
    public static final String TYPE = "TYPE";


    public static String getAiHead() {
        // Returns a fixed remote image URL when no head has been saved, unlike most getters here,
        // which fall back to an empty string.
        return PreferenceHelper.getString(AIHEAD, "https://oss.example/azszr/image/wman10_002.webp");
    }

    public static void setAiHead(String aihead) {
        // The value is passed before the key name, as in every putString and putInt call in this
        // class, whereas every putBoolean call passes the key first.
        PreferenceHelper.putString(aihead, AIHEAD);
    }

    /**
     * Removes the account and profile entries only; TOKEN, NAME, IMEI, ANDROID_ID, OAID, the
     * anonymous device id, PRIVACY_AGREE, the payment switches and the social keys survive a call,
     * so anything that must be reset with the account needs its own remove here.
     */
    public static void clear() {
        PreferenceHelper.remove(ID);
        PreferenceHelper.remove(PHONE);
        PreferenceHelper.remove(GMAIL);
        PreferenceHelper.remove(NICKNAME);
        PreferenceHelper.remove(SESSION_ID);
        PreferenceHelper.remove(HISTORY_SEARCH);
        PreferenceHelper.remove(NICKNAME);
        PreferenceHelper.remove(SEX);
        PreferenceHelper.remove(HEADIMGURL);
        PreferenceHelper.remove(HEADIMGURL);
        PreferenceHelper.remove(MIUID);
        PreferenceHelper.remove(OPENID);
        PreferenceHelper.remove(WXID);
        PreferenceHelper.remove(PNAME);
        PreferenceHelper.remove(INVITECODE);
        PreferenceHelper.remove(POINT);
    }

    public static long getCountdownTime() {
        try {
            // Reads straight from the SharedPreferences instance; the default 24 * 60 * 60 * 1000
            // is 86,400,000 ms, one day, computed in int and well below Integer.MAX_VALUE before
            // widening to long.
            return PreferenceHelper.sharedPreferences.getLong(COUNTDOWN_TIME, 24 * 60 * 60 * 1000);
        } catch (Exception e) {
            // Any failure, such as the ClassCastException SharedPreferences throws when the key
            // was stored with another type, yields the same one-day default instead of
            // propagating.
            return 24 * 60 * 60 * 1000;
        }
    }

    public static void setCountdownTime(long count) {
        // Locks on PreferenceHelper.class, which only excludes other code that synchronizes on
        // that same class object; apply updates the in-memory map at once and writes to disk in
        // the background, so a following getCountdownTime already sees the new value.
        synchronized (PreferenceHelper.class) {
            SharedPreferences.Editor editor = PreferenceHelper.sharedPreferences.edit();
            editor.putLong(COUNTDOWN_TIME, count);
            editor.apply();
        }
    }

    public static int getPoint() {
        try {
            // Same direct-read pattern as getCountdownTime: a missing key gives 0, and the catch
            // also turns a wrongly typed stored value into 0.
            return PreferenceHelper.sharedPreferences.getInt(POINT, 0);
        } catch (Exception e) {
            return 0;
        }
    }

    public static void setPoint(int point) {
        // getPoint reads this key with getInt, so whatever putInt stores here has to be an int, or
        // getPoint falls back to 0.
        PreferenceHelper.putInt(point, POINT);
    }

    public static void setDelayTime(int delayTime) {
        PreferenceHelper.putInt(delayTime, DELAY_TIME);
    }

    public static void setDelayCount(int delayCount) {
        PreferenceHelper.putInt(delayCount, DELAY_COUNT);
    }

    public static void setLimitPay(boolean limitPay) {
        PreferenceHelper.putBoolean(LIMIT_PAY, limitPay);
    }

    public static boolean getLimitPay() {
        return PreferenceHelper.getBoolean(LIMIT_PAY, false);
    }

    public static boolean isAlipaySwitch() {
        return PreferenceHelper.getBoolean(ALIPAY_SWITCH, false);
    }

    public static void setAlipaySwitch(boolean alipaySwitch) {
        PreferenceHelper.putBoolean(ALIPAY_SWITCH, alipaySwitch);
    }

    public static boolean isPrivacyAgree() {
        // Defaults to false, so consent counts as not given until setPrivacyAgree(true) has been
        // stored.
        return PreferenceHelper.getBoolean(PRIVACY_AGREE, false);
    }

    public static void setPrivacyAgree(boolean agree) {
        PreferenceHelper.putBoolean(PRIVACY_AGREE, agree);
    }

    public static void setReportData(boolean agree) {
        PreferenceHelper.putBoolean(REPORT_DATA, agree);
    }

    public static void setIMEI(String imei) {
        PreferenceHelper.putString(imei, IMEI);
    }

    public static void setAndroidID(String androidid) {
        PreferenceHelper.putString(androidid, ANDROID_ID);
    }

    public static void setPhone(String phone) {
        PreferenceHelper.putString(phone, PHONE);
    }

    public static String getPhone() {
        return PreferenceHelper.getString(PHONE, "");
    }

    public static void setHeadimgurl(String headimgurl) {
        PreferenceHelper.putString(headimgurl, HEADIMGURL);
    }

    public static String getHeadimgurl() {
        return PreferenceHelper.getString(HEADIMGURL, "");
    }

    public static void setNickname(String nickname) {
        PreferenceHelper.putString(nickname, NICKNAME);
    }

    public static String getNickname() {
        return PreferenceHelper.getString(NICKNAME, "");
    }

    public static void setName(String name) {
        PreferenceHelper.putString(name, NAME);
    }

    public static String getName() {
        // Falls back to a fixed placeholder rather than an empty string, so an empty check cannot
        // tell whether a name was ever saved.
        return PreferenceHelper.getString(NAME, "Annie");
    }

    public static void setToken(String token) {
        PreferenceHelper.putString(token, TOKEN);
    }

    public static String getToken() {
        // Empty string when absent; clear does not remove TOKEN, so a token saved earlier still
        // comes back after clear.
        return PreferenceHelper.getString(TOKEN, "");
    }

    public static void setAnonymousDeviceId(String id) {
        PreferenceHelper.putString(id, ANONYMOUS_DEVICE_ID);
    }

    public static String getAnonymousDeviceId() {
        return PreferenceHelper.getString(ANONYMOUS_DEVICE_ID, "");
    }

    public static void setOpenid(String openid) {
        PreferenceHelper.putString(openid, OPENID);
    }

    public static String getOpenId() {
        // Like getName, falls back to a fixed non-empty placeholder, so callers cannot detect a
        // missing openid by testing for an empty string.
        return PreferenceHelper.getString(OPENID, "abcd");

    }

    public static String getDeviceOAID() {
        return PreferenceHelper.getString(OAID, "");
    }

    public static void setDeviceOAID(String oaid) {
        PreferenceHelper.putString(oaid, OAID);
    }

    public static String getAndroidID() {
        return PreferenceHelper.getString(ANDROID_ID, "");
    }

    public static String getIMEI() {
        return PreferenceHelper.getString(IMEI, "");
    }

    public static String getCodeUrl() {
        return PreferenceHelper.getString(CODE_URL, "");
    }

    public static void setCodeUrl(String codeUrl) {
        PreferenceHelper.putString(codeUrl, CODE_URL);
    }

    public static String getWechatCodeUrl() {
        // Reads the same "WECHAT_CODE_URL" entry that setWechatCodeUrl writes, with an empty
        // string until a value is saved.
        return PreferenceHelper.getString(WECHAT_CODE_URL, "");
    }

    public static void setWechatCodeUrl(String codeUrl) {
        PreferenceHelper.putString(codeUrl, WECHAT_CODE_URL);
    }

    public static String getVipDialogProduct() {
        return PreferenceHelper.getString(VIP_DIALOG, "");
    }

    public static void setVipDialogProduct(String vipDialog) {
        PreferenceHelper.putString(vipDialog, VIP_DIALOG);
    }

    public static void setDelayFirstTime(int time) {
        PreferenceHelper.putInt(time, DELAY_FIRST_TIME);
    }

    public static String getWeChatKey() {
        return PreferenceHelper.getString(WECHAT_KEY, "");
    }

    public static void setWeChatKey(String key) {
        PreferenceHelper.putString(key, WECHAT_KEY);
    }

    public static String getQQKey() {
        return PreferenceHelper.getString(QQ_KEY, "");
    }

    public static void setQQKey(String key) {
        PreferenceHelper.putString(key, QQ_KEY);
    }

    public static void setWebViewUA(String netUA) {
        PreferenceHelper.putString(netUA, UA);
    }

    public static String getWebViewUA() {
        // Empty string until setWebViewUA has stored a user-agent string; clear leaves this entry
        // untouched.
        return PreferenceHelper.getString(UA, "");
    }
}
