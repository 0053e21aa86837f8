package com.ralreza.health;

public final class R {
    private R() {}

    public static final class anim {
        private anim() {}

        public static final int anim_bottom_out = 2130771980;

        public static final int anim_calendar_in_top = 2130771981;

        public static final int anim_calendar_out_top = 2130771982;

        public static final int anim_image_scale = 2130771984;

        public static final int anim_no = 2130771985;

        public static final int anim_push_left_in = 2130771986;

        public static final int anim_push_left_out = 2130771987;

        public static final int anim_push_right_in = 2130771988;

        public static final int anim_push_right_out = 2130771989;

        public static final int anim_share_bottom_out = 2130771990;

        public static final int anim_share_in = 2130771991;

        public static final int anim_share_scale = 2130771992;

        public static final int anim_top_in = 2130771994;
    }

    public static final class attr {
        private attr() {}

        public static final int fullscreenBackgroundColor = 2130969341;

        public static final int fullscreenTextColor = 2130969342;

        public static final int isSticky = 2130969401;
    }

    public static final class color {
        private color() {}

        public static final int app_bg_color = 2131099677;

        public static final int app_color = 2131099678;

        public static final int app_top_color = 2131099679;

        public static final int badge_bg = 2131099684;

        public static final int banner_text1 = 2131099685;

        public static final int bg_color = 2131099686;

        public static final int bg_color_F6 = 2131099687;

        public static final int black = 2131099688;

        public static final int black_100 = 2131099689;

        public static final int black_50 = 2131099690;

        public static final int black_7f = 2131099691;

        public static final int black_80 = 2131099692;

        public static final int black_95 = 2131099693;

        public static final int black_overlay = 2131099694;

        public static final int caption_bg = 2131099704;

        public static final int colorAccent = 2131099710;

        public static final int colorPrimary = 2131099711;

        public static final int colorPrimaryDark = 2131099712;

        public static final int color_80 = 2131099713;

        public static final int color_f9 = 2131099714;

        public static final int course_card_bg_color = 2131099717;

        public static final int course_tag_text_bg_color = 2131099718;

        public static final int course_tag_text_color = 2131099719;

        public static final int device_abnormal_color = 2131099758;

        public static final int device_list_bg_color = 2131099759;

        public static final int device_normal_color = 2131099760;

        public static final int device_offline_color = 2131099761;

        public static final int device_online_color = 2131099762;

        public static final int end_yellow = 2131099767;

        public static final int exchange_bg = 2131099770;

        public static final int gray = 2131099781;

        public static final int gray_29 = 2131099782;

        public static final int gray_bg = 2131099783;

        public static final int green = 2131099784;

        public static final int home_tab_toolbar = 2131099787;

        public static final int icon_default_color = 2131099788;

        public static final int indicator_normal = 2131099789;

        public static final int indicator_select = 2131099790;

        public static final int keyboard_bg = 2131099791;

        public static final int light_app_color_bg = 2131099792;

        public static final int light_blue_600 = 2131099793;

        public static final int light_blue_900 = 2131099794;

        public static final int light_blue_A200 = 2131099795;

        public static final int light_blue_A400 = 2131099796;

        public static final int line_blue = 2131099797;

        public static final int line_gray = 2131099798;

        public static final int new_trans_black = 2131100272;

        public static final int preview = 2131100276;

        public static final int purple = 2131100328;

        public static final int purple_200 = 2131100329;

        public static final int purple_500 = 2131100330;

        public static final int purple_700 = 2131100331;

        public static final int red = 2131100333;

        public static final int ring_bg_color = 2131100334;

        public static final int scan_light_black_color = 2131100337;

        public static final int scan_mask_color = 2131100338;

        public static final int scan_tips_color = 2131100339;

        public static final int score_end_color = 2131100340;

        public static final int score_start_color = 2131100341;

        public static final int search_blue = 2131100342;

        public static final int selector_oragnge = 2131100348;

        public static final int share_bg = 2131100349;

        public static final int sky_blue = 2131100350;

        public static final int start_yellow = 2131100351;

        public static final int switch_bg = 2131100353;

        public static final int tab_bar_color_default = 2131100360;

        public static final int tab_bar_color_light = 2131100361;

        public static final int tab_black = 2131100362;

        public static final int tab_bottom_line_color = 2131100363;

        public static final int tab_text_default_color = 2131100364;

        public static final int tab_unselect_color = 2131100365;

        public static final int teal_200 = 2131100366;

        public static final int teal_700 = 2131100367;

        public static final int text_blue = 2131100371;

        public static final int text_color = 2131100372;

        public static final int text_color_04 = 2131100373;

        public static final int text_color_black = 2131100374;

        public static final int text_color_black1 = 2131100375;

        public static final int text_color_black2 = 2131100376;

        public static final int text_color_dark_gray = 2131100377;

        public static final int text_color_gray = 2131100378;

        public static final int text_color_vip_open = 2131100379;

        public static final int trans_black = 2131100382;

        public static final int vip_color = 2131100383;

        public static final int vip_price_color = 2131100384;

        public static final int vip_vip_list = 2131100385;

        public static final int white = 2131100386;

        public static final int white80 = 2131100387;

        public static final int yellow_color = 2131100392;

        public static final int yellow_color2 = 2131100393;

        public static final int yellow_color_vip = 2131100394;
    }

    public static final class dimen {
        private dimen() {}

        public static final int activity_horizontal_margin = 2131165266;

        public static final int activity_vertical_margin = 2131165267;

        public static final int fab_margin = 2131165388;

        public static final int icon_common_height = 2131165399;

        public static final int icon_common_height_25 = 2131165400;

        public static final int icon_common_width = 2131165401;

        public static final int image_common_height_40 = 2131165402;

        public static final int margin_10 = 2131165562;

        public static final int margin_11 = 2131165563;

        public static final int margin_12 = 2131165564;

        public static final int margin_13 = 2131165565;

        public static final int margin_14 = 2131165566;

        public static final int margin_15 = 2131165567;

        public static final int margin_16 = 2131165568;

        public static final int margin_17 = 2131165569;

        public static final int margin_18 = 2131165570;

        public static final int margin_19 = 2131165571;

        public static final int margin_20 = 2131165572;

        public static final int margin_21 = 2131165573;

        public static final int margin_22 = 2131165574;

        public static final int margin_23 = 2131165575;

        public static final int margin_24 = 2131165576;

        public static final int margin_25 = 2131165577;

        public static final int margin_26 = 2131165578;

        public static final int margin_27 = 2131165579;

        public static final int margin_28 = 2131165580;

        public static final int margin_29 = 2131165581;

        public static final int margin_3 = 2131165582;

        public static final int margin_30 = 2131165583;

        public static final int margin_35 = 2131165584;

        public static final int margin_4 = 2131165585;

        public static final int margin_40 = 2131165586;

        public static final int margin_45 = 2131165587;

        public static final int margin_5 = 2131165588;

        public static final int margin_50 = 2131165589;

        public static final int margin_54 = 2131165590;

        public static final int margin_55 = 2131165591;

        public static final int margin_6 = 2131165592;

        public static final int margin_60 = 2131165593;

        public static final int margin_65 = 2131165594;

        public static final int margin_7 = 2131165595;

        public static final int margin_70 = 2131165596;

        public static final int margin_75 = 2131165597;

        public static final int margin_8 = 2131165598;

        public static final int margin_80 = 2131165599;

        public static final int margin_85 = 2131165600;

        public static final int margin_9 = 2131165601;

        public static final int margin_90 = 2131165602;

        public static final int padding_10 = 2131165883;

        public static final int padding_11 = 2131165884;

        public static final int padding_12 = 2131165885;

        public static final int padding_13 = 2131165886;

        public static final int padding_14 = 2131165887;

        public static final int padding_15 = 2131165888;

        public static final int padding_16 = 2131165889;

