package com.elvivan.module.common;

public final class R {
  public static final class anim {
    public static final int activity_anim_down_out = 0x7f01000c;

    public static final int activity_anim_silent = 0x7f01000d;

    public static final int activity_anim_up_in = 0x7f01000e;

    private anim() {}
  }

  public static final class attr {
    /**
     * 底色
     */
    public static final int backColor = 0x7f030041;

    public static final int backWidth = 0x7f030042;

    /**
     * 边框透明度
     */
    public static final int borderAlpha = 0x7f030178;

    /**
     * 边框颜色
     */
    public static final int borderColor = 0x7f030179;

    /**
     * 是否总置顶当前贴纸
     */
    public static final int bringToFrontCurrentSticker = 0x7f030192;

    /**
     * 分隔符颜色
     */
    public static final int delimiterColor = 0x7f030271;

    /**
     * 分隔符Padding值
     */
    public static final int delimiterPadding = 0x7f030272;

    /**
     * 分隔符宽度
     */
    public static final int delimiterWidth = 0x7f030273;

    /**
     * 左侧图标
     */
    public static final int drawableLeft = 0x7f030289;

    /**
     * 右侧图标
     */
    public static final int drawableRight = 0x7f03028b;

    /**
     * 左侧 Text
     */
    public static final int leftText = 0x7f030433;

    /**
     * 进度
     */
    public static final int progress = 0x7f03050d;

    public static final int progressColor = 0x7f030510;

    /**
     * 进度渐变色
     */
    public static final int progressEndColor = 0x7f030511;

    /**
     * 进度渐变色
     */
    public static final int progressStartColor = 0x7f030512;

    /**
     * 进度条宽度
     */
    public static final int progressWidth = 0x7f030513;

    /**
     * 右侧 Text
     */
    public static final int rightText = 0x7f030539;

    /**
     * 是否显示边框
     */
    public static final int showBorder = 0x7f030559;

    /**
     * 是否显示图标
     */
    public static final int showIcons = 0x7f03055c;

    /**
     * Text 颜色
     */
    public static final int textColor = 0x7f030625;

    /**
     * Text 大小
     */
    public static final int textSize = 0x7f030637;

    /**
     * TouchMode 触摸模式
     */
    public static final int touchMode = 0x7f0306a3;

    private attr() {}
  }

  public static final class color {
    public static final int black = 0x7f050029;

    public static final int black_10 = 0x7f05002a;

    public static final int black_15 = 0x7f05002b;

    public static final int black_20 = 0x7f05002c;

    public static final int black_30 = 0x7f05002d;

    public static final int black_40 = 0x7f05002e;

    public static final int black_50 = 0x7f05002f;

    public static final int black_60 = 0x7f050030;

    public static final int black_70 = 0x7f050031;

    public static final int black_80 = 0x7f050032;

    public static final int c_0579ee_10 = 0x7f05003d;

    public static final int c_063a77 = 0x7f05003e;

    public static final int c_07ecfd = 0x7f05003f;

    public static final int c_0d5f5e = 0x7f050040;

    public static final int c_111111 = 0x7f050041;

    public static final int c_14bfda_10 = 0x7f050042;

    public static final int c_151516 = 0x7f050043;

    public static final int c_16171d = 0x7f050044;

    public static final int c_17defd_20 = 0x7f050045;

    public static final int c_181818 = 0x7f050046;

    public static final int c_181818_e6 = 0x7f050047;

    public static final int c_191a1f = 0x7f050048;

    public static final int c_195e5e = 0x7f050049;

    public static final int c_1d1d1d = 0x7f05004a;

    public static final int c_202134 = 0x7f05004b;

    public static final int c_222222 = 0x7f05004c;

    public static final int c_222226 = 0x7f05004d;

    public static final int c_24252d = 0x7f05004e;

    public static final int c_252432 = 0x7f05004f;

    public static final int c_272936 = 0x7f050050;

    public static final int c_2e2e2e = 0x7f050051;

    public static final int c_333333 = 0x7f050052;

    public static final int c_363636 = 0x7f050053;

    public static final int c_3dbcfd = 0x7f050054;

    public static final int c_440f19 = 0x7f050055;

    public static final int c_464b60 = 0x7f050056;

    public static final int c_464c61 = 0x7f050057;

    public static final int c_492c1b = 0x7f050058;

    public static final int c_4a2e1b = 0x7f050059;

    public static final int c_4f4f4f = 0x7f05005a;

    public static final int c_52596e = 0x7f05005b;

    public static final int c_543620 = 0x7f05005c;

    public static final int c_5b627b = 0x7f05005d;

    public static final int c_666666 = 0x7f05005e;

    public static final int c_692e0a = 0x7f05005f;

    public static final int c_69572 = 0x7f050060;

    public static final int c_6b0983 = 0x7f050061;

    public static final int c_715524 = 0x7f050062;

    public static final int c_754d26 = 0x7f050063;

    public static final int c_764a00 = 0x7f050064;

    public static final int c_767c94 = 0x7f050065;

    public static final int c_838383 = 0x7f050066;

    public static final int c_85a4ab_30 = 0x7f050067;

    public static final int c_999999 = 0x7f050068;

    public static final int c_a0704a = 0x7f050069;

    public static final int c_a456ff = 0x7f05006a;

    public static final int c_a4a4a4 = 0x7f05006b;

    public static final int c_a7a7a7 = 0x7f05006c;

    public static final int c_a7a7af = 0x7f05006d;

    public static final int c_a98970 = 0x7f05006e;

    public static final int c_adafb6 = 0x7f05006f;

    public static final int c_b4b4b4 = 0x7f050070;

    public static final int c_bb3533 = 0x7f050071;

    public static final int c_bd0000 = 0x7f050072;

    public static final int c_c4c4c4 = 0x7f050073;

    public static final int c_c9a372 = 0x7f050074;

    public static final int c_cbcbcb = 0x7f050075;

    public static final int c_cccccc = 0x7f050076;

    public static final int c_d8d8d8 = 0x7f050077;

    public static final int c_daaeff = 0x7f050078;

    public static final int c_dac3ac = 0x7f050079;

    public static final int c_e3c9a0 = 0x7f05007a;

    public static final int c_ebd4bb = 0x7f05007b;

    public static final int c_eccec3 = 0x7f05007c;

    public static final int c_ecd4a8 = 0x7f05007d;

    public static final int c_f0f0f0 = 0x7f05007e;

    public static final int c_f1f1f1 = 0x7f05007f;

    public static final int c_f2f2f2 = 0x7f050080;

    public static final int c_f3cc8c = 0x7f050081;

    public static final int c_f3cc8c_15 = 0x7f050082;

    public static final int c_f5f4f4 = 0x7f050083;

    public static final int c_f5f5f5 = 0x7f050084;

    public static final int c_f5f6fa = 0x7f050085;

    public static final int c_f6615b = 0x7f050086;

    public static final int c_f6d4ae = 0x7f050087;

    public static final int c_f7f6fb = 0x7f050088;

    public static final int c_f7f7f7 = 0x7f050089;

    public static final int c_f8d2ab = 0x7f05008a;

    public static final int c_f8dec5 = 0x7f05008b;

    public static final int c_f9e4b7 = 0x7f05008c;

    public static final int c_f9e4b7_15 = 0x7f05008d;

    public static final int c_f9f9f9 = 0x7f05008e;

    public static final int c_fbdebe = 0x7f05008f;

    public static final int c_fbe0c1 = 0x7f050090;

    public static final int c_fbe1c6 = 0x7f050091;

    public static final int c_fde4bb = 0x7f050092;

    public static final int c_fecca9 = 0x7f050093;

    public static final int c_fedebb = 0x7f050094;

    public static final int c_fee3c5 = 0x7f050095;

    public static final int c_fef2ce = 0x7f050096;

    public static final int c_feff00 = 0x7f050097;

    public static final int c_ff5f5f = 0x7f050098;

    public static final int c_ff9b56 = 0x7f050099;

    public static final int c_ffbc7e = 0x7f05009a;

    public static final int c_ffe1a7 = 0x7f05009b;

    public static final int livenessDetectButtonHighlightBGColor = 0x7f050104;

    public static final int livenessDetectButtonNormalBGColor = 0x7f050105;

    public static final int livenessDetectButtonSelectedBGColor = 0x7f050106;

    public static final int livenessDetectButtonTextColor = 0x7f050107;

    public static final int livenessExit2HeadlineTextColor = 0x7f050108;

    public static final int livenessExit2LeftButtonBorderColor = 0x7f050109;

    public static final int livenessExit2LeftButtonColor = 0x7f05010a;

    public static final int livenessExit2LeftTextColor = 0x7f05010b;

    public static final int livenessExit2MainTextColor = 0x7f05010c;

    public static final int livenessExit2RightButtonColor = 0x7f05010d;

    public static final int livenessExit2RightTextColor = 0x7f05010e;

    public static final int livenessExitLeftPromptColor = 0x7f05010f;

    public static final int livenessExitRightPromptColor = 0x7f050110;

    public static final int livenessExitTitlePromptColor = 0x7f050111;

    public static final int livenessGuideReadColor = 0x7f050112;

