package com.garvirex.third.huawei.market;

public final class R {
    private R() {
    }

    public static final class dimen {
        public static final int emui_master_body_2 = 0x7f050056;
        public static final int emui_master_subtitle = 0x7f050057;
        public static final int margin_l = 0x7f050067;
        public static final int margin_m = 0x7f050068;
        public static final int margin_xs = 0x7f050069;

        private dimen() {
        }
    }

    public static final class layout {
        public static final int c_buoycircle_download_progress = 0x7f090024;
        public static final int c_buoycircle_hide_guide_dialog = 0x7f090025;
        public static final int c_buoycircle_hide_notice = 0x7f090026;
        public static final int c_buoycircle_window_small = 0x7f090027;
        public static final int hms_download_progress = 0x7f09002c;
        public static final int hms_game_top_async_login = 0x7f09002d;
        public static final int hwpush_buttons_layout = 0x7f09002e;
        public static final int hwpush_icons_layout = 0x7f09002f;
        public static final int hwpush_layout2 = 0x7f090030;
        public static final int hwpush_layout4 = 0x7f090031;
        public static final int hwpush_layout7 = 0x7f090032;
        public static final int hwpush_layout8 = 0x7f090033;
        public static final int upsdk_app_dl_progress_dialog = 0x7f090057;
        public static final int upsdk_ota_update_view = 0x7f090058;

        private layout() {
        }
    }

    public static final class style {
        public static final int upsdkDlDialog = 0x7f0b016e;

        private style() {
        }
    }

    public static final class drawable {
        public static final int c_buoycircle_hide_float_eye_off_gray = 0x7f06005d;
        public static final int c_buoycircle_hide_float_top = 0x7f06005e;
        public static final int c_buoycircle_hide_guide = 0x7f06005f;
        public static final int c_buoycircle_hide_shape = 0x7f060060;
        public static final int c_buoycircle_hide_shape_red = 0x7f060061;
        public static final int c_buoycircle_icon = 0x7f060062;
        public static final int c_buoycircle_icon_normal = 0x7f060063;
        public static final int c_buoycircle_red_dot = 0x7f060064;
        public static final int upsdk_btn_emphasis_normal_layer = 0x7f0600c0;
        public static final int upsdk_cancel_bg = 0x7f0600c1;
        public static final int upsdk_cancel_normal = 0x7f0600c2;
        public static final int upsdk_cancel_pressed_bg = 0x7f0600c3;
        public static final int upsdk_third_download_bg = 0x7f0600c4;
        public static final int upsdk_update_all_button = 0x7f0600c5;

        private drawable() {
        }
    }

    public static final class string {
        public static final int c_buoycircle_abort = 0x7f0a004c;
        public static final int c_buoycircle_abort_message = 0x7f0a004d;
        public static final int c_buoycircle_appmarket_name = 0x7f0a004e;
        public static final int c_buoycircle_auto_hide_notice = 0x7f0a004f;
        public static final int c_buoycircle_cancel = 0x7f0a0050;
        public static final int c_buoycircle_check_failure = 0x7f0a0051;
        public static final int c_buoycircle_checking = 0x7f0a0052;
        public static final int c_buoycircle_confirm = 0x7f0a0053;
        public static final int c_buoycircle_download_failure = 0x7f0a0054;
        public static final int c_buoycircle_download_no_space = 0x7f0a0055;
        public static final int c_buoycircle_download_retry = 0x7f0a0056;
        public static final int c_buoycircle_downloading_loading = 0x7f0a0057;
        public static final int c_buoycircle_floatwindow_click_fail_toast = 0x7f0a0058;
        public static final int c_buoycircle_hide_guide_btn_cancel = 0x7f0a0059;
        public static final int c_buoycircle_hide_guide_btn_confirm = 0x7f0a005a;
        public static final int c_buoycircle_hide_guide_content_nosensor = 0x7f0a005b;
        public static final int c_buoycircle_hide_guide_content_sensor = 0x7f0a005c;
        public static final int c_buoycircle_hide_guide_noremind = 0x7f0a005d;
        public static final int c_buoycircle_hide_guide_title = 0x7f0a005e;
        public static final int c_buoycircle_install = 0x7f0a005f;
        public static final int c_buoycircle_no = 0x7f0a0060;
        public static final int c_buoycircle_retry = 0x7f0a0061;
        public static final int c_buoycircle_update_message_new = 0x7f0a0062;
        public static final int hms_abort = 0x7f0a0069;
        public static final int hms_abort_message = 0x7f0a006a;
        public static final int hms_bindfaildlg_message = 0x7f0a006b;
        public static final int hms_bindfaildlg_title = 0x7f0a006c;
        public static final int hms_cancel = 0x7f0a006d;
        public static final int hms_check_failure = 0x7f0a006e;
        public static final int hms_check_no_update = 0x7f0a006f;
        public static final int hms_checking = 0x7f0a0070;
        public static final int hms_confirm = 0x7f0a0071;
        public static final int hms_download_failure = 0x7f0a0072;
        public static final int hms_download_no_space = 0x7f0a0073;
        public static final int hms_download_retry = 0x7f0a0074;
        public static final int hms_downloading = 0x7f0a0075;
        public static final int hms_downloading_loading = 0x7f0a0076;
        public static final int hms_downloading_new = 0x7f0a0077;
        public static final int hms_game_login_notice = 0x7f0a0078;
        public static final int hms_gamebox_name = 0x7f0a0079;
        public static final int hms_install = 0x7f0a007a;
        public static final int hms_install_message = 0x7f0a007b;
        public static final int hms_push_channel = 0x7f0a007c;
        public static final int hms_retry = 0x7f0a007d;
        public static final int hms_update = 0x7f0a007e;
        public static final int hms_update_message = 0x7f0a007f;
        public static final int hms_update_message_new = 0x7f0a0080;
        public static final int hms_update_title = 0x7f0a0081;
        public static final int upsdk_app_dl_installing = 0x7f0a0097;
        public static final int upsdk_app_download_info_new = 0x7f0a0098;
        public static final int upsdk_app_size = 0x7f0a0099;
        public static final int upsdk_app_version = 0x7f0a009a;
        public static final int upsdk_cancel = 0x7f0a009b;
        public static final int upsdk_checking_update_prompt = 0x7f0a009c;
        public static final int upsdk_choice_update = 0x7f0a009d;
        public static final int upsdk_connect_server_fail_prompt_toast = 0x7f0a009e;
        public static final int upsdk_detail = 0x7f0a009f;
        public static final int upsdk_getting_message_fail_prompt_toast = 0x7f0a00a0;
        public static final int upsdk_install = 0x7f0a00a1;
        public static final int upsdk_no_available_network_prompt_toast = 0x7f0a00a2;
        public static final int upsdk_ota_app_name = 0x7f0a00a3;
        public static final int upsdk_ota_cancel = 0x7f0a00a4;
        public static final int upsdk_ota_force_cancel_new = 0x7f0a00a5;
        public static final int upsdk_ota_notify_updatebtn = 0x7f0a00a6;
        public static final int upsdk_ota_title = 0x7f0a00a7;
        public static final int upsdk_storage_utils = 0x7f0a00a8;
        public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 0x7f0a00a9;
        public static final int upsdk_third_app_dl_install_failed = 0x7f0a00aa;
        public static final int upsdk_third_app_dl_sure_cancel_download = 0x7f0a00ab;
        public static final int upsdk_update_check_no_new_version = 0x7f0a00ac;
        public static final int upsdk_updating = 0x7f0a00ad;