        public static final int padding_17 = 2131165890;

        public static final int padding_18 = 2131165891;

        public static final int padding_19 = 2131165892;

        public static final int padding_20 = 2131165893;

        public static final int padding_5 = 2131165894;

        public static final int padding_6 = 2131165895;

        public static final int padding_7 = 2131165896;

        public static final int padding_8 = 2131165897;

        public static final int padding_9 = 2131165898;

        public static final int textsize_10 = 2131165915;

        public static final int textsize_11 = 2131165916;

        public static final int textsize_12 = 2131165917;

        public static final int textsize_13 = 2131165918;

        public static final int textsize_14 = 2131165919;

        public static final int textsize_15 = 2131165920;

        public static final int textsize_16 = 2131165921;

        public static final int textsize_17 = 2131165922;

        public static final int textsize_18 = 2131165923;

        public static final int textsize_19 = 2131165924;

        public static final int textsize_20 = 2131165925;

        public static final int textsize_21 = 2131165926;

        public static final int textsize_22 = 2131165927;

        public static final int textsize_23 = 2131165928;

        public static final int textsize_24 = 2131165929;

        public static final int textsize_25 = 2131165930;

        public static final int textsize_26 = 2131165931;

        public static final int textsize_27 = 2131165932;

        public static final int textsize_28 = 2131165933;

        public static final int textsize_29 = 2131165934;

        public static final int textsize_30 = 2131165935;
    }

    public static final class drawable {
        private drawable() {}

        public static final int basement_store_item_bg = 2131230827;

        public static final int basement_store_item_select_bg = 2131230828;

        public static final int bg_dialog_agree = 2131230829;

        public static final int course_share_line = 2131230841;

        public static final int dash_line = 2131230843;

        public static final int find_bg = 2131230929;

        public static final int ic_account_balance = 2131230930;

        public static final int ic_alipay = 2131230931;

        public static final int ic_avatar = 2131230933;

        public static final int ic_avatar_black = 2131230934;

        public static final int ic_buy_close = 2131230935;

        public static final int ic_checked = 2131230936;

        public static final int ic_clear_keywords = 2131230937;

        public static final int ic_course_already_appointment = 2131230939;

        public static final int ic_course_play_black = 2131230940;

        public static final int ic_course_share = 2131230941;

        public static final int ic_course_share_66 = 2131230942;

        public static final int ic_course_type_tag_already_buy = 2131230943;

        public static final int ic_course_type_tag_free = 2131230944;

        public static final int ic_course_type_tag_pay = 2131230945;

        public static final int ic_course_type_tag_vip = 2131230946;

        public static final int ic_customer_service = 2131230947;

        public static final int ic_delete = 2131230948;

        public static final int ic_dou = 2131230949;

        public static final int ic_down_arrow = 2131230950;

        public static final int ic_download = 2131230951;

        public static final int ic_golden_beans = 2131230952;

        public static final int ic_icon_apple = 2131230953;

        public static final int ic_icon_apple_unbind = 2131230954;

        public static final int ic_icon_back = 2131230955;

        public static final int ic_icon_calendar = 2131230956;

        public static final int ic_icon_catalog_normal = 2131230957;

        public static final int ic_icon_catalog_selected = 2131230958;

        public static final int ic_icon_cause_selected = 2131230959;

        public static final int ic_icon_cause_unselect = 2131230960;

        public static final int ic_icon_check_selected = 2131230961;

        public static final int ic_icon_check_unselect = 2131230962;

        public static final int ic_icon_checked = 2131230963;

        public static final int ic_icon_close = 2131230964;

        public static final int ic_icon_close_white = 2131230965;

        public static final int ic_icon_course_pause_bottom = 2131230966;

        public static final int ic_icon_course_play_bottom = 2131230967;

        public static final int ic_icon_friend = 2131230968;

        public static final int ic_icon_home_normal = 2131230969;

        public static final int ic_icon_home_selected = 2131230970;

        public static final int ic_icon_intro_selected = 2131230971;

        public static final int ic_icon_intro_unselect = 2131230972;

        public static final int ic_icon_media_play = 2131230973;

        public static final int ic_icon_mine_normal = 2131230974;

        public static final int ic_icon_mine_selected = 2131230975;

        public static final int ic_icon_more = 2131230976;

        public static final int ic_icon_my_bean = 2131230977;

        public static final int ic_icon_note_normal = 2131230978;

        public static final int ic_icon_note_selected = 2131230979;

        public static final int ic_icon_pay_bean = 2131230980;

        public static final int ic_icon_people_count = 2131230981;

        public static final int ic_icon_play_collect = 2131230982;

        public static final int ic_icon_play_collected = 2131230983;

        public static final int ic_icon_play_vip = 2131230984;

        public static final int ic_icon_prevention_selected = 2131230985;

        public static final int ic_icon_prevention_unselect = 2131230986;

        public static final int ic_icon_qq = 2131230987;

        public static final int ic_icon_qq_unbind = 2131230988;

        public static final int ic_icon_record_normal = 2131230989;

        public static final int ic_icon_record_selected = 2131230990;

        public static final int ic_icon_save = 2131230991;

        public static final int ic_icon_search_cure_select = 2131230992;

        public static final int ic_icon_search_cure_unselect = 2131230993;

        public static final int ic_icon_search_doctor_select = 2131230994;

        public static final int ic_icon_search_doctor_unselect = 2131230995;

        public static final int ic_icon_search_food_select = 2131230996;

        public static final int ic_icon_search_food_unselect = 2131230997;

        public static final int ic_icon_search_intro_select = 2131230998;

        public static final int ic_icon_search_intro_unselect = 2131230999;

        public static final int ic_icon_search_normal = 2131231000;

        public static final int ic_icon_search_prevent_select = 2131231001;

        public static final int ic_icon_search_prevent_unselect = 2131231002;

        public static final int ic_icon_search_rc_select = 2131231003;

        public static final int ic_icon_search_rc_unselect = 2131231004;

        public static final int ic_icon_search_reason_select = 2131231005;

        public static final int ic_icon_search_reason_unselect = 2131231006;

        public static final int ic_icon_search_selected = 2131231007;

        public static final int ic_icon_search_symptom_select = 2131231008;

        public static final int ic_icon_search_symptom_unselect = 2131231009;

        public static final int ic_icon_share = 2131231010;

        public static final int ic_icon_suggest_count = 2131231011;

        public static final int ic_icon_tab_main_bg = 2131231012;

        public static final int ic_icon_tab_main_find_bg = 2131231013;

        public static final int ic_icon_tab_main_white_bg = 2131231014;

        public static final int ic_icon_time = 2131231015;

        public static final int ic_icon_unchecked = 2131231016;

        public static final int ic_icon_vip_normal = 2131231017;

        public static final int ic_icon_vip_open_more = 2131231018;

        public static final int ic_icon_vip_selected = 2131231019;

        public static final int ic_icon_wechat = 2131231020;

        public static final int ic_icon_wechat_unbind = 2131231021;

        public static final int ic_icon_weibo = 2131231022;

        public static final int ic_launcher_background = 2131231024;

        public static final int ic_launcher_foreground = 2131231025;

        public static final int ic_link = 2131231026;

        public static final int ic_message = 2131231030;

        public static final int ic_mine_message = 2131231031;

        public static final int ic_mine_video_play = 2131231032;

        public static final int ic_more_course = 2131231033;

        public static final int ic_note_by = 2131231038;

        public static final int ic_note_edit = 2131231039;

        public static final int ic_note_search = 2131231040;

        public static final int ic_note_search_black = 2131231041;

        public static final int ic_note_section_down_arrow = 2131231042;

        public static final int ic_note_section_right_arrow = 2131231043;

        public static final int ic_play = 2131231044;

        public static final int ic_rechagre_bg_yellow = 2131231045;

