package com.rentario.piclibrary;

/**
 * These are static final ints, so classes that use them get the number built in. Changing a value
 * here leaves classes already built against it holding the old one. Every value shares the upper
 * half 0x7f0b.
 */
public final class R$color {
    public static final int common_actionbar_bg_color = 0x7f0b0026;
    public static final int common_actionbar_button_color = 0x7f0b0027;
    public static final int common_actionbar_button_press_color = 0x7f0b0028;
    public static final int common_actionbar_line = 0x7f0b0029;
    public static final int common_actionbar_right_btn_color = 0x7f0b002a;
    public static final int common_actionbar_right_btn_trans = 0x7f0b002b;
    public static final int common_actionbar_right_txt_color = 0x7f0b002c;
    public static final int common_actionbar_tip_bg = 0x7f0b002d;
    public static final int common_actionbar_tip_txt_color = 0x7f0b002e;
    public static final int common_actionbar_txt_color = 0x7f0b002f;
    public static final int common_actionbar_txt_press_color = 0x7f0b0030;
    public static final int trance2 = 0x7f0b00a5;
    public static final int white = 0x7f0b00b5;
    public static final int white1 = 0x7f0b00b6;
    public R$color() {
        super();
    }
}