    public static final int livenessGuideRemindTextColor = 0x7f050113;

    public static final int livenessHomeBackgroundColor = 0x7f050114;

    public static final int livenessHomeProcessBarColor = 0x7f050115;

    public static final int livenessHomePromptColor = 0x7f050116;

    public static final int livenessHomeRingColor = 0x7f050117;

    public static final int livenessHomeUpperInfoTextFontColor = 0x7f050118;

    public static final int livenessHomeValidationFailProcessBarColor = 0x7f050119;

    public static final int livenessRetryLeftPromptColor = 0x7f05011a;

    public static final int livenessRetryRightPromptColor = 0x7f05011b;

    public static final int livenessRetryTitlePromptColor = 0x7f05011c;

    public static final int transparent = 0x7f050348;

    public static final int white = 0x7f05036e;

    public static final int white_45 = 0x7f05036f;

    public static final int white_5 = 0x7f050370;

    public static final int white_50 = 0x7f050371;

    public static final int white_80 = 0x7f050372;

    public static final int white_90 = 0x7f050373;

    private color() {}
  }

  public static final class dimen {
    public static final int livenessExitLeftPromptSize = 0x7f060308;

    public static final int livenessExitRightPromptSize = 0x7f060309;

    public static final int livenessExitTitlePromptSize = 0x7f06030a;

    public static final int livenessGuideImageSize = 0x7f06030b;

    public static final int livenessHomePromptSize = 0x7f06030c;

    public static final int livenessHomeUpperInfoTextFontSize = 0x7f06030d;

    public static final int livenessRetryLeftPromptSize = 0x7f06030e;

    public static final int livenessRetryRightPromptSize = 0x7f06030f;

    public static final int livenessRetryTitlePromptSize = 0x7f060310;

    private dimen() {}
  }

  public static final class drawable {
    public static final int age_seek_bar = 0x7f070055;

    public static final int face_experience_waiting_progress_bar = 0x7f070068;

    public static final int face_verification_waiting_progress_bar = 0x7f070069;

    public static final int ic_black_finish = 0x7f070083;

    public static final int ic_gray_agreement_checked = 0x7f070086;

    public static final int ic_gray_agreement_normal = 0x7f070087;

    public static final int ic_white_agreement_checked = 0x7f070091;

    public static final int ic_white_agreement_normal = 0x7f070092;

    public static final int layer_gradient_oval_stroke = 0x7f070163;

    public static final int layer_gradient_rectangle_radius20_stroke = 0x7f070164;

    public static final int layer_gradient_rectangle_radius3_stroke = 0x7f070165;

    public static final int layer_gradient_rectangle_radius8_stroke = 0x7f070166;

    public static final int layer_gradient_rectangle_vip_package_check = 0x7f070167;

    public static final int layer_gradient_rectangle_vip_package_checked = 0x7f070168;

    public static final int liveness_blink_eye_close = 0x7f07016a;

    public static final int liveness_blink_eye_open = 0x7f07016b;

    public static final int liveness_exit2_icon = 0x7f07016c;

    public static final int liveness_home_closeicon = 0x7f07016d;

    public static final int liveness_home_loadingicon = 0x7f07016e;

    public static final int liveness_image_center = 0x7f07016f;

    public static final int liveness_mouth_close = 0x7f070170;

    public static final int liveness_mouth_open = 0x7f070171;

    public static final int liveness_nod_down = 0x7f070172;

    public static final int liveness_nod_up = 0x7f070173;

    public static final int liveness_shakehead_left = 0x7f070174;

    public static final int liveness_shakehead_right = 0x7f070175;

    public static final int material_image_placeholder = 0x7f070188;

    public static final int material_sao_loading = 0x7f070189;

    public static final int material_select_clip_stroke = 0x7f07018a;

    public static final int one_key_login = 0x7f0701ad;

    public static final int ps_image_placeholder = 0x7f0701da;

    public static final int reward_video_progress_normal = 0x7f0701eb;

    public static final int video_player_progress_loading = 0x7f07022d;

    public static final int video_player_selector_play_button = 0x7f07022e;

    public static final int video_template_preview_player_progress_bar = 0x7f07022f;

    public static final int video_template_seekbar_thumb = 0x7f070230;

    public static final int web_view_waiting_progress_bar = 0x7f070231;

    private drawable() {}
  }

  public static final class id {
    public static final int ad_container_view = 0x7f080064;

    public static final int ad_layout = 0x7f080065;

    public static final int ad_switch = 0x7f080066;

    public static final int add_face_image = 0x7f080068;

    public static final int add_portrait = 0x7f080069;

    public static final int age_seek_bar = 0x7f08006a;

    public static final int agreement_check = 0x7f08006b;

    public static final int agreement_content = 0x7f08006c;

    public static final int ali_pay = 0x7f08006e;

    public static final int ali_pay_check = 0x7f08006f;

    public static final int ali_pay_layout = 0x7f080070;

    public static final int all = 0x7f080072;

    public static final int all_select = 0x7f080074;

    public static final int answer = 0x7f080078;

    public static final int back_home = 0x7f080085;

    public static final int banner_image = 0x7f080088;

    public static final int become_boy = 0x7f08008f;

    public static final int become_girl = 0x7f080090;

    public static final int bind_mobile = 0x7f080094;

    public static final int blur_frame_layout = 0x7f080096;

    public static final int bottom_control_layout = 0x7f08009a;

    public static final int bottom_make_layout = 0x7f08009d;

    public static final int bottom_making_layout = 0x7f08009e;

    public static final int build_app_name = 0x7f0800ae;

    public static final int build_app_package = 0x7f0800af;

    public static final int build_jpush_key = 0x7f0800b0;

    public static final int build_pangle_key = 0x7f0800b1;

    public static final int build_typ_name = 0x7f0800b2;

    public static final int call_phone_permission_layout = 0x7f0800ba;

    public static final int call_show_video_player = 0x7f0800bb;

    public static final int camera_preview_view = 0x7f0800bc;

    public static final int camera_stroke_view = 0x7f0800bd;

    public static final int carousel_image_recycler_view = 0x7f0800c1;

    public static final int carousel_text_banner = 0x7f0800c2;

    public static final int change_picture = 0x7f0800d0;

    public static final int check_version = 0x7f0800d1;

    public static final int check_view = 0x7f0800d2;

    public static final int clip_cut = 0x7f0800de;

    public static final int clip_del = 0x7f0800df;

    public static final int clip_edit = 0x7f0800e0;

    public static final int clip_index = 0x7f0800e2;

    public static final int clip_lock = 0x7f0800e3;

    public static final int clip_recycler_view = 0x7f0800e4;

    public static final int clip_replace = 0x7f0800e5;

    public static final int clip_time = 0x7f0800e6;

    public static final int clip_time_limit = 0x7f0800e7;

    public static final int collapsing_toolbar_layout = 0x7f0800ec;

    public static final int collection_image = 0x7f0800ed;

    public static final int contract_name = 0x7f0800f9;

    public static final int contract_number = 0x7f0800fa;

    public static final int contract_permission_layout = 0x7f0800fb;

    public static final int contract_us = 0x7f0800fd;

    public static final int course_image = 0x7f080104;

    public static final int delimiter = 0x7f080113;

    public static final int discount_info = 0x7f080122;

    public static final int double_sided_image_view = 0x7f080124;

    public static final int equity_code_banner = 0x7f08014c;

    public static final int equity_content = 0x7f08014d;

    public static final int equity_end_desc = 0x7f08014e;

    public static final int equity_image = 0x7f08014f;

    public static final int equity_input = 0x7f080150;

    public static final int error_message = 0x7f080151;

    public static final int exit_app = 0x7f080154;

    public static final int export_progress = 0x7f080157;

    public static final int face_checked = 0x7f080158;

    public static final int face_course = 0x7f080159;

    public static final int face_image = 0x7f08015a;

    public static final int face_name = 0x7f08015b;

    public static final int face_recycler_view = 0x7f08015c;

    public static final int float_image = 0x7f08016e;

    public static final int float_window_permission_layout = 0x7f08016f;

    public static final int focus_record_layout = 0x7f080171;

    public static final int focus_record_time = 0x7f080172;

    public static final int focus_user_avatar = 0x7f080173;

    public static final int focus_user_name = 0x7f080174;

    public static final int fragment_container_view = 0x7f080178;

    public static final int get_rewards = 0x7f08017d;

    public static final int group_pay = 0x7f080185;

    public static final int group_start_update = 0x7f080186;

    public static final int group_tailor = 0x7f080187;

    public static final int group_upgrade = 0x7f080188;

    public static final int guide_image = 0x7f08018c;

    public static final int guide_percent = 0x7f08018d;

    public static final int guide_picture_singing = 0x7f08018e;

    public static final int guide_scroll_left = 0x7f080190;

    public static final int guide_scroll_up = 0x7f080191;

    public static final int hang_up = 0x7f080193;

    public static final int host_url = 0x7f08019d;

    public static final int image_watermark = 0x7f0801ac;

    public static final int item_checked = 0x7f0801ba;

    public static final int item_focus = 0x7f0801bb;

    public static final int item_image_view = 0x7f0801bc;

    public static final int item_layout = 0x7f0801bd;