        public static final int ic_scan = 2131231046;

        public static final int ic_selected_bg = 2131231047;

        public static final int ic_setting = 2131231048;

        public static final int ic_share_white = 2131231049;

        public static final int ic_tab_bg = 2131231050;

        public static final int ic_tag_buy = 2131231051;

        public static final int ic_top_1 = 2131231052;

        public static final int ic_top_2 = 2131231053;

        public static final int ic_top_3 = 2131231054;

        public static final int ic_unchecked = 2131231055;

        public static final int ic_up_arrow = 2131231056;

        public static final int ic_video_star = 2131231057;

        public static final int ic_view_more = 2131231058;

        public static final int ic_vip = 2131231059;

        public static final int ic_wechat = 2131231060;

        public static final int icon_alipay = 2131231061;

        public static final int icon_back = 2131231062;

        public static final int icon_back_black = 2131231063;

        public static final int icon_banner_select = 2131231065;

        public static final int icon_basement_next = 2131231066;

        public static final int icon_basement_pause = 2131231067;

        public static final int icon_basement_play = 2131231068;

        public static final int icon_basement_pre = 2131231069;

        public static final int icon_basement_store = 2131231070;

        public static final int icon_basement_store_close = 2131231071;

        public static final int icon_besement_share = 2131231072;

        public static final int icon_course_download_definition_select = 2131231075;

        public static final int icon_course_download_done = 2131231076;

        public static final int icon_course_download_ing = 2131231077;

        public static final int icon_course_download_look = 2131231078;

        public static final int icon_course_download_pause = 2131231079;

        public static final int icon_course_download_select = 2131231080;

        public static final int icon_course_download_unselecte = 2131231081;

        public static final int icon_course_edit_dialog_edit = 2131231082;

        public static final int icon_course_edit_dialog_pen = 2131231083;

        public static final int icon_course_edit_dialog_share = 2131231084;

        public static final int icon_detail_play_again = 2131231087;

        public static final int icon_dialog_table_down = 2131231088;

        public static final int icon_dialog_table_lock = 2131231089;

        public static final int icon_dialog_table_play = 2131231090;

        public static final int icon_dialog_table_play_ing = 2131231091;

        public static final int icon_dialog_table_right = 2131231092;

        public static final int icon_down_more = 2131231093;

        public static final int icon_edit_change_close = 2131231094;

        public static final int icon_edit_change_pen = 2131231095;

        public static final int icon_erweima = 2131231096;

        public static final int icon_find_up = 2131231097;

        public static final int icon_live_appointment = 2131231098;

        public static final int icon_live_back_play = 2131231099;

        public static final int icon_live_playing = 2131231100;

        public static final int icon_live_share = 2131231101;

        public static final int icon_play = 2131231102;

        public static final int icon_play_audio_close = 2131231103;

        public static final int icon_play_audio_open = 2131231104;

        public static final int icon_play_fullscreen = 2131231105;

        public static final int icon_play_hor_definition_select = 2131231106;

        public static final int icon_play_hor_lock = 2131231107;

        public static final int icon_play_hor_look_download = 2131231108;

        public static final int icon_play_hor_play = 2131231109;

        public static final int icon_play_hor_playing = 2131231110;

        public static final int icon_play_hor_table_down = 2131231111;

        public static final int icon_play_hor_table_right = 2131231112;

        public static final int icon_play_notes_list = 2131231113;

        public static final int icon_play_notes_take = 2131231114;

        public static final int icon_play_tables = 2131231115;

        public static final int icon_play_video_free = 2131231116;

        public static final int icon_search_del = 2131231117;

        public static final int icon_search_shield = 2131231118;

        public static final int icon_search_word_down = 2131231119;

        public static final int icon_search_word_up = 2131231120;

        public static final int icon_share_url = 2131231121;

        public static final int icon_subject_course = 2131231122;

        public static final int icon_subject_video = 2131231123;

        public static final int icon_subject_vip_vip = 2131231124;

        public static final int icon_tab_find = 2131231125;

        public static final int icon_tab_find_left = 2131231126;

        public static final int icon_video_play_white_triangle = 2131231127;

        public static final int icon_vip_crow = 2131231128;

        public static final int icon_vip_list_crown = 2131231129;

        public static final int icon_vip_open = 2131231130;

        public static final int icon_vip_top_circle = 2131231131;

        public static final int image_center = 2131231132;

        public static final int image_left = 2131231133;

        public static final int image_right = 2131231134;

        public static final int indicator_round_background = 2131231136;

        public static final int main_home_selector = 2131231154;

        public static final int main_my_selector = 2131231155;

        public static final int main_note_selector = 2131231156;

        public static final int main_search_selector = 2131231157;

        public static final int seek_bar = 2131231267;

        public static final int shape_app_color = 2131231268;

        public static final int shape_badge_bg = 2131231269;

        public static final int shape_bg_f6 = 2131231270;

        public static final int shape_bg_white = 2131231271;

        public static final int shape_black_bg = 2131231272;

        public static final int shape_black_pot = 2131231273;

        public static final int shape_buy_course = 2131231274;

        public static final int shape_c2_r6_29f_bottom_bg = 2131231275;

        public static final int shape_c2_r6_29f_top_bg = 2131231276;

        public static final int shape_c4_r12_white_bg = 2131231277;

        public static final int shape_c4_r19_800_bg = 2131231278;

        public static final int shape_c4_r22_800_bg = 2131231279;

        public static final int shape_c4_r3_green_bg = 2131231280;

        public static final int shape_c4_r5_f6_bg = 2131231281;

        public static final int shape_c4_r6_29f_bg = 2131231282;

        public static final int shape_c4_r6_40_bg = 2131231283;

        public static final int shape_c4_r6_800_bg = 2131231284;

        public static final int shape_c4_r6_800_jump_bg = 2131231285;

        public static final int shape_c4_r6_app_bg = 2131231286;

        public static final int shape_c4_r6_f4_bg = 2131231287;

        public static final int shape_c4_r6_f6_bg = 2131231288;

        public static final int shape_c4_r6_ff_bg = 2131231289;

        public static final int shape_c4_r9_66_bg = 2131231290;

        public static final int shape_c4_yellow_gradient_bg = 2131231291;

        public static final int shape_calendar_bg = 2131231292;

        public static final int shape_calendar_bottom_bg = 2131231293;

        public static final int shape_cardview_line_bg = 2131231294;

        public static final int shape_course_banner_bg = 2131231295;

        public static final int shape_course_banner_top_bg = 2131231296;

        public static final int shape_course_bottom_down = 2131231297;

        public static final int shape_course_card_bg = 2131231298;

        public static final int shape_course_charge_bg = 2131231299;

        public static final int shape_course_details_bg = 2131231300;

        public static final int shape_course_edit_bg = 2131231301;

        public static final int shape_course_edit_change_bg = 2131231302;

        public static final int shape_course_edit_dialog_bg = 2131231303;

        public static final int shape_course_list_bg = 2131231304;

        public static final int shape_course_look_pre_dialog_bg = 2131231305;

        public static final int shape_course_play_tag = 2131231306;

        public static final int shape_course_price_bg = 2131231307;

        public static final int shape_course_vip_price = 2131231308;

        public static final int shape_dialog_table_two_bg = 2131231309;

        public static final int shape_dots = 2131231310;

        public static final int shape_exchange_button_bg = 2131231311;

        public static final int shape_exchange_input_bg = 2131231312;

        public static final int shape_find_bottom_bg = 2131231313;

        public static final int shape_light_app_color = 2131231314;

        public static final int shape_light_app_color_3dp = 2131231315;

        public static final int shape_login = 2131231316;

        public static final int shape_login_disable = 2131231317;

        public static final int shape_login_f6 = 2131231318;

        public static final int shape_media_time = 2131231319;

        public static final int shape_message_bg = 2131231320;

