package com.belrerix.com;

/**
 * Drawable ids all carry type byte 0x07. For example, 0x7f070043 is package 0x7f, type 0x07, entry
 * 0x0043. 0x7f marks the application's own package, while framework resources use package 0x01. In
 * this listing the values rise in the same order as the names.
 */
public final class R$drawable {
    /**
     * These are static final ints set from literals, so javac copies each value into every class
     * that reads it. Changing a number here has no effect on code already compiled against the old
     * value until that code is recompiled too.
     */
    public static final int abc_spinner_mtrl_am_alpha = 0x7f070043;
    public static final int arrow_black_left = 0x7f070055;
    public static final int bg_black_r13 = 0x7f070058;
    public static final int bg_black_r20 = 0x7f070059;
    public static final int bg_black_r30 = 0x7f07005a;
    public static final int bg_blue_r10 = 0x7f07005b;
    public static final int bg_blue_r12 = 0x7f07005c;
    public static final int bg_blue_r14 = 0x7f07005d;
    public static final int bg_blue_r2 = 0x7f07005e;
    public static final int bg_blue_r20 = 0x7f07005f;
    public static final int bg_blue_r3 = 0x7f070060;
    public static final int bg_blue_r30 = 0x7f070061;
    public static final int bg_blue_r40 = 0x7f070062;
    public static final int bg_blue_r50 = 0x7f070063;
    public static final int bg_blue_r6 = 0x7f070064;
    public static final int bg_blue_r8 = 0x7f070065;
    public static final int bg_bottom_white_r25 = 0x7f070066;
    public static final int bg_btn_30 = 0x7f070067;
    public static final int bg_btn_vip = 0x7f070068;
    public static final int bg_chat_left_r10 = 0x7f070069;
    public static final int bg_chat_right_r10 = 0x7f07006a;
    public static final int bg_circular_purple_25 = 0x7f07006b;
    public static final int bg_circular_purple_25_border = 0x7f07006c;
    public static final int bg_contact = 0x7f07006d;
    public static final int bg_dialog = 0x7f07006e;
    public static final int bg_dialog_black = 0x7f07006f;
    public static final int bg_dialog_open = 0x7f070070;
    public static final int bg_dialog_private = 0x7f070071;
    public static final int bg_gray_chat_btn = 0x7f070072;
    public static final int bg_gray_r10 = 0x7f070073;
    public static final int bg_gray_r13 = 0x7f070074;
    public static final int bg_gray_r14 = 0x7f070075;
    public static final int bg_gray_r15 = 0x7f070076;
    public static final int bg_gray_r18 = 0x7f070077;
    public static final int bg_gray_r18_left = 0x7f070078;
    public static final int bg_gray_r18_right = 0x7f070079;
    public static final int bg_gray_r20 = 0x7f07007a;
    public static final int bg_gray_r5 = 0x7f07007b;
    public static final int bg_gray_r6 = 0x7f07007c;
    public static final int bg_gray_r8 = 0x7f07007d;
    public static final int bg_green_r10 = 0x7f07007e;
    public static final int bg_green_r13 = 0x7f07007f;
    public static final int bg_green_r15 = 0x7f070080;
    public static final int bg_green_r20 = 0x7f070081;
    public static final int bg_green_r30 = 0x7f070082;
    public static final int bg_green_r8 = 0x7f070083;
    public static final int bg_item_custom_btn = 0x7f070084;
    public static final int bg_pink_r11 = 0x7f070085;
    public static final int bg_pink_r30 = 0x7f070086;
    public static final int bg_type_item_r10 = 0x7f070087;
    public static final int bg_vip_item_nomal = 0x7f070088;
    public static final int bg_vip_item_select = 0x7f070089;
    public static final int bg_vip_item_top_normal = 0x7f07008a;
    public static final int bg_vip_item_top_select = 0x7f07008b;
    public static final int bg_vip_pay_way = 0x7f07008c;
    public static final int bg_vip_pop = 0x7f07008d;
    public static final int bg_vip_pop_content = 0x7f07008e;
    public static final int bg_vip_pop_content_btn = 0x7f07008f;
    public static final int bg_vip_pop_content_text = 0x7f070090;
    public static final int bg_vip_right_8 = 0x7f070091;
    public static final int bg_vip_time = 0x7f070092;
    public static final int bg_white_r10 = 0x7f070093;
    public static final int bg_white_r11 = 0x7f070094;
    public static final int bg_white_r14 = 0x7f070095;
    public static final int bg_white_r15 = 0x7f070096;
    public static final int bg_white_r16 = 0x7f070097;
    public static final int bg_white_r20 = 0x7f070098;
    public static final int bg_white_r25 = 0x7f070099;
    public static final int bg_white_r30 = 0x7f07009a;
    public static final int bg_white_r4 = 0x7f07009b;
    public static final int bg_white_r5 = 0x7f07009c;
    public static final int bg_white_r8 = 0x7f07009d;
    public static final int bg_white_r9 = 0x7f07009e;
    public static final int bg_write_input_r13 = 0x7f07009f;
    public static final int btn_common = 0x7f0700a6;
    public static final int btn_common_r16 = 0x7f0700a7;
    public static final int btn_window_select = 0x7f0700ac;
    public static final int buy_count_close = 0x7f0700ad;
    public static final int circle_gray = 0x7f0700ae;
    public static final int close_check = 0x7f0700af;
    public static final int close_uncheck = 0x7f0700b0;
    public static final int contact_bg = 0x7f0700b1;
    public static final int contact_delete = 0x7f0700b2;
    public static final int icon_cursor = 0x7f0700ec;
    public static final int icon_custom_vip_tag = 0x7f0700ed;
    public static final int icon_setting_ok = 0x7f0700ee;
    public static final int icon_thumb_left = 0x7f0700ef;
    public static final int icon_voice_edit_name_clear = 0x7f0700f0;
    public static final int icon_voice_edit_pause = 0x7f0700f1;
    public static final int icon_voice_edit_play = 0x7f0700f2;
    public static final int img_loading_sl = 0x7f0700f3;
    public static final int light_gray_raduis20_bg = 0x7f0700f4;
    public static final int line_history_more_seleter = 0x7f0700f5;
    public static final int line_role_seleter = 0x7f0700f6;
    public static final int line_type_charge = 0x7f0700f7;
    public static final int load = 0x7f0700f8;
    /**
     * The same name exists in R$id with another value (0x7f0801c5). The differing type byte keeps
     * the two apart, so passing this id where a view id is expected finds nothing.
     */
    public static final int loading = 0x7f0700f9;
    public static final int login_agree = 0x7f0700fb;
    public static final int main_bottom_navigation = 0x7f0700fc;
    public static final int main_bottom_tab1 = 0x7f0700fd;
    public static final int main_bottom_tab2 = 0x7f0700fe;
    public static final int main_bottom_tab3 = 0x7f0700ff;
    public static final int main_bottom_tab4 = 0x7f070100;
    public static final int permission_notify = 0x7f070122;
    public static final int permission_wallpaper = 0x7f070123;
    public static final int picture_image_placeholder = 0x7f07015c;
    public static final int progress_bg = 0x7f070174;
    public static final int seek_czy_bar_bg = 0x7f070175;
    public static final int seek_czy_bar_bg4 = 0x7f070176;
    public static final int setting_play = 0x7f070177;
    public static final int setting_playing = 0x7f070178;
    public static final int setting_result_fail = 0x7f070179;
    public static final int setting_result_tips = 0x7f07017a;
    public static final int setting_tips_bg = 0x7f07017b;
    public static final int setting_tips_down = 0x7f07017c;
    public static final int setting_wapper_bg = 0x7f07017d;
    public static final int shape_voice_edit_name_bg = 0x7f07017e;
    public static final int shape_voice_edit_save_btn = 0x7f07017f;
    public static final int shape_white_cor_10 = 0x7f070180;
    public static final int shape_white_cor_translate = 0x7f070181;
    public static final int shape_white_cor_translate2 = 0x7f070182;
    public static final int shape_white_radius_10dp = 0x7f070183;
    public static final int speaking = 0x7f070184;
    public static final int suggest_submit_selector = 0x7f070185;
    /**
     * Values are not contiguous: the previous field is 0x7f070185 and this one is 0x7f0701cf.
     * Never derive one drawable id from another by adding an offset; always name the field.
     */
    public static final int vip_pay_on = 0x7f0701cf;
    public static final int voice = 0x7f0701d0;
    public static final int voice_default_bg = 0x7f0701d1;
    public static final int voice_load = 0x7f0701d2;
    public static final int voice_loading = 0x7f0701d3;
    public static final int voice_record_bg = 0x7f0701d4;
    public static final int white_empty_raduis3_bg = 0x7f0701d5;
    public static final int white_raduis20_top_bg = 0x7f0701d6;
    public static final int window_setting_alarm = 0x7f0701d7;
    public static final int window_setting_charge = 0x7f0701d8;
    public static final int window_setting_msg = 0x7f0701d9;
    public static final int window_setting_pause = 0x7f0701da;
    public static final int window_setting_play = 0x7f0701db;
    public static final int window_setting_qq = 0x7f0701dc;
    public static final int window_setting_select = 0x7f0701dd;
    public static final int window_setting_uncharge = 0x7f0701de;
    public static final int window_setting_unselect = 0x7f0701df;
    public static final int window_setting_weixin = 0x7f0701e0;
    public static final int yellow_raduis20_bg = 0x7f0701e1;
    /**
     * Any instantiation throws a NullPointerException, so the class serves only as a namespace for
     * these constants.
     */
    public R$drawable() { throw null; }
}
