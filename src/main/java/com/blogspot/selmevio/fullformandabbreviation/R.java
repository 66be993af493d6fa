package com.blogspot.selmevio.fullformandabbreviation;

public final class R {
    private R() {
    }

    public static final class color {
        public static int back = 0x7f05001d;
        public static int background = 0x7f05001e;
        public static int background_border = 0x7f05001f;
        public static int button_back = 0x7f05002e;
        public static int button_border = 0x7f05002f;
        public static int cardview_dark_background = 0x7f050034;
        public static int cardview_light_background = 0x7f050035;
        public static int cardview_shadow_end_color = 0x7f050036;
        public static int cardview_shadow_start_color = 0x7f050037;
        public static int colorAccentDay = 0x7f050038;
        public static int colorAccentNight = 0x7f050039;
        public static int colorPrimaryDarkDay = 0x7f05003a;
        public static int colorPrimaryDay = 0x7f05003b;
        public static int colorblack = 0x7f05003c;
        public static int dev_text_color = 0x7f05006e;
        public static int feed_bg = 0x7f050075;
        public static int feed_item_bg = 0x7f050076;
        public static int feed_item_border = 0x7f050077;
        public static int grey_light = 0x7f05007a;
        public static int head_back = 0x7f05007b;
        public static int link = 0x7f05007e;
        public static int selected_gray = 0x7f05031e;
        public static int social_button_background = 0x7f05031f;
        public static int social_button_count = 0x7f050320;
        public static int txtcolor = 0x7f050329;
        public static int white = 0x7f05032a;

        private color() {
        }
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 0x7f060051;
        public static int activity_vertical_margin = 0x7f060052;
        public static int fab_margin = 0x7f060094;
        public static int nav_header_height = 0x7f060311;
        public static int nav_header_vertical_spacing = 0x7f060312;
        public static int recycler_item_margin = 0x7f060329;
        public static int recycler_item_margin_bottom = 0x7f06032a;
        public static int recycler_item_margin_top = 0x7f06032b;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int aboutus_textview_style = 0x7f070078;
        public static int fbm = 0x7f07009e;
        public static int ic_account_balance_black_24dp = 0x7f0700a1;
        public static int ic_action_copy = 0x7f0700a2;
        public static int ic_action_wt = 0x7f0700a3;
        public static int ic_content_paste_black_24dp = 0x7f0700ae;
        public static int ic_grade_black_24dp = 0x7f0700af;
        public static int ic_import_contacts_black_24dp = 0x7f0700b0;
        public static int ic_launcher_background = 0x7f0700b2;
        public static int ic_launcher_foreground = 0x7f0700b3;
        public static int ic_menu_share = 0x7f0700b7;
        public static int ic_share_grey = 0x7f0700bd;
        public static int ic_volume_up_black_24dp = 0x7f0700be;
        public static int ic_volume_up_lightblack = 0x7f0700bf;
        public static int mahadevi_logo = 0x7f0700cc;
        public static int maintext_style = 0x7f0700cd;
        public static int shiv_shakti_logo = 0x7f07010e;
        public static int side_nav_bar = 0x7f07010f;
        public static int telegram = 0x7f070110;
        public static int text_style = 0x7f070112;
        public static int textview_style = 0x7f070113;

        private drawable() {
        }
    }

