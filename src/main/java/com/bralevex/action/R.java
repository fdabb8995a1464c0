package com.bralevex.action;

public final class R {
    public static final class Id {
        private Id() {
        }

        public static final int ad_container_view = 2131230820;

        public static final int ad_layout = 2131230821;

        public static final int banner_image = 2131230856;

        public static final int contract_service = 2131230972;

        public static final int guide_double_sided_view = 2131231115;

        public static final int guide_point_layout = 2131231119;

        public static final int home_banner = 2131231129;

        public static final int login_logo = 2131231850;

        public static final int login_title = 2131231851;

        public static final int lottie_loading = 2131231855;

        public static final int lottie_view = 2131231856;

        public static final int member_upgrade = 2131231893;

        public static final int menu_image = 2131231903;

        public static final int mobile_input = 2131231937;

        public static final int mobile_login = 2131231938;

        public static final int mobile_login_layout = 2131231939;

        public static final int next_step = 2131232009;

        public static final int partner_center = 2131232060;

        public static final int recycler_view = 2131232192;

        public static final int rich_text_view = 2131232212;

        public static final int send_sms_code = 2131232272;

        public static final int set_up = 2131232277;

        public static final int set_up_layout = 2131232278;

        public static final int skip_guide = 2131232299;

        public static final int sms_code_input = 2131232305;

        public static final int start_search = 2131232362;

        public static final int start_vip_center = 2131232368;

        public static final int tab_effect_avatar = 2131232396;

        public static final int tab_name = 2131232398;

        public static final int tab_picture_face = 2131232399;

        public static final int tab_picture_singing = 2131232400;

        public static final int tab_picture_template = 2131232401;

        public static final int tab_recycler_view = 2131232402;

        public static final int tab_video_face = 2131232403;

        public static final int tab_video_template = 2131232404;

        public static final int title_layout = 2131232470;

        public static final int title_layout_image = 2131232471;

        public static final int title_style = 2131232472;

        public static final int tourist_login = 2131232486;

        public static final int trial_refund = 2131232495;

        public static final int upload_video = 2131232592;

        public static final int user_agreement = 2131232595;

        public static final int user_agreement_content = 2131232596;

        public static final int user_avatar = 2131232597;

        public static final int user_call_show = 2131232599;

        public static final int user_center_image = 2131232600;

        public static final int user_center_vip_center_image = 2131232601;

        public static final int user_center_vip_center_title = 2131232602;

        public static final int user_center_vip_end_time = 2131232603;

        public static final int user_collection = 2131232604;

        public static final int user_equity = 2131232605;

        public static final int user_equity_code = 2131232606;

        public static final int user_menu_layout = 2131232608;

        public static final int user_name = 2131232610;

        public static final int user_vip_nameplate = 2131232619;

        public static final int user_wall_pager = 2131232620;

        public static final int video_player = 2131232640;

        public static final int view_pager2 = 2131232657;
    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_guide = 2131427392;

        public static final int activity_hot_splash_ad = 2131427393;

        public static final int activity_login = 2131427395;

        public static final int activity_main = 2131427396;

        public static final int activity_rich_text = 2131427410;

        public static final int activity_splash = 2131427423;

        public static final int fragment_change_face = 2131427455;

        public static final int fragment_effect = 2131427456;

        public static final int fragment_guide_cartoon_avatar = 2131427459;

        public static final int fragment_guide_change_hair = 2131427460;

        public static final int fragment_guide_picture_face = 2131427461;

        public static final int fragment_guide_picture_repair = 2131427462;

        public static final int fragment_guide_time_camera = 2131427463;

        public static final int fragment_home = 2131427464;

        public static final int fragment_mine = 2131427468;

        public static final int fragment_template = 2131427475;

        public static final int item_home_banner = 2131427494;

        public static final int item_home_menu = 2131427495;

        public static final int item_main_tab = 2131427497;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int shape_one_key_login_dialog_bg = 2131165677;
    }

    public static final class style {
        private style() {
        }

        public static final int OneKeyLoginActivityDialogStyle = 2131820850;
    }

    public static final class xml {
        private xml() {
        }

        public static final int network_security_config = 2131951621;
    }
}