    public static final int item_locked = 0x7f0801be;

    public static final int item_video_view = 0x7f0801c0;

    public static final int iv_evaluate_count = 0x7f0801cc;

    public static final int iv_evaluate_img = 0x7f0801cd;

    public static final int iv_evaluate_name = 0x7f0801ce;

    public static final int iv_play_video = 0x7f0801d8;

    public static final int label_special = 0x7f080430;

    public static final int label_time_free = 0x7f080431;

    public static final int label_vip = 0x7f080432;

    public static final int live_window = 0x7f080449;

    public static final int ll_bottom = 0x7f08044f;

    public static final int loading = 0x7f080465;

    public static final int login_title = 0x7f08046b;

    public static final int logoff = 0x7f08046c;

    public static final int logout = 0x7f08046d;

    public static final int lottie_view = 0x7f080470;

    public static final int make_failed_image = 0x7f080473;

    public static final int make_progress_text = 0x7f080474;

    public static final int making_image = 0x7f080475;

    public static final int mask_view = 0x7f080476;

    public static final int material_image = 0x7f080482;

    public static final int material_loading = 0x7f080484;

    public static final int material_recycler_view = 0x7f080487;

    public static final int material_selected_layout = 0x7f080488;

    public static final int member_upgrade_comment = 0x7f080496;

    public static final int member_upgrade_equity = 0x7f080497;

    public static final int member_upgrade_image = 0x7f080498;

    public static final int member_upgrade_price = 0x7f080499;

    public static final int member_upgrade_price_layout = 0x7f08049a;

    public static final int member_upgrade_price_left = 0x7f08049b;

    public static final int member_upgrade_price_right = 0x7f08049c;

    public static final int member_upgrade_tip = 0x7f08049d;

    public static final int menu_layout = 0x7f0804a0;

    public static final int message = 0x7f0804a2;

    public static final int message_content = 0x7f0804a8;

    public static final int mobile_date = 0x7f0804c0;

    public static final int mobile_input = 0x7f0804c1;

    public static final int mobile_login = 0x7f0804c2;

    public static final int mobile_oaid = 0x7f0804c4;

    public static final int mobile_time = 0x7f0804c5;

    public static final int mobile_title = 0x7f0804c6;

    public static final int more_video_face = 0x7f0804ce;

    public static final int multiple_face_view = 0x7f0804ec;

    public static final int my_profit_layout = 0x7f0804ef;

    public static final int my_profit_title = 0x7f0804f0;

    public static final int my_team_layout = 0x7f0804f1;

    public static final int my_team_title = 0x7f0804f2;

    public static final int name_input = 0x7f0804f3;

    public static final int name_title = 0x7f0804f4;

    public static final int nealy_30_days_select = 0x7f0804fc;

    public static final int nealy_7_days_select = 0x7f0804fd;

    public static final int newly_added_person_all = 0x7f080503;

    public static final int newly_added_person_all_title = 0x7f080504;

    public static final int newly_added_person_direct = 0x7f080505;

    public static final int newly_added_person_direct_title = 0x7f080506;

    public static final int newly_added_person_indirect = 0x7f080507;

    public static final int newly_added_person_indirect_title = 0x7f080508;

    public static final int notice_push = 0x7f080512;

    public static final int notification_content = 0x7f080514;

    public static final int notification_large_icon = 0x7f080515;

    public static final int notification_layout = 0x7f080516;

    public static final int notification_permission_layout = 0x7f080519;

    public static final int notification_small_icon = 0x7f08051a;

    public static final int notification_time = 0x7f08051b;

    public static final int notification_title = 0x7f08051c;

    public static final int nvs_live_window = 0x7f08051d;

    public static final int old = 0x7f08051f;

    public static final int one_key_make = 0x7f080524;

    public static final int one_key_start = 0x7f080525;

    public static final int open_call_show = 0x7f080526;

    public static final int open_equity = 0x7f080527;

    public static final int original_image_message = 0x7f080528;

    public static final int package_discount_price = 0x7f08052e;

    public static final int package_label = 0x7f08052f;

    public static final int package_layout = 0x7f080530;

    public static final int package_recycler_view = 0x7f080531;

    public static final int package_time = 0x7f080532;

    public static final int page_finish = 0x7f080534;

    public static final int page_title = 0x7f080535;

    public static final int partner_image = 0x7f08053d;

    public static final int photo_image = 0x7f080547;

    public static final int photo_message = 0x7f080548;

    public static final int photo_style_image = 0x7f080549;

    public static final int preview_face_image = 0x7f08056b;

    public static final int preview_group = 0x7f08056c;

    public static final int preview_image = 0x7f08056d;

    public static final int privacy_image = 0x7f08056e;

    public static final int profit_all_amount = 0x7f080570;

    public static final int profit_all_title = 0x7f080571;

    public static final int profit_check_layout = 0x7f080572;

    public static final int profit_self_push_amount = 0x7f080573;

    public static final int profit_self_push_title = 0x7f080574;

    public static final int profit_team_amount = 0x7f080575;

    public static final int profit_team_title = 0x7f080576;

    public static final int progress1 = 0x7f080578;

    public static final int progress2 = 0x7f080579;

    public static final int progress3 = 0x7f08057a;

    public static final int progress_line1 = 0x7f08057d;

    public static final int progress_line2 = 0x7f08057e;

    public static final int progress_num = 0x7f08057f;

    public static final int promotion_image = 0x7f080580;

    public static final int pure_mode = 0x7f080591;

    public static final int push_device = 0x7f080593;

    public static final int qps_error_image = 0x7f0805b4;

    public static final int recycler_view = 0x7f0805c0;

    public static final int remake = 0x7f0805c2;

    public static final int remake_call_show = 0x7f0805c3;

    public static final int remake_wall_pager = 0x7f0805c4;

    public static final int remark_input = 0x7f0805c5;

    public static final int remark_title = 0x7f0805c6;

    public static final int remind_content = 0x7f0805c7;

    public static final int remove_face_image = 0x7f0805c8;

    public static final int remove_float_image = 0x7f0805c9;

    public static final int remove_image = 0x7f0805ca;

    public static final int renew_vip = 0x7f0805cb;

    public static final int renewal_desc = 0x7f0805cc;

    public static final int replace_back = 0x7f0805cd;

    public static final int replace_photo = 0x7f0805ce;

    public static final int retain_image = 0x7f0805d0;

    public static final int reward_video_image = 0x7f0805d3;

    public static final int rotation_image = 0x7f0805e5;

    public static final int save_image = 0x7f0805ed;

    public static final int save_sticker = 0x7f0805f0;

    public static final int save_video = 0x7f0805f1;

    public static final int screenshot_image = 0x7f0805f7;

    public static final int search_image = 0x7f080604;

    public static final int search_input = 0x7f080605;

    public static final int select_age = 0x7f08060a;

    public static final int send_sms_code = 0x7f080610;

    public static final int service_issue_id = 0x7f080612;

    public static final int set_call_show = 0x7f080613;

    public static final int set_call_show_without_tip = 0x7f080614;

    public static final int set_wall_pager = 0x7f080617;

    public static final int set_wall_pager_without_tip = 0x7f080618;

    public static final int seven_days_person = 0x7f080619;

    public static final int seven_days_profit = 0x7f08061a;

    public static final int share_app = 0x7f08061b;

    public static final int share_friends_circle = 0x7f08061c;

    public static final int share_image = 0x7f08061d;

    public static final int share_label = 0x7f08061e;

    public static final int share_layout = 0x7f08061f;

    public static final int share_title = 0x7f080620;

    public static final int share_video = 0x7f080621;

    public static final int share_we_chat = 0x7f080622;

    public static final int sliding_tab_layout = 0x7f08062e;

    public static final int smart_refresh_layout = 0x7f08062f;

    public static final int sms_code_input = 0x7f080631;

    public static final int special_cover = 0x7f080639;

    public static final int special_image = 0x7f08063b;

    public static final int special_recycler_view = 0x7f08063c;

    public static final int start_app = 0x7f080651;

    public static final int start_call_phone_permission = 0x7f080652;

    public static final int start_call_show_manage = 0x7f080653;

    public static final int start_camera = 0x7f080654;

    public static final int start_change = 0x7f080655;

    public static final int start_change_face = 0x7f080656;

    public static final int start_contract_permission = 0x7f080657;

    public static final int start_cut = 0x7f080658;

    public static final int start_equity = 0x7f080659;

    public static final int start_face = 0x7f08065a;

    public static final int start_float_window_permission = 0x7f08065b;

    public static final int start_free = 0x7f08065c;

    public static final int start_gallery = 0x7f08065d;

    public static final int start_home = 0x7f08065e;

    public static final int start_login = 0x7f08065f;

    public static final int start_make = 0x7f080660;

    public static final int start_make_call_show = 0x7f080661;

    public static final int start_make_picture_face = 0x7f080662;

    public static final int start_make_picture_view = 0x7f080663;

    public static final int start_make_wall_pager = 0x7f080664;

    public static final int start_notification_permission = 0x7f080665;

    public static final int start_pay = 0x7f080666;

    public static final int start_pay_lifetime_card = 0x7f080667;

    public static final int start_pay_year_card = 0x7f080668;

