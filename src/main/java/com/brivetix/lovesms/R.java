package com.brivetix.lovesms;

public final class R {

    public static final class attr {
        public static final int adSize = 2130771968;
        public static final int adUnitId = 2130771969;
        public static final int cameraBearing = 2130771971;
        public static final int cameraTargetLat = 2130771972;
        public static final int cameraTargetLng = 2130771973;
        public static final int cameraTilt = 2130771974;
        public static final int cameraZoom = 2130771975;
        public static final int mapType = 2130771970;
        public static final int uiCompass = 2130771976;
        public static final int uiRotateGestures = 2130771977;
        public static final int uiScrollGestures = 2130771978;
        public static final int uiTiltGestures = 2130771979;
        public static final int uiZoomControls = 2130771980;
        public static final int uiZoomGestures = 2130771981;
        public static final int useViewLifecycle = 2130771982;
        public static final int zOrderOnTop = 2130771983;
    }

    public static final class color {
        public static final int Background = 2130968596;
        public static final int Black = 2130968593;
        public static final int Blue = 2130968630;
        public static final int Dark_Gray = 2130968592;
        public static final int Gray = 2130968588;
        public static final int Green = 2130968606;
        public static final int Less_Black = 2130968631;
        public static final int LightBlack = 2130968591;
        public static final int Light_Blue = 2130968597;
        public static final int Light_Green = 2130968607;
        public static final int Light_Orange = 2130968598;
        public static final int Light_Purple = 2130968599;
        public static final int Orange = 2130968608;
        public static final int Red = 2130968609;
        public static final int White = 2130968594;
        public static final int Yellow = 2130968589;
        public static final int Yellownew = 2130968590;
        public static final int adv_button_normal = 2130968626;
        public static final int adv_button_pressed = 2130968627;
        public static final int app_background = 2130968612;
        public static final int black = 2130968616;
        public static final int black_gunmetal = 2130968639;
        public static final int blue1 = 2130968602;
        public static final int blue2 = 2130968604;
        public static final int blue_dark = 2130968621;
        public static final int calender_theme = 2130968628;
        public static final int common_action_bar_splitter = 2130968585;
        public static final int common_signin_btn_dark_text_default = 2130968576;
        public static final int common_signin_btn_dark_text_disabled = 2130968578;
        public static final int common_signin_btn_dark_text_focused = 2130968579;
        public static final int common_signin_btn_dark_text_pressed = 2130968577;
        public static final int common_signin_btn_default_background = 2130968584;
        public static final int common_signin_btn_light_text_default = 2130968580;
        public static final int common_signin_btn_light_text_disabled = 2130968582;
        public static final int common_signin_btn_light_text_focused = 2130968583;
        public static final int common_signin_btn_light_text_pressed = 2130968581;
        public static final int common_signin_btn_text_dark = 2130968647;
        public static final int common_signin_btn_text_light = 2130968648;
        public static final int dark_green = 2130968615;
        public static final int equal_button_bg_norm = 2130968633;
        public static final int green_app = 2130968641;
        public static final int grey_app = 2130968617;
        public static final int ics_blue = 2130968634;
        public static final int link_bg_pressed = 2130968640;
        public static final int maroon = 2130968619;
        public static final int menu_bg = 2130968620;
        public static final int navigation_items = 2130968600;
        public static final int newcolor = 2130968645;
        public static final int newcolorforcheck = 2130968601;
        public static final int normal_button_normal = 2130968622;
        public static final int normal_button_pressed = 2130968623;
        public static final int off_white = 2130968643;
        public static final int orange = 2130968635;
        public static final int orange1 = 2130968603;
        public static final int pink = 2130968587;
        public static final int pink_light = 2130968586;
        public static final int purple = 2130968636;
        public static final int rdsell = 2130968595;
        public static final int red = 2130968637;
        public static final int red2 = 2130968605;
        public static final int red_app = 2130968613;
        public static final int red_app_opacity = 2130968614;
        public static final int red_brick = 2130968618;
        public static final int red_dark = 2130968638;
        public static final int redcellnew = 2130968642;
        public static final int reset_button_normal = 2130968629;
        public static final int transparent = 2130968632;
        public static final int user_query_highlight = 2130968646;
        public static final int violet = 2130968610;
        public static final int violet_light = 2130968611;
        public static final int white = 2130968644;
        public static final int window_bg = 2130968624;
        public static final int window_bg_dark = 2130968625;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131230720;
        public static final int activity_vertical_margin = 2131230721;
    }

