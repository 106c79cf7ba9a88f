package com.rentario.piclibrary;

/**
 * Values identify text to look up; they are not the text. The low halves skip, for example from
 * 0x0002 to 0x0009.
 */
public final class R$string {
    public static final int action_settings = 0x7f0e0002;
    public static final int app_name = 0x7f0e0009;
    public static final int choose_img = 0x7f0e0019;
    public static final int clip_img = 0x7f0e001c;
    public static final int hello_world = 0x7f0e0049;
    public static final int no_pic = 0x7f0e0075;
    public static final int pic_action_settings = 0x7f0e0087;
    public static final int pic_all = 0x7f0e0088;
    public static final int pic_confirm = 0x7f0e0089;
    public static final int pic_name = 0x7f0e008a;
    public static final int pic_sending = 0x7f0e008b;
    public static final int pic_title = 0x7f0e008c;
    public R$string() {
        super();
    }
}
