package com.belrerix.com;

/**
 * Menu ids use type byte 0x0c, so 0x7f0c0000 has entry 0.
 */
public final class R$menu {
    public static final int bottom_menu = 0x7f0c0000;
    /**
     * Always throws; read the single constant statically.
     */
    public R$menu() { throw null; }
}