        public static final int shape_mine_not_vip = 2131231321;

        public static final int shape_mine_vip = 2131231322;

        public static final int shape_mine_vip_bg_black = 2131231323;

        public static final int shape_mine_yellow_gradient_bg_6dp = 2131231324;

        public static final int shape_not_want_learn = 2131231325;

        public static final int shape_not_want_learn_play = 2131231326;

        public static final int shape_note_search_bg = 2131231327;

        public static final int shape_picker_bg = 2131231328;

        public static final int shape_play_hor_bg = 2131231329;

        public static final int shape_play_hor_down_down_bg = 2131231330;

        public static final int shape_play_hor_down_up_bg = 2131231331;

        public static final int shape_recharge_statusbar_gradient_bg = 2131231332;

        public static final int shape_red_pot = 2131231333;

        public static final int shape_search_top_blue_bg = 2131231334;

        public static final int shape_search_top_green_bg = 2131231335;

        public static final int shape_search_top_purper_bg = 2131231336;

        public static final int shape_selected_rechage_item_bg = 2131231337;

        public static final int shape_selected_vip_item_bg = 2131231338;

        public static final int shape_share = 2131231339;

        public static final int shape_share_top = 2131231340;

        public static final int shape_tab_bg = 2131231341;

        public static final int shape_tab_bg_bg = 2131231342;

        public static final int shape_tag_buy = 2131231343;

        public static final int shape_tag_limit_free = 2131231344;

        public static final int shape_tag_live = 2131231345;

        public static final int shape_tag_vip = 2131231346;

        public static final int shape_toast_bg = 2131231347;

        public static final int shape_toast_bg_2 = 2131231348;

        public static final int shape_top_tab_bg = 2131231349;

        public static final int shape_top_tab_green_bg = 2131231350;

        public static final int shape_video_duration_bg = 2131231351;

        public static final int shape_video_play_down_bg = 2131231352;

        public static final int shape_video_play_up_bg = 2131231353;

        public static final int shape_video_try_play_bg = 2131231354;

        public static final int shape_view_live = 2131231355;

        public static final int shape_vip_download_bg = 2131231356;

        public static final int shape_white_bg_6dp = 2131231357;

        public static final int shape_white_bg_ccffffff = 2131231358;

        public static final int shape_yellow_gradient_bg_4dp = 2131231359;

        public static final int tab_white = 2131231360;

        public static final int video_seek_progress = 2131231402;

        public static final int video_seek_thumb = 2131231403;

        public static final int video_seek_thumb_normal = 2131231404;

        public static final int video_seek_thumb_pressed = 2131231405;
    }

    public static final class id {
        private id() {}

        public static final int activity_play = 2131361919;

        public static final int agree_privacy = 2131361925;

        public static final int appbar = 2131361941;

        public static final int apple_bind = 2131361942;

        public static final int avatarView = 2131361951;

        public static final int avi = 2131361952;

        public static final int back = 2131361953;

        public static final int banner = 2131361955;

        public static final int banner_author = 2131361956;

        public static final int banner_course = 2131361959;

        public static final int banner_course_free = 2131361960;

        public static final int banner_course_introduce = 2131361961;

        public static final int banner_live_lately = 2131361965;

        public static final int banner_play_btn = 2131361966;

        public static final int banner_time = 2131361970;

        public static final int banner_title = 2131361971;

        public static final int barcode_scanner = 2131361972;

        public static final int black_50 = 2131361978;

        public static final int calendar_media = 2131361997;

        public static final int cancel = 2131361999;

        public static final int chapter_recycler = 2131362011;

        public static final int cl = 2131362021;

        public static final int close = 2131362026;

        public static final int collapsingtoolbarlayout = 2131362029;

        public static final int copyLinkLayout = 2131362044;

        public static final int course_banner = 2131362047;

        public static final int ct_end = 2131362048;

        public static final int ct_open = 2131362049;

        public static final int current = 2131362050;

        public static final int cv = 2131362058;

        public static final int cv_banner = 2131362059;

        public static final int cv_play = 2131362060;

        public static final int deleteLayout = 2131362067;

        public static final int error_text = 2131362109;

        public static final int et_age = 2131362110;

        public static final int et_code = 2131362111;

        public static final int et_content = 2131362112;

        public static final int et_edit = 2131362113;

        public static final int et_input = 2131362114;

        public static final int et_name = 2131362115;

        public static final int et_search = 2131362116;

        public static final int fl_video = 2131362182;

        public static final int floatingMagnetView = 2131362185;

        public static final int fragment = 2131362188;

        public static final int friend = 2131362191;

        public static final int fullscreen = 2131362194;

        public static final int gregorian_date = 2131362204;

        public static final int gregorian_day = 2131362205;

        public static final int history_recycler = 2131362214;

        public static final int home_drawer_layout = 2131362217;

        public static final int icon_tab = 2131362227;

        public static final int include_bar = 2131362239;

        public static final int include_course_tab = 2131362240;

        public static final int include_tab = 2131362241;

        public static final int iv = 2131362252;

        public static final int iv_after = 2131362257;

        public static final int iv_again_play = 2131362258;

        public static final int iv_alipay = 2131362259;

        public static final int iv_arrow = 2131362260;

        public static final int iv_audio = 2131362261;

        public static final int iv_avatar = 2131362262;

        public static final int iv_back = 2131362263;

        public static final int iv_bg = 2131362264;

        public static final int iv_bottom = 2131362265;

        public static final int iv_bottom_big = 2131362266;

        public static final int iv_calendar_play = 2131362267;

        public static final int iv_check = 2131362268;

        public static final int iv_checked = 2131362269;

        public static final int iv_clear_key = 2131362270;

        public static final int iv_close = 2131362271;

        public static final int iv_collect = 2131362272;

        public static final int iv_course_image = 2131362273;

        public static final int iv_course_more = 2131362274;

        public static final int iv_del = 2131362275;

        public static final int iv_done = 2131362276;

        public static final int iv_dou = 2131362277;

        public static final int iv_drag = 2131362278;

        public static final int iv_edit = 2131362279;

        public static final int iv_empty = 2131362280;

        public static final int iv_find_bg = 2131362281;

        public static final int iv_five = 2131362282;

        public static final int iv_floating = 2131362283;

        public static final int iv_head = 2131362284;

        public static final int iv_image = 2131362285;

        public static final int iv_img = 2131362286;

        public static final int iv_img_toolbar = 2131362287;

        public static final int iv_left = 2131362288;

        public static final int iv_live_all = 2131362289;

        public static final int iv_more = 2131362290;

        public static final int iv_notes_list = 2131362291;

        public static final int iv_notes_take = 2131362292;

        public static final int iv_one = 2131362293;

        public static final int iv_one_one = 2131362294;

        public static final int iv_oo = 2131362295;

        public static final int iv_open = 2131362296;

        public static final int iv_phone = 2131362297;

        public static final int iv_pic = 2131362298;

        public static final int iv_play = 2131362299;

        public static final int iv_radio = 2131362303;

        public static final int iv_right = 2131362304;

        public static final int iv_root = 2131362305;

        public static final int iv_scan = 2131362306;

        public static final int iv_section = 2131362307;

        public static final int iv_share = 2131362308;

        public static final int iv_star = 2131362309;

        public static final int iv_tables = 2131362311;

        public static final int iv_tag = 2131362312;

        public static final int iv_title_login = 2131362313;

        public static final int iv_top = 2131362314;

        public static final int iv_top_bg = 2131362315;

        public static final int iv_two = 2131362316;

        public static final int iv_uncheck = 2131362317;

        public static final int iv_up = 2131362318;

        public static final int iv_user_info = 2131362319;

        public static final int iv_vip = 2131362320;

        public static final int iv_vip_image = 2131362321;

        public static final int iv_vip_opened = 2131362322;

        public static final int iv_vip_setting = 2131362323;

