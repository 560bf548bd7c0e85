package com.jalnoren.platformsystem;

public final class R {
	public static final class anim {
		public static final int fade_in=0x7f050000;
		public static final int fade_out=0x7f050001;
		public static final int slide_left_in=0x7f050002;
		public static final int slide_left_out=0x7f050003;
		public static final int slide_right_in=0x7f050004;
		public static final int slide_right_out=0x7f050005;
	}
	public static final class attr {
		public static final int height=0x7f010000;
		public static final int layoutManager=0x7f010002;
		public static final int reverseLayout=0x7f010004;
		public static final int spanCount=0x7f010003;
		public static final int stackFromEnd=0x7f010005;
		public static final int width=0x7f010001;
	}
	public static final class string {
		public static final int app_name=0x7f08000c;
		public static final int bb_downloading=0x7f08005b;
		public static final int bb_network_not_available=0x7f08001c;
		public static final int bb_please_turn_on_wifi=0x7f08001e;
		public static final int bb_ready_to_download=0x7f080021;
		public static final int bbad_loading=0x7f080024;
		public static final int bbad_video_will_start_in=0x7f080026;
		/*
       ** drm message
       */
		public static final int drm_message_dialog_check_failed=0x7f080000;
		public static final int drm_message_dialog_gamebox_not_agreed=0x7f080001;
		public static final int drm_message_dialog_get_drm_sign_failed=0x7f080002;
		public static final int drm_message_dialog_get_drm_sign_failed_no_internet=0x7f080003;
		public static final int drm_message_dialog_hiapp_not_agreed=0x7f080004;
		public static final int drm_message_dialog_hiapp_not_installed=0x7f080005;
		public static final int drm_message_dialog_loading=0x7f080006;
		public static final int drm_message_dialog_not_logged=0x7f080007;
		public static final int drm_message_dialog_user_interrupt=0x7f080008;
	}
	public static final class drawable {
		public static final int bb_bbad_progress_textview_style=0x7f020002;
		public static final int bb_progress_bus_anim=0x7f020003;
		public static final int native_ad_frame=0x7f020009;
	}
	public static final class id {
		public static final int bb_bbad_frame_view=0x7f0a0010;
		public static final int bb_bbad_frame_view_btn_close=0x7f0a0001;
		public static final int bb_bbad_loading_imageview=0x7f0a0002;
		public static final int bb_bbad_loading_view=0x7f0a000e;
		public static final int bb_bbad_native_bottomad=0x7f0a0004;
		public static final int bb_bbad_native_close_btn=0x7f0a0009;
		public static final int bb_bbad_native_content=0x7f0a0003;
		public static final int bb_bbad_native_content_button=0x7f0a0006;
		public static final int bb_bbad_native_content_image=0x7f0a0005;
		public static final int bb_bbad_native_frame=0x7f0a0007;
		public static final int bb_bbad_native_frame_ad=0x7f0a0008;
		public static final int bb_bbad_progress_view=0x7f0a000f;
		public static final int bb_bbad_progress_view_textview=0x7f0a000a;
		public static final int bb_bbad_video_view=0x7f0a000d;
		public static final int bb_bbad_video_view_bbvideoview=0x7f0a000b;
		public static final int bb_bbad_web_view=0x7f0a000c;
		public static final int bb_bbad_web_view_webview=0x7f0a0011;
		public static final int bb_custom_dialog_exit_btn_cancel=0x7f0a0015;
		public static final int bb_custom_dialog_exit_btn_exit=0x7f0a0014;
		public static final int bb_custom_dialog_exit_image_button=0x7f0a0013;
		public static final int bb_custom_dialog_exit_textview_title=0x7f0a0012;
		public static final int bb_custom_dialog_invoke_btn_cancel=0x7f0a0019;
		public static final int bb_custom_dialog_invoke_btn_invoke=0x7f0a0018;
		public static final int bb_custom_dialog_invoke_textview_content=0x7f0a0017;
		public static final int bb_custom_dialog_invoke_textview_title=0x7f0a0016;
		public static final int bb_html_adview_content_02=0x7f0a001c;
		public static final int bb_html_adview_content_02_bottom=0x7f0a001f;
		public static final int bb_html_adview_content_02_top=0x7f0a001d;
		public static final int bb_html_adview_frame=0x7f0a001a;
		public static final int bb_html_adview_frame_01=0x7f0a001b;
		public static final int bb_html_adview_frame_03=0x7f0a0020;
		public static final int bb_html_adview_webview=0x7f0a001e;
		public static final int bb_html_adview_webview_banner=0x7f0a0021;
		public static final int item_touch_helper_previous_elevation=0x7f0a0000;
	}
	public static final class layout {
		public static final int act_splash=0x7f040000;
		public static final int bb_bbad_frame_view=0x7f040001;
		public static final int bb_bbad_loading_view=0x7f040002;
		public static final int bb_bbad_native_view=0x7f040003;
		public static final int bb_bbad_progress_view=0x7f040004;
		public static final int bb_bbad_video_view=0x7f040005;
		public static final int bb_bbad_view=0x7f040006;
		public static final int bb_bbad_web_view=0x7f040007;
		public static final int bb_custom_dialog_exit=0x7f040008;
		public static final int bb_custom_dialog_invoke=0x7f040009;
		public static final int bb_html_adview=0x7f04000a;
		public static final int bb_html_adview_banner=0x7f04000b;
	}
	public static final class dimen {
		public static final int item_touch_helper_max_drag_scroll_per_frame=0x7f090000;
		public static final int item_touch_helper_swipe_escape_max_velocity=0x7f090001;
		public static final int item_touch_helper_swipe_escape_velocity=0x7f090002;
	}
	public static final class mipmap {
		public static final int jalnoren_web_back_button=0x7f030002;
		public static final int jalnoren_web_net_error=0x7f030004;
		public static final int jalnoren_web_no_network=0x7f030005;
		public static final int black=0x7f030008;
		public static final int btnback=0x7f030009;
		public static final int bus_anim_1=0x7f03000a;
		public static final int bus_anim_2=0x7f03000b;
		public static final int bus_anim_3=0x7f03000c;
		public static final int bus_anim_4=0x7f03000d;
		public static final int frame_ad=0x7f03000e;
		public static final int native_ad_close_btn=0x7f030010;
		public static final int native_ad_frame=0x7f030011;
		public static final int native_ad_frame_vertical=0x7f030012;
		public static final int native_amusement=0x7f030013;
		public static final int native_amusement_v=0x7f030014;
		public static final int nativead_babybusworld=0x7f030015;
		public static final int nativead_babybusworld_v=0x7f030016;
		public static final int nativead_worldland=0x7f030017;
		public static final int nativead_worldland_v=0x7f030018;
		public static final int splash=0x7f030019;
		public static final int trans=0x7f03001a;
		public static final int use_ad_jalnoren_blue=0x7f03001b;
		public static final int use_ad_jalnoren_wihte=0x7f03001c;
		public static final int use_ad_close_btn=0x7f03001d;
		public static final int use_ad_video_frame=0x7f03001e;
		public static final int video_ad_default_a005=0x7f03001f;
		public static final int video_ad_default_a005_vertical=0x7f030020;
		public static final int ic_launcher=0x7f03000f;
	}
	public static final class styleable {
		public static final int BBImageView_height=0;
		public static final int BBImageView_width=1;
		public static final int RecyclerView_android_orientation=0;
		public static final int RecyclerView_layoutManager=1;
		public static final int RecyclerView_reverseLayout=3;
		public static final int RecyclerView_spanCount=2;
		public static final int RecyclerView_stackFromEnd=4;
		public static final int[] BBImageView={
			0x7f010000, 0x7f010001
		};
		public static final int[] RecyclerView={
			0x010100c4, 0x7f010002, 0x7f010003, 0x7f010004,
			0x7f010005
		};
	}
}