    public static final int start_play = 0x7f080669;

    public static final int start_update = 0x7f08066b;

    public static final int start_update_text = 0x7f08066c;

    public static final int start_upgrade = 0x7f08066d;

    public static final int start_upload = 0x7f08066e;

    public static final int start_vip = 0x7f08066f;

    public static final int start_vip_center = 0x7f080670;

    public static final int start_wait = 0x7f080671;

    public static final int start_wall_pager_manage = 0x7f080672;

    public static final int start_watch_ad = 0x7f080673;

    public static final int start_withdrawal = 0x7f080674;

    public static final int sticker_back_image = 0x7f08067b;

    public static final int sticker_layout = 0x7f08067d;

    public static final int sticker_view = 0x7f08067f;

    public static final int style_name = 0x7f080682;

    public static final int surface_container = 0x7f080687;

    public static final int tab_more = 0x7f08068d;

    public static final int tab_name = 0x7f08068e;

    public static final int tailor_view = 0x7f0806a5;

    public static final int tailor_view_cover = 0x7f0806a6;

    public static final int tailor_view_scroller = 0x7f0806a7;

    public static final int tailor_view_sequence = 0x7f0806a8;

    public static final int take_photo = 0x7f0806a9;

    public static final int team_check_layout = 0x7f0806aa;

    public static final int team_person = 0x7f0806ab;

    public static final int template_desc = 0x7f0806ac;

    public static final int template_image = 0x7f0806ad;

    public static final int template_name = 0x7f0806ae;

    public static final int template_part = 0x7f0806af;

    public static final int thirty_days_person = 0x7f0806ca;

    public static final int thirty_days_profit = 0x7f0806cb;

    public static final int thumb_image = 0x7f0806cc;

    public static final int time_select = 0x7f0806ce;

    public static final int time_select_view = 0x7f0806cf;

    public static final int tip_banner_view_pager = 0x7f0806d0;

    public static final int tip_content = 0x7f0806d1;

    public static final int title_bar = 0x7f0806d4;

    public static final int title_layout = 0x7f0806d6;

    public static final int today_person = 0x7f0806da;

    public static final int today_profit = 0x7f0806db;

    public static final int today_select = 0x7f0806dc;

    public static final int toolbar = 0x7f0806de;

    public static final int update_content = 0x7f08074c;

    public static final int update_image = 0x7f08074d;

    public static final int update_progress = 0x7f08074e;

    public static final int update_version_name = 0x7f08074f;

    public static final int user_agent = 0x7f080752;

    public static final int user_agreement = 0x7f080753;

    public static final int user_agreement_content = 0x7f080754;

    public static final int user_avatar = 0x7f080755;

    public static final int user_avatar_recycler_view = 0x7f080756;

    public static final int user_equity_code = 0x7f08075e;

    public static final int user_face_image = 0x7f08075f;

    public static final int user_mobile = 0x7f080761;

    public static final int user_name = 0x7f080762;

    public static final int user_order = 0x7f080763;

    public static final int user_partner = 0x7f080764;

    public static final int user_privacy = 0x7f080765;

    public static final int user_profit = 0x7f080766;

    public static final int user_register_time = 0x7f080767;

    public static final int user_team_person = 0x7f080768;

    public static final int user_token = 0x7f080769;

    public static final int user_vip_logo = 0x7f08076a;

    public static final int video_collection = 0x7f080778;

    public static final int video_duration = 0x7f08077a;

    public static final int video_export = 0x7f08077b;

    public static final int video_name = 0x7f08077d;

    public static final int video_play_duration = 0x7f08077e;

    public static final int video_play_view = 0x7f08077f;

    public static final int video_player = 0x7f080780;

    public static final int video_save_success = 0x7f080784;

    public static final int video_seek_bar = 0x7f080785;

    public static final int video_share = 0x7f080786;

    public static final int video_thumb = 0x7f080787;

    public static final int video_title = 0x7f080788;

    public static final int video_url_input = 0x7f080789;

    public static final int video_watermark = 0x7f08078a;

    public static final int view_line = 0x7f08078e;

    public static final int view_pager2 = 0x7f080791;

    public static final int vip_back_image = 0x7f08079d;

    public static final int vip_end_time = 0x7f08079e;

    public static final int vip_open = 0x7f08079f;

    public static final int vip_remind_content = 0x7f0807a0;

    public static final int waiting_progress = 0x7f0807a5;

    public static final int wall_pager_video_player = 0x7f0807a6;

    public static final int web_view = 0x7f0807a9;

    public static final int withdrawal_amount = 0x7f0807ac;

    public static final int withdrawal_info_image = 0x7f0807ad;

    public static final int wx_pay = 0x7f0807b8;

    public static final int wx_pay_check = 0x7f0807b9;

    public static final int wx_pay_layout = 0x7f0807ba;

    public static final int xpopup_cancel = 0x7f0807bd;

    public static final int xpopup_close = 0x7f0807be;

    public static final int xpopup_course_image = 0x7f0807bf;

    public static final int xpopup_enter = 0x7f0807c3;

    public static final int xpopup_error_image = 0x7f0807c4;

    public static final int xpopup_failed_image = 0x7f0807c5;

    public static final int xpopup_message_image = 0x7f0807c6;

    public static final int xpopup_submit = 0x7f0807c7;

    public static final int xpopup_title = 0x7f0807c8;

    public static final int xpopup_waring_image = 0x7f0807c9;

    public static final int yesterday_person = 0x7f0807ca;

    public static final int yesterday_profit = 0x7f0807cb;

    public static final int yesterday_select = 0x7f0807cc;

    public static final int young = 0x7f0807cd;

    private id() {}
  }

  public static final class layout {
    public static final int activity_apply_partner = 0x7f0b002e;

    public static final int activity_call_show_manage = 0x7f0b002f;

    public static final int activity_change_face_experience = 0x7f0b0030;

    public static final int activity_change_face_experience_success = 0x7f0b0031;

    public static final int activity_change_face_special_details = 0x7f0b0032;

    public static final int activity_change_face_video_preview = 0x7f0b0033;

    public static final int activity_change_face_waiting = 0x7f0b0034;

    public static final int activity_change_picture_face_success = 0x7f0b0035;

    public static final int activity_change_video_face_success = 0x7f0b0036;

    public static final int activity_contact_service = 0x7f0b0037;

    public static final int activity_contract_us = 0x7f0b0038;

    public static final int activity_effect_picture_make_success = 0x7f0b0039;

    public static final int activity_effect_picture_preview = 0x7f0b003a;

    public static final int activity_effect_picture_special_details = 0x7f0b003b;

    public static final int activity_effect_picture_video = 0x7f0b003c;

    public static final int activity_equity_code_center = 0x7f0b003e;

    public static final int activity_face_verification = 0x7f0b003f;

    public static final int activity_hot_splash_ad = 0x7f0b0041;

    public static final int activity_image_template_editing = 0x7f0b0042;

    public static final int activity_material_select = 0x7f0b0045;

    public static final int activity_member_upgrade = 0x7f0b0046;

    public static final int activity_multiple_effect_picture_make_result = 0x7f0b0047;

    public static final int activity_my_call_show_preview = 0x7f0b0048;

    public static final int activity_my_collection = 0x7f0b0049;

    public static final int activity_my_team = 0x7f0b004a;

    public static final int activity_my_wall_pager_preview = 0x7f0b004b;

    public static final int activity_partner_center = 0x7f0b004c;

    public static final int activity_partner_recruitment = 0x7f0b004d;

    public static final int activity_photo_make_result = 0x7f0b004e;

    public static final int activity_pure_mode = 0x7f0b004f;

    public static final int activity_remake_call_show = 0x7f0b0050;

    public static final int activity_remake_wall_pager = 0x7f0b0051;

    public static final int activity_search = 0x7f0b0053;

    public static final int activity_service_im = 0x7f0b0054;

    public static final int activity_set_call_show_pay = 0x7f0b0055;

    public static final int activity_set_call_show_permission = 0x7f0b0056;

    public static final int activity_set_call_show_success = 0x7f0b0057;

    public static final int activity_set_call_show_vip_remind = 0x7f0b0058;

    public static final int activity_set_up = 0x7f0b0059;

    public static final int activity_set_wall_pager_pay = 0x7f0b005a;

    public static final int activity_set_wall_pager_success = 0x7f0b005b;

    public static final int activity_set_wall_pager_vip_remind = 0x7f0b005c;

    public static final int activity_share_user = 0x7f0b005d;

    public static final int activity_single_effect_picture_make_result = 0x7f0b005e;

    public static final int activity_start_face_course = 0x7f0b0060;

    public static final int activity_unlock_all_call_show_pay = 0x7f0b0061;

    public static final int activity_unlock_all_wall_pager_pay = 0x7f0b0062;

    public static final int activity_video_face_save_success = 0x7f0b0063;

    public static final int activity_video_tailor = 0x7f0b0064;

    public static final int activity_video_template_editing = 0x7f0b0065;

    public static final int activity_video_template_preview = 0x7f0b0066;

    public static final int activity_video_template_save_success = 0x7f0b0067;

    public static final int activity_vip_center = 0x7f0b0068;

