package com.rentario.piclibrary;

/**
 * Numeric order differs from name order. common_actionbar_back_layout is 0x7f0c0065 but
 * back_imgbtn is 0x7f0c0066, and right_layout 0x7f0c0069 comes before right_View 0x7f0c006a. Every
 * value is distinct, so one value matches exactly one view; compare values, never rely on their
 * ordering.
 */
public final class R$id {
    public static final int common_actionbar_back_imgbtn = 0x7f0c0066;
    public static final int common_actionbar_back_layout = 0x7f0c0065;
    public static final int common_actionbar_home_imgbtn = 0x7f0c0067;
    public static final int common_actionbar_right_View = 0x7f0c006a;
    public static final int common_actionbar_right_btn = 0x7f0c006b;
    public static final int common_actionbar_right_img = 0x7f0c006d;
    public static final int common_actionbar_right_layout = 0x7f0c0069;
    public static final int common_actionbar_right_text = 0x7f0c006c;
    public static final int common_actionbar_title_txt = 0x7f0c0068;
    public static final int id_clipImageLayout = 0x7f0c009b;
    public static final int pic_action_bar = 0x7f0c00a4;
    public static final int pic_bottom_ly = 0x7f0c00a6;
    public static final int pic_camera = 0x7f0c009d;
    public static final int pic_choose = 0x7f0c00a2;
    public static final int pic_choose_dir = 0x7f0c00a7;
    public static final int pic_cutimage_actionbar = 0x7f0c009a;
    public static final int pic_dir_item_count = 0x7f0c00a1;
    public static final int pic_dir_item_image = 0x7f0c009f;
    public static final int pic_dir_item_name = 0x7f0c00a0;
    public static final int pic_gridView = 0x7f0c00a5;
    public static final int pic_item_image = 0x7f0c009c;
    public static final int pic_item_select = 0x7f0c009e;
    public static final int pic_list_dir = 0x7f0c00a3;
    public static final int pic_show_action_bar = 0x7f0c00a8;
    public static final int pic_show_img = 0x7f0c00a9;
    public R$id() {
        super();
    }
}