    public static final class drawable {
        public static final int appicn = 2130837504;
        public static final int card = 2130837505;
        public static final int catimgg = 2130837506;
        public static final int catimgl = 2130837507;
        public static final int clipboard_copy = 2130837508;
        public static final int common_signin_btn_icon_dark = 2130837509;
        public static final int common_signin_btn_icon_disabled_dark = 2130837510;
        public static final int common_signin_btn_icon_disabled_focus_dark = 2130837511;
        public static final int common_signin_btn_icon_disabled_focus_light = 2130837512;
        public static final int common_signin_btn_icon_disabled_light = 2130837513;
        public static final int common_signin_btn_icon_focus_dark = 2130837514;
        public static final int common_signin_btn_icon_focus_light = 2130837515;
        public static final int common_signin_btn_icon_light = 2130837516;
        public static final int common_signin_btn_icon_normal_dark = 2130837517;
        public static final int common_signin_btn_icon_normal_light = 2130837518;
        public static final int common_signin_btn_icon_pressed_dark = 2130837519;
        public static final int common_signin_btn_icon_pressed_light = 2130837520;
        public static final int common_signin_btn_text_dark = 2130837521;
        public static final int common_signin_btn_text_disabled_dark = 2130837522;
        public static final int common_signin_btn_text_disabled_focus_dark = 2130837523;
        public static final int common_signin_btn_text_disabled_focus_light = 2130837524;
        public static final int common_signin_btn_text_disabled_light = 2130837525;
        public static final int common_signin_btn_text_focus_dark = 2130837526;
        public static final int common_signin_btn_text_focus_light = 2130837527;
        public static final int common_signin_btn_text_light = 2130837528;
        public static final int common_signin_btn_text_normal_dark = 2130837529;
        public static final int common_signin_btn_text_normal_light = 2130837530;
        public static final int common_signin_btn_text_pressed_dark = 2130837531;
        public static final int common_signin_btn_text_pressed_light = 2130837532;
        public static final int copyblue = 2130837533;
        public static final int favourite48k = 2130837534;
        public static final int heart = 2130837535;
        public static final int ic_action_collapse = 2130837536;
        public static final int ic_action_expand = 2130837537;
        public static final int ic_action_overflow = 2130837538;
        public static final int ic_launcher = 2130837539;
        public static final int ic_plusone_medium_off_client = 2130837540;
        public static final int ic_plusone_small_off_client = 2130837541;
        public static final int ic_plusone_standard_off_client = 2130837542;
        public static final int ic_plusone_tall_off_client = 2130837543;
        public static final int market = 2130837544;
        public static final int redimggn = 2130837545;
        public static final int scan_box = 2130837546;
        public static final int sharegreen = 2130837547;
        public static final int smsimg = 2130837548;
        public static final int star = 2130837549;
        public static final int star_pressed = 2130837550;
        public static final int starnew = 2130837551;
        public static final int whatsapp = 2130837552;
        public static final int whatsappgreen = 2130837553;
    }

    public static final class id {
        public static final int action_settings = 2131034155;
        public static final int adViewnnk = 2131034122;
        public static final int catlist = 2131034121;
        public static final int chooscategory = 2131034124;
        public static final int edttxt_conslayout = 2131034153;
        public static final int hybrid = 2131034116;
        public static final int imageView1 = 2131034133;
        public static final int imagratesdkk = 2131034119;
        public static final int imgbtn_stsub_copy = 2131034145;
        public static final int imgbtn_stsub_fav = 2131034144;
        public static final int imgbtn_stsub_share = 2131034147;
        public static final int imgbtn_stsub_sms = 2131034143;
        public static final int imgbtn_stsub_whatsapp = 2131034146;
        public static final int imgfavouritess = 2131034151;
        public static final int imgfavouritesskk = 2131034120;
        public static final int layout2_conslayout = 2131034152;
        public static final int layout_11_rowitemlayout = 2131034130;
        public static final int layout_11_rowitemlayoutkk = 2131034131;
        public static final int layoutfirstrandom = 2131034123;
        public static final int layoutfirstrandomdjfjd = 2131034126;
        public static final int listsubcatbjhb = 2131034154;
        public static final int listviewfavourite = 2131034127;
        public static final int lv_popup_list = 2131034137;
        public static final int lv_popup_listnew = 2131034136;
        public static final int none = 2131034112;
        public static final int normal = 2131034113;
        public static final int relativeLayout1 = 2131034117;
        public static final int relativeLayout1kkk = 2131034149;
        public static final int satellite = 2131034114;
        public static final int subcat_imageView1 = 2131034141;
        public static final int subcat_layout_11_rowitemlayout = 2131034138;
        public static final int subcat_layout_11_rowitemlayoutkk = 2131034139;
        public static final int subcat_layout_11_rowitemlayoutkk11111 = 2131034140;
        public static final int subcat_textVsecitemdvnjksd = 2131034148;
        public static final int subcat_textVsecitemnew = 2131034142;
        public static final int terrain = 2131034115;
        public static final int textView1 = 2131034118;
        public static final int textViewcatname = 2131034150;
        public static final int textViewnofavourite = 2131034128;
        public static final int textVsecitemdvnjksd = 2131034135;
        public static final int textVsecitemnew = 2131034132;
        public static final int tv_list_item = 2131034129;
        public static final int txtcategory = 2131034125;
        public static final int txtcountcat = 2131034134;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131165184;
    }

