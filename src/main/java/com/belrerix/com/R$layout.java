package com.belrerix.com;

/**
 * Layout ids use type byte 0x0b. For example, 0x7f0b001c is package 0x7f, type 0x0b, entry 0x001c.
 * Pass these to setContentView or LayoutInflater.inflate. They name a whole layout, not a view, so
 * they must not be mixed with R$id values.
 */
public final class R$layout {
    public static final int act_setting_result = 0x7f0b001c;
    public static final int act_voice_edit = 0x7f0b001d;
    public static final int activity_about = 0x7f0b001e;
    public static final int activity_album_detail = 0x7f0b001f;
    public static final int activity_feedback = 0x7f0b0020;
    public static final int activity_login = 0x7f0b0021;
    public static final int activity_main = 0x7f0b0022;
    public static final int activity_privacy = 0x7f0b0023;
    public static final int activity_search = 0x7f0b0024;
    public static final int activity_setting = 0x7f0b0025;
    public static final int activity_splash = 0x7f0b0026;
    public static final int activity_type_charge_detail = 0x7f0b0027;
    public static final int activity_type_detail = 0x7f0b0028;
    public static final int activity_vip = 0x7f0b0029;
    public static final int dialog_delete = 0x7f0b003b;
    public static final int dialog_feed = 0x7f0b003c;
    public static final int dialog_feed_new = 0x7f0b003d;
    public static final int dialog_load_voice = 0x7f0b003e;
    public static final int dialog_open = 0x7f0b003f;
    public static final int dialog_permission = 0x7f0b0040;
    public static final int dialog_privacy = 0x7f0b0041;
    public static final int dialog_privacy_two = 0x7f0b0042;
    public static final int dialog_vip = 0x7f0b0043;
    public static final int dialog_vip_check = 0x7f0b0044;
    public static final int fragment_album = 0x7f0b004e;
    public static final int fragment_custom = 0x7f0b004f;
    public static final int fragment_home = 0x7f0b0050;
    public static final int fragment_home_item = 0x7f0b0051;
    public static final int fragment_mine = 0x7f0b0052;
    public static final int fragment_mine_item = 0x7f0b0053;
    public static final int fragment_record = 0x7f0b0054;
    public static final int fragment_type_charge = 0x7f0b0055;
    public static final int item_album = 0x7f0b0056;
    public static final int item_contact = 0x7f0b0057;
    public static final int item_custom = 0x7f0b0058;
    public static final int item_home = 0x7f0b0059;
    public static final int item_home_tab = 0x7f0b005a;
    public static final int item_home_type_charge_tab = 0x7f0b005b;
    public static final int item_home_type_tab = 0x7f0b005c;
    public static final int item_mine = 0x7f0b005d;
    public static final int item_mine_tab = 0x7f0b005e;
    public static final int item_setting = 0x7f0b005f;
    public static final int item_setting_social = 0x7f0b0060;
    public static final int item_type_charge_tab = 0x7f0b0061;
    public static final int layout_voice_cut_view = 0x7f0b0062;
    /**
     * Numbering jumps from 0x7f0b0062 to 0x7f0b00ac here, so layout ids cannot be computed by
     * offset from a neighbour.
     */
    public static final int pop_any = 0x7f0b00ac;
    public static final int pop_login_out = 0x7f0b00ad;
    public static final int pop_short_extra = 0x7f0b00ae;
    public static final int recycle_charge_iitem = 0x7f0b00b0;
    public static final int tab_custom = 0x7f0b00b7;
    public static final int tab_search_hot = 0x7f0b00b8;
    public static final int tips_layout = 0x7f0b00c8;
    public static final int view_dialog_loading = 0x7f0b00de;
    public static final int window_record = 0x7f0b00df;
    public static final int window_setting = 0x7f0b00e0;
    public static final int yh_dialog_agreement_content = 0x7f0b00e1;
    /**
     * Always throws; the class exists only to hold the static layout ids.
     */
    public R$layout() { throw null; }
}
