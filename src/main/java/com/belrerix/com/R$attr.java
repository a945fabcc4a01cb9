package com.belrerix.com;

/**
 * Attribute ids use type byte 0x03. For example, 0x7f0300d4 splits into package 0x7f, type 0x03
 * and entry 0x00d4.
 */
public final class R$attr {
    public static final int clearButtonDrawable = 0x7f0300d4;
    public static final int clearButtonMode = 0x7f0300d5;
    public static final int degree = 0x7f030144;
    public static final int imageThumbCornerRadius = 0x7f0301f8;
    public static final int visualize_ratio = 0x7f03050a;
    public static final int zedgeActionBarPopupTheme = 0x7f030527;
    public static final int zedgeActionBarTheme = 0x7f030528;
    public static final int zedgeCloseIcon = 0x7f030529;
    public static final int zedgeCornerRadius = 0x7f03052a;
    public static final int zedgeCornerRadiusBottom = 0x7f03052b;
    public static final int zedgeCornerRadiusEnd = 0x7f03052c;
    public static final int zedgeCornerRadiusHeightPercent = 0x7f03052d;
    public static final int zedgeCornerRadiusStart = 0x7f03052e;
    public static final int zedgeCornerRadiusTop = 0x7f03052f;
    public static final int zedgeCornerRadiusWidthPercent = 0x7f030530;
    public static final int zedgeCropCircle = 0x7f030531;
    /**
     * Any instantiation throws, so read the fields statically.
     */
    public R$attr() { throw null; }
}
