package com.ralbetec.jalnoren.policemen;

public final class R {

    public static final class anim {
        public static final int fade_in = 0x7f050000;
        public static final int fade_out = 0x7f050001;
        public static final int slide_left_in = 0x7f050002;
        public static final int slide_left_out = 0x7f050003;
        public static final int slide_right_in = 0x7f050004;
        public static final int slide_right_out = 0x7f050005;
    }

    public static final class attr {
        public static final int height = 0x7f010000;
        public static final int layoutManager = 0x7f010002;
        public static final int reverseLayout = 0x7f010004;
        public static final int spanCount = 0x7f010003;
        public static final int stackFromEnd = 0x7f010005;
        public static final int width = 0x7f010001;
    }

    public static final class dimen {
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f090000;
        public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f090001;
        public static final int item_touch_helper_swipe_escape_velocity = 0x7f090002;
    }

    public static final class drawable {
        public static final int app_banner = 0x7f020000;
        public static final int app_icon = 0x7f020001;
        public static final int bb_bbad_progress_textview_style = 0x7f020002;
        public static final int bb_progress_bus_anim = 0x7f020003;
        public static final int bdp_update_bg_dialog_btn = 0x7f020004;
        public static final int bdp_update_bg_dialog_content = 0x7f020005;
        public static final int bdp_update_bg_dialog_title = 0x7f020006;
        public static final int bdp_update_logo = 0x7f020007;
        public static final int bdp_update_progress_download = 0x7f020008;
        public static final int native_ad_frame = 0x7f020009;
        public static final int text_view_border = 0x7f02000a;
    }

    public static final class id {
        public static final int bb_bbad_frame_view = 0x7f0a0010;
        public static final int bb_bbad_frame_view_btn_close = 0x7f0a0001;
        public static final int bb_bbad_loading_imageview = 0x7f0a0002;
        public static final int bb_bbad_loading_view = 0x7f0a000e;
        public static final int bb_bbad_native_bottomad = 0x7f0a0004;
        public static final int bb_bbad_native_close_btn = 0x7f0a0009;
        public static final int bb_bbad_native_content = 0x7f0a0003;
        public static final int bb_bbad_native_content_button = 0x7f0a0006;
        public static final int bb_bbad_native_content_image = 0x7f0a0005;
        public static final int bb_bbad_native_frame = 0x7f0a0007;
        public static final int bb_bbad_native_frame_ad = 0x7f0a0008;
        public static final int bb_bbad_progress_view = 0x7f0a000f;
        public static final int bb_bbad_progress_view_textview = 0x7f0a000a;
        public static final int bb_bbad_video_view = 0x7f0a000d;
        public static final int bb_bbad_video_view_bbvideoview = 0x7f0a000b;
        public static final int bb_bbad_web_view = 0x7f0a000c;
        public static final int bb_bbad_web_view_webview = 0x7f0a0011;
        public static final int bb_custom_dialog_exit_btn_cancel = 0x7f0a0015;
        public static final int bb_custom_dialog_exit_btn_exit = 0x7f0a0014;
        public static final int bb_custom_dialog_exit_image_button = 0x7f0a0013;
        public static final int bb_custom_dialog_exit_textview_title = 0x7f0a0012;
        public static final int bb_custom_dialog_invoke_btn_cancel = 0x7f0a0019;
        public static final int bb_custom_dialog_invoke_btn_invoke = 0x7f0a0018;
        public static final int bb_custom_dialog_invoke_textview_content = 0x7f0a0017;
        public static final int bb_custom_dialog_invoke_textview_title = 0x7f0a0016;
        public static final int bb_html_adview_content_02 = 0x7f0a001c;
        public static final int bb_html_adview_content_02_bottom = 0x7f0a001f;
        public static final int bb_html_adview_content_02_top = 0x7f0a001d;
        public static final int bb_html_adview_frame = 0x7f0a001a;
        public static final int bb_html_adview_frame_01 = 0x7f0a001b;
        public static final int bb_html_adview_frame_03 = 0x7f0a0020;
        public static final int bb_html_adview_webview = 0x7f0a001e;
        public static final int bb_html_adview_webview_banner = 0x7f0a0021;
        public static final int btn_action_1 = 0x7f0a0025;
        public static final int item_touch_helper_previous_elevation = 0x7f0a0000;
        public static final int lin_other_btns = 0x7f0a0026;
        public static final int txt_action_2 = 0x7f0a0027;
        public static final int txt_action_3 = 0x7f0a0028;
        public static final int txt_main_tip = 0x7f0a0023;
        public static final int txt_minor_tip = 0x7f0a0024;
        public static final int txt_title = 0x7f0a0022;
    }