    public static final int activity_wall_pager_manage = 0x7f0b0069;

    public static final int activity_webiew = 0x7f0b006a;

    public static final int base_video_view = 0x7f0b006b;

    public static final int fragment_effect_avatar = 0x7f0b0081;

    public static final int fragment_effect_avatar_list = 0x7f0b0082;

    public static final int fragment_image_template = 0x7f0b0089;

    public static final int fragment_image_template_list = 0x7f0b008a;

    public static final int fragment_material_list = 0x7f0b008b;

    public static final int fragment_my_collection_list = 0x7f0b008d;

    public static final int fragment_my_team_list = 0x7f0b008e;

    public static final int fragment_picture_face = 0x7f0b008f;

    public static final int fragment_picture_face_list = 0x7f0b0090;

    public static final int fragment_picture_singing = 0x7f0b0091;

    public static final int fragment_picture_singing_list = 0x7f0b0092;

    public static final int fragment_video_face = 0x7f0b0094;

    public static final int fragment_video_face_list = 0x7f0b0095;

    public static final int fragment_video_template = 0x7f0b0096;

    public static final int fragment_video_template_list = 0x7f0b0097;

    public static final int item_ad = 0x7f0b0099;

    public static final int item_add_screenshot = 0x7f0b009a;

    public static final int item_banner_change_face_special = 0x7f0b009b;

    public static final int item_call_show_manage = 0x7f0b009c;

    public static final int item_carousel_text_banner = 0x7f0b009d;

    public static final int item_change_face = 0x7f0b009e;

    public static final int item_change_face_experience_tip_banner = 0x7f0b009f;

    public static final int item_change_face_image_preview = 0x7f0b00a0;

    public static final int item_change_face_special = 0x7f0b00a1;

    public static final int item_change_face_video_preview = 0x7f0b00a2;

    public static final int item_draw_ad_preview = 0x7f0b00a3;

    public static final int item_face_more_tab = 0x7f0b00a4;

    public static final int item_face_video_save_success_head = 0x7f0b00a5;

    public static final int item_image_template = 0x7f0b00a8;

    public static final int item_material = 0x7f0b00aa;

    public static final int item_member_package_horizontal = 0x7f0b00ab;

    public static final int item_member_package_vertical = 0x7f0b00ac;

    public static final int item_mine_banner = 0x7f0b00ad;

    public static final int item_multiple_face = 0x7f0b00ae;

    public static final int item_multiple_user_face_empty = 0x7f0b00af;

    public static final int item_my_collection_video_template = 0x7f0b00b0;

    public static final int item_my_team = 0x7f0b00b1;

    public static final int item_my_team_head = 0x7f0b00b2;

    public static final int item_partner_recruitment = 0x7f0b00b3;

    public static final int item_photo_move = 0x7f0b00b4;

    public static final int item_picture_effect_image_preview = 0x7f0b00b5;

    public static final int item_picture_effect_video_preview = 0x7f0b00b6;

    public static final int item_picture_make_result = 0x7f0b00b7;

    public static final int item_picture_style = 0x7f0b00b8;

    public static final int item_picture_style_preview = 0x7f0b00b9;

    public static final int item_screenshot = 0x7f0b00ba;

    public static final int item_search_empty = 0x7f0b00bb;

    public static final int item_template_ad = 0x7f0b00bc;

    public static final int item_user_face = 0x7f0b00bd;

    public static final int item_video_template = 0x7f0b00be;

    public static final int item_video_template_clip = 0x7f0b00bf;

    public static final int item_video_template_editing = 0x7f0b00c0;

    public static final int item_video_template_preview = 0x7f0b00c1;

    public static final int item_vip_center_comment = 0x7f0b00c2;

    public static final int item_vip_rotation_image = 0x7f0b00c3;

    public static final int item_wall_pager_manage = 0x7f0b00c4;

    public static final int layout_call_show_video_view = 0x7f0b015e;

    public static final int layout_float_image_view = 0x7f0b0160;

    public static final int layout_floating_call_show = 0x7f0b0161;

    public static final int layout_immersive_play_view = 0x7f0b0162;

    public static final int layout_multiple_face_view = 0x7f0b0163;

    public static final int layout_video_cover_view = 0x7f0b016b;

    public static final int popup_app_update = 0x7f0b01b6;

    public static final int view_video_tailor = 0x7f0b01f6;

    public static final int xpopup_add_privacy = 0x7f0b01f7;

    public static final int xpopup_age_select = 0x7f0b01f8;

    public static final int xpopup_bind_mobile_tip = 0x7f0b01f9;

    public static final int xpopup_change_face_by_reward_video = 0x7f0b01fa;

    public static final int xpopup_change_face_course = 0x7f0b01fb;

    public static final int xpopup_change_face_error = 0x7f0b01fc;

    public static final int xpopup_change_face_experience_error = 0x7f0b01fd;

    public static final int xpopup_change_face_experience_failed = 0x7f0b01fe;

    public static final int xpopup_change_face_experience_message = 0x7f0b01ff;

    public static final int xpopup_change_face_failed = 0x7f0b0200;

    public static final int xpopup_change_face_qps_error = 0x7f0b0201;

    public static final int xpopup_change_face_scroll_guide = 0x7f0b0202;

    public static final int xpopup_change_face_warning = 0x7f0b0203;

    public static final int xpopup_choice_face = 0x7f0b0204;

    public static final int xpopup_export_waiting = 0x7f0b0205;

    public static final int xpopup_face_more_tab = 0x7f0b0206;

    public static final int xpopup_face_verification_waiting = 0x7f0b0207;

    public static final int xpopup_gender_select = 0x7f0b0208;

    public static final int xpopup_high_price_guide = 0x7f0b0209;

    public static final int xpopup_home_member_upgrade = 0x7f0b020a;

    public static final int xpopup_iaa_vip_open_remind = 0x7f0b020b;

    public static final int xpopup_immersive_preview_guide = 0x7f0b020c;

    public static final int xpopup_login_user_agreement = 0x7f0b020d;

    public static final int xpopup_main_ad = 0x7f0b020e;

    public static final int xpopup_make_failed = 0x7f0b020f;

    public static final int xpopup_making = 0x7f0b0210;

    public static final int xpopup_member_upgrade_details_coupon = 0x7f0b0211;

    public static final int xpopup_member_upgrade_details_retain = 0x7f0b0212;

    public static final int xpopup_message = 0x7f0b0213;

    public static final int xpopup_mobile_login = 0x7f0b0214;

    public static final int xpopup_multiple_face_change = 0x7f0b0215;

    public static final int xpopup_my_team_time_select = 0x7f0b0216;

    public static final int xpopup_open_equity = 0x7f0b0217;

    public static final int xpopup_push_notification = 0x7f0b0218;

    public static final int xpopup_recall_member_equity_receive = 0x7f0b0219;

    public static final int xpopup_retain_face_video = 0x7f0b021a;

    public static final int xpopup_reward_video_progress = 0x7f0b021b;

    public static final int xpopup_set_call_show = 0x7f0b021c;

    public static final int xpopup_set_wall_pager = 0x7f0b021d;

    public static final int xpopup_share = 0x7f0b021e;

    public static final int xpopup_unlock_all_extra_service_guide = 0x7f0b021f;

    public static final int xpopup_unlock_call_show_bubble = 0x7f0b0220;

    public static final int xpopup_unlock_wall_pager_bubble = 0x7f0b0221;

    public static final int xpopup_upload_face_video = 0x7f0b0222;

    public static final int xpopup_user_agreement = 0x7f0b0223;

    public static final int xpopup_user_retain = 0x7f0b0224;

    public static final int xpopup_video_template_clip_edit = 0x7f0b0225;

    public static final int xpopup_video_template_editing_guide = 0x7f0b0226;

    public static final int xpopup_vip_center_discount_retain = 0x7f0b0227;

    public static final int xpopup_vip_center_member_upgrade = 0x7f0b0228;

    public static final int xpopup_vip_center_retain = 0x7f0b0229;

    public static final int xpopup_vip_open_remind = 0x7f0b022a;

    private layout() {}
  }

  public static final class mipmap {
    public static final int caiseqianbihua = 0x7f0d0003;

    public static final int caisetangkuaiyouhua = 0x7f0d0004;

    public static final int chongliangliyouhua = 0x7f0d0005;

    public static final int fenggehua2_caiseqianbihua = 0x7f0d0006;

    public static final int fenggehua2_caisetangkuai = 0x7f0d0007;

    public static final int fenggehua2_chonglangliyouhua = 0x7f0d0008;

    public static final int fenggehua2_geteyouhua = 0x7f0d0009;

    public static final int fenggehua2_katonghua = 0x7f0d000a;

    public static final int fenggehua2_nahanyouhua = 0x7f0d000b;

    public static final int fenggehua2_qianbihua = 0x7f0d000c;

    public static final int fenggehua2_qiyiyouhua = 0x7f0d000d;

    public static final int fenggehua2_xunyicao = 0x7f0d000e;

    public static final int fenggehua2_yuantu = 0x7f0d000f;

    public static final int geteyouhua = 0x7f0d0010;

    public static final int ic_add_portrait = 0x7f0d0011;

