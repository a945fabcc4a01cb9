/*
 * Holds app-wide constants and mutable static state: build switches, ad and login identifiers,
 * page and setting type codes, voice type tags, request codes, and runtime flags that other code
 * may change. changeDataType is the only method and maps a prompt-type tag to a setting-type code.
 */
package com.belrerix.com.data;

public class CommonData {
    /**
     * These are compile-time constants, so any branch on them is fixed when the app is built.
     */
    public static final boolean DEBUG = false;
    public static final boolean PROXY = false;
    public static final boolean ISRELEASE = true;
    public static final boolean ISBOZHU = false;
    public static final boolean ISUPDATEIP = false;
    public static final boolean isMobclick = false;
    public static final boolean isAdMobclick = true;
    /**
     * Not final, unlike the switches above, so other code can replace the server base address at
     * runtime.
     */
    public static String sServerUrl = "https://api.example";

    public static final String PANGLE_ADVERTISE_APP_ID = "YOUR_PANGLE_APP_ID";
    public static final String PANGLE_REAWRDAD_ID = "YOUR_PANGLE_REWARD_AD_ID";//激励视频广告代码位
    public static final String PANGLE_ADVERTISE_ID = "YOUR_PANGLE_AD_ID";//广告代码位
    public static final String HUAWEI_PANGLE_ADVERTISE_APP_ID = "YOUR_PANGLE_APP_ID";
    public static final String HUAWEI_PANGLE_REAWRDAD_ID = "YOUR_HUAWEI_PANGLE_REWARD_AD_ID";//激励视频广告代码位
    public static final String TT_FEED_ID = "YOUR_TT_FEED_ID";
    public static final String TT_PATCH_ID = "YOUR_TT_PATCH_ID";
    public static final String TT_PLAQUE_ID = "YOUR_TT_PLAQUE_ID";
    public static final String TT_SPLASH_ID = "YOUR_TT_SPLASH_ID";
    public static final long KS_SPLASH_ID = 0L;
    public static final long KS_REAWAD_ID = 0L;
    public static final long HUWEI_KS_REAWAD_ID = 0L;
    public static final String BEIZI_SPLASH_ID = "YOUR_BEIZI_SPLASH_ID";


    public static final String SHARE_NAME = "specialvoice";
    public static final String QQ_LOGIN_APP_ID = "YOUR_QQ_APP_ID";
    public static final String WEIXIN_LOGIN_APP_ID = "YOUR_WEIXIN_APP_ID";
    public static final int REQUEST_CODE_LOGIN_FAILURE = 10001;
    public static final int REQUEST_CODE_OK = 200;
    /**
     * Page type codes are not contiguous: no constant takes 9, 13, 14 or 16, and CHARGE_ALL is 10,
     * below CHARGE at 11.
     */
    public static final int VOICE_PAGE_TYPE_COLLECTION = 1;
    public static final int VOICE_PAGE_TYPE_BANNER = 2;
    public static final int VOICE_PAGE_TYPE_CLASS = 3;
    public static final int VOICE_PAGE_TYPE_CUSTOM = 4;
    public static final int VOICE_PAGE_TYPE_HOT = 5;
    public static final int VOICE_PAGE_TYPE_HOT_ALL = 6;
    public static final int VOICE_PAGE_TYPE_SOCIAL = 7;
    public static final int VOICE_PAGE_TYPE_ALARM = 8;
    public static final int VOICE_PAGE_TYPE_CHARGE = 11;
    public static final int VOICE_PAGE_TYPE_UNCHARGE = 12;
    public static final int VOICE_PAGE_TYPE_CHARGE_ALL = 10;
    public static final int VOICE_PAGE_TYPE_MSG = 15;
    public static final int VOICE_PAGE_TYPE_TUIJIAN = 17;

    /**
     * Setting codes share numbers with page codes. 11 and 12 match, and 15 is the page MSG but the
     * setting QQ, so an int means something only when you know which of the two sets it came from.
     */
    public static final int VOICE_SETTING_TYPE_ALARM = 13;
    public static final int VOICE_SETTING_TYPE_CHARGE = 11;
    public static final int VOICE_SETTING_TYPE_UNCHARGE = 12;
    public static final int VOICE_SETTING_TYPE_QQ = 15;
    public static final int VOICE_SETTING_TYPE_WEIXIN = 16;
    public static final int VOICE_SETTING_TYPE_MSG = 45;

    public static final String VOICE_USER_TOKEN = "token";
    public static final String VOICE_USER_VIP = "user_vip";

    public static final String VOICE_CUSTOM_TYPE_LOCAL_ADD = "voice_type_local_add";
    public static final String VOICE_CUSTOM_TYPE_RECORD = "voice_type_record";
    public static final String VOICE_CUSTOM_TYPE_VEDIO_EXTRACT = "voice_type_extract";