    public static final class id {
        public static int about_mailus = 0x7f08000e;
        public static int about_more_apps = 0x7f08000f;
        public static int about_rate_it = 0x7f080010;
        public static int about_shareit = 0x7f080011;
        public static int about_us = 0x7f080012;
        public static int about_website = 0x7f080013;
        public static int ad_view_container = 0x7f080049;
        public static int appname_show = 0x7f080054;
        public static int bank_id = 0x7f08005c;
        public static int cat_id = 0x7f08006b;
        public static int cata_id = 0x7f08006c;
        public static int compExams_id = 0x7f08007d;
        public static int content_main = 0x7f080083;
        public static int copy = 0x7f080086;
        public static int desc_id = 0x7f080094;
        public static int developer_info = 0x7f08009a;
        public static int drawer_layout = 0x7f0800a8;
        public static int full_form = 0x7f0800c9;
        public static int fullform_id = 0x7f0800ca;
        public static int header1 = 0x7f0800d3;
        public static int header10 = 0x7f0800d4;
        public static int header11 = 0x7f0800d5;
        public static int header12 = 0x7f0800d6;
        public static int header13 = 0x7f0800d7;
        public static int header14 = 0x7f0800d8;
        public static int header15 = 0x7f0800d9;
        public static int header16 = 0x7f0800da;
        public static int header17 = 0x7f0800db;
        public static int header18 = 0x7f0800dc;
        public static int header19 = 0x7f0800dd;
        public static int header2 = 0x7f0800de;
        public static int header20 = 0x7f0800df;
        public static int header21 = 0x7f0800e0;
        public static int header22 = 0x7f0800e1;
        public static int header23 = 0x7f0800e2;
        public static int header24 = 0x7f0800e3;
        public static int header25 = 0x7f0800e4;
        public static int header26 = 0x7f0800e5;
        public static int header27 = 0x7f0800e6;
        public static int header3 = 0x7f0800e7;
        public static int header4 = 0x7f0800e8;
        public static int header5 = 0x7f0800e9;
        public static int header6 = 0x7f0800ea;
        public static int header7 = 0x7f0800eb;
        public static int header8 = 0x7f0800ec;
        public static int header9 = 0x7f0800ed;
        public static int idsearch = 0x7f0800f8;
        public static int imageView = 0x7f0800fd;
        public static int imgid_aboutdialog = 0x7f0800fe;
        public static int like = 0x7f08010d;
        public static int list_view = 0x7f080113;
        public static int mail = 0x7f080117;
        public static int more_Shiva_apps = 0x7f080139;
        public static int nav_share = 0x7f080153;
        public static int nav_view = 0x7f080154;
        public static int rate = 0x7f08018d;
        public static int rate_it = 0x7f08018e;
        public static int scrollview_id = 0x7f0801a5;
        public static int search_id = 0x7f0801ac;
        public static int section1 = 0x7f0801b1;
        public static int section10 = 0x7f0801b2;
        public static int section11 = 0x7f0801b3;
        public static int section12 = 0x7f0801b4;
        public static int section13 = 0x7f0801b5;
        public static int section14 = 0x7f0801b6;
        public static int section15 = 0x7f0801b7;
        public static int section16 = 0x7f0801b8;
        public static int section17 = 0x7f0801b9;
        public static int section18 = 0x7f0801ba;
        public static int section19 = 0x7f0801bb;
        public static int section2 = 0x7f0801bc;
        public static int section20 = 0x7f0801bd;
        public static int section21 = 0x7f0801be;
        public static int section22 = 0x7f0801bf;
        public static int section23 = 0x7f0801c0;
        public static int section24 = 0x7f0801c1;
        public static int section25 = 0x7f0801c2;
        public static int section26 = 0x7f0801c3;
        public static int section27 = 0x7f0801c4;
        public static int section3 = 0x7f0801c5;
        public static int section4 = 0x7f0801c6;
        public static int section5 = 0x7f0801c7;
        public static int section6 = 0x7f0801c8;
        public static int section7 = 0x7f0801c9;
        public static int section8 = 0x7f0801ca;
        public static int section9 = 0x7f0801cb;
        public static int share = 0x7f0801d1;
        public static int share_app = 0x7f0801d2;
        public static int short_form = 0x7f0801d3;
        public static int speak_eng_id = 0x7f0801e0;
        public static int speak_ff_eng_id = 0x7f0801e1;
        public static int speak_hindi_id = 0x7f0801e2;
        public static int tel = 0x7f080207;
        public static int title_id = 0x7f08021b;
        public static int toolbar = 0x7f08021e;

        private id() {
        }
    }

    public static final class layout {
        public static int about_developer = 0x7f0b001c;
        public static int aboutus = 0x7f0b001d;
        public static int activity_main = 0x7f0b001e;
        public static int activity_search = 0x7f0b001f;
        public static int app_bar_main = 0x7f0b0021;
        public static int content_main = 0x7f0b0024;
        public static int list_item = 0x7f0b0039;
        public static int nav_header_main = 0x7f0b006d;
        public static int singal_item_fullform = 0x7f0b0088;

        private layout() {
        }
    }

    public static final class menu {
        public static int activity_main_drawer = 0x7f0d0000;
        public static int main = 0x7f0d0001;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f0e0000;
        public static int ic_launcher_round = 0x7f0e0001;

        private mipmap() {
        }
    }

    public static final class string {
        public static int action_exit = 0x7f10001b;
        public static int action_settings = 0x7f10001c;
        public static int app_id = 0x7f10001e;
        public static int app_id1 = 0x7f10001f;
        public static int app_id2 = 0x7f100020;
        public static int app_name = 0x7f100021;
        public static int bank = 0x7f100023;
        public static int bank_nameshow = 0x7f100024;
        public static int banner_ads_unit_id = 0x7f100025;
        public static int banner_ads_unit_id1 = 0x7f100026;
        public static int banner_ads_unit_id2 = 0x7f100027;
        public static int cancel = 0x7f100035;
        public static int competExams_nameshow = 0x7f10004c;
        public static int competitive_exams = 0x7f10004d;
        public static int developer_text = 0x7f100050;
        public static int devloper_title = 0x7f100051;
        public static int exit_msg = 0x7f100054;
        public static int full_form = 0x7f10005c;
        public static int full_form_nameshow = 0x7f10005d;
        public static int interstitial_ads_unit_id = 0x7f100060;
        public static int interstitial_ads_unit_id1 = 0x7f100061;
        public static int interstitial_ads_unit_id2 = 0x7f100062;
        public static int main_screen = 0x7f100074;
        public static int navigation_drawer_close = 0x7f1000cc;
        public static int navigation_drawer_open = 0x7f1000cd;
        public static int network_info = 0x7f1000ce;
        public static int share_app_msg = 0x7f1000ec;
        public static int share_url = 0x7f1000ed;
        public static int updateBTN = 0x7f1000f2;
        public static int updateMSG = 0x7f1000f3;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme_AppBarOverlay = 0x7f11000b;
        public static int AppTheme_NoActionBar = 0x7f11000c;
        public static int AppTheme_PopupOverlay = 0x7f11000d;
        public static int Theme_Fullformandabbreviation = 0x7f11024a;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 0x7f130000;
        public static int data_extraction_rules = 0x7f130001;
        public static int network_security_config = 0x7f130004;

        private xml() {
        }
    }
}