    public static final class layout {
        public static final int act_splash = 0x7f040000;
        public static final int bb_bbad_frame_view = 0x7f040001;
        public static final int bb_bbad_loading_view = 0x7f040002;
        public static final int bb_bbad_native_view = 0x7f040003;
        public static final int bb_bbad_progress_view = 0x7f040004;
        public static final int bb_bbad_video_view = 0x7f040005;
        public static final int bb_bbad_view = 0x7f040006;
        public static final int bb_bbad_web_view = 0x7f040007;
        public static final int bb_custom_dialog_exit = 0x7f040008;
        public static final int bb_custom_dialog_invoke = 0x7f040009;
        public static final int bb_html_adview = 0x7f04000a;
        public static final int bb_html_adview_banner = 0x7f04000b;
        public static final int bdp_update_activity_confirm_dialog = 0x7f04000c;
    }

    public static final class mipmap {
        public static final int jalnoren_ad_back_btn = 0x7f030000;
        public static final int jalnoren_ad_clo_btn = 0x7f030001;
        public static final int jalnoren_web_back_button = 0x7f030002;
        public static final int jalnoren_web_navigation = 0x7f030003;
        public static final int jalnoren_web_net_error = 0x7f030004;
        public static final int jalnoren_web_no_network = 0x7f030005;
        public static final int bbad_video_close_btn = 0x7f030006;
        public static final int bbad_vidoe_frame = 0x7f030007;
        public static final int black = 0x7f030008;
        public static final int btnback = 0x7f030009;
        public static final int bus_anim_1 = 0x7f03000a;
        public static final int bus_anim_2 = 0x7f03000b;
        public static final int bus_anim_3 = 0x7f03000c;
        public static final int bus_anim_4 = 0x7f03000d;
        public static final int frame_ad = 0x7f03000e;
        public static final int ic_launcher = 0x7f03000f;
        public static final int native_ad_close_btn = 0x7f030010;
        public static final int native_ad_frame = 0x7f030011;
        public static final int native_ad_frame_vertical = 0x7f030012;
        public static final int native_amusement = 0x7f030013;
        public static final int native_amusement_v = 0x7f030014;
        public static final int nativead_babybusworld = 0x7f030015;
        public static final int nativead_babybusworld_v = 0x7f030016;
        public static final int nativead_worldland = 0x7f030017;
        public static final int nativead_worldland_v = 0x7f030018;
        public static final int splash = 0x7f030019;
        public static final int trans = 0x7f03001a;
        public static final int use_ad_jalnoren_blue = 0x7f03001b;
        public static final int use_ad_jalnoren_wihte = 0x7f03001c;
        public static final int use_ad_close_btn = 0x7f03001d;
        public static final int use_ad_video_frame = 0x7f03001e;
        public static final int video_ad_default_a005 = 0x7f03001f;
        public static final int video_ad_default_a005_vertical = 0x7f030020;
    }

    public static final class raw {
        public static final int splash = 0x7f060000;
    }