    public static final int ic_add_screenshot = 0x7f0d0012;

    public static final int ic_add_user_face = 0x7f0d0013;

    public static final int ic_age_seek_bar_thumb = 0x7f0d0014;

    public static final int ic_ai_face_time_free = 0x7f0d0015;

    public static final int ic_bind_mobile_tip = 0x7f0d0017;

    public static final int ic_black_down_close = 0x7f0d0018;

    public static final int ic_black_left_close = 0x7f0d001a;

    public static final int ic_black_x_close = 0x7f0d001b;

    public static final int ic_change_error = 0x7f0d001c;

    public static final int ic_change_face_by_reward_video = 0x7f0d001d;

    public static final int ic_change_face_course = 0x7f0d001e;

    public static final int ic_change_face_experiecne_failed = 0x7f0d001f;

    public static final int ic_change_face_experience_error = 0x7f0d0020;

    public static final int ic_change_face_experience_making = 0x7f0d0021;

    public static final int ic_change_face_experience_message = 0x7f0d0022;

    public static final int ic_change_face_failed = 0x7f0d0023;

    public static final int ic_change_face_failed_logo = 0x7f0d0024;

    public static final int ic_change_face_guide_mask = 0x7f0d0025;

    public static final int ic_change_face_save = 0x7f0d0026;

    public static final int ic_change_face_share = 0x7f0d0027;

    public static final int ic_change_face_special = 0x7f0d0028;

    public static final int ic_change_face_speed = 0x7f0d0029;

    public static final int ic_change_face_warning = 0x7f0d002a;

    public static final int ic_change_hair_after = 0x7f0d002b;

    public static final int ic_change_hair_before = 0x7f0d002c;

    public static final int ic_close_white = 0x7f0d002d;

    public static final int ic_down_black = 0x7f0d002e;

    public static final int ic_equity_get = 0x7f0d002f;

    public static final int ic_equity_use = 0x7f0d0030;

    public static final int ic_face_course = 0x7f0d0031;

    public static final int ic_face_extra_service_vip_remind_mask = 0x7f0d0032;

    public static final int ic_face_ver_failed = 0x7f0d0033;

    public static final int ic_face_video_preview_share = 0x7f0d0034;

    public static final int ic_face_vip = 0x7f0d0035;

    public static final int ic_friends_world_title = 0x7f0d0036;

    public static final int ic_gray_agreement_checked = 0x7f0d0037;

    public static final int ic_gray_agreement_normal = 0x7f0d0038;

    public static final int ic_gray_down = 0x7f0d0039;

    public static final int ic_gray_right = 0x7f0d003a;

    public static final int ic_guide_cartoon_avatar = 0x7f0d003b;

    public static final int ic_guide_cartoon_avatar_after = 0x7f0d003c;

    public static final int ic_guide_cartoon_avatar_before = 0x7f0d003d;

    public static final int ic_guide_cartoon_avatar_slogan = 0x7f0d003e;

    public static final int ic_guide_change_hair = 0x7f0d003f;

    public static final int ic_guide_change_hair_slogan = 0x7f0d0040;

    public static final int ic_guide_matting_after = 0x7f0d0041;

    public static final int ic_guide_picture_face = 0x7f0d0042;

    public static final int ic_guide_picture_face_slogan = 0x7f0d0043;

    public static final int ic_guide_picture_repair = 0x7f0d0044;

    public static final int ic_guide_picture_repair_slogan = 0x7f0d0045;

    public static final int ic_guide_time_camera = 0x7f0d0046;

    public static final int ic_guide_time_camera_slogan = 0x7f0d0047;

    public static final int ic_hang_up = 0x7f0d0048;

    public static final int ic_iaa_open_vip_back = 0x7f0d0049;

    public static final int ic_iaa_start_vip_center = 0x7f0d004a;

    public static final int ic_iaa_watch_ad_save = 0x7f0d004b;

    public static final int ic_iaa_watch_ad_use = 0x7f0d004c;

    public static final int ic_indicator_image = 0x7f0d004d;

    public static final int ic_make_error = 0x7f0d0052;

    public static final int ic_make_failed = 0x7f0d0053;

    public static final int ic_member_upgrade_comment = 0x7f0d0054;

    public static final int ic_member_upgrade_pay_check = 0x7f0d0055;

    public static final int ic_member_upgrade_pay_checked = 0x7f0d0056;

    public static final int ic_mine_bg = 0x7f0d0057;

    public static final int ic_move_bar = 0x7f0d0058;

    public static final int ic_my_collection_bg = 0x7f0d0059;

    public static final int ic_my_collection_title = 0x7f0d005a;

    public static final int ic_my_team_data_bg = 0x7f0d005b;

    public static final int ic_new_member_upgrade_bg = 0x7f0d005c;

    public static final int ic_new_member_upgrade_equity = 0x7f0d005d;

    public static final int ic_new_tab_picture_face_checked = 0x7f0d005e;

    public static final int ic_new_tab_picture_face_normal = 0x7f0d005f;

    public static final int ic_new_tab_picture_singing_checked = 0x7f0d0060;

    public static final int ic_new_tab_picture_singing_normal = 0x7f0d0061;

    public static final int ic_new_tab_picture_template_checked = 0x7f0d0062;

    public static final int ic_new_tab_picture_template_normal = 0x7f0d0063;

    public static final int ic_new_tab_video_face_checked = 0x7f0d0064;

    public static final int ic_new_tab_video_face_normal = 0x7f0d0065;

    public static final int ic_new_tab_video_template_checked = 0x7f0d0066;

    public static final int ic_new_tab_video_template_normal = 0x7f0d0067;

    public static final int ic_one_key_login_close = 0x7f0d0068;

    public static final int ic_pay_type_check = 0x7f0d0069;

    public static final int ic_pay_type_check_white = 0x7f0d006a;

    public static final int ic_pay_type_checked = 0x7f0d006b;

    public static final int ic_pay_type_checked_white = 0x7f0d006c;

    public static final int ic_permission_notice = 0x7f0d006d;

    public static final int ic_permission_phone = 0x7f0d006e;

    public static final int ic_permission_show = 0x7f0d006f;

    public static final int ic_permission_start = 0x7f0d0070;

    public static final int ic_promotion_center_bg = 0x7f0d0071;

    public static final int ic_recruitment_new1 = 0x7f0d0072;

    public static final int ic_recruitment_new2 = 0x7f0d0073;

    public static final int ic_recruitment_new3 = 0x7f0d0074;

    public static final int ic_recruitment_new4 = 0x7f0d0075;

    public static final int ic_recruitment_new5 = 0x7f0d0076;

    public static final int ic_recruitment_new6 = 0x7f0d0077;

    public static final int ic_recruitment_new7 = 0x7f0d0078;

    public static final int ic_recruitment_new8 = 0x7f0d0079;

    public static final int ic_replace_back = 0x7f0d007a;

    public static final int ic_retain_face_video_close = 0x7f0d007b;

    public static final int ic_retain_face_video_mask = 0x7f0d007c;

    public static final int ic_retain_face_video_message = 0x7f0d007d;

    public static final int ic_retain_face_video_start_vip = 0x7f0d007e;

    public static final int ic_retain_face_video_title = 0x7f0d007f;

    public static final int ic_reward_video_progress = 0x7f0d0081;

    public static final int ic_search = 0x7f0d0082;

    public static final int ic_search_bg = 0x7f0d0083;

    public static final int ic_share_friends_circle = 0x7f0d0084;

    public static final int ic_share_friends_circle_light = 0x7f0d0085;

    public static final int ic_share_we_chat = 0x7f0d0086;

    public static final int ic_share_we_chat_light = 0x7f0d0087;

    public static final int ic_start_camera = 0x7f0d008a;

    public static final int ic_start_gallery = 0x7f0d008b;

    public static final int ic_start_update = 0x7f0d008c;

    public static final int ic_sticker_add = 0x7f0d008d;

    public static final int ic_sticker_del = 0x7f0d008e;

    public static final int ic_sticker_mirror = 0x7f0d008f;

    public static final int ic_sticker_replace = 0x7f0d0090;

    public static final int ic_sticker_scale = 0x7f0d0091;

    public static final int ic_switch_off = 0x7f0d0092;

    public static final int ic_switch_on = 0x7f0d0093;

    public static final int ic_tab_effect_avatar_bg = 0x7f0d0094;

    public static final int ic_tab_effect_avatar_checked = 0x7f0d0095;

    public static final int ic_tab_more = 0x7f0d0096;

    public static final int ic_tab_picture_face_bg = 0x7f0d0097;

    public static final int ic_tab_picture_singing_bg = 0x7f0d0098;

    public static final int ic_tab_picture_template_bg = 0x7f0d0099;

    public static final int ic_tab_video_face_bg = 0x7f0d009a;

    public static final int ic_tab_video_template_bg = 0x7f0d009b;

    public static final int ic_unlock_call_show_bubble = 0x7f0d009c;

    public static final int ic_unlock_call_show_guide = 0x7f0d009d;

    public static final int ic_unlock_wallpager_bubble = 0x7f0d009e;

    public static final int ic_unlock_wallpager_guide = 0x7f0d009f;

    public static final int ic_up_black = 0x7f0d00a0;