        public static final int iv_wechat = 2131362324;

        public static final int iv_word = 2131362325;

        public static final int layout_bottom = 2131362340;

        public static final int layout_top = 2131362341;

        public static final int line = 2131362346;

        public static final int line1 = 2131362347;

        public static final int line_view = 2131362349;

        public static final int ll = 2131362354;

        public static final int ll_about = 2131362355;

        public static final int ll_agreement = 2131362356;

        public static final int ll_all = 2131362357;

        public static final int ll_appointment = 2131362358;

        public static final int ll_back = 2131362359;

        public static final int ll_balance = 2131362360;

        public static final int ll_basement = 2131362361;

        public static final int ll_bottom = 2131362362;

        public static final int ll_bottom_right = 2131362363;

        public static final int ll_catalog_normal = 2131362364;

        public static final int ll_chapter = 2131362365;

        public static final int ll_check_update = 2131362366;

        public static final int ll_clear_cache = 2131362367;

        public static final int ll_course = 2131362368;

        public static final int ll_course_all = 2131362369;

        public static final int ll_course_free = 2131362370;

        public static final int ll_course_info = 2131362371;

        public static final int ll_course_top = 2131362372;

        public static final int ll_data = 2131362373;

        public static final int ll_dd = 2131362374;

        public static final int ll_delete = 2131362375;

        public static final int ll_detail = 2131362376;

        public static final int ll_edit = 2131362377;

        public static final int ll_empty = 2131362378;

        public static final int ll_empty_view = 2131362379;

        public static final int ll_error = 2131362380;

        public static final int ll_exchange = 2131362381;

        public static final int ll_feedback = 2131362382;

        public static final int ll_history = 2131362383;

        public static final int ll_home_normal = 2131362384;

        public static final int ll_home_selected = 2131362385;

        public static final int ll_image = 2131362386;

        public static final int ll_introduction = 2131362387;

        public static final int ll_join_in = 2131362388;

        public static final int ll_jump = 2131362389;

        public static final int ll_lately = 2131362390;

        public static final int ll_lately_a = 2131362391;

        public static final int ll_layout = 2131362392;

        public static final int ll_live_back = 2131362393;

        public static final int ll_live_back_all = 2131362394;

        public static final int ll_live_lately = 2131362395;

        public static final int ll_live_suggest_all = 2131362396;

        public static final int ll_loading = 2131362397;

        public static final int ll_login_vip = 2131362398;

        public static final int ll_logout = 2131362399;

        public static final int ll_long = 2131362400;

        public static final int ll_look_pre = 2131362401;

        public static final int ll_look_pre_down = 2131362402;

        public static final int ll_mine_normal = 2131362403;

        public static final int ll_mine_selected = 2131362404;

        public static final int ll_more = 2131362405;

        public static final int ll_more_course = 2131362406;

        public static final int ll_more_video = 2131362407;

        public static final int ll_next = 2131362408;

        public static final int ll_note = 2131362409;

        public static final int ll_note_detail_back = 2131362410;

        public static final int ll_note_normal = 2131362411;

        public static final int ll_note_search_back = 2131362412;

        public static final int ll_note_selected = 2131362413;

        public static final int ll_one = 2131362414;

        public static final int ll_pay = 2131362415;

        public static final int ll_play = 2131362416;

        public static final int ll_play_again = 2131362417;

        public static final int ll_pre = 2131362419;

        public static final int ll_price = 2131362420;

        public static final int ll_privacy = 2131362421;

        public static final int ll_push_set = 2131362422;

        public static final int ll_recharge = 2131362423;

        public static final int ll_recharge_agreement = 2131362424;

        public static final int ll_record_normal = 2131362425;

        public static final int ll_right_definition = 2131362426;

        public static final int ll_right_down = 2131362427;

        public static final int ll_right_speed = 2131362428;

        public static final int ll_right_table = 2131362429;

        public static final int ll_right_three = 2131362430;

        public static final int ll_root = 2131362431;

        public static final int ll_search = 2131362432;

        public static final int ll_search_bg = 2131362433;

        public static final int ll_search_normal = 2131362434;

        public static final int ll_search_selected = 2131362435;

        public static final int ll_section = 2131362436;

        public static final int ll_select_720_1080 = 2131362437;

        public static final int ll_select_definition = 2131362438;

        public static final int ll_set_birthday = 2131362439;

        public static final int ll_set_gender = 2131362440;

        public static final int ll_share = 2131362441;

        public static final int ll_show_introduction = 2131362442;

        public static final int ll_space = 2131362443;

        public static final int ll_star = 2131362444;

        public static final int ll_store = 2131362445;

        public static final int ll_sub_title = 2131362446;

        public static final int ll_tag = 2131362447;

        public static final int ll_time = 2131362449;

        public static final int ll_title = 2131362450;

        public static final int ll_title_top = 2131362451;

        public static final int ll_to_search = 2131362452;

        public static final int ll_tool = 2131362453;

        public static final int ll_tool_bar = 2131362454;

        public static final int ll_toolbar = 2131362455;

        public static final int ll_top = 2131362456;

        public static final int ll_two = 2131362457;

        public static final int ll_up_down = 2131362458;

        public static final int ll_user_info = 2131362459;

        public static final int ll_video = 2131362460;

        public static final int ll_video_all = 2131362461;

        public static final int ll_view_live = 2131362462;

        public static final int ll_vip = 2131362463;

        public static final int ll_vip_all = 2131362464;

        public static final int ll_vip_down = 2131362465;

        public static final int ll_vip_no = 2131362466;

        public static final int ll_wer_a = 2131362467;

        public static final int ll_zx = 2131362468;

        public static final int loading = 2131362473;

        public static final int loading_emptyimg = 2131362474;

        public static final int loading_errorimg = 2131362475;

        public static final int loading_progress = 2131362476;

        public static final int loading_tips = 2131362478;

        public static final int login_demo_privace_cancel = 2131362480;

        public static final int login_demo_privacy_ensure = 2131362481;

        public static final int logout = 2131362482;

        public static final int mTabLayout = 2131362483;

        public static final int media_img = 2131362527;

        public static final int media_play = 2131362528;

        public static final int media_title = 2131362529;

        public static final int messageImageView = 2131362531;

        public static final int mobile = 2131362534;

        public static final int my_bind = 2131362568;

        public static final int my_login = 2131362569;

        public static final int no = 2131362582;

        public static final int note_recycler = 2131362588;

        public static final int nv_video = 2131362592;

        public static final int other_bind = 2131362599;

        public static final int other_login = 2131362600;

        public static final int photo_view = 2131362616;

        public static final int privacy_text = 2131362624;

        public static final int progress = 2131362625;

        public static final int progressBar = 2131362626;

        public static final int qq = 2131362678;

        public static final int qq_bind = 2131362679;

        public static final int qq_login = 2131362680;

        public static final int recycler = 2131362686;

        public static final int recycler_course = 2131362687;

        public static final int recycler_edit = 2131362688;

        public static final int recycler_payment = 2131362689;

        public static final int recycler_recharge = 2131362690;

        public static final int recycler_tag = 2131362691;

        public static final int refreshLayout = 2131362695;

        public static final int rl = 2131362702;

        public static final int rl_all = 2131362704;

        public static final int rl_image = 2131362705;

        public static final int rl_note_normal = 2131362706;

        public static final int rl_note_search = 2131362707;

        public static final int rl_title = 2131362708;

        public static final int rl_toolbar = 2131362710;

        public static final int root = 2131362711;

        public static final int rv = 2131362718;

        public static final int rv_course = 2131362719;

        public static final int rv_course_free = 2131362720;

        public static final int rv_definition = 2131362721;

        public static final int rv_down = 2131362722;

        public static final int rv_free_time = 2131362723;

        public static final int rv_free_time_one = 2131362724;

