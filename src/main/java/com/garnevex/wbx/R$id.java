package com.garnevex.wbx;

/**
 * View ID constants, all with type byte 0x0c. Unlike the drawables, their entry indices do not
 * follow name order: drag_view is entry 0x00 and FILL is entry 0x0d. findViewById with an ID
 * absent from the inflated layout returns null, not an error.
 */
public final class R$id {
    /**
     * FILL and STROKE differ from fill (0x7f0c0006) and stroke (0x7f0c0007) only in case. Java
     * names are case-sensitive, so these are four distinct IDs with four distinct values.
     */
    public static final int FILL = 0x7f0c000d;
    public static final int STROKE = 0x7f0c000e;
    /**
     * action_settings holds the highest entry, 0xb2 = 178. Entries 0 through 178 are all used,
     * giving 179 IDs with no gaps.
     */
    public static final int action_settings = 0x7f0c00b2;
    public static final int actor_tv = 0x7f0c008e;
    public static final int agree_container_layout = 0x7f0c0055;
    public static final int agree_layout = 0x7f0c0054;
    public static final int agree_tv = 0x7f0c0052;
    public static final int anim_layout = 0x7f0c0030;
    public static final int bar_bottom = 0x7f0c003e;
    public static final int bar_time_tv = 0x7f0c0085;
    public static final int battery_view = 0x7f0c0086;
    public static final int bevel = 0x7f0c000b;
    public static final int bg_layout = 0x7f0c00af;
    public static final int bottom = 0x7f0c0012;
    public static final int btn_more = 0x7f0c0047;
    public static final int btn_press_to_speak = 0x7f0c0042;
    public static final int btn_send = 0x7f0c0048;
    public static final int btn_set_mode_keyboard = 0x7f0c0041;
    public static final int btn_set_mode_voice = 0x7f0c0040;
    public static final int butt = 0x7f0c0008;
    public static final int call_layout = 0x7f0c0089;
    public static final int camera_tv = 0x7f0c005b;
    public static final int click_retry_layout1 = 0x7f0c0096;
    public static final int comment_container_layout = 0x7f0c0058;
    public static final int comment_layout = 0x7f0c0057;
    public static final int comment_tv = 0x7f0c0053;
    public static final int common_actionbar_back_imgbtn = 0x7f0c0066;
    public static final int common_actionbar_back_layout = 0x7f0c0065;
    public static final int common_actionbar_home_imgbtn = 0x7f0c0067;
    public static final int common_actionbar_right_View = 0x7f0c006a;
    public static final int common_actionbar_right_btn = 0x7f0c006b;
    public static final int common_actionbar_right_img = 0x7f0c006d;
    public static final int common_actionbar_right_layout = 0x7f0c0069;
    public static final int common_actionbar_right_text = 0x7f0c006c;
    public static final int common_actionbar_title_txt = 0x7f0c0068;
    public static final int container_layout = 0x7f0c0059;
    public static final int content_tv = 0x7f0c004e;
    public static final int count_des_tv = 0x7f0c007e;
    public static final int count_tv = 0x7f0c007d;
    public static final int country_tv = 0x7f0c001c;
    public static final int custom_botton = 0x7f0c008f;
    public static final int date_tv = 0x7f0c0029;
    public static final int des_tv = 0x7f0c008b;
    public static final int divider = 0x7f0c007c;
    public static final int divider3 = 0x7f0c0026;
    public static final int divider_bottom = 0x7f0c008c;
    public static final int divider_top = 0x7f0c0087;
    /**
     * drad_view (0x1e) and drag_view (0x00) are separate IDs. Using one in place of the other
     * compiles, but the lookup finds no view or a different one.
     */
    public static final int drad_view = 0x7f0c001e;
    public static final int drag_view = 0x7f0c0000;
    public static final int ed1 = 0x7f0c0021;
    public static final int ed2 = 0x7f0c0023;
    public static final int ed3 = 0x7f0c0025;
    public static final int edittext_layout = 0x7f0c0043;
    public static final int et_sendmessage = 0x7f0c0044;
    public static final int fill = 0x7f0c0006;
    public static final int flag_iv = 0x7f0c0088;
    public static final int focus_view = 0x7f0c0027;
    public static final int gallery_tv = 0x7f0c005a;
    public static final int gifImageView = 0x7f0c002f;
    /**
     * grid_view (0x19) and gridview (0x6e) are distinct IDs, as are list_view (0x2a) and listview
     * (0x3a). A layout using one spelling is not found through the other.
     */
    public static final int grid_view = 0x7f0c0019;
    public static final int gridview = 0x7f0c006e;
    public static final int group_hongbao_receive = 0x7f0c0060;
    public static final int group_hongbao_send = 0x7f0c0061;
    public static final int head_iv = 0x7f0c00ae;
    public static final int header_iv = 0x7f0c001d;
    public static final int header_iv_small = 0x7f0c0078;
    public static final int hongbao_after_tv = 0x7f0c0072;
    public static final int hongbao_content_tv = 0x7f0c0074;
    public static final int hongbao_ping_iv = 0x7f0c0073;
    public static final int hongbao_total_tv = 0x7f0c0075;
    public static final int hongbao_who_tv = 0x7f0c0071;
    public static final int id_clipImageLayout = 0x7f0c009b;
    public static final int img_back = 0x7f0c0034;
    public static final int img_grid = 0x7f0c004f;
    public static final int img_iv = 0x7f0c00b1;
    public static final int img_right = 0x7f0c0037;
    public static final int indicator = 0x7f0c004c;
    public static final int item_total_tv = 0x7f0c0079;
    public static final int items_layout = 0x7f0c0077;
    public static final int iv_emoticons_checked = 0x7f0c0046;
    public static final int iv_emoticons_normal = 0x7f0c0045;
    public static final int iv_expression = 0x7f0c00aa;
    public static final int iv_show = 0x7f0c0098;
    public static final int layout1 = 0x7f0c0070;
    public static final int layout2 = 0x7f0c007a;
    public static final int left = 0x7f0c0004;
    public static final int list_view = 0x7f0c002a;
    public static final int listview = 0x7f0c003a;
    public static final int liuyan_tv = 0x7f0c0076;
    public static final int ll_btn_container = 0x7f0c004d;
    public static final int ll_face_container = 0x7f0c004a;
    public static final int loading = 0x7f0c0095;
    public static final int mic_image = 0x7f0c003c;
    public static final int miter = 0x7f0c000c;
    public static final int mobile_net = 0x7f0c0081;
    public static final int more = 0x7f0c0049;
    public static final int more_iv = 0x7f0c0050;
    public static final int more_layout = 0x7f0c0051;
    public static final int name_tv = 0x7f0c001b;
    public static final int net_name = 0x7f0c0083;
    public static final int net_tv = 0x7f0c0082;
    /**
     * new_year_bt (entry 0x01) is unrelated to the newyear_* view IDs below it and to the
     * drawables of those names.
     */
    public static final int new_year_bt = 0x7f0c0001;
    public static final int newyear_comingcall = 0x7f0c002c;
    public static final int newyear_idle = 0x7f0c002b;
    public static final int newyear_springparty = 0x7f0c002d;
    public static final int newyear_springparty_menu = 0x7f0c002e;
    public static final int none = 0x7f0c000f;
    public static final int num_tv = 0x7f0c008a;
    public static final int pannel_layout = 0x7f0c0014;
    public static final int pb_load_more = 0x7f0c0039;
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
    public static final int progressbar = 0x7f0c0097;
    public static final int receive_time_tv = 0x7f0c0064;
    public static final int recording_hint = 0x7f0c003d;
    public static final int right = 0x7f0c0005;
    public static final int rl_bottom = 0x7f0c003f;
    public static final int root_view = 0x7f0c001a;
    public static final int round = 0x7f0c0009;
    public static final int save_text = 0x7f0c0094;
    public static final int scroll_view = 0x7f0c006f;
    public static final int shimmer_tv = 0x7f0c001f;
    public static final int single_hongbao_receive = 0x7f0c005e;
    public static final int single_hongbao_send = 0x7f0c005f;
    public static final int skip_tv = 0x7f0c0031;
    public static final int space_layout = 0x7f0c0056;
    public static final int square = 0x7f0c000a;
    public static final int stroke = 0x7f0c0007;
    public static final int sub_title = 0x7f0c0036;
    public static final int tag = 0x7f0c0002;
    public static final int tag_expandable_text_view_reused = 0x7f0c0003;
    public static final int time_tv = 0x7f0c0028;
    public static final int title_layout = 0x7f0c007f;
    public static final int top = 0x7f0c0013;
    public static final int top_bar = 0x7f0c0032;
    public static final int top_bg_layout = 0x7f0c0080;
    public static final int total_tv = 0x7f0c0062;
    public static final int transfer_time_tv = 0x7f0c0063;
    public static final int triangle = 0x7f0c0010;
    public static final int tv1 = 0x7f0c0020;
    public static final int tv2 = 0x7f0c0022;
    public static final int tv3 = 0x7f0c0024;
    public static final int tv_des = 0x7f0c0099;
    public static final int txt_left = 0x7f0c0033;
    public static final int txt_right = 0x7f0c0038;
    public static final int txt_title = 0x7f0c0035;
    public static final int type_des_tv = 0x7f0c00b0;
    public static final int type_tv = 0x7f0c008d;
    public static final int underline = 0x7f0c0011;
    public static final int update_bar_img = 0x7f0c00ab;
    public static final int update_bar_pro = 0x7f0c00ac;
    public static final int update_bar_title = 0x7f0c00ad;
    public static final int vPager = 0x7f0c004b;
    public static final int view_hongbao = 0x7f0c0091;
    public static final int view_photo = 0x7f0c0090;
    public static final int view_talk = 0x7f0c003b;
    public static final int view_transfer = 0x7f0c0092;
    public static final int view_transfer1 = 0x7f0c0093;
    public static final int who_tv = 0x7f0c007b;
    public static final int wifi_net = 0x7f0c0084;
    public static final int wx_chat_iv = 0x7f0c0015;
    public static final int wx_friend_iv = 0x7f0c0017;
    public static final int wx_hongbao_iv = 0x7f0c0016;
    public static final int wx_transfer_iv = 0x7f0c0018;
    public static final int yead_hongbao_receive = 0x7f0c005c;
    public static final int yead_hongbao_send = 0x7f0c005d;
}