    public static final int ic_upload_face_video_bg = 0x7f0d00a1;

    public static final int ic_user_call_show = 0x7f0d00a2;

    public static final int ic_user_center_bg = 0x7f0d00a3;

    public static final int ic_user_center_open_vip_title = 0x7f0d00a4;

    public static final int ic_user_center_vip_bg = 0x7f0d00a5;

    public static final int ic_user_center_vip_title = 0x7f0d00a6;

    public static final int ic_user_collection = 0x7f0d00a7;

    public static final int ic_user_contract_service = 0x7f0d00a8;

    public static final int ic_user_equity = 0x7f0d00a9;

    public static final int ic_user_partner_center = 0x7f0d00aa;

    public static final int ic_user_set_up = 0x7f0d00ab;

    public static final int ic_user_trial_refund = 0x7f0d00ac;

    public static final int ic_user_upload_video = 0x7f0d00ad;

    public static final int ic_user_vip_nameplate = 0x7f0d00ae;

    public static final int ic_user_wall_pager = 0x7f0d00af;

    public static final int ic_video_collection_checked = 0x7f0d00b0;

    public static final int ic_video_collection_normal = 0x7f0d00b1;

    public static final int ic_video_face_save_success_back_home = 0x7f0d00b2;

    public static final int ic_video_face_save_success_bg = 0x7f0d00b3;

    public static final int ic_video_face_save_success_left_line = 0x7f0d00b4;

    public static final int ic_video_face_save_success_right_line = 0x7f0d00b5;

    public static final int ic_video_pause = 0x7f0d00b6;

    public static final int ic_video_play = 0x7f0d00b7;

    public static final int ic_video_play_gray = 0x7f0d00b8;

    public static final int ic_video_template_clip_cut = 0x7f0d00b9;

    public static final int ic_video_template_clip_del = 0x7f0d00ba;

    public static final int ic_video_template_clip_edit = 0x7f0d00bb;

    public static final int ic_video_template_clip_lock = 0x7f0d00bc;

    public static final int ic_video_template_clip_replace = 0x7f0d00bd;

    public static final int ic_video_template_editing_pause = 0x7f0d00be;

    public static final int ic_video_template_editing_play = 0x7f0d00bf;

    public static final int ic_vip_open = 0x7f0d00c0;

    public static final int ic_vip_open_remind = 0x7f0d00c1;

    public static final int ic_vip_open_remind_close = 0x7f0d00c2;

    public static final int ic_vip_recharge_ali_pay = 0x7f0d00c3;

    public static final int ic_vip_recharge_ali_pay_white = 0x7f0d00c4;

    public static final int ic_vip_recharge_label_uncheck = 0x7f0d00c5;

    public static final int ic_vip_recharge_pay_type_checked = 0x7f0d00c6;

    public static final int ic_vip_recharge_pay_type_uncheck = 0x7f0d00c7;

    public static final int ic_vip_recharge_wx = 0x7f0d00c8;

    public static final int ic_vip_recharge_wx_white = 0x7f0d00c9;

    public static final int ic_vte_guide = 0x7f0d00ca;

    public static final int ic_wait_add_face_image = 0x7f0d00cb;

    public static final int ic_wall_pager_desk_preview = 0x7f0d00cc;

    public static final int ic_white_agreement_checked = 0x7f0d00cd;

    public static final int ic_white_agreement_normal = 0x7f0d00ce;

    public static final int ic_withdrawal_info_bg = 0x7f0d00d0;

    public static final int icon_close = 0x7f0d00d1;

    public static final int icon_equity_bg = 0x7f0d00d2;

    public static final int icon_equity_center_image = 0x7f0d00d3;

    public static final int katong2_0 = 0x7f0d00da;

    public static final int katong2_1 = 0x7f0d00db;

    public static final int katong2_2 = 0x7f0d00dc;

    public static final int katong2_4 = 0x7f0d00dd;

    public static final int katong2_5 = 0x7f0d00de;

    public static final int katong2_zhuanhuanqian = 0x7f0d00df;

    public static final int katong_0 = 0x7f0d00e0;

    public static final int katong_1 = 0x7f0d00e1;

    public static final int katong_2 = 0x7f0d00e2;

    public static final int katong_4 = 0x7f0d00e3;

    public static final int katong_5 = 0x7f0d00e4;

    public static final int katonghua = 0x7f0d00e5;

    public static final int nahanyouhua = 0x7f0d00e6;

    public static final int nanbiannv = 0x7f0d00e7;

    public static final int nvbiannan = 0x7f0d00e8;

    public static final int qianbihua = 0x7f0d00e9;

    public static final int qiyiyouhua = 0x7f0d00ea;

    public static final int shiguang3_10 = 0x7f0d00eb;

    public static final int shiguang3_20 = 0x7f0d00ec;

    public static final int shiguang3_30 = 0x7f0d00ed;

    public static final int shiguang3_40 = 0x7f0d00ee;

    public static final int shiguang3_50 = 0x7f0d00ef;

    public static final int shiguang3_60 = 0x7f0d00f0;

    public static final int shiguang3_70 = 0x7f0d00f1;

    public static final int shiguang3_80 = 0x7f0d00f2;

    public static final int shiguang3_yuantu = 0x7f0d00f3;

    public static final int shiguang_10 = 0x7f0d00f4;

    public static final int shiguang_20 = 0x7f0d00f5;

    public static final int shiguang_30 = 0x7f0d00f6;

    public static final int shiguang_40 = 0x7f0d00f7;

    public static final int shiguang_50 = 0x7f0d00f8;

    public static final int shiguang_60 = 0x7f0d00f9;

    public static final int shiguang_70 = 0x7f0d00fa;

    public static final int shiguang_80 = 0x7f0d00fb;

    public static final int vip_header_image_0 = 0x7f0d00fc;

    public static final int vip_header_image_1 = 0x7f0d00fd;

    public static final int vip_header_image_10 = 0x7f0d00fe;

    public static final int vip_header_image_11 = 0x7f0d00ff;

    public static final int vip_header_image_12 = 0x7f0d0100;

    public static final int vip_header_image_13 = 0x7f0d0101;

    public static final int vip_header_image_14 = 0x7f0d0102;

    public static final int vip_header_image_15 = 0x7f0d0103;

    public static final int vip_header_image_16 = 0x7f0d0104;

    public static final int vip_header_image_17 = 0x7f0d0105;

    public static final int vip_header_image_18 = 0x7f0d0106;

    public static final int vip_header_image_19 = 0x7f0d0107;

    public static final int vip_header_image_2 = 0x7f0d0108;

    public static final int vip_header_image_20 = 0x7f0d0109;

    public static final int vip_header_image_21 = 0x7f0d010a;

    public static final int vip_header_image_22 = 0x7f0d010b;

    public static final int vip_header_image_23 = 0x7f0d010c;

    public static final int vip_header_image_24 = 0x7f0d010d;

    public static final int vip_header_image_25 = 0x7f0d010e;

    public static final int vip_header_image_26 = 0x7f0d010f;

    public static final int vip_header_image_27 = 0x7f0d0110;

    public static final int vip_header_image_28 = 0x7f0d0111;

    public static final int vip_header_image_29 = 0x7f0d0112;

    public static final int vip_header_image_3 = 0x7f0d0113;

    public static final int vip_header_image_30 = 0x7f0d0114;

    public static final int vip_header_image_31 = 0x7f0d0115;

    public static final int vip_header_image_32 = 0x7f0d0116;

    public static final int vip_header_image_33 = 0x7f0d0117;

    public static final int vip_header_image_34 = 0x7f0d0118;

    public static final int vip_header_image_35 = 0x7f0d0119;

    public static final int vip_header_image_36 = 0x7f0d011a;

    public static final int vip_header_image_4 = 0x7f0d011b;

    public static final int vip_header_image_5 = 0x7f0d011c;

    public static final int vip_header_image_6 = 0x7f0d011d;

    public static final int vip_header_image_7 = 0x7f0d011e;

    public static final int vip_header_image_8 = 0x7f0d011f;

    public static final int vip_header_image_9 = 0x7f0d0120;

    public static final int xunyicaoyouhua = 0x7f0d0121;

    public static final int yixing3_yuantu = 0x7f0d0122;

    public static final int yixing3_zhuanhuanhou = 0x7f0d0123;

    private mipmap() {}
  }

  public static final class raw {
    public static final int change_waiting = 0x7f0f0000;

    public static final int liveness_blink = 0x7f0f0004;

    public static final int liveness_mouth_open = 0x7f0f0005;

    public static final int liveness_nod = 0x7f0f0006;

    public static final int liveness_shakehead = 0x7f0f0007;

    public static final int liveness_well_done = 0x7f0f0008;

    public static final int login_loading = 0x7f0f0009;

    public static final int lottie_answer = 0x7f0f000a;

    public static final int lottie_change_face_scroll_left = 0x7f0f000b;

    public static final int lottie_change_face_scroll_up = 0x7f0f000c;

    public static final int lottie_continue_set_call_show = 0x7f0f000d;

    public static final int lottie_continue_set_wall_pager = 0x7f0f000e;

    public static final int lottie_immersive_preview_guide = 0x7f0f000f;

