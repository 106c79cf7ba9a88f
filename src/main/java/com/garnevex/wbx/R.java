package com.garnevex.wbx;

public final class R {
    /**
     * Each constant is a resource ID of the form 0xPPTTEEEE: package byte 0x7f, type byte 0x02 for
     * every drawable in this class, and a 16-bit entry index. For example, act_transfer_top =
     * 0x7f020000 is entry 0.
     */
    public static final class drawable {
        /**
         * Entries are numbered in the string order of their names. Adding or renaming a drawable
         * therefore shifts the index of every name sorted after it. Code should refer to the field,
         * never to a copied hex literal.
         */
        public static final int act_transfer_top = 0x7f020000;
        public static final int afafa = 0x7f020001;
        public static final int alarm_ic = 0x7f020002;
        public static final int alarm_left = 0x7f020003;
        public static final int battery_ic = 0x7f020004;
        public static final int battery_progress = 0x7f020005;
        public static final int battery_progress_bg = 0x7f020006;
        public static final int btn_bg_tranblak = 0x7f020007;
        public static final int chat_add_ic = 0x7f020008;
        public static final int chat_face_ic = 0x7f020009;
        public static final int chat_left_ic = 0x7f02000a;
        public static final int chat_press_speak_btn = 0x7f02000b;
        public static final int chat_press_speak_btn_normal = 0x7f02000c;
        public static final int chat_press_speak_btn_pressed = 0x7f02000d;
        public static final int chat_send_btn_selector = 0x7f02000e;
        public static final int chat_tool_audio = 0x7f02000f;
        public static final int chat_tool_camera = 0x7f020010;
        public static final int chat_tool_hongbao = 0x7f020011;
        public static final int chat_tool_location = 0x7f020012;
        public static final int chat_tool_photo = 0x7f020013;
        public static final int chat_tool_send_file = 0x7f020014;
        public static final int chat_tool_transfer = 0x7f020015;
        public static final int chat_tool_video = 0x7f020016;
        public static final int chatting_biaoqing_btn_normal = 0x7f020017;
        public static final int chatting_setmode_keyboard_btn = 0x7f020018;
        public static final int chatting_setmode_keyboard_btn_normal = 0x7f020019;
        public static final int chatting_setmode_keyboard_btn_pressed = 0x7f02001a;
        public static final int chatting_setmode_voice_btn = 0x7f02001b;
        public static final int chatting_setmode_voice_btn_normal = 0x7f02001c;
        public static final int chatting_setmode_voice_btn_pressed = 0x7f02001d;
        public static final int circle = 0x7f02001e;
        public static final int coming_call_clock_white = 0x7f02001f;
        public static final int coming_call_message_white = 0x7f020020;
        public static final int coming_call_phone = 0x7f020021;
        public static final int common_actionbar_font = 0x7f020022;
        public static final int common_actionbar_home = 0x7f020023;
        public static final int common_actionbar_return_btn = 0x7f020024;
        public static final int common_actionbar_return_btn_normal = 0x7f020025;
        public static final int common_actionbar_return_btn_pressed = 0x7f020026;
        public static final int common_actionbar_return_line = 0x7f020027;
        public static final int cursor = 0x7f020028;
        public static final int delete_expression = 0x7f020029;
        /**
         * The order is by character, not by number. expression_2x_1 (0x2a = 42) is followed by
         * expression_2x_10 (43) and expression_2x_100 (44), and expression_2x_2 only comes at 0x3b =
         * 59. Adding a counter to expression_2x_1 to reach face n picks the wrong image, so map
         * numbers to fields explicitly.
         */
        public static final int expression_2x_1 = 0x7f02002a;
        public static final int expression_2x_10 = 0x7f02002b;
        public static final int expression_2x_100 = 0x7f02002c;
        public static final int expression_2x_101 = 0x7f02002d;
        public static final int expression_2x_102 = 0x7f02002e;
        public static final int expression_2x_103 = 0x7f02002f;
        public static final int expression_2x_104 = 0x7f020030;
        public static final int expression_2x_105 = 0x7f020031;
        public static final int expression_2x_11 = 0x7f020032;
        public static final int expression_2x_12 = 0x7f020033;
        public static final int expression_2x_13 = 0x7f020034;
        public static final int expression_2x_14 = 0x7f020035;
        public static final int expression_2x_15 = 0x7f020036;
        public static final int expression_2x_16 = 0x7f020037;
        public static final int expression_2x_17 = 0x7f020038;
        public static final int expression_2x_18 = 0x7f020039;
        public static final int expression_2x_19 = 0x7f02003a;
        public static final int expression_2x_2 = 0x7f02003b;
        public static final int expression_2x_20 = 0x7f02003c;
        public static final int expression_2x_21 = 0x7f02003d;
        public static final int expression_2x_22 = 0x7f02003e;
        public static final int expression_2x_23 = 0x7f02003f;
        public static final int expression_2x_24 = 0x7f020040;
        public static final int expression_2x_25 = 0x7f020041;
        public static final int expression_2x_26 = 0x7f020042;
        public static final int expression_2x_27 = 0x7f020043;
        public static final int expression_2x_28 = 0x7f020044;
        public static final int expression_2x_29 = 0x7f020045;
        public static final int expression_2x_3 = 0x7f020046;
        public static final int expression_2x_30 = 0x7f020047;
        public static final int expression_2x_31 = 0x7f020048;
        public static final int expression_2x_32 = 0x7f020049;
        public static final int expression_2x_33 = 0x7f02004a;
        public static final int expression_2x_34 = 0x7f02004b;
        public static final int expression_2x_35 = 0x7f02004c;
        public static final int expression_2x_36 = 0x7f02004d;
        public static final int expression_2x_37 = 0x7f02004e;
        public static final int expression_2x_38 = 0x7f02004f;
        public static final int expression_2x_39 = 0x7f020050;
        public static final int expression_2x_4 = 0x7f020051;
        public static final int expression_2x_40 = 0x7f020052;
        public static final int expression_2x_41 = 0x7f020053;
        public static final int expression_2x_42 = 0x7f020054;
        public static final int expression_2x_43 = 0x7f020055;
        public static final int expression_2x_44 = 0x7f020056;
        public static final int expression_2x_45 = 0x7f020057;
        public static final int expression_2x_46 = 0x7f020058;
        public static final int expression_2x_47 = 0x7f020059;
        public static final int expression_2x_48 = 0x7f02005a;
        public static final int expression_2x_49 = 0x7f02005b;
        public static final int expression_2x_5 = 0x7f02005c;
        public static final int expression_2x_50 = 0x7f02005d;
        public static final int expression_2x_51 = 0x7f02005e;
        public static final int expression_2x_52 = 0x7f02005f;
        public static final int expression_2x_53 = 0x7f020060;
        public static final int expression_2x_54 = 0x7f020061;
        public static final int expression_2x_55 = 0x7f020062;
        public static final int expression_2x_56 = 0x7f020063;
        public static final int expression_2x_57 = 0x7f020064;
        public static final int expression_2x_58 = 0x7f020065;
        public static final int expression_2x_59 = 0x7f020066;
        public static final int expression_2x_6 = 0x7f020067;
        public static final int expression_2x_60 = 0x7f020068;
        public static final int expression_2x_61 = 0x7f020069;
        public static final int expression_2x_62 = 0x7f02006a;
        public static final int expression_2x_63 = 0x7f02006b;
        public static final int expression_2x_64 = 0x7f02006c;
        public static final int expression_2x_65 = 0x7f02006d;
        public static final int expression_2x_66 = 0x7f02006e;
        public static final int expression_2x_67 = 0x7f02006f;
        public static final int expression_2x_68 = 0x7f020070;
        public static final int expression_2x_69 = 0x7f020071;
        public static final int expression_2x_7 = 0x7f020072;
        public static final int expression_2x_70 = 0x7f020073;
        public static final int expression_2x_71 = 0x7f020074;
        public static final int expression_2x_72 = 0x7f020075;
        public static final int expression_2x_73 = 0x7f020076;
        public static final int expression_2x_74 = 0x7f020077;
        public static final int expression_2x_75 = 0x7f020078;
        public static final int expression_2x_76 = 0x7f020079;
        public static final int expression_2x_77 = 0x7f02007a;
        public static final int expression_2x_78 = 0x7f02007b;
        public static final int expression_2x_79 = 0x7f02007c;
        public static final int expression_2x_8 = 0x7f02007d;
        public static final int expression_2x_80 = 0x7f02007e;
        public static final int expression_2x_81 = 0x7f02007f;
        public static final int expression_2x_82 = 0x7f020080;
        public static final int expression_2x_83 = 0x7f020081;
        public static final int expression_2x_84 = 0x7f020082;
        public static final int expression_2x_85 = 0x7f020083;
        public static final int expression_2x_86 = 0x7f020084;
        public static final int expression_2x_87 = 0x7f020085;
        public static final int expression_2x_88 = 0x7f020086;
        public static final int expression_2x_89 = 0x7f020087;
        public static final int expression_2x_9 = 0x7f020088;
        public static final int expression_2x_90 = 0x7f020089;
        public static final int expression_2x_91 = 0x7f02008a;
        public static final int expression_2x_92 = 0x7f02008b;
        public static final int expression_2x_93 = 0x7f02008c;
        public static final int expression_2x_94 = 0x7f02008d;
        public static final int expression_2x_95 = 0x7f02008e;
        public static final int expression_2x_96 = 0x7f02008f;
        public static final int expression_2x_97 = 0x7f020090;
        public static final int expression_2x_98 = 0x7f020091;
        /**
         * expression_2x_99 at 0x92 closes an unbroken run of 105 entries, 0x2a through 0x92. Every
         * suffix from 1 to 105 appears once, just not in numeric order.
         */
        public static final int expression_2x_99 = 0x7f020092;
        /**
         * The f_static block sorts the same way: f_static_00, f_static_01, then f_static_010 through
         * f_static_019, and only then f_static_02. f_static_01 and f_static_010 are different names
         * and different images. The block covers 63 entries, 0x93 through 0xd1.
         */
        public static final int f_static_00 = 0x7f020093;
        public static final int f_static_01 = 0x7f020094;
        public static final int f_static_010 = 0x7f020095;
        public static final int f_static_011 = 0x7f020096;
        public static final int f_static_012 = 0x7f020097;
        public static final int f_static_013 = 0x7f020098;
        public static final int f_static_014 = 0x7f020099;
        public static final int f_static_015 = 0x7f02009a;
        public static final int f_static_016 = 0x7f02009b;
        public static final int f_static_017 = 0x7f02009c;
        public static final int f_static_018 = 0x7f02009d;
        public static final int f_static_019 = 0x7f02009e;
        public static final int f_static_02 = 0x7f02009f;
        public static final int f_static_020 = 0x7f0200a0;
        public static final int f_static_021 = 0x7f0200a1;
        public static final int f_static_022 = 0x7f0200a2;
        public static final int f_static_023 = 0x7f0200a3;
        public static final int f_static_024 = 0x7f0200a4;
        public static final int f_static_025 = 0x7f0200a5;
        public static final int f_static_026 = 0x7f0200a6;
        public static final int f_static_027 = 0x7f0200a7;
        public static final int f_static_028 = 0x7f0200a8;
        public static final int f_static_029 = 0x7f0200a9;
        public static final int f_static_03 = 0x7f0200aa;
        public static final int f_static_030 = 0x7f0200ab;
        public static final int f_static_031 = 0x7f0200ac;
        public static final int f_static_032 = 0x7f0200ad;
        public static final int f_static_033 = 0x7f0200ae;
        public static final int f_static_034 = 0x7f0200af;
        public static final int f_static_035 = 0x7f0200b0;
        public static final int f_static_036 = 0x7f0200b1;
        public static final int f_static_037 = 0x7f0200b2;
        public static final int f_static_038 = 0x7f0200b3;
        public static final int f_static_039 = 0x7f0200b4;
        public static final int f_static_04 = 0x7f0200b5;
        public static final int f_static_040 = 0x7f0200b6;
        public static final int f_static_041 = 0x7f0200b7;
        public static final int f_static_042 = 0x7f0200b8;
        public static final int f_static_043 = 0x7f0200b9;
        public static final int f_static_044 = 0x7f0200ba;
        public static final int f_static_045 = 0x7f0200bb;
        public static final int f_static_046 = 0x7f0200bc;
        public static final int f_static_047 = 0x7f0200bd;
        public static final int f_static_048 = 0x7f0200be;
        public static final int f_static_049 = 0x7f0200bf;
        public static final int f_static_05 = 0x7f0200c0;
        public static final int f_static_050 = 0x7f0200c1;
        public static final int f_static_051 = 0x7f0200c2;
        public static final int f_static_052 = 0x7f0200c3;
        public static final int f_static_053 = 0x7f0200c4;
        public static final int f_static_054 = 0x7f0200c5;
        public static final int f_static_055 = 0x7f0200c6;
        public static final int f_static_056 = 0x7f0200c7;
        public static final int f_static_057 = 0x7f0200c8;
        public static final int f_static_058 = 0x7f0200c9;
        public static final int f_static_059 = 0x7f0200ca;
        public static final int f_static_06 = 0x7f0200cb;
        public static final int f_static_060 = 0x7f0200cc;
        public static final int f_static_061 = 0x7f0200cd;
        public static final int f_static_062 = 0x7f0200ce;
        public static final int f_static_07 = 0x7f0200cf;
        public static final int f_static_08 = 0x7f0200d0;
        /**
         * f_static_09 at 0xd1 is the last of the f_static block, and gif1 follows at 0xd2. Any new
         * f_static name moves this boundary.
         */
        public static final int f_static_09 = 0x7f0200d1;
        public static final int gif1 = 0x7f0200d2;
        public static final int gif2 = 0x7f0200d3;
        public static final int gray_corners = 0x7f0200d4;
        public static final int header_he = 0x7f0200d5;
        public static final int header_i = 0x7f0200d6;
        public static final int home_page_pannel = 0x7f0200d7;
        public static final int hongbao_header_bg = 0x7f0200d8;
        public static final int hongbao_ping_ic = 0x7f0200d9;
        public static final int hongbao_received = 0x7f0200da;
        public static final int hongbao_top_bg = 0x7f0200db;
        public static final int hr_back_text_selector_white = 0x7f0200dc;
        public static final int ic_arrow_down = 0x7f0200dd;
        public static final int ic_arrow_up = 0x7f0200de;
        public static final int ic_launcher = 0x7f0200df;
        public static final int icon = 0x7f0200e0;
        public static final int icon_back = 0x7f0200e1;
        public static final int icon_groupinfo = 0x7f0200e2;
        /**
         * idle_bg_0 through idle_bg_6 sit at consecutive entries 0xe3 to 0xe9 only because their
         * suffixes are single digits. An idle_bg_10 would sort between idle_bg_1 and idle_bg_2 and
         * push the later ones up by one.
         */
        public static final int idle_bg_0 = 0x7f0200e3;
        public static final int idle_bg_1 = 0x7f0200e4;
        public static final int idle_bg_2 = 0x7f0200e5;
        public static final int idle_bg_3 = 0x7f0200e6;
        public static final int idle_bg_4 = 0x7f0200e7;
        public static final int idle_bg_5 = 0x7f0200e8;
        public static final int idle_bg_6 = 0x7f0200e9;
        public static final int idle_bottom_bg = 0x7f0200ea;
        public static final int idle_call = 0x7f0200eb;
        public static final int idle_camara = 0x7f0200ec;
        public static final int idle_message = 0x7f0200ed;
        public static final int indicator_normal = 0x7f0200ee;
        public static final int indicator_selected = 0x7f0200ef;
        public static final int iphone_top = 0x7f0200f0;
        public static final int jze = 0x7f0200f1;
        public static final int line = 0x7f0200f2;
        public static final int main_bg = 0x7f0200f3;
        public static final int main_wx_chat = 0x7f0200f4;
        public static final int main_wx_friend = 0x7f0200f5;
        public static final int main_wx_hongbao = 0x7f0200f6;
        public static final int main_wx_transfer = 0x7f0200f7;
        public static final int mask = 0x7f0200f8;
        public static final int menu_bg = 0x7f0200f9;
        /**
         * A view ID named mobile_net also exists, with value 0x7f0c0081. The type byte keeps the two
         * apart, so passing one where the other is expected still compiles but points at a resource of
         * the wrong kind.
         */
        public static final int mobile_net = 0x7f0200fa;
        public static final int msg_hongbao_send = 0x7f0200fb;
        public static final int msg_hongbao_send_he = 0x7f0200fc;
        public static final int msg_img_receive = 0x7f0200fd;
        public static final int msg_img_send_i = 0x7f0200fe;
        public static final int msg_text_bg_receive = 0x7f0200ff;
        public static final int msg_text_bg_send = 0x7f020100;
        public static final int msg_transfer_receive_he = 0x7f020101;
        public static final int msg_transfer_receive_i = 0x7f020102;
        public static final int msg_transfer_send_he = 0x7f020103;
        public static final int msg_transfer_send_i = 0x7f020104;
        /**
         * The four newyear_* drawables (0x7f020105 to 0x7f020108) share their names with view IDs
         * 0x7f0c002b to 0x7f0c002e. Which number a reference gets depends only on the class it is
         * qualified with.
         */
        public static final int newyear_comingcall = 0x7f020105;
        public static final int newyear_idle = 0x7f020106;
        public static final int newyear_springparty = 0x7f020107;
        public static final int newyear_springparty_menu = 0x7f020108;
        public static final int no_data = 0x7f020109;
        public static final int no_network = 0x7f02010a;
        public static final int open_icon = 0x7f02010b;
        public static final int pan_anecdotes = 0x7f02010c;
        public static final int pic_dir = 0x7f02010d;
        public static final int pic_dir_choose = 0x7f02010e;
        public static final int pic_no = 0x7f02010f;
        public static final int pic_selected = 0x7f020110;
        public static final int pic_signup_change_avatar = 0x7f020111;
        public static final int pic_unselected = 0x7f020112;
        public static final int selector = 0x7f020113;
        public static final int spot_mask = 0x7f020114;
        public static final int spring_party_footer = 0x7f020115;
        public static final int spring_party_header = 0x7f020116;
        public static final int spring_party_meunu_header = 0x7f020117;
        public static final int type_select_btn = 0x7f020118;
        public static final int type_select_btn_nor = 0x7f020119;
        public static final int type_select_btn_pressed = 0x7f02011a;
        public static final int white_circle = 0x7f02011b;
        public static final int white_radius = 0x7f02011c;
        public static final int wifi_ic = 0x7f02011d;
        public static final int wx_circle_add = 0x7f02011e;
        public static final int wx_circle_agree_drawber = 0x7f02011f;
        public static final int wx_circle_agree_ic = 0x7f020120;
        public static final int wx_circle_bottom = 0x7f020121;
        public static final int wx_circle_bottom_bar = 0x7f020122;
        public static final int wx_circle_comment_drawber = 0x7f020123;
        public static final int wx_circle_comment_ic = 0x7f020124;
        public static final int wx_circle_more = 0x7f020125;
        public static final int wx_circle_more_bg = 0x7f020126;
        public static final int wx_header_default = 0x7f020127;
        public static final int wx_item_time_bg = 0x7f020128;
        public static final int year_bottom_ioc = 0x7f020129;
        /**
         * yellow_corners holds the highest drawable entry, 0x12a = 298. With entries 0 through 298 all
         * used, this class holds 299 drawables.
         */
        public static final int yellow_corners = 0x7f02012a;
    }

    /**
     * View ID constants, all with type byte 0x0c. Unlike the drawables, their entry indices do not
     * follow name order: drag_view is entry 0x00 and FILL is entry 0x0d. findViewById with an ID
     * absent from the inflated layout returns null, not an error.
     */
    public static final class id {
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

    /**
     * Integer resource IDs with type byte 0x0d. Each field is a key for Resources.getInteger, not the
     * integer value itself.
     */
    public static final class integer {
        public static final int default_circle_indicator_orientation = 0x7f0d0000;
        public static final int default_title_indicator_footer_indicator_style = 0x7f0d0001;
        public static final int default_title_indicator_line_position = 0x7f0d0002;
        public static final int default_underline_indicator_fade_delay = 0x7f0d0003;
        public static final int default_underline_indicator_fade_length = 0x7f0d0004;
    }
}
