package com.rentario.piclibrary;

/**
 * All three styles share the upper half 0x7f09.
 */
public final class R$style {
    public static final int AppTheme = 0x7f090001;
    public static final int anim_popup_dir = 0x7f090009;
    public static final int common_line_style = 0x7f09000a;
    public R$style() {
        super();
    }
}