    public static final class string {
        public static final int DeleteOrReturn = 0x7f080009;
        public static final int GCloud_GameId = 0x7f080058;
        public static final int GCloud_GameKey = 0x7f080059;
        public static final int GCloud_LeapUrl = 0x7f08005a;
        public static final int action_settings = 0x7f08000a;
        public static final int actionbar_activity_not_found = 0x7f08000b;
        public static final int app_name = 0x7f08000c;
        public static final int jalnoren_share_cancel = 0x7f08000d;
        public static final int jalnoren_share_complete = 0x7f08000e;
        public static final int jalnoren_share_error = 0x7f08000f;
        public static final int jalnoren_share_loading_content = 0x7f080010;
        public static final int jalnoren_share_loading_title = 0x7f080011;
        public static final int jalnoren_share_site = 0x7f080012;
        public static final int jalnoren_share_site_url = 0x7f080013;
        public static final int bb_continue = 0x7f080014;
        public static final int bb_do_you_want_to_download = 0x7f080015;
        public static final int bb_download_complete = 0x7f080016;
        public static final int bb_downloading = 0x7f08005b;
        public static final int bb_downloading___ = 0x7f080017;
        public static final int bb_exit = 0x7f080018;
        public static final int bb_invoke_content_first_part = 0x7f080019;
        public static final int bb_invoke_content_last_part = 0x7f08001a;
        public static final int bb_invoke_title = 0x7f08001b;
        public static final int bb_network_not_available = 0x7f08001c;
        public static final int bb_pause = 0x7f08001d;
        public static final int bb_please_turn_on_wifi = 0x7f08001e;
        public static final int bb_please_wait = 0x7f08001f;
        public static final int bb_rate_us = 0x7f080020;
        public static final int bb_ready_to_download = 0x7f080021;
        public static final int bb_resume = 0x7f080022;
        public static final int bb_try_product = 0x7f080023;
        public static final int bbad_loading = 0x7f080024;
        public static final int bbad_loading_error = 0x7f080025;
        public static final int bbad_video_will_start_in = 0x7f080026;
        public static final int bdp_update_action_download = 0x7f08005c;
        public static final int bdp_update_action_install = 0x7f08005d;
        public static final int bdp_update_as_action_cancel = 0x7f08005e;
        public static final int bdp_update_as_action_install = 0x7f08005f;
        public static final int bdp_update_as_download_complete = 0x7f080060;
        public static final int bdp_update_as_install_tip = 0x7f080061;
        public static final int bdp_update_as_notify_tip = 0x7f080062;
        public static final int bdp_update_as_notify_title = 0x7f080063;
        public static final int bdp_update_download_complete = 0x7f080064;
        public static final int bdp_update_download_main_tip = 0x7f080065;
        public static final int bdp_update_ignore = 0x7f080066;
        public static final int bdp_update_install_main_tip = 0x7f080067;
        public static final int bdp_update_minor_tip = 0x7f080068;
        public static final int bdp_update_new_download = 0x7f080069;
        public static final int bdp_update_not_now = 0x7f08006a;
        public static final int bdp_update_request_net_error = 0x7f08006b;
        public static final int bdp_update_title_as = 0x7f08006c;
        public static final int bdp_update_title_download = 0x7f08006d;
        public static final int bdp_update_title_install = 0x7f08006e;
        public static final int cancel = 0x7f080027;
        public static final int codelayout = 0x7f080028;
        public static final int codelayout2 = 0x7f080029;
        public static final int customlayout = 0x7f08002a;
        public static final int drm_message_dialog_check_failed = 0x7f080000;
        public static final int drm_message_dialog_gamebox_not_agreed = 0x7f080001;
        public static final int drm_message_dialog_get_drm_sign_failed = 0x7f080002;
        public static final int drm_message_dialog_get_drm_sign_failed_no_internet = 0x7f080003;
        public static final int drm_message_dialog_hiapp_not_agreed = 0x7f080004;
        public static final int drm_message_dialog_hiapp_not_installed = 0x7f080005;
        public static final int drm_message_dialog_loading = 0x7f080006;
        public static final int drm_message_dialog_not_logged = 0x7f080007;
        public static final int drm_message_dialog_user_interrupt = 0x7f080008;
        public static final int intro = 0x7f08002b;
        public static final int isdownload = 0x7f08002c;
        public static final int isupdate = 0x7f08002d;
        public static final int no = 0x7f08002e;
        public static final int noImage = 0x7f08002f;
        public static final int nohint = 0x7f080030;
        public static final int quitOrReturn = 0x7f080031;
        public static final int shareText_1 = 0x7f080032;
        public static final int shareText_2 = 0x7f080033;
        public static final int sycameralibrary_btn_cancel = 0x7f080034;
        public static final int sycameralibrary_btn_ok = 0x7f080035;
        public static final int sycameralibrary_capture_success = 0x7f080036;
        public static final int sycameralibrary_loading_content = 0x7f080037;
        public static final int sycameralibrary_loading_title = 0x7f080038;
        public static final int sycameralibrary_save_this_photo = 0x7f080039;
        public static final int txt_popName = 0x7f08003a;
        public static final int txt_sms = 0x7f08003b;
        public static final int txt_title = 0x7f08003c;
        public static final int umeng_example_fb_home_btn_simple = 0x7f08003d;
        public static final int umeng_example_home_btn_ad = 0x7f08003e;
        public static final int umeng_example_home_btn_analytics = 0x7f08003f;
        public static final int umeng_example_home_btn_fb = 0x7f080040;
        public static final int umeng_example_home_btn_plus = 0x7f080041;
        public static final int umeng_example_home_btn_tools = 0x7f080042;
        public static final int umeng_example_home_btn_update = 0x7f080043;
        public static final int umeng_example_home_btn_xp = 0x7f080044;
        public static final int umeng_example_home_btn_xp_ufp = 0x7f080045;
        public static final int umeng_example_home_hint_wait = 0x7f080046;
        public static final int umeng_example_xp_home_btn_banner = 0x7f080047;
        public static final int umeng_example_xp_home_btn_banner_ufp = 0x7f080048;
        public static final int umeng_example_xp_home_btn_container = 0x7f080049;
        public static final int umeng_example_xp_home_btn_container_header = 0x7f08004a;
        public static final int umeng_example_xp_home_btn_custom = 0x7f08004b;
        public static final int umeng_example_xp_home_btn_handler = 0x7f08004c;
        public static final int umeng_example_xp_home_btn_handler_ufp = 0x7f08004d;
        public static final int umeng_example_xp_home_btn_push_header = 0x7f08004e;
        public static final int umeng_example_xp_home_btn_tab = 0x7f08004f;
        public static final int umeng_example_xp_home_btn_textlink = 0x7f080050;
        public static final int umeng_example_xp_home_btn_wap = 0x7f080051;
        public static final int umeng_example_xp_home_btn_wap_ufp = 0x7f080052;
        public static final int umeng_example_xp_home_handler_icons = 0x7f080053;
        public static final int update = 0x7f080054;
        public static final int version = 0x7f080055;
        public static final int xmllayout = 0x7f080056;
        public static final int yes = 0x7f080057;
    }

    public static final class style {
        public static final int AppBaseTheme = 0x7f070000;
        public static final int bdp_update_dialog_style = 0x7f070001;
        public static final int bdp_update_dialog_style_fullscreen = 0x7f070002;
        public static final int bdp_update_progress_download = 0x7f070003;
    }

    public static final class styleable {
        public static final int[] BBImageView = {0x7f010000, 0x7f010001};
        public static final int BBImageView_height = 0;
        public static final int BBImageView_width = 1;
        public static final int[] RecyclerView = {0x010100c4, 0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005};
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_layoutManager = 1;
        public static final int RecyclerView_reverseLayout = 3;
        public static final int RecyclerView_spanCount = 2;
        public static final int RecyclerView_stackFromEnd = 4;
    }
}
