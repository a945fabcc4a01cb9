package com.belrerix.com;

public final class R$anim {
    public static final int pop_enter_anim = 0x7f01004e;
    public static final int pop_exit_anim = 0x7f01004f;
    public static final int slide_left_in2 = 0x7f010052;
    public static final int slide_left_out2 = 0x7f010053;
    public static final int slide_right_in2 = 0x7f010054;
    public static final int slide_right_out2 = 0x7f010055;
    /**
     * Always throws, so this holder of static animation ids can never be instantiated.
     */
    public R$anim() { throw null; }
}
