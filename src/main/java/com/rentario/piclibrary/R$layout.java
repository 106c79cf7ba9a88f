package com.rentario.piclibrary;

/**
 * Each value names a layout to inflate. All share the upper half 0x7f04 and differ only in the low
 * half.
 */
public final class R$layout {
    public static final int common_actionbar_view = 0x7f04000e;
    public static final int pic_cutimage_activity = 0x7f04002b;
    public static final int pic_grid_item = 0x7f04002c;
    public static final int pic_list_dir_item = 0x7f04002d;
    public static final int pic_list_dir_view = 0x7f04002e;
    public static final int pic_main_activity = 0x7f04002f;
    public static final int pic_show_img_activity = 0x7f040030;
    public R$layout() {
        super();
    }
}
