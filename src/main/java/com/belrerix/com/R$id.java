package com.belrerix.com;

/**
 * View ids use type byte 0x08. For example, 0x7f080058 is package 0x7f, type 0x08, entry 0x0058.
 * Ids are unique within this class, but one id may be assigned to views in several layouts.
 * findViewById then returns the first match in the subtree searched, or null when no view in that
 * subtree carries the id. Values are constant expressions, so they can appear as case labels in a
 * switch inside this module.
 */
public final class R$id {
    public static final int always = 0x7f080058;
    public static final int bottomNavigation = 0x7f080076;
    public static final int bottom_view = 0x7f08007a;
    public static final int bottom_view_line = 0x7f08007b;
    public static final int cancel_btn = 0x7f08009f;
    public static final int cl_name = 0x7f0800b6;
    public static final int custom_title = 0x7f0800d0;
    public static final int edit = 0x7f080117;
    public static final int editContact = 0x7f080118;
    public static final int editContent = 0x7f080119;
    public static final int edtActVoiceEdit_name = 0x7f08011b;
    public static final int edtItemSettingSocial_name = 0x7f08011c;
    public static final int et_code = 0x7f080122;
    public static final int et_content = 0x7f080123;
    public static final int et_phone = 0x7f080124;
    public static final int flag_text = 0x7f080138;
    public static final int flow = 0x7f08013b;
    public static final int homepage_container = 0x7f080155;
    public static final int im_background = 0x7f080160;
    public static final int im_top = 0x7f080161;
    public static final int isReadIv = 0x7f080170;
    public static final int item_card = 0x7f080172;
    public static final int itembg_ll = 0x7f080175;
    public static final int itemname_tv = 0x7f080176;
    public static final int iv = 0x7f080177;
    public static final int ivActSettingResult_back = 0x7f080178;
    public static final int ivItemSetting_select = 0x7f08017b;
    public static final int ivWindowRecord_close = 0x7f08017e;
    public static final int ivWx = 0x7f08017f;
    public static final int iv_alarm = 0x7f080180;
    public static final int iv_alipay = 0x7f080181;
    public static final int iv_back = 0x7f080183;
    public static final int iv_bg = 0x7f080184;
    public static final int iv_charge = 0x7f080185;
    public static final int iv_clear = 0x7f080186;
    public static final int iv_close = 0x7f080187;
    public static final int iv_copy = 0x7f080188;
    public static final int iv_cover = 0x7f080189;
    public static final int iv_group = 0x7f08018d;
    public static final int iv_head = 0x7f08018e;
    public static final int iv_line = 0x7f08018f;
    public static final int iv_msg = 0x7f080190;
    public static final int iv_name_clear = 0x7f080192;
    public static final int iv_pic = 0x7f080194;
    public static final int iv_play = 0x7f080195;
    public static final int iv_play_status = 0x7f080196;
    public static final int iv_qq = 0x7f080198;
    public static final int iv_record = 0x7f080199;
    public static final int iv_setting = 0x7f08019a;
    public static final int iv_uncharge = 0x7f08019b;
    public static final int iv_wechat = 0x7f08019d;
    public static final int iv_wx = 0x7f08019e;
    public static final int iv_wxpay = 0x7f08019f;
    public static final int linearLayout = 0x7f0801b2;
    public static final int ll_alipay = 0x7f0801b5;
    public static final int ll_all = 0x7f0801b6;
    public static final int ll_hot = 0x7f0801b8;
    public static final int ll_item = 0x7f0801b9;
    public static final int ll_play = 0x7f0801ba;
    public static final int ll_record = 0x7f0801bb;
    public static final int ll_search = 0x7f0801bc;
    public static final int ll_setting_ok = 0x7f0801bd;
    public static final int ll_wxpay = 0x7f0801be;
    /**
     * A drawable with the same name has a different value (0x7f0700f9). Both constants are plain
     * ints, so the compiler will not catch one being passed where the other belongs, and a view
     * lookup with the drawable value returns null.
     */
    public static final int loading = 0x7f0801c5;
    /**
     * This differs from the field above only by case in its name and has its own value
     * (0x7f0801c6). Swapping the two compiles cleanly but looks up a different view.
     */
    public static final int loadingView = 0x7f0801c6;
    public static final int login_out_btn = 0x7f0801ca;
    public static final int lott_voice = 0x7f0801cc;
    public static final int menu_album = 0x7f0801e4;
    public static final int menu_custom = 0x7f0801e6;
    public static final int menu_home = 0x7f0801e7;
    public static final int menu_mine = 0x7f0801e9;
    public static final int never = 0x7f080219;
    public static final int ok_btn = 0x7f080225;
    public static final int open = 0x7f080229;
    public static final int open_tip = 0x7f08022a;
    public static final int price_tv = 0x7f08024d;
    public static final int rbItemSetting_all = 0x7f080256;
    public static final int rbItemSetting_any = 0x7f080257;
    public static final int rcvItemSettingSocial_name = 0x7f080258;
    public static final int rcvWindowSetting_content = 0x7f080259;
    public static final int read_btn = 0x7f08025a;
    public static final int refreshLayout = 0x7f08025e;
    public static final int rgItemSetting_friends = 0x7f080263;
    public static final int rl_bg = 0x7f08026b;
    public static final int rl_chongdian = 0x7f08026c;
    public static final int rl_item = 0x7f08026d;
    public static final int rl_laidian = 0x7f08026e;
    public static final int rl_naozhong = 0x7f08026f;
    public static final int rl_title = 0x7f080270;
    public static final int rl_top = 0x7f080271;
    public static final int rl_vip = 0x7f080272;
    public static final int rl_wx = 0x7f080273;
    public static final int rv_content = 0x7f080279;
    public static final int sb_load_voice = 0x7f08027e;
    public static final int seek_bar = 0x7f080291;
    /**
     * These two happen to be adjacent (0x7f0802ac and 0x7f0802ad), but nothing here keeps them so.
     * Compare against each field rather than computing one from the other.
     */
    public static final int sort_btn0 = 0x7f0802ac;
    public static final int sort_btn1 = 0x7f0802ad;
    public static final int splash_container = 0x7f0802b1;
    public static final int splash_container_half_size = 0x7f0802b2;
    public static final int splash_half_size_image = 0x7f0802b3;
    public static final int splash_half_size_layout = 0x7f0802b4;
    public static final int tab_layout = 0x7f0802d4;
    public static final int tips_msg = 0x7f0802fd;
    public static final int tips_title = 0x7f0802fe;
    public static final int title = 0x7f0802ff;
    public static final int topPanel = 0x7f080308;
    public static final int tv = 0x7f080320;
    public static final int tvActSettingResult_auth = 0x7f080321;
    public static final int tvActSettingResult_wallpaper = 0x7f080322;
    public static final int tvDialogLoad_hint = 0x7f080325;
    public static final int tvItemContace_name = 0x7f080326;
    public static final int tvItemSettingSocial_add = 0x7f080327;
    public static final int tvItemSetting_name = 0x7f080328;
    public static final int tvItemSetting_num = 0x7f080329;
    public static final int tvWindowRecord_duration = 0x7f08032b;
    public static final int tvWindowRecord_play = 0x7f08032c;
    public static final int tvWindowSetting_name = 0x7f08032d;
    public static final int tvWindowSetting_set = 0x7f08032e;
    public static final int tvWindowSetting_time = 0x7f08032f;
    public static final int tv_agreement = 0x7f080333;
    public static final int tv_all = 0x7f080334;
    public static final int tv_any = 0x7f080335;
    public static final int tv_aoubt = 0x7f080336;
    public static final int tv_beian = 0x7f08033c;
    public static final int tv_choose = 0x7f08033d;
    public static final int tv_content = 0x7f08033f;
    public static final int tv_customer = 0x7f080341;
    public static final int tv_cut = 0x7f080342;
    public static final int tv_del = 0x7f080343;
    public static final int tv_des = 0x7f080344;
    public static final int tv_end = 0x7f080347;
    public static final int tv_extra = 0x7f080348;
    public static final int tv_feedback = 0x7f080349;
    public static final int tv_free = 0x7f08034b;
    public static final int tv_hour = 0x7f08034e;
    public static final int tv_id = 0x7f08034f;
    public static final int tv_load_voice = 0x7f080351;
    public static final int tv_login = 0x7f080352;
    public static final int tv_logout = 0x7f080353;
    public static final int tv_minute = 0x7f080356;
    public static final int tv_name = 0x7f08035a;
    public static final int tv_name_title = 0x7f08035b;
    public static final int tv_num = 0x7f08035c;
    public static final int tv_ok = 0x7f08035d;
    public static final int tv_open = 0x7f08035e;
    public static final int tv_original = 0x7f08035f;
    public static final int tv_price = 0x7f080362;
    public static final int tv_private = 0x7f080363;
    public static final int tv_quit = 0x7f080365;
    public static final int tv_reset = 0x7f080366;
    public static final int tv_save = 0x7f080367;
    public static final int tv_search = 0x7f080368;
    public static final int tv_second = 0x7f080369;
    public static final int tv_send = 0x7f08036b;
    public static final int tv_set = 0x7f08036c;
    public static final int tv_star = 0x7f08036e;
    public static final int tv_sure = 0x7f08036f;
    public static final int tv_time = 0x7f080370;
    public static final int tv_tip = 0x7f080371;
    public static final int tv_tips = 0x7f080372;
    public static final int tv_tips1 = 0x7f080373;
    public static final int tv_title = 0x7f080374;
    public static final int tv_top = 0x7f080375;
    public static final int tv_total = 0x7f080376;
    public static final int tv_use = 0x7f080377;
    public static final int tv_version = 0x7f080378;
    public static final int tv_voice = 0x7f080379;
    public static final int unlessEditing = 0x7f080381;
    public static final int viewPager = 0x7f08038c;
    public static final int view_blank = 0x7f08038d;
    public static final int view_bottom = 0x7f08038e;
    public static final int view_top = 0x7f080394;
    /**
     * Entries here skip values: 0x7f08032f is followed by 0x7f080333, and 0x7f080379 by
     * 0x7f080381. Any code that iterates over a numeric range of ids would hit values that no
     * field in this class names.
     */
    public static final int vlvWindowRecord_ware = 0x7f08039b;
    public static final int voiceCut = 0x7f08039c;
    public static final int webview = 0x7f08039e;
    public static final int whileEditing = 0x7f0803a0;
    public static final int yh_express_container = 0x7f0803ad;
    /**
     * Throws on every call, so only the static fields are usable.
     */
    public R$id() { throw null; }
}
