package com.rentario.piclibrary;

/**
 * Each value identifies a dimension to look up; it is not the size itself. All share the upper
 * half 0x7f08, and the low halves run 0x0000 to 0x000d without gaps, in name order.
 */
public final class R$dimen {
    public static final int activity_horizontal_margin = 0x7f080000;
    public static final int activity_vertical_margin = 0x7f080001;
    public static final int common_actionbar_back_size = 0x7f080002;
    public static final int common_actionbar_height = 0x7f080003;
    public static final int common_actionbar_img_height = 0x7f080004;
    public static final int common_actionbar_line_height = 0x7f080005;
    public static final int common_actionbar_margin = 0x7f080006;
    public static final int common_actionbar_right_txt_size = 0x7f080007;
    public static final int common_actionbar_rightimage_size = 0x7f080008;
    public static final int common_actionbar_text_margin = 0x7f080009;
    public static final int common_actionbar_tip_height = 0x7f08000a;
    public static final int common_actionbar_title_margin = 0x7f08000b;
    public static final int common_actionbar_title_size = 0x7f08000c;
    public static final int common_actonbar_margin_right = 0x7f08000d;
    public R$dimen() {
        super();
    }
}