        public static final int rv_history = 2131362725;

        public static final int rv_hor = 2131362726;

        public static final int rv_live_back = 2131362727;

        public static final int rv_news = 2131362728;

        public static final int rv_ss = 2131362729;

        public static final int rv_table = 2131362730;

        public static final int rv_video = 2131362731;

        public static final int rv_video_head = 2131362732;

        public static final int rv_w_a = 2131362733;

        public static final int save_local = 2131362734;

        public static final int sb_auto_download = 2131362738;

        public static final int sb_only_wifi = 2131362739;

        public static final int sc = 2131362740;

        public static final int scanImageView = 2131362742;

        public static final int scrollView = 2131362747;

        public static final int scrollview = 2131362749;

        public static final int search_note_recycler = 2131362757;

        public static final int section_detail_recycler = 2131362761;

        public static final int section_recycler = 2131362762;

        public static final int see_detail = 2131362763;

        public static final int seek_bar = 2131362764;

        public static final int send_verify_code = 2131362769;

        public static final int serviceImageView = 2131362770;

        public static final int settingImageView = 2131362771;

        public static final int share = 2131362797;

        public static final int small_close = 2131362808;

        public static final int start = 2131362834;

        public static final int surface_container = 2131362847;

        public static final int switch_button = 2131362850;

        public static final int tabLayout = 2131362851;

        public static final int tag = 2131362853;

        public static final int temp_desc = 2131362867;

        public static final int temp_title = 2131362868;

        public static final int thumb = 2131362891;

        public static final int thumbImage = 2131362892;

        public static final int time = 2131362893;

        public static final int title = 2131362894;

        public static final int title_tab = 2131362898;

        public static final int tool_bar = 2131362901;

        public static final int toolbar = 2131362902;

        public static final int top = 2131362903;

        public static final int total = 2131362907;

        public static final int tv = 2131362917;

        public static final int tvToast = 2131362922;

        public static final int tv_05 = 2131362923;

        public static final int tv_1 = 2131362924;

        public static final int tv_125 = 2131362925;

        public static final int tv_15 = 2131362926;

        public static final int tv_advise = 2131362927;

        public static final int tv_again = 2131362928;

        public static final int tv_again_time = 2131362929;

        public static final int tv_again_title = 2131362930;

        public static final int tv_agreement = 2131362931;

        public static final int tv_all = 2131362932;

        public static final int tv_all_num = 2131362933;

        public static final int tv_app = 2131362934;

        public static final int tv_appointment = 2131362935;

        public static final int tv_author = 2131362937;

        public static final int tv_author_desc = 2131362938;

        public static final int tv_bean = 2131362939;

        public static final int tv_bill_detail = 2131362940;

        public static final int tv_birthday = 2131362941;

        public static final int tv_bottom_left = 2131362942;

        public static final int tv_bottom_right = 2131362943;

        public static final int tv_browsing_date = 2131362944;

        public static final int tv_buy = 2131362945;

        public static final int tv_cache = 2131362946;

        public static final int tv_cancel = 2131362947;

        public static final int tv_capacity = 2131362948;

        public static final int tv_charge = 2131362949;

        public static final int tv_collect_num = 2131362950;

        public static final int tv_confirm = 2131362951;

        public static final int tv_content = 2131362952;

        public static final int tv_count = 2131362953;

        public static final int tv_course_more = 2131362954;

        public static final int tv_course_name = 2131362955;

        public static final int tv_course_tag = 2131362956;

        public static final int tv_date = 2131362961;

        public static final int tv_day = 2131362962;

        public static final int tv_day_n = 2131362963;

        public static final int tv_de_dou = 2131362964;

        public static final int tv_de_title = 2131362965;

        public static final int tv_definition = 2131362966;

        public static final int tv_definition_down = 2131362967;

        public static final int tv_del = 2131362968;

        public static final int tv_delete = 2131362969;

        public static final int tv_delete_price = 2131362970;

        public static final int tv_department = 2131362971;

        public static final int tv_desc = 2131362972;

        public static final int tv_desc_get = 2131362973;

        public static final int tv_dou = 2131362974;

        public static final int tv_dou_num = 2131362975;

        public static final int tv_down_look = 2131362976;

        public static final int tv_download_all = 2131362977;

        public static final int tv_download_count = 2131362978;

        public static final int tv_edit = 2131362980;

        public static final int tv_end_time = 2131362981;

        public static final int tv_exchange = 2131362982;

        public static final int tv_free = 2131362984;

        public static final int tv_free_look = 2131362985;

        public static final int tv_gender = 2131362986;

        public static final int tv_go = 2131362987;

        public static final int tv_home = 2131362988;

        public static final int tv_in_dow = 2131362989;

        public static final int tv_in_price = 2131362990;

        public static final int tv_in_title = 2131362991;

        public static final int tv_is_login = 2131362992;

        public static final int tv_jie = 2131362993;

        public static final int tv_jump = 2131362994;

        public static final int tv_ks = 2131362995;

        public static final int tv_lately = 2131362996;

        public static final int tv_learn = 2131362997;

        public static final int tv_left_yes = 2131362998;

        public static final int tv_live_all = 2131362999;

        public static final int tv_login_no = 2131363000;

        public static final int tv_login_text_title = 2131363001;

        public static final int tv_login_vip = 2131363002;

        public static final int tv_logout = 2131363003;

        public static final int tv_look_pre = 2131363004;

        public static final int tv_look_pre_down = 2131363005;

        public static final int tv_money = 2131363007;

        public static final int tv_month_n = 2131363008;

        public static final int tv_more = 2131363009;

        public static final int tv_my = 2131363010;

        public static final int tv_my_dou = 2131363011;

        public static final int tv_name = 2131363012;

        public static final int tv_nn = 2131363013;

        public static final int tv_no_vip = 2131363014;

        public static final int tv_not_learn = 2131363015;

        public static final int tv_note = 2131363016;

        public static final int tv_note_desc = 2131363017;

        public static final int tv_note_name = 2131363018;

        public static final int tv_num_no = 2131363019;

        public static final int tv_open = 2131363020;

        public static final int tv_pay = 2131363021;

        public static final int tv_pay_course = 2131363022;

        public static final int tv_pay_down = 2131363023;

        public static final int tv_people = 2131363024;

        public static final int tv_percent = 2131363025;

        public static final int tv_phone = 2131363026;

        public static final int tv_play_count = 2131363027;

        public static final int tv_play_num = 2131363028;

        public static final int tv_pot = 2131363029;

        public static final int tv_price = 2131363030;

        public static final int tv_progress = 2131363031;

        public static final int tv_rank = 2131363033;

        public static final int tv_recharge = 2131363034;

        public static final int tv_right = 2131363035;

        public static final int tv_right_yes = 2131363036;

        public static final int tv_save = 2131363037;

        public static final int tv_search = 2131363038;

        public static final int tv_section_title = 2131363039;

        public static final int tv_select_card = 2131363040;

        public static final int tv_share = 2131363042;

        public static final int tv_size = 2131363043;

        public static final int tv_speed = 2131363044;

        public static final int tv_star_count = 2131363045;

        public static final int tv_start_time = 2131363046;

        public static final int tv_status = 2131363047;

        public static final int tv_study_num = 2131363048;

        public static final int tv_sub_title = 2131363049;

        public static final int tv_summary = 2131363050;

        public static final int tv_tab_title = 2131363051;

        public static final int tv_tag = 2131363052;

        public static final int tv_time = 2131363053;

        public static final int tv_tips = 2131363054;

        public static final int tv_tips_desc = 2131363055;

        public static final int tv_title = 2131363056;

        public static final int tv_total = 2131363057;

        public static final int tv_total_count = 2131363058;

        public static final int tv_version = 2131363060;

        public static final int tv_video_name = 2131363061;

        public static final int tv_video_show = 2131363062;

