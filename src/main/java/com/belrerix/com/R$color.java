package com.belrerix.com;

/**
 * Every color id here has type byte 0x05. For example, 0x7f050033 is package 0x7f, type 0x05,
 * entry 0x0033. No two fields in this class share a value.
 */
public final class R$color {
    public static final int audio_edit_stroke_color = 0x7f05001d;
    public static final int bg_common = 0x7f050022;
    public static final int black = 0x7f050023;
    public static final int choose_text_selector1 = 0x7f050032;
    /**
     * Each field is a resource id, not a color value. Resolve it through the app's resources
     * before using it as a color.
     */
    public static final int color_1C2433 = 0x7f050033;
    public static final int color_333333 = 0x7f050034;
    public static final int color_5589FA = 0x7f050035;
    public static final int color_96B7F9 = 0x7f050036;
    public static final int color_999999 = 0x7f050037;
    public static final int color_9BAAFA = 0x7f050038;
    public static final int color_BDBDBD = 0x7f050039;
    public static final int color_EBECEF = 0x7f05003a;
    public static final int color_FAFAFA = 0x7f05003b;
    public static final int color_annie = 0x7f05003c;
    public static final int dominant_overlay_fade_to_black = 0x7f050067;
    public static final int dominant_overlay_tint = 0x7f050068;
    public static final int grey = 0x7f050070;
    public static final int light_gray = 0x7f050073;
    public static final int list_gray = 0x7f050074;
    public static final int main_bg = 0x7f050075;
    public static final int main_color = 0x7f050076;
    public static final int purple_500 = 0x7f0500fd;
    public static final int purple_700 = 0x7f0500fe;
    public static final int teal_200 = 0x7f05010d;
    public static final int teal_700 = 0x7f05010e;
    public static final int translucent_background = 0x7f050114;
    public static final int transparent = 0x7f050115;
    public static final int waveform_selected = 0x7f050139;
    public static final int waveform_unselected = 0x7f05013a;
    public static final int white = 0x7f05013b;
    /**
     * Construction always throws, so the constants are only reachable statically.
     */
    public R$color() { throw null; }
}