    public static final String VOICE_LOCAL_TYPE_REMOTE = "remote";
    public static final String VOICE_LOCAL_TYPE_RECORD = "record";
    public static final String VOICE_LOCAL_TYPE_LOCAL = "local";
    public static final String VOICE_LOCAL_TYPE_DOWNLOAD = "download";

    /**
     * These tags are the inputs changeDataType recognizes. VOICE_PROMPT_DEFAULT is not among them
     * and maps to 0.
     */
    public static final String VOICE_PROMPT_TYPE_ALARM = "voice_type_alarm";
    public static final String VOICE_PROMPT_TYPE_CHARGE = "voice_type_charge";
    public static final String VOICE_PROMPT_TYPE_UNCHARGE = "voice_type_uncharge";
    public static final String VOICE_PROMPT_TYPE_QQ_MSG = "voice_type_qq_msg";
    public static final String VOICE_PROMPT_TYPE_WEIXIN_MSG = "voice_type_weixin_msg";
    public static final String VOICE_PROMPT_TYPE_RING = "voice_type_phone_ring";
    public static final String VOICE_PROMPT_TYPE_COLLOECTION = "voice_type_colloection";
    public static final String VOICE_PROMPT_DEFAULT = "voice_default";
    /**
     * Static mutable state that keeps its Java default (false) until code assigns it; nothing in
     * this class persists it.
     */
    public static boolean isVip;

    public static final String VOICE_LOCAL_TYPE_TEMP = "temp";
    public static final String VOICE_LOCAL_TYPE_VEDIO_MUXER = "muxerdata";

    public static final String SYSTEM_USER_AGREEMENT = "http://files.example/files/html/zm1623824577.html";
    public static final String SYSTEM_USER_PRIVACY = "http://h5.example/app/%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96.html";

    public static String IMEI = "";
    public static boolean ISAPPAUDIT = false;
    /**
     * Fixed at 23 in this class rather than read from the installed package at runtime.
     */
    public static final int VERSIONCODE = 23;
    public static final int INSTALL_PERMISS_CODE = 111;

    public static final int REQUEST_BUY_TYPE_VOICE = 1;
    public static final int REQUEST_BUY_TYPE_COLLECTION = 2;
    public static final String VERSION_UPDATE_USER_REFUSE = "user_refuse";

    public static final int REQUEST_PAGE_SIZE = 15;

    /**
     * Compares with the constant on the left, so null or unknown input falls through to 0 instead
     * of throwing. For example, "voice_type_phone_ring" gives 45 (VOICE_SETTING_TYPE_MSG) and
     * "voice_type_charge" gives 11. "voice_type_colloection" gives 10, which is the page code
     * VOICE_PAGE_TYPE_CHARGE_ALL rather than a setting code.
     */
    public static int changeDataType(String dataType) {
        if (VOICE_PROMPT_TYPE_WEIXIN_MSG.equals(dataType)) {
            return CommonData.VOICE_SETTING_TYPE_WEIXIN;
        } else if (VOICE_PROMPT_TYPE_QQ_MSG.equals(dataType)) {
            return CommonData.VOICE_SETTING_TYPE_QQ;
        } else if (VOICE_PROMPT_TYPE_ALARM.equals(dataType)) {
            return CommonData.VOICE_SETTING_TYPE_ALARM;
        } else if (VOICE_PROMPT_TYPE_RING.equals(dataType)) {
            return CommonData.VOICE_SETTING_TYPE_MSG;
        } else if (VOICE_PROMPT_TYPE_CHARGE.equals(dataType)) {
            return CommonData.VOICE_SETTING_TYPE_CHARGE;
        } else if (VOICE_PROMPT_TYPE_UNCHARGE.equals(dataType)) {
            return CommonData.VOICE_SETTING_TYPE_UNCHARGE;
        } else if (VOICE_PROMPT_TYPE_COLLOECTION.equals(dataType)) {
            return CommonData.VOICE_PAGE_TYPE_CHARGE_ALL;
        } else {
            return 0;
        }
    }


    /**
     * These runtime flags start false by Java default, except show and isShow, which start true.
     * The ints below start at 0 until assigned.
     */
    public static boolean isplaqueStatus;
    public static boolean isdetainmentStatus;
    public static boolean isyinliuStatus;
    public static boolean isdrainageStatus;
    public static String yinliuUrl = "";
    public static String yinliuDownurl = "";

    public static int first;
    public static int firstInterval;
    public static int second;
    public static int secondInterval;
    public static boolean show = true;
    public static boolean plaqueShow;
    public static boolean indexConfig = false;
    public static boolean isShow = true;

    public static String sUserToken = "";
}