    public static final class layout {
        public static final int activity_main = 2130903040;
        public static final int favourite = 2130903041;
        public static final int list_item_popupwindow = 2130903042;
        public static final int row_item_new_layout = 2130903043;
        public static final int shareratepopup = 2130903044;
        public static final int showcatpopup = 2130903045;
        public static final int sub_cat_item = 2130903046;
        public static final int subcategories = 2130903047;
    }

    public static final class menu {
        public static final int main = 2131361792;
    }

    public static final class string {
        public static final int action_settings = 2131099675;
        public static final int app_name = 2131099674;
        public static final int auth_client_needs_enabling_title = 2131099669;
        public static final int auth_client_needs_installation_title = 2131099670;
        public static final int auth_client_needs_update_title = 2131099671;
        public static final int auth_client_play_services_err_notification_msg = 2131099672;
        public static final int auth_client_requested_by_msg = 2131099673;
        public static final int auth_client_using_bad_version_title = 2131099668;
        public static final int common_google_play_services_enable_button = 2131099654;
        public static final int common_google_play_services_enable_text = 2131099653;
        public static final int common_google_play_services_enable_title = 2131099652;
        public static final int common_google_play_services_install_button = 2131099651;
        public static final int common_google_play_services_install_text_phone = 2131099649;
        public static final int common_google_play_services_install_text_tablet = 2131099650;
        public static final int common_google_play_services_install_title = 2131099648;
        public static final int common_google_play_services_invalid_account_text = 2131099660;
        public static final int common_google_play_services_invalid_account_title = 2131099659;
        public static final int common_google_play_services_network_error_text = 2131099658;
        public static final int common_google_play_services_network_error_title = 2131099657;
        public static final int common_google_play_services_unknown_issue = 2131099661;
        public static final int common_google_play_services_unsupported_date_text = 2131099664;
        public static final int common_google_play_services_unsupported_text = 2131099663;
        public static final int common_google_play_services_unsupported_title = 2131099662;
        public static final int common_google_play_services_update_button = 2131099665;
        public static final int common_google_play_services_update_text = 2131099656;
        public static final int common_google_play_services_update_title = 2131099655;
        public static final int common_signin_button_text = 2131099666;
        public static final int common_signin_button_text_long = 2131099667;
        public static final int hello_world = 2131099676;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131296256;
        public static final int AppTheme = 2131296257;
    }

    public static final class styleable {
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adUnitId = 1;
        public static final int MapAttrs_cameraBearing = 1;
        public static final int MapAttrs_cameraTargetLat = 2;
        public static final int MapAttrs_cameraTargetLng = 3;
        public static final int MapAttrs_cameraTilt = 4;
        public static final int MapAttrs_cameraZoom = 5;
        public static final int MapAttrs_mapType = 0;
        public static final int MapAttrs_uiCompass = 6;
        public static final int MapAttrs_uiRotateGestures = 7;
        public static final int MapAttrs_uiScrollGestures = 8;
        public static final int MapAttrs_uiTiltGestures = 9;
        public static final int MapAttrs_uiZoomControls = 10;
        public static final int MapAttrs_uiZoomGestures = 11;
        public static final int MapAttrs_useViewLifecycle = 12;
        public static final int MapAttrs_zOrderOnTop = 13;
        public static final int[] AdsAttrs = {R.attr.adSize, R.attr.adUnitId};
        public static final int[] MapAttrs = {R.attr.mapType, R.attr.cameraBearing, R.attr.cameraTargetLat, R.attr.cameraTargetLng, R.attr.cameraTilt, R.attr.cameraZoom, R.attr.uiCompass, R.attr.uiRotateGestures, R.attr.uiScrollGestures, R.attr.uiTiltGestures, R.attr.uiZoomControls, R.attr.uiZoomGestures, R.attr.useViewLifecycle, R.attr.zOrderOnTop};
    }
}