        private string() {
        }
    }

    public static final class id {
        public static final int action = 0x7f070006;
        public static final int allsize_textview = 0x7f070020;
        public static final int appsize_textview = 0x7f070030;
        public static final int big_pic = 0x7f070037;
        public static final int cancel_bg = 0x7f070041;
        public static final int cancel_imageview = 0x7f070042;
        public static final int content_layout = 0x7f070051;
        public static final int content_textview = 0x7f070052;
        public static final int divider = 0x7f07005b;
        public static final int download_info_progress = 0x7f07005c;
        public static final int game_id_buoy_hide_guide_checklayout = 0x7f07006a;
        public static final int game_id_buoy_hide_guide_gif = 0x7f07006b;
        public static final int game_id_buoy_hide_guide_remind = 0x7f07006c;
        public static final int game_id_buoy_hide_guide_text = 0x7f07006d;
        public static final int game_id_buoy_hide_notice_bg = 0x7f07006e;
        public static final int game_id_buoy_hide_notice_view = 0x7f07006f;
        public static final int half_hide_small_icon = 0x7f070071;
        public static final int hms_message_text = 0x7f070072;
        public static final int hms_progress_bar = 0x7f070073;
        public static final int hms_progress_text = 0x7f070074;
        public static final int icon = 0x7f070077;
        public static final int line1 = 0x7f070087;
        public static final int line3 = 0x7f070088;
        public static final int linear_buttons = 0x7f070089;
        public static final int linear_icons = 0x7f07008a;
        public static final int login_notice_view = 0x7f070090;
        public static final int message_text = 0x7f070096;
        public static final int name_layout = 0x7f070099;
        public static final int name_textview = 0x7f07009a;
        public static final int progress_bar = 0x7f0700a4;
        public static final int progress_text = 0x7f0700a7;
        public static final int right_btn = 0x7f0700ae;
        public static final int scroll_layout = 0x7f0700b6;
        public static final int size_layout = 0x7f0700c6;
        public static final int small_btn = 0x7f0700c8;
        public static final int small_icon = 0x7f0700c9;
        public static final int small_window_layout = 0x7f0700ca;
        public static final int smallicon = 0x7f0700cb;
        public static final int status_bar_latest_event_content = 0x7f0700d4;
        public static final int text = 0x7f0700dc;
        public static final int third_app_dl_progress_text = 0x7f0700e1;
        public static final int third_app_dl_progressbar = 0x7f0700e2;
        public static final int third_app_warn_text = 0x7f0700e3;
        public static final int title = 0x7f0700e6;
        public static final int top_notice_bg = 0x7f0700ed;
        public static final int top_notice_text = 0x7f0700ee;
        public static final int version_layout = 0x7f0700fe;
        public static final int version_textview = 0x7f0700ff;

        private id() {
        }
    }

    public static final class color {
        public static final int emui_color_gray_1 = 0x7f040038;
        public static final int emui_color_gray_10 = 0x7f040039;
        public static final int emui_color_gray_7 = 0x7f04003a;
        public static final int upsdk_blue_text_007dff = 0x7f040069;
        public static final int upsdk_category_button_select_pressed = 0x7f04006a;
        public static final int upsdk_white = 0x7f04006b;

        private color() {
        }
    }
}