        public static final int tv_vip = 2131363063;

        public static final int tv_vip_list = 2131363064;

        public static final int tv_vip_tag = 2131363065;

        public static final int tv_vip_title = 2131363066;

        public static final int tv_vip_yes = 2131363067;

        public static final int tv_vip_ze = 2131363068;

        public static final int tv_weight = 2131363069;

        public static final int tv_word = 2131363070;

        public static final int tv_xing = 2131363071;

        public static final int tv_xu_yes = 2131363072;

        public static final int tv_yc = 2131363073;

        public static final int tv_year_n = 2131363074;

        public static final int tv_zhe = 2131363075;

        public static final int v_vv = 2131363088;

        public static final int verify_code = 2131363089;

        public static final int video = 2131363092;

        public static final int video_player = 2131363095;

        public static final int view = 2131363096;

        public static final int view_bottom = 2131363098;

        public static final int view_chapter = 2131363099;

        public static final int view_definition = 2131363100;

        public static final int view_down = 2131363101;

        public static final int view_jump = 2131363102;

        public static final int view_pager2 = 2131363104;

        public static final int view_speed = 2131363105;

        public static final int view_table = 2131363106;

        public static final int viewpager = 2131363111;

        public static final int vp = 2131363115;

        public static final int webView = 2131363116;

        public static final int wechat = 2131363118;

        public static final int wechat_bind = 2131363119;

        public static final int wechat_login = 2131363120;

        public static final int weibo = 2131363121;

        public static final int yes = 2131363161;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_about = 2131558434;

        public static final int activity_ads = 2131558435;

        public static final int activity_ai = 2131558436;

        public static final int activity_basement = 2131558437;

        public static final int activity_basement_store = 2131558438;

        public static final int activity_billing_details = 2131558439;

        public static final int activity_calendar = 2131558440;

        public static final int activity_calendar_share = 2131558441;

        public static final int activity_course_detail = 2131558442;

        public static final int activity_course_list = 2131558443;

        public static final int activity_course_notes_change = 2131558444;

        public static final int activity_course_rank_list = 2131558445;

        public static final int activity_course_share = 2131558446;

        public static final int activity_course_take_notes = 2131558447;

        public static final int activity_diagnosis_web = 2131558448;

        public static final int activity_download_video = 2131558449;

        public static final int activity_error = 2131558450;

        public static final int activity_exchange = 2131558451;

        public static final int activity_image_share = 2131558452;

        public static final int activity_live_lately_list = 2131558453;

        public static final int activity_main = 2131558454;

        public static final int activity_message = 2131558455;

        public static final int activity_mine = 2131558456;

        public static final int activity_my_phone_bind = 2131558457;

        public static final int activity_my_phone_login = 2131558458;

        public static final int activity_note = 2131558459;

        public static final int activity_note_details = 2131558460;

        public static final int activity_note_photo_view = 2131558461;

        public static final int activity_other_phone_login = 2131558462;

        public static final int activity_profile = 2131558463;

        public static final int activity_recharge = 2131558464;

        public static final int activity_scan_capture = 2131558465;

        public static final int activity_search = 2131558466;

        public static final int activity_search_result = 2131558467;

        public static final int activity_setting = 2131558468;

        public static final int activity_simple_play = 2131558469;

        public static final int activity_start = 2131558470;

        public static final int activity_subject = 2131558471;

        public static final int activity_suggest = 2131558472;

        public static final int activity_third_login = 2131558473;

        public static final int activity_video = 2131558474;

        public static final int activity_video_detail = 2131558475;

        public static final int activity_video_list = 2131558476;

        public static final int activity_video_note = 2131558477;

        public static final int activity_vip_list = 2131558478;

        public static final int activity_vip_open = 2131558479;

        public static final int activity_web = 2131558480;

        public static final int bottom_dialog_buy_course = 2131558482;

        public static final int bottom_dialog_buy_course_test = 2131558483;

        public static final int bottom_dialog_confirm_pay = 2131558484;

        public static final int bottom_dialog_definition_select = 2131558485;

        public static final int bottom_dialog_expert_introduction = 2131558486;

        public static final int bottom_dialog_notes = 2131558487;

        public static final int bottom_dialog_pay = 2131558488;

        public static final int bottom_dialog_recharge = 2131558489;

        public static final int bottom_dialog_speed_select = 2131558490;

        public static final int bottom_dialog_table_list = 2131558491;

        public static final int bottom_dialog_take_notes = 2131558492;

        public static final int common_course_tab_view = 2131558494;

        public static final int common_home_tab_view = 2131558495;

        public static final int common_tab_layout = 2131558496;

        public static final int dialog_agreement = 2131558514;

        public static final int dialog_common_delete = 2131558515;

        public static final int dialog_common_unbind = 2131558516;

        public static final int dialog_logout = 2131558524;

        public static final int dialog_yes_or_no = 2131558525;

        public static final int drawerlayout_video_speed = 2131558526;

        public static final int empty_control_video = 2131558527;

        public static final int fragment_all_subject = 2131558540;

        public static final int fragment_bill_details = 2131558541;

        public static final int fragment_browsing_history = 2131558542;

        public static final int fragment_course = 2131558543;

        public static final int fragment_course_introduction = 2131558544;

        public static final int fragment_course_play = 2131558545;

        public static final int fragment_discover = 2131558546;

        public static final int fragment_find = 2131558547;

        public static final int fragment_find_normal_subject = 2131558548;

        public static final int fragment_home = 2131558549;

        public static final int fragment_html_subject = 2131558550;

        public static final int fragment_live_appointment = 2131558551;

        public static final int fragment_live_stream = 2131558552;

        public static final int fragment_my_course = 2131558553;

        public static final int fragment_my_download = 2131558554;

        public static final int fragment_normal_subject = 2131558555;

        public static final int fragment_search_tab = 2131558556;

        public static final int fragment_set_gender_bottom_sheet = 2131558557;

        public static final int fragment_share_bottom_sheet = 2131558558;

        public static final int fragment_suggest = 2131558559;

        public static final int fragment_tab_subject = 2131558560;

        public static final int fragment_tab_subject_content = 2131558561;

        public static final int fragment_video_favorite = 2131558562;

        public static final int fragment_vip = 2131558563;

        public static final int fragment_vip_content = 2131558564;

        public static final int home_top_tab_view = 2131558565;

        public static final int item_ai_result_list = 2131558566;

        public static final int item_all_subject_list = 2131558567;

        public static final int item_article_list = 2131558568;

        public static final int item_banner_calendar = 2131558569;

        public static final int item_banner_course_rank_list = 2131558570;

        public static final int item_basement_store = 2131558571;

        public static final int item_bill_details_list = 2131558572;

        public static final int item_browsing_date_list = 2131558573;

        public static final int item_browsing_history_list = 2131558574;

        public static final int item_course_banner_list = 2131558575;

        public static final int item_course_course_list = 2131558576;

        public static final int item_course_download = 2131558577;

        public static final int item_course_download_hor = 2131558578;

        public static final int item_course_instroduction_banner = 2131558579;

        public static final int item_course_play_edit = 2131558580;

        public static final int item_course_play_edit_dialog = 2131558581;

        public static final int item_course_play_table_one_dialog = 2131558582;

        public static final int item_course_play_table_two_dialog = 2131558583;

        public static final int item_course_play_table_two_hor_dialog = 2131558584;

        public static final int item_course_play_tag_list = 2131558585;

        public static final int item_course_tag_list = 2131558586;

        public static final int item_definition_hor_list = 2131558587;

        public static final int item_definition_list = 2131558588;

        public static final int item_home_tab = 2131558589;

        public static final int item_layout_course_banner = 2131558590;

        public static final int item_layout_course_list = 2131558591;

        public static final int item_layout_video_flow = 2131558592;

        public static final int item_layout_video_hor = 2131558593;

