package com.torbenix.ejoysdk;

public final class R {
    private R() {
    }

    public static final class raw {
        public static final int beep = 2131492864;
        public static final int ejoysdk_progressbar = 2131492867;
    }

    public static final class xml {
        public static final int ejoy_file_paths = 2131755008;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] innerrect = new int[]{
                2130837688,
                2130837689,
                2130837690,
                2130837691,
                2130837692,
                2130837693,
                2130837694,
                2130837695,
                2130837696
        };
        public static final int innerrect_inner_corner_color = 0;
        public static final int innerrect_inner_corner_length = 1;
        public static final int innerrect_inner_corner_width = 2;
        public static final int innerrect_inner_height = 3;
        public static final int innerrect_inner_margintop = 4;
        public static final int innerrect_inner_scan_bitmap = 5;
        public static final int innerrect_inner_scan_iscircle = 6;
        public static final int innerrect_inner_scan_speed = 7;
        public static final int innerrect_inner_width = 8;
    }

    public static final class style {
        public static final int EjoyAgreementDialog = 2131624103;
        public static final int EjoyAgreementDialogHoneycomb = 2131624104;
        public static final int EjoyLingxiCloseBtnStyle = 2131624314;
        public static final int EjoyLingxiDialog = 2131624315;
        public static final int EjoyLingxiDialogTitleStyle = 2131624316;
        public static final int EjoysdkNoAnimation = 2131624105;
        public static final int EjoysdkNoAnimationAppTheme = 2131624106;
        public static final int LingxiBlankButtonStyle = 2131624107;
        public static final int LingxiGradientButtonStyle = 2131624108;
        public static final int WebView_Dialog_FullScreen = 2131624227;
        public static final int ejoysdk_qrcode_activity_theme = 2131624312;
    }

    public static final class string {
        public static final int ejoy_open_camera_fail = 2131558472;
        public static final int ejoy_scan_cancel = 2131558473;
        public static final int ejoy_scan_get_bitmap_fail = 2131558474;
        public static final int ejoy_scan_open_image_picker = 2131558475;
        public static final int ejoy_scan_unrecognize_picture = 2131558476;
        public static final int qrcode_desc = 2131558487;
        public static final int qrcode_invalid = 2131558488;
        public static final int qrcode_neterror = 2131558489;
        public static final int qrcode_pc_mobile_inconsistent = 2131558490;
        public static final int qrcode_platform_invalid = 2131558491;
    }

    public static final class layout {
        public static final int ejoysdk_activity_capture = 2131361836;
        public static final int ejoysdk_blank_layout = 2131361837;
        public static final int ejoysdk_float_browser_layout = 2131361838;
        public static final int ejoysdk_modal_dialog = 2131361839;
        public static final int ejoysdk_modal_permission_setting_child_item = 2131361840;
        public static final int ejoysdk_modal_permission_setting_dialog = 2131361841;
        public static final int ejoysdk_modal_permission_setting_group_item = 2131361842;
        public static final int ejoysdk_progressbar_notification = 2131361843;
    }

    public static final class id {
        public static final int albumIv = 2131165246;
        public static final int albumLayout = 2131165247;
        public static final int btn_negative = 2131165270;
        public static final int btn_positive = 2131165271;
        public static final int content_scrollview = 2131165300;
        public static final int dialog_close_btn = 2131165307;
        public static final int dialog_content = 2131165459;
        public static final int dialog_message = 2131165308;
        public static final int dialog_title = 2131165309;
        public static final int epn_notification_left_icon = 2131165317;
        public static final int epn_notification_left_text = 2131165318;
        public static final int epn_notification_progressbar = 2131165319;
        public static final int epn_notification_right_icon = 2131165320;
        public static final int epn_notification_right_text = 2131165321;
        public static final int epn_notification_title = 2131165322;
        public static final int group_header_divider = 2131165333;
        public static final int iv_close = 2131165347;
        public static final int list_view = 2131165356;
        public static final int permission_name = 2131165377;
        public static final int permission_status = 2131165378;
        public static final int preview_view = 2131165379;
        public static final int viewfinder_view = 2131165451;
        public static final int window_wv = 2131165453;
        public static final int wv_toolbar_left_layout = 2131165457;
        public static final int wv_toolbar_right_layout = 2131165458;
    }

    public static final class drawable {
        public static final int close_icon = 2131099747;
        public static final int ejoy_expand_list_arrow = 2131099837;
        public static final int ejoysdk_arrow_down = 2131099838;
        public static final int ejoysdk_arrow_right = 2131099839;
        public static final int ejoysdk_list_item_selector = 2131099840;
        public static final int ejoysdk_loading_bg = 2131099841;
        public static final int ejoysdk_loading_page_bg = 2131099842;
        public static final int ejoysdk_notification_smallicon = 2131099793;
        public static final int ejoysdk_progress_bar_bg = 2131099794;
        public static final int ejoysdk_qrcode_close_icon = 2131099795;
        public static final int ejoysdk_qrcode_open_img = 2131099796;
        public static final int ejoysdk_qrcode_scan_line = 2131099843;
        public static final int ejoysdk_round_corner = 2131099797;
        public static final int ejoysdk_webview_close = 2131099798;
        public static final int epn_finish_download = 2131099799;
        public static final int epn_start_download = 2131099800;
        public static final int epn_stop_download = 2131099801;
        public static final int epn_stop_service = 2131099802;
        public static final int lingxi_dialog_bg = 2131099844;
        public static final int lx_button_base_shape = 2131099808;
        public static final int lx_button_base_vice_shape = 2131099809;
        public static final int lx_button_blank_style = 2131099810;
        public static final int nav_btn_close = 2131099811;
        public static final int progressbar = 2131099854;
        public static final int white_dialog_bg = 2131099829;
        public static final int wv_toolbar_backward = 2131099830;
        public static final int wv_toolbar_close = 2131099831;
        public static final int wv_toolbar_forward = 2131099832;
        public static final int wv_toolbar_reload = 2131099833;
        public static final int wv_toolbar_share = 2131099834;
        public static final int wv_toolbar_toolbox = 2131099835;
    }

    public static final class dimen {
        public static final int gray_dialog_corner_radius = 2131034220;
        public static final int lingxi_modal_dialog_max_height = 2131034263;
        public static final int lingxi_modal_dialog_max_width = 2131034264;
        public static final int login_mainbtn_textsize = 2131034228;
        public static final int qrcode_area_corner_height = 2131034244;
        public static final int qrcode_area_corner_width = 2131034245;
        public static final int qrcode_area_height = 2131034246;
        public static final int qrcode_area_scan_line_height = 2131034247;
        public static final int qrcode_area_scan_text_size = 2131034248;
        public static final int qrcode_area_scan_text_size_margin_top = 2131034249;
        public static final int qrcode_area_width = 2131034250;
    }

    public static final class color {
        public static final int base_end = 2130968606;
        public static final int base_main = 2130968607;
        public static final int bg_color = 2130968608;
        public static final int cc = 2130968625;
        public static final int contents_text = 2130968657;
        public static final int defaultColor = 2130968658;
        public static final int dialog_msg_bg = 2130968659;
        public static final int ejoy_dialog_content_bg = 2130968739;
        public static final int ejoy_dialog_content_text = 2130968740;
        public static final int ejoy_dialog_content_title = 2130968741;
        public static final int ejoy_list_item_pressed = 2130968742;
        public static final int encode_view = 2130968664;
        public static final int grgray = 2130968669;
        public static final int header = 2130968670;
        public static final int help_button_view = 2130968671;
        public static final int help_view = 2130968672;
        public static final int login_main_btn = 2130968675;
        public static final int possible_result_points = 2130968691;
        public static final int react = 2130968700;
        public static final int result_image_border = 2130968701;
        public static final int result_minor_text = 2130968702;
        public static final int result_points = 2130968703;
        public static final int result_text = 2130968704;
        public static final int result_view = 2130968705;
        public static final int sbc_header_text = 2130968708;
        public static final int sbc_header_view = 2130968709;
        public static final int sbc_layout_view = 2130968710;
        public static final int sbc_list_item = 2130968711;
        public static final int sbc_page_number_text = 2130968712;
        public static final int sbc_snippet_text = 2130968713;
        public static final int scanLineColor = 2130968714;
        public static final int share_text = 2130968719;
        public static final int share_view = 2130968720;
        public static final int status_text = 2130968721;
        public static final int status_view = 2130968722;
        public static final int transparent = 2130968731;
        public static final int viewfinder_frame = 2130968732;
        public static final int viewfinder_laser = 2130968733;
        public static final int viewfinder_mask = 2130968734;
        public static final int viewfinder_scan_bg_color = 2130968735;
        public static final int viewfinder_scan_inner_corner_color = 2130968736;
        public static final int viewfinder_scan_line_color = 2130968737;
        public static final int viewfinder_text_color = 2130968738;
    }

    public static final class attr {
        public static final int inner_corner_color = 2130837688;
        public static final int inner_corner_length = 2130837689;
        public static final int inner_corner_width = 2130837690;
        public static final int inner_height = 2130837691;
        public static final int inner_margintop = 2130837692;
        public static final int inner_scan_bitmap = 2130837693;
        public static final int inner_scan_iscircle = 2130837694;
        public static final int inner_scan_speed = 2130837695;
        public static final int inner_width = 2130837696;
    }
}