    public static final int lottie_making = 0x7f0f0010;

    public static final int lottie_picture_singing_guide = 0x7f0f0011;

    public static final int lottie_set_call_show = 0x7f0f0012;

    public static final int lottie_set_wall_pager = 0x7f0f0013;

    public static final int lottie_tab_effect = 0x7f0f0014;

    public static final int lottie_tab_face = 0x7f0f0015;

    public static final int lottie_tab_home = 0x7f0f0016;

    public static final int lottie_tab_mine = 0x7f0f0017;

    public static final int lottie_tab_template = 0x7f0f0018;

    public static final int one_key_login = 0x7f0f0019;

    public static final int video_picture_face = 0x7f0f001b;

    public static final int video_picture_repair = 0x7f0f001c;

    public static final int video_time_camera = 0x7f0f001d;

    private raw() {}
  }

  public static final class string {
    public static final int livenessExit2HeadlineText = 0x7f1000c9;

    public static final int livenessExit2LeftText = 0x7f1000ca;

    public static final int livenessExit2MainText = 0x7f1000cb;

    public static final int livenessExit2RightText = 0x7f1000cc;

    public static final int livenessExitLeftPromptText = 0x7f1000cd;

    public static final int livenessExitRightPromptText = 0x7f1000ce;

    public static final int livenessExitTitlePromptText = 0x7f1000cf;

    public static final int livenessHomePromptBlinkText = 0x7f1000d0;

    public static final int livenessHomePromptBrighterText = 0x7f1000d1;

    public static final int livenessHomePromptCloserText = 0x7f1000d2;

    public static final int livenessHomePromptDarkerText = 0x7f1000d3;

    public static final int livenessHomePromptFaceEreaText = 0x7f1000d4;

    public static final int livenessHomePromptFrontalFaceInBoundingBoxText = 0x7f1000d5;

    public static final int livenessHomePromptFrontalFaceText = 0x7f1000d6;

    public static final int livenessHomePromptFurtherText = 0x7f1000d7;

    public static final int livenessHomePromptMultiplayerText = 0x7f1000d8;

    public static final int livenessHomePromptNoBacklightingText = 0x7f1000d9;

    public static final int livenessHomePromptNoEyesOcclusionText = 0x7f1000da;

    public static final int livenessHomePromptNoMouthOcclusionText = 0x7f1000db;

    public static final int livenessHomePromptNodText = 0x7f1000dc;

    public static final int livenessHomePromptOpenMouthText = 0x7f1000dd;

    public static final int livenessHomePromptShakeHeadText = 0x7f1000de;

    public static final int livenessHomePromptStayStillText = 0x7f1000df;

    public static final int livenessHomePromptTooBrightText = 0x7f1000e0;

    public static final int livenessHomePromptVerticalText = 0x7f1000e1;

    public static final int livenessHomePromptWaitText = 0x7f1000e2;

    public static final int livenessRetryLeftPromptText = 0x7f1000e3;

    public static final int livenessRetryRightPromptText = 0x7f1000e4;

    private string() {}
  }

  public static final class style {
    public static final int ActivityAnimation = 0x7f110000;

    public static final int AppTheme = 0x7f11000b;

    public static final int AppTheme_Splash = 0x7f11000c;

    public static final int SchemeProcessActivityTheme = 0x7f110159;

    public static final int XUpdate_ProgressBar_ColorPrimary = 0x7f11043c;

    private style() {}
  }

  public static final class styleable {
    /**
     * DoubleSidedImageView
     * @attr ref com.elvivan.module.common.R.attr#delimiterColor
     * @attr ref com.elvivan.module.common.R.attr#delimiterPadding
     * @attr ref com.elvivan.module.common.R.attr#delimiterWidth
     * @attr ref com.elvivan.module.common.R.attr#drawableLeft
     * @attr ref com.elvivan.module.common.R.attr#drawableRight
     * @attr ref com.elvivan.module.common.R.attr#leftText
     * @attr ref com.elvivan.module.common.R.attr#rightText
     * @attr ref com.elvivan.module.common.R.attr#textColor
     * @attr ref com.elvivan.module.common.R.attr#textSize
     * @attr ref com.elvivan.module.common.R.attr#touchMode
     */
    public static final int[] DoubleSidedImageView = {
      0x7f030271, 0x7f030272, 0x7f030273, 0x7f030289,
      0x7f03028b, 0x7f030433, 0x7f030539, 0x7f030625,
      0x7f030637, 0x7f0306a3
    };

    /**
     * @attr ref com.elvivan.module.common.R.attr#delimiterColor
     */
    public static final int DoubleSidedImageView_delimiterColor = 0;

    /**
     * @attr ref com.elvivan.module.common.R.attr#delimiterPadding
     */
    public static final int DoubleSidedImageView_delimiterPadding = 1;

    /**
     * @attr ref com.elvivan.module.common.R.attr#delimiterWidth
     */
    public static final int DoubleSidedImageView_delimiterWidth = 2;

    /**
     * @attr ref com.elvivan.module.common.R.attr#drawableLeft
     */
    public static final int DoubleSidedImageView_drawableLeft = 3;

    /**
     * @attr ref com.elvivan.module.common.R.attr#drawableRight
     */
    public static final int DoubleSidedImageView_drawableRight = 4;

    /**
     * @attr ref com.elvivan.module.common.R.attr#leftText
     */
    public static final int DoubleSidedImageView_leftText = 5;

    /**
     * @attr ref com.elvivan.module.common.R.attr#rightText
     */
    public static final int DoubleSidedImageView_rightText = 6;

    /**
     * @attr ref com.elvivan.module.common.R.attr#textColor
     */
    public static final int DoubleSidedImageView_textColor = 7;

    /**
     * @attr ref com.elvivan.module.common.R.attr#textSize
     */
    public static final int DoubleSidedImageView_textSize = 8;

    /**
     * @attr ref com.elvivan.module.common.R.attr#touchMode
     */
    public static final int DoubleSidedImageView_touchMode = 9;

    /**
     * ExportProgressBar
     * @attr ref com.elvivan.module.common.R.attr#backColor
     * @attr ref com.elvivan.module.common.R.attr#backWidth
     * @attr ref com.elvivan.module.common.R.attr#progress
     * @attr ref com.elvivan.module.common.R.attr#progressColor
     * @attr ref com.elvivan.module.common.R.attr#progressEndColor
     * @attr ref com.elvivan.module.common.R.attr#progressStartColor
     * @attr ref com.elvivan.module.common.R.attr#progressWidth
     */
    public static final int[] ExportProgressBar = {
      0x7f030041, 0x7f030042, 0x7f03050d, 0x7f030510,
      0x7f030511, 0x7f030512, 0x7f030513
    };

    /**
     * @attr ref com.elvivan.module.common.R.attr#backColor
     */
    public static final int ExportProgressBar_backColor = 0;

    /**
     * @attr ref com.elvivan.module.common.R.attr#backWidth
     */
    public static final int ExportProgressBar_backWidth = 1;

    /**
     * @attr ref com.elvivan.module.common.R.attr#progress
     */
    public static final int ExportProgressBar_progress = 2;

    /**
     * @attr ref com.elvivan.module.common.R.attr#progressColor
     */
    public static final int ExportProgressBar_progressColor = 3;

    /**
     * @attr ref com.elvivan.module.common.R.attr#progressEndColor
     */
    public static final int ExportProgressBar_progressEndColor = 4;

    /**
     * @attr ref com.elvivan.module.common.R.attr#progressStartColor
     */
    public static final int ExportProgressBar_progressStartColor = 5;

    /**
     * @attr ref com.elvivan.module.common.R.attr#progressWidth
     */
    public static final int ExportProgressBar_progressWidth = 6;

    /**
     * StickerView
     * @attr ref com.elvivan.module.common.R.attr#borderAlpha
     * @attr ref com.elvivan.module.common.R.attr#borderColor
     * @attr ref com.elvivan.module.common.R.attr#bringToFrontCurrentSticker
     * @attr ref com.elvivan.module.common.R.attr#showBorder
     * @attr ref com.elvivan.module.common.R.attr#showIcons
     */
    public static final int[] StickerView = {
      0x7f030178, 0x7f030179, 0x7f030192, 0x7f030559,
      0x7f03055c
    };

    /**
     * @attr ref com.elvivan.module.common.R.attr#borderAlpha
     */
    public static final int StickerView_borderAlpha = 0;

    /**
     * @attr ref com.elvivan.module.common.R.attr#borderColor
     */
    public static final int StickerView_borderColor = 1;

    /**
     * @attr ref com.elvivan.module.common.R.attr#bringToFrontCurrentSticker
     */
    public static final int StickerView_bringToFrontCurrentSticker = 2;

    /**
     * @attr ref com.elvivan.module.common.R.attr#showBorder
     */
    public static final int StickerView_showBorder = 3;

    /**
     * @attr ref com.elvivan.module.common.R.attr#showIcons
     */
    public static final int StickerView_showIcons = 4;

    private styleable() {}
  }

  public static final class xml {
    public static final int face_wall_pager_config = 0x7f130000;

    public static final int file_paths = 0x7f130001;

    private xml() {}
  }
}