        public static final int item_layout_video_list = 2131558594;

        public static final int item_live_appointment_list = 2131558595;

        public static final int item_live_back_list = 2131558596;

        public static final int item_live_lately_banner_list = 2131558597;

        public static final int item_main_tab_view = 2131558598;

        public static final int item_message_list = 2131558599;

        public static final int item_my_course_list = 2131558600;

        public static final int item_my_download_list = 2131558601;

        public static final int item_news_list = 2131558602;

        public static final int item_note_details_list = 2131558603;

        public static final int item_note_details_section_list = 2131558604;

        public static final int item_note_list = 2131558605;

        public static final int item_payment_list = 2131558606;

        public static final int item_recharge_list = 2131558607;

        public static final int item_search_history_list = 2131558608;

        public static final int item_search_one = 2131558609;

        public static final int item_search_other_list = 2131558610;

        public static final int item_video_favorite_list = 2131558611;

        public static final int item_vip_hor_list = 2131558612;

        public static final int item_vip_list = 2131558613;

        public static final int item_vip_open = 2131558614;

        public static final int layout_calendar = 2131558618;

        public static final int layout_course_banner = 2131558619;

        public static final int layout_course_banner_rank = 2131558620;

        public static final int layout_course_list = 2131558621;

        public static final int layout_custom_progress_dialog_view = 2131558622;

        public static final int layout_empty = 2131558623;

        public static final int layout_error = 2131558624;

        public static final int layout_find_fooder = 2131558625;

        public static final int layout_floating_view = 2131558626;

        public static final int layout_image = 2131558627;

        public static final int layout_image_banner = 2131558628;

        public static final int layout_img_bg_video = 2131558629;

        public static final int layout_img_video = 2131558630;

        public static final int layout_live_suggest = 2131558631;

        public static final int layout_loading = 2131558632;

        public static final int layout_normal_subject = 2131558633;

        public static final int layout_video_flow = 2131558641;

        public static final int layout_video_hor = 2131558642;

        public static final int layout_video_list = 2131558643;

        public static final int login_demo_dialog_privacy = 2131558644;

        public static final int login_other_phone = 2131558645;

        public static final int login_other_third = 2131558646;

        public static final int login_text_logo = 2131558647;

        public static final int main_tab_menu = 2131558651;

        public static final int search_tab_view = 2131558751;

        public static final int view_course_video = 2131558783;

        public static final int view_custom_loading = 2131558784;

        public static final int view_custom_toast = 2131558785;

        public static final int view_custom_toast_with_tran = 2131558786;

        public static final int view_video = 2131558787;

        public static final int view_video_normal = 2131558788;

        public static final int white_text_tool_bar = 2131558795;

        public static final int white_tool_bar = 2131558796;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int bg = 2131689472;

        public static final int bg_default = 2131689473;

        public static final int bg_start = 2131689474;

        public static final int empty_note = 2131689476;

        public static final int head_default = 2131689477;

        public static final int html = 2131689478;

        public static final int ic_dialog_alert = 2131689479;

        public static final int ic_dialog_long_click = 2131689480;

        public static final int ic_launcher = 2131689481;

        public static final int ic_launcher_round = 2131689482;

        public static final int icon_ai_top = 2131689483;

        public static final int icon_calendar__cc = 2131689484;

        public static final int icon_course_bean_bm = 2131689485;

        public static final int icon_course_fu = 2131689486;

        public static final int icon_course_hot_top_bg = 2131689487;

        public static final int icon_course_list_top_bg = 2131689488;

        public static final int icon_defalut_ss = 2131689489;

        public static final int icon_find_after = 2131689490;

        public static final int icon_find_imge_bg = 2131689491;

        public static final int icon_find_imge_heart = 2131689492;

        public static final int icon_find_imge_save = 2131689493;

        public static final int icon_find_oneone = 2131689494;

        public static final int icon_home_float = 2131689495;

        public static final int icon_image_bg = 2131689496;

        public static final int icon_mine_no_login = 2131689497;

        public static final int icon_play_green_gif = 2131689498;

        public static final int icon_play_green_gif_white = 2131689499;

        public static final int icon_start_logo = 2131689500;

        public static final int icon_start_text = 2131689501;

        public static final int icon_subject_bottom_vip = 2131689502;

        public static final int icon_subject_top_vip = 2131689503;

        public static final int icon_vip_down = 2131689504;

        public static final int icon_vip_open_course = 2131689505;

        public static final int icon_vip_open_down = 2131689506;

        public static final int icon_vip_open_five = 2131689507;

        public static final int icon_vip_open_share = 2131689508;

        public static final int icon_vip_open_top_bg = 2131689509;

        public static final int icon_vip_open_video = 2131689510;

        public static final int icon_vip_smile = 2131689511;

        public static final int icon_vip_top_bg = 2131689512;

        public static final int icon_vip_up = 2131689513;

        public static final int indicator_normal = 2131689514;

        public static final int indicator_select = 2131689515;

        public static final int logo = 2131689516;

        public static final int logo_start = 2131689517;

        public static final int mine_not_vip = 2131689518;

        public static final int mine_vip_logo = 2131689519;

        public static final int text_start = 2131689520;

        public static final int uz_icon = 2131689521;

        public static final int video_enlarge = 2131689522;

        public static final int view_done = 2131689523;

        public static final int viewed_to = 2131689524;
    }

    public static final class string {
        private string() {}

        public static final int app_name = 2131886138;

        public static final int course_expert_introduction_content = 2131886153;

        public static final int dummy_button = 2131886164;

        public static final int dummy_content = 2131886165;

        public static final int errcode_cancel = 2131886166;

        public static final int errcode_deny = 2131886167;

        public static final int errcode_success = 2131886168;

        public static final int errcode_unknown = 2131886169;

        public static final int errcode_unsupported = 2131886170;

        public static final int hello_blank_fragment = 2131886228;

        public static final int send_img_file_not_exist = 2131886416;

        public static final int tab_catalog = 2131886435;

        public static final int tab_home = 2131886436;

        public static final int tab_mine = 2131886437;

        public static final int tab_note = 2131886438;

        public static final int tab_record = 2131886439;

        public static final int tab_search = 2131886440;

        public static final int tab_vip = 2131886441;
    }

    public static final class style {
        private style() {}

        public static final int Animation = 2131951623;

        public static final int AppBottomSheet = 2131951629;

        public static final int AppBottomSheetStyle = 2131951630;

        public static final int AppTheme = 2131951631;

        public static final int AppTheme_Transparent = 2131951632;

        public static final int BottomPopStyle = 2131951900;

        public static final int BottomSheetDialog = 2131951901;

        public static final int DialogAnimation = 2131951909;

        public static final int DialogShareAnimation = 2131951911;

        public static final int Dialog_Fullscreen = 2131951916;

        public static final int LogingDialog = 2131951951;

        public static final int SearchStyle = 2131952024;

        public static final int TabItemStyle = 2131952058;

        public static final int TakeNotesStyle = 2131952061;

        public static final int ThemeOverlay_ZqysAndroid_FullscreenContainer = 2131952379;

        public static final int Theme_ZqysAndroid = 2131952281;

        public static final int Widget_AppTheme_ButtonBar_Fullscreen = 2131952455;

        public static final int bottomSheetStyleWrapper = 2131952734;

        public static final int dialogStyle = 2131952735;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] FullscreenAttrs = {2130969341, 2130969342};

        public static final int FullscreenAttrs_fullscreenBackgroundColor = 0;

        public static final int FullscreenAttrs_fullscreenTextColor = 1;

        public static final int[] StickyLinearLayout_Layout = {2130969401};

        public static final int StickyLinearLayout_Layout_isSticky = 0;
    }

    public static final class xml {
        private xml() {}

        public static final int file_paths = 2132082688;

        public static final int network_security_config = 2132082691;
    }
}
