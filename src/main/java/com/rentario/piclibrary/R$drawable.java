package com.rentario.piclibrary;

/**
 * The low halves are not contiguous. common_actionbar_return_line is 0x0027 and
 * hr_back_text_selector_white jumps to 0x00dc, so no value can be worked out from its neighbour.
 */
public final class R$drawable {
    public static final int common_actionbar_font = 0x7f020022;
    public static final int common_actionbar_home = 0x7f020023;
    public static final int common_actionbar_return_btn = 0x7f020024;
    public static final int common_actionbar_return_btn_normal = 0x7f020025;
    public static final int common_actionbar_return_btn_pressed = 0x7f020026;
    public static final int common_actionbar_return_line = 0x7f020027;
    public static final int hr_back_text_selector_white = 0x7f0200dc;
    public static final int icon_back = 0x7f0200e1;
    public static final int pic_dir = 0x7f02010d;
    public static final int pic_dir_choose = 0x7f02010e;
    public static final int pic_no = 0x7f02010f;
    public static final int pic_selected = 0x7f020110;
    public static final int pic_signup_change_avatar = 0x7f020111;
    public static final int pic_unselected = 0x7f020112;
    public R$drawable() {
        super();
    }
}
