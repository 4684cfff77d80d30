package com.lanlefen.mangheapp;

public final class R {

    private R() {
    }

    public static final class color {

        private color() {
        }

        /**
         * Color definition base on com.lanlefen.mangheapp:color/base_rad_home
         */
        public static final int base_rad_home = 0x7f060028;
        /**
         * Color definition base on com.lanlefen.mangheapp:color/black
         */
        public static final int black = 0x7f060029;
        /**
         * Color definition base on com.lanlefen.mangheapp:color/category_tag_text_color2
         */
        public static final int category_tag_text_color2 = 0x7f06003f;
        /**
         * Color definition base on com.lanlefen.mangheapp:color/color_000000
         */
        public static final int color_000000 = 0x7f060041;
        /**
         * Color definition base on com.lanlefen.mangheapp:color/color_242424
         */
        public static final int color_242424 = 0x7f060042;
        /**
         * Color definition base on com.lanlefen.mangheapp:color/color_333
         */
        public static final int color_333 = 0x7f060043;
        /**
         * Color definition base on com.lanlefen.mangheapp:color/color_3D3D3D
         */
        public static final int color_3D3D3D = 0x7f060044;
        /**
         * Color definition base on com.lanlefen.mangheapp:color/color_424242
         */
        public static final int color_424242 = 0x7f060045;
        /**
         * Color definition base on com.lanlefen.mangheapp:color/color_4ccd9b
         */
        public static final int color_4ccd9b = 0x7f060046;
        /**
         * Color definition base on com.lanlefen.mangheapp:color/color_666666
         */
        public static final int color_666666 = 0x7f060047;
        /**
         * Color definition base on com.lanlefen.mangheapp:color/color_929292
         */
        public static final int color_929292 = 0x7f060048;
        /**
         * Color definition base on com.lanlefen.mangheapp:color/color_DDBC7E
         */
        public static final int color_DDBC7E = 0x7f060049;
        /**
         * Color definition base on com.lanlefen.mangheapp:color/color_F1F1F1
         */
        public static final int color_F1F1F1 = 0x7f06004a;
        /**
         * Color definition base on com.lanlefen.mangheapp:color/color_F5F5F5
         */
        public static final int color_F5F5F5 = 0x7f06004b;
        /**
         * Color definition base on com.lanlefen.mangheapp:color/color_category
         */
        public static final int color_category = 0x7f06004c;
        /**
         * Color definition base on com.lanlefen.mangheapp:color/color_category2
         */
        public static final int color_category2 = 0x7f06004d;
        /**
         * Color definition base on com.lanlefen.mangheapp:color/color_f3c740
         */
        public static final int color_f3c740 = 0x7f06004e;
        /**
         * Color definition base on com.lanlefen.mangheapp:color/color_self_sale
         */
        public static final int color_self_sale = 0x7f06004f;
        /**
         * Color definition base on com.lanlefen.mangheapp:color/linen
         */
        public static final int linen = 0x7f060088;
        /**
         * Color definition base on com.lanlefen.mangheapp:color/purple_200
         */
        public static final int purple_200 = 0x7f060114;
        /**
         * Color definition base on com.lanlefen.mangheapp:color/purple_500
         */
        public static final int purple_500 = 0x7f060115;
        /**
         * Color definition base on com.lanlefen.mangheapp:color/purple_700
         */
        public static final int purple_700 = 0x7f060116;
        /**
         * Color definition base on com.lanlefen.mangheapp:color/teal_200
         */
        public static final int teal_200 = 0x7f06014f;
        /**
         * Color definition base on com.lanlefen.mangheapp:color/teal_700
         */
        public static final int teal_700 = 0x7f060150;
        /**
         * Color definition base on com.lanlefen.mangheapp:color/white
         */
        public static final int white = 0x7f060174;
    }

    public static final class drawable {

        private drawable() {
        }

        /**
         * Drawable definition base on com.lanlefen.mangheapp:drawable/app_base_icon
         */
        public static final int app_base_icon = 0x7f080056;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:drawable/app_start_up_icon
         */
        public static final int app_start_up_icon = 0x7f080057;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:drawable/bg_base_16
         */
        public static final int bg_base_16 = 0x7f08005d;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:drawable/bg_btn_base_10
         */
        public static final int bg_btn_base_10 = 0x7f08005e;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:drawable/bg_btn_base_25
         */
        public static final int bg_btn_base_25 = 0x7f08005f;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:drawable/bg_f1f1f1_10
         */
        public static final int bg_f1f1f1_10 = 0x7f080060;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:drawable/bg_fff_10
         */
        public static final int bg_fff_10 = 0x7f080061;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:drawable/bg_home_cnagku
         */
        public static final int bg_home_cnagku = 0x7f080062;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:drawable/bg_home_main
         */
        public static final int bg_home_main = 0x7f080063;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:drawable/bg_home_me
         */
        public static final int bg_home_me = 0x7f080064;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:drawable/bg_home_xiaoxi
         */
        public static final int bg_home_xiaoxi = 0x7f080065;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:drawable/bg_info_goumai
         */
        public static final int bg_info_goumai = 0x7f080066;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:drawable/bg_info_goumai_20
         */
        public static final int bg_info_goumai_20 = 0x7f080067;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:drawable/bg_new_icon_test
         */
        public static final int bg_new_icon_test = 0x7f080068;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:drawable/bg_no_d7d7_8
         */
        public static final int bg_no_d7d7_8 = 0x7f080069;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:drawable/bg_tag_category_no2
         */
        public static final int bg_tag_category_no2 = 0x7f08006a;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:drawable/bg_tag_category_no3
         */
        public static final int bg_tag_category_no3 = 0x7f08006b;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:drawable/bg_white10
         */
        public static final int bg_white10 = 0x7f08006e;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:drawable/bg_white_3
         */
        public static final int bg_white_3 = 0x7f08006f;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:drawable/bg_white_3_two
         */
        public static final int bg_white_3_two = 0x7f080070;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:drawable/bg_white_5
         */
        public static final int bg_white_5 = 0x7f080071;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:drawable/bg_white_8
         */
        public static final int bg_white_8 = 0x7f080072;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:drawable/bg_white_8_no
         */
        public static final int bg_white_8_no = 0x7f080073;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:drawable/bg_white_no
         */
        public static final int bg_white_no = 0x7f080074;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:drawable/bg_white_top_15
         */
        public static final int bg_white_top_15 = 0x7f080075;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:drawable/bg_xuehua1
         */
        public static final int bg_xuehua1 = 0x7f080076;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:drawable/bg_xuehua2
         */
        public static final int bg_xuehua2 = 0x7f080077;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:drawable/bg_yuan
         */
        public static final int bg_yuan = 0x7f080078;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:drawable/category_tag_bg1
         */
        public static final int category_tag_bg1 = 0x7f080081;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:drawable/category_tag_bg2
         */
        public static final int category_tag_bg2 = 0x7f080082;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:drawable/color_f4f4f4_5
         */
        public static final int color_f4f4f4_5 = 0x7f080083;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:drawable/color_f7_5
         */
        public static final int color_f7_5 = 0x7f080084;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:drawable/empty
         */
        public static final int empty = 0x7f08008b;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:drawable/error
         */
        public static final int error = 0x7f08008c;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:drawable/ic_base_btn
         */
        public static final int ic_base_btn = 0x7f0800dd;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:drawable/ic_base_btn_no
         */
        public static final int ic_base_btn_no = 0x7f0800de;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:drawable/ic_base_write_10
         */
        public static final int ic_base_write_10 = 0x7f0800df;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:drawable/ic_base_write_20
         */
        public static final int ic_base_write_20 = 0x7f0800e0;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:drawable/ic_base_write_4
         */
        public static final int ic_base_write_4 = 0x7f0800e1;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:drawable/ic_home_cangku_nor
         */
        public static final int ic_home_cangku_nor = 0x7f0800e6;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:drawable/ic_home_cangku_pro
         */
        public static final int ic_home_cangku_pro = 0x7f0800e7;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:drawable/ic_home_nor
         */
        public static final int ic_home_nor = 0x7f0800e8;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:drawable/ic_home_pro
         */
        public static final int ic_home_pro = 0x7f0800e9;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:drawable/ic_home_test
         */
        public static final int ic_home_test = 0x7f0800ea;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:drawable/ic_home_top_22
         */
        public static final int ic_home_top_22 = 0x7f0800eb;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:drawable/ic_launcher_background
         */
        public static final int ic_launcher_background = 0x7f0800ee;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:drawable/ic_my_nor
         */
        public static final int ic_my_nor = 0x7f0800f3;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:drawable/ic_my_pro
         */
        public static final int ic_my_pro = 0x7f0800f4;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:drawable/ic_specs
         */
        public static final int ic_specs = 0x7f0800f5;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:drawable/timeout
         */
        public static final int timeout = 0x7f08017c;
    }

    public static final class mipmap {

        private mipmap() {
        }

        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/add_tianjiatupian
         */
        public static final int add_tianjiatupian = 0x7f0f0000;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/app_base_icon
         */
        public static final int app_base_icon = 0x7f0f0001;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_back
         */
        public static final int ic_back = 0x7f0f0002;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_baocun
         */
        public static final int ic_baocun = 0x7f0f0003;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_base_mainghe
         */
        public static final int ic_base_mainghe = 0x7f0f0004;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_beijing_title
         */
        public static final int ic_beijing_title = 0x7f0f0005;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_cangku
         */
        public static final int ic_cangku = 0x7f0f0006;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_cangku1
         */
        public static final int ic_cangku1 = 0x7f0f0007;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_chose
         */
        public static final int ic_chose = 0x7f0f0008;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_copy
         */
        public static final int ic_copy = 0x7f0f0009;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_dialog_phone
         */
        public static final int ic_dialog_phone = 0x7f0f000a;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_dilaog_beijing
         */
        public static final int ic_dilaog_beijing = 0x7f0f000b;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_dilaog_dizhi
         */
        public static final int ic_dilaog_dizhi = 0x7f0f000c;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_dilaog_guanbi
         */
        public static final int ic_dilaog_guanbi = 0x7f0f000d;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_dilaog_logo
         */
        public static final int ic_dilaog_logo = 0x7f0f000e;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_dilaog_xingming
         */
        public static final int ic_dilaog_xingming = 0x7f0f000f;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_dingdan_jiantou
         */
        public static final int ic_dingdan_jiantou = 0x7f0f0010;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_duihuanjinbi
         */
        public static final int ic_duihuanjinbi = 0x7f0f0011;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_goumaichenggong
         */
        public static final int ic_goumaichenggong = 0x7f0f0012;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_goumaishangp
         */
        public static final int ic_goumaishangp = 0x7f0f0013;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_goumaizhuanqu
         */
        public static final int ic_goumaizhuanqu = 0x7f0f0014;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_guangbiguige
         */
        public static final int ic_guangbiguige = 0x7f0f0015;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_guigeshuliangjia
         */
        public static final int ic_guigeshuliangjia = 0x7f0f0016;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_guigeshuliangjian
         */
        public static final int ic_guigeshuliangjian = 0x7f0f0017;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_guizei
         */
        public static final int ic_guizei = 0x7f0f0018;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_has_shoucang
         */
        public static final int ic_has_shoucang = 0x7f0f0019;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_home_banner
         */
        public static final int ic_home_banner = 0x7f0f001a;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_home_fuli
         */
        public static final int ic_home_fuli = 0x7f0f001b;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_home_jiantou
         */
        public static final int ic_home_jiantou = 0x7f0f001c;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_home_jici
         */
        public static final int ic_home_jici = 0x7f0f001d;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_home_jifen
         */
        public static final int ic_home_jifen = 0x7f0f001e;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_home_top
         */
        public static final int ic_home_top = 0x7f0f001f;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_home_zhuli
         */
        public static final int ic_home_zhuli = 0x7f0f0020;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_huanggoushangping
         */
        public static final int ic_huanggoushangping = 0x7f0f0021;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_huishouxiaoxi
         */
        public static final int ic_huishouxiaoxi = 0x7f0f0022;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_huode_xuehua
         */
        public static final int ic_huode_xuehua = 0x7f0f0023;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_jifenxiaoxi
         */
        public static final int ic_jifenxiaoxi = 0x7f0f0024;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_launcher
         */
        public static final int ic_launcher = 0x7f0f0025;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_launcher_round
         */
        public static final int ic_launcher_round = 0x7f0f0026;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_lianchouka
         */
        public static final int ic_lianchouka = 0x7f0f0027;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_like_no
         */
        public static final int ic_like_no = 0x7f0f0028;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_logo_denglu
         */
        public static final int ic_logo_denglu = 0x7f0f0029;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_main_cangku
         */
        public static final int ic_main_cangku = 0x7f0f002a;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_main_home
         */
        public static final int ic_main_home = 0x7f0f002b;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_main_home_pro
         */
        public static final int ic_main_home_pro = 0x7f0f002c;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_main_me
         */
        public static final int ic_main_me = 0x7f0f002d;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_main_me_pro
         */
        public static final int ic_main_me_pro = 0x7f0f002e;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_manghe_liwu
         */
        public static final int ic_manghe_liwu = 0x7f0f002f;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_mangheshangping
         */
        public static final int ic_mangheshangping = 0x7f0f0030;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_mangheshouye_lianxikefu
         */
        public static final int ic_mangheshouye_lianxikefu = 0x7f0f0031;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_manghexiangqing_beijing
         */
        public static final int ic_manghexiangqing_beijing = 0x7f0f0032;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_me_beijin1
         */
        public static final int ic_me_beijin1 = 0x7f0f0033;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_me_beijin3
         */
        public static final int ic_me_beijin3 = 0x7f0f0034;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_me_beijin4
         */
        public static final int ic_me_beijin4 = 0x7f0f0035;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_me_beijin5
         */
        public static final int ic_me_beijin5 = 0x7f0f0036;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_me_daifahuo
         */
        public static final int ic_me_daifahuo = 0x7f0f0037;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_me_daipingjia
         */
        public static final int ic_me_daipingjia = 0x7f0f0038;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_me_daishouhuo
         */
        public static final int ic_me_daishouhuo = 0x7f0f0039;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_me_fankui
         */
        public static final int ic_me_fankui = 0x7f0f003a;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_me_huangou
         */
        public static final int ic_me_huangou = 0x7f0f003b;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_me_kabao
         */
        public static final int ic_me_kabao = 0x7f0f003c;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_me_kefu
         */
        public static final int ic_me_kefu = 0x7f0f003d;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_me_shezhi
         */
        public static final int ic_me_shezhi = 0x7f0f003e;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_me_shoucang
         */
        public static final int ic_me_shoucang = 0x7f0f003f;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_me_zuji
         */
        public static final int ic_me_zuji = 0x7f0f0040;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_meideshuju
         */
        public static final int ic_meideshuju = 0x7f0f0041;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_message
         */
        public static final int ic_message = 0x7f0f0042;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_no_shoucang
         */
        public static final int ic_no_shoucang = 0x7f0f0043;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_order_address
         */
        public static final int ic_order_address = 0x7f0f0044;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_qunzu
         */
        public static final int ic_qunzu = 0x7f0f0045;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_search
         */
        public static final int ic_search = 0x7f0f0046;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_shangla_jiantou
         */
        public static final int ic_shangla_jiantou = 0x7f0f0047;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_shangping_sousuo
         */
        public static final int ic_shangping_sousuo = 0x7f0f0048;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_shezhijiantou
         */
        public static final int ic_shezhijiantou = 0x7f0f0049;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_shouye
         */
        public static final int ic_shouye = 0x7f0f004a;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_shouye1
         */
        public static final int ic_shouye1 = 0x7f0f004b;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_shouye_icon
         */
        public static final int ic_shouye_icon = 0x7f0f004c;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_shouye_remen
         */
        public static final int ic_shouye_remen = 0x7f0f004d;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_shouyeshoucang
         */
        public static final int ic_shouyeshoucang = 0x7f0f004e;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_tishika
         */
        public static final int ic_tishika = 0x7f0f004f;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_title_beijing1
         */
        public static final int ic_title_beijing1 = 0x7f0f0050;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_toushika
         */
        public static final int ic_toushika = 0x7f0f0051;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_wode
         */
        public static final int ic_wode = 0x7f0f0052;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_wode1
         */
        public static final int ic_wode1 = 0x7f0f0053;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_xiala
         */
        public static final int ic_xiala = 0x7f0f0054;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_xiala_jiantou
         */
        public static final int ic_xiala_jiantou = 0x7f0f0055;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_xiangqing_liangxikefu
         */
        public static final int ic_xiangqing_liangxikefu = 0x7f0f0056;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_xiangqingfanhui
         */
        public static final int ic_xiangqingfanhui = 0x7f0f0057;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_xiaoxi
         */
        public static final int ic_xiaoxi = 0x7f0f0058;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_xiaoxi1
         */
        public static final int ic_xiaoxi1 = 0x7f0f0059;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_xihuanghezi
         */
        public static final int ic_xihuanghezi = 0x7f0f005a;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_xuehua
         */
        public static final int ic_xuehua = 0x7f0f005b;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_xuehua2
         */
        public static final int ic_xuehua2 = 0x7f0f005c;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_xuehuajianglijilv
         */
        public static final int ic_xuehuajianglijilv = 0x7f0f005d;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_zhuli_jiantou
         */
        public static final int ic_zhuli_jiantou = 0x7f0f005e;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_zhulishangping
         */
        public static final int ic_zhulishangping = 0x7f0f005f;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/ic_zhuliyingjiang
         */
        public static final int ic_zhuliyingjiang = 0x7f0f0060;
        /**
         * Drawable definition base on com.lanlefen.mangheapp:mipmap/shouye1
         */
        public static final int shouye1 = 0x7f0f0061;
    }

    public static final class string {

        private string() {
        }

        /**
         * String definition base on com.lanlefen.mangheapp:string/app_name
         */
        public static final int app_name = 0x7f12001c;
        /**
         * String definition base on com.lanlefen.mangheapp:string/hello_blank_fragment
         */
        public static final int hello_blank_fragment = 0x7f120079;
        /**
         * String definition base on com.lanlefen.mangheapp:string/homepage
         */
        public static final int homepage = 0x7f12007b;
        /**
         * String definition base on com.lanlefen.mangheapp:string/我的消息
         */
        public static final int 我的消息 = 0x7f120130;
    }

    public static final class style {

        private style() {
        }

        /**
         * Style definition base on com.lanlefen.mangheapp:style/AppThemes
         */
        public static final int AppThemes = 0x7f13000e;
        /**
         * Style definition base on com.lanlefen.mangheapp:style/Theme.Manghe
         */
        public static final int Theme_Manghe = 0x7f130221;
        /**
         * Style definition base on com.lanlefen.mangheapp:style/baseHomeRadio
         */
        public static final int baseHomeRadio = 0x7f130354;
    }

    public static final class menu {

        private menu() {
        }

        /**
         * Menu definition base on com.lanlefen.mangheapp:menu/menu_navigation
         */
        public static final int menu_navigation = 0x7f0e0002;
    }

    public static final class id {

        private id() {
        }

        /**
         * ID definition base on com.lanlefen.mangheapp:id/banner
         */
        public static final int banner;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/baseDanmu
         */
        public static final int baseDanmu;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/btnPrice
         */
        public static final int btnPrice;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/btnShare
         */
        public static final int btnShare;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/checked
         */
        public static final int checked = 0x7f0a0098;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/ckNan
         */
        public static final int ckNan;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/ckNv
         */
        public static final int ckNv;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/danmakuView
         */
        public static final int danmakuView;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/error_text
         */
        public static final int error_text = 0x7f0a00f2;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/et1
         */
        public static final int et1;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/et2
         */
        public static final int et2;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/et3
         */
        public static final int et3;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/etAddress1
         */
        public static final int etAddress1;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/etAddress2
         */
        public static final int etAddress2;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/etAddress3
         */
        public static final int etAddress3;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/etKeyWords
         */
        public static final int etKeyWords;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/etName
         */
        public static final int etName;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/et_exchange
         */
        public static final int et_exchange;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/iVShopping
         */
        public static final int iVShopping;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/imgBtnChoose
         */
        public static final int imgBtnChoose;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/imgJb
         */
        public static final int imgJb;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/inserttime
         */
        public static final int inserttime;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/integral
         */
        public static final int integral;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/itemCheck
         */
        public static final int itemCheck;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/ivBaseIMg
         */
        public static final int ivBaseIMg;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/ivCancel
         */
        public static final int ivCancel;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/ivChoose
         */
        public static final int ivChoose;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/ivGailv
         */
        public static final int ivGailv;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/ivGoAction
         */
        public static final int ivGoAction;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/ivGoYh
         */
        public static final int ivGoYh;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/ivGoods
         */
        public static final int ivGoods;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/ivGoodsBaseImg
         */
        public static final int ivGoodsBaseImg;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/ivGoodsBaseTitle
         */
        public static final int ivGoodsBaseTitle;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/ivGoodsIcon
         */
        public static final int ivGoodsIcon;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/ivGoodsImg
         */
        public static final int ivGoodsImg;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/ivGoodsImg1
         */
        public static final int ivGoodsImg1;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/ivGoodsInfoImg
         */
        public static final int ivGoodsInfoImg;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/ivGoodsLoad
         */
        public static final int ivGoodsLoad;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/ivGoodsMoney
         */
        public static final int ivGoodsMoney;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/ivIcon
         */
        public static final int ivIcon = 0x7f0a0190;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/ivIcon1
         */
        public static final int ivIcon1;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/ivIcon2
         */
        public static final int ivIcon2;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/ivIcon3
         */
        public static final int ivIcon3;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/ivIcon4
         */
        public static final int ivIcon4;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/ivIcon5
         */
        public static final int ivIcon5;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/ivImg
         */
        public static final int ivImg;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/ivItemUserIcon
         */
        public static final int ivItemUserIcon;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/ivLower
         */
        public static final int ivLower;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/ivMyUrl
         */
        public static final int ivMyUrl;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/ivUpper
         */
        public static final int ivUpper;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/ll1
         */
        public static final int ll1;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/ll2
         */
        public static final int ll2;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/ll3
         */
        public static final int ll3;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/llBottom
         */
        public static final int llBottom = 0x7f0a01b9;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/llGoodsInfo
         */
        public static final int llGoodsInfo = 0x7f0a01ba;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/llKeywords
         */
        public static final int llKeywords;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/ll_bottom
         */
        public static final int ll_bottom = 0x7f0a01bc;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/ll_empty
         */
        public static final int ll_empty = 0x7f0a01bd;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/ll_error
         */
        public static final int ll_error = 0x7f0a01be;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/ll_lalbe
         */
        public static final int ll_lalbe = 0x7f0a01bf;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/ll_loading
         */
        public static final int ll_loading = 0x7f0a01c0;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/ll_timeout
         */
        public static final int ll_timeout = 0x7f0a01c3;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/loading_progress
         */
        public static final int loading_progress = 0x7f0a01c9;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/mHomeTab
         */
        public static final int mHomeTab;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/mHomeVP2
         */
        public static final int mHomeVP2;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/mainRad
         */
        public static final int mainRad;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/mainView
         */
        public static final int mainView = 0x7f0a01d3;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/mainViewpager
         */
        public static final int mainViewpager;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/menu_demo
         */
        public static final int menu_demo = 0x7f0a01ee;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/menu_main
         */
        public static final int menu_main = 0x7f0a01f0;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/menu_me
         */
        public static final int menu_me = 0x7f0a01f1;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/password
         */
        public static final int password = 0x7f0a023c;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/phone
         */
        public static final int phone = 0x7f0a0242;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/phoneLayout
         */
        public static final int phoneLayout = 0x7f0a0243;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/rbGoods
         */
        public static final int rbGoods;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/rbHome1
         */
        public static final int rbHome1 = 0x7f0a0278;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/rbHome2
         */
        public static final int rbHome2 = 0x7f0a0279;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/rbHome3
         */
        public static final int rbHome3 = 0x7f0a027a;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/rbHome4
         */
        public static final int rbHome4 = 0x7f0a027b;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/rbJg
         */
        public static final int rbJg;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/rbXl
         */
        public static final int rbXl;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/rbZh
         */
        public static final int rbZh;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/rdBinBox
         */
        public static final int rdBinBox;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/rgCollection
         */
        public static final int rgCollection;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/rgMain
         */
        public static final int rgMain;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/rlCategory
         */
        public static final int rlCategory;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/rlExchangeGoods
         */
        public static final int rlExchangeGoods;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/rlGoodList
         */
        public static final int rlGoodList;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/rlGoods
         */
        public static final int rlGoods;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/rlGoodsSku
         */
        public static final int rlGoodsSku;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/rlHistory
         */
        public static final int rlHistory;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/rlInfoImgS
         */
        public static final int rlInfoImgS;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/rlLogistics
         */
        public static final int rlLogistics;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/rlMoney
         */
        public static final int rlMoney;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/rlMsg
         */
        public static final int rlMsg;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/rlOrder
         */
        public static final int rlOrder;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/rlOtherGoods
         */
        public static final int rlOtherGoods;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/rlSearch
         */
        public static final int rlSearch;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/rlTag
         */
        public static final int rlTag;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/rl_info_img
         */
        public static final int rl_info_img = 0x7f0a029c;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/sRswipe
         */
        public static final int sRswipe;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/sfCategory
         */
        public static final int sfCategory;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/sfSearch
         */
        public static final int sfSearch;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/slOrder
         */
        public static final int slOrder;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/sremark
         */
        public static final int sremark;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/swMoney
         */
        public static final int swMoney;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/swRefresh
         */
        public static final int swRefresh;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/tabMode
         */
        public static final int tabMode;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/tabOrder
         */
        public static final int tabOrder;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/tagFlowLayout
         */
        public static final int tagFlowLayout;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/title_bar
         */
        public static final int title_bar = 0x7f0a032b;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/tlBar
         */
        public static final int tlBar;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/tlInfoBar
         */
        public static final int tlInfoBar;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/tlLoginBar
         */
        public static final int tlLoginBar;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/tlMeBar
         */
        public static final int tlMeBar;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/tlMeOpinion
         */
        public static final int tlMeOpinion;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/tlMyBar
         */
        public static final int tlMyBar;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/toolbar
         */
        public static final int toolbar = 0x7f0a0336;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/tvAddress
         */
        public static final int tvAddress;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/tvBack
         */
        public static final int tvBack;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/tvBuy
         */
        public static final int tvBuy = 0x7f0a0348;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/tvChooseNumber
         */
        public static final int tvChooseNumber;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/tvCollection
         */
        public static final int tvCollection;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/tvContent
         */
        public static final int tvContent;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/tvCopy
         */
        public static final int tvCopy;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/tvCreateTime
         */
        public static final int tvCreateTime;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/tvDay
         */
        public static final int tvDay = 0x7f0a0350;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/tvDeliverGoods
         */
        public static final int tvDeliverGoods;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/tvDeliverNumber
         */
        public static final int tvDeliverNumber;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/tvDialogAction
         */
        public static final int tvDialogAction;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/tvExchange
         */
        public static final int tvExchange;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/tvGg
         */
        public static final int tvGg;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/tvGold
         */
        public static final int tvGold;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/tvGoodsMoney
         */
        public static final int tvGoodsMoney;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/tvGoodsName
         */
        public static final int tvGoodsName;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/tvGoodsName1
         */
        public static final int tvGoodsName1;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/tvGoodsPrice
         */
        public static final int tvGoodsPrice;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/tvGoodsSalesVolume
         */
        public static final int tvGoodsSalesVolume;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/tvGoodsTitle
         */
        public static final int tvGoodsTitle = 0x7f0a035c;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/tvInfo
         */
        public static final int tvInfo;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/tvIntegral
         */
        public static final int tvIntegral;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/tvItemUserName
         */
        public static final int tvItemUserName;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/tvJia
         */
        public static final int tvJia;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/tvJian
         */
        public static final int tvJian;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/tvLogisticsName
         */
        public static final int tvLogisticsName;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/tvLogisticsNo
         */
        public static final int tvLogisticsNo;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/tvLogisticsState
         */
        public static final int tvLogisticsState;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/tvName
         */
        public static final int tvName;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/tvNo
         */
        public static final int tvNo = 0x7f0a0366;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/tvNowMoney
         */
        public static final int tvNowMoney;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/tvNowPosition
         */
        public static final int tvNowPosition;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/tvNowTag
         */
        public static final int tvNowTag;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/tvNumber
         */
        public static final int tvNumber;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/tvPhone
         */
        public static final int tvPhone;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/tvPrice
         */
        public static final int tvPrice;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/tvRead
         */
        public static final int tvRead;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/tvReceivedNumber
         */
        public static final int tvReceivedNumber;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/tvRecovery
         */
        public static final int tvRecovery;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/tvSex
         */
        public static final int tvSex = 0x7f0a0370;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/tvShareCode
         */
        public static final int tvShareCode;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/tvShow
         */
        public static final int tvShow;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/tvSmsCode
         */
        public static final int tvSmsCode;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/tvSnowflake
         */
        public static final int tvSnowflake;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/tvSpecificationsSelection
         */
        public static final int tvSpecificationsSelection = 0x7f0a0384;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/tvSpecs
         */
        public static final int tvSpecs;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/tvSure
         */
        public static final int tvSure;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/tvTag
         */
        public static final int tvTag;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/tvTime
         */
        public static final int tvTime;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/tvTips
         */
        public static final int tvTips;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/tvTitle
         */
        public static final int tvTitle;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/tvUserName
         */
        public static final int tvUserName = 0x7f0a037b;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/tvYse
         */
        public static final int tvYse = 0x7f0a037c;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/tv_address
         */
        public static final int tv_address = 0x7f0a037d;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/tv_collection
         */
        public static final int tv_collection = 0x7f0a0380;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/tv_context
         */
        public static final int tv_context = 0x7f0a0383;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/tv_empty
         */
        public static final int tv_empty = 0x7f0a0388;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/tv_tips
         */
        public static final int tv_tips;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/viewAddress
         */
        public static final int viewAddress;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/viewLable
         */
        public static final int viewLable = 0x7f0a03ab;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/viewPager
         */
        public static final int viewPager;
        /**
         * ID definition base on com.lanlefen.mangheapp:id/vpOrder
         */
        public static final int vpOrder;

        static {
            banner = 0x7f0a006a;
            baseDanmu = 0x7f0a006e;
            btnPrice = 0x7f0a0080;
            btnShare = 0x7f0a0081;
            ckNan = 0x7f0a00a2;
            ckNv = 0x7f0a00a3;
            danmakuView = 0x7f0a00c0;
            et1 = 0x7f0a00f3;
            et2 = 0x7f0a00f4;
            et3 = 0x7f0a00f5;
            etAddress1 = 0x7f0a00f6;
            etAddress2 = 0x7f0a00f7;
            etAddress3 = 0x7f0a00f8;
            etKeyWords = 0x7f0a00f9;
            etName = 0x7f0a00fa;
            et_exchange = 0x7f0a00fb;
            iVShopping = 0x7f0a015f;
            imgBtnChoose = 0x7f0a016b;
            imgJb = 0x7f0a016c;
            inserttime = 0x7f0a0175;
            integral = 0x7f0a0176;
            itemCheck = 0x7f0a017e;
            ivBaseIMg = 0x7f0a0180;
            ivCancel = 0x7f0a0181;
            ivChoose = 0x7f0a0182;
            ivGailv = 0x7f0a0184;
            ivGoAction = 0x7f0a0185;
            ivGoYh = 0x7f0a0186;
            ivGoods = 0x7f0a0187;
            ivGoodsBaseImg = 0x7f0a0188;
            ivGoodsBaseTitle = 0x7f0a0189;
            ivGoodsIcon = 0x7f0a018a;
            ivGoodsImg = 0x7f0a018b;
            ivGoodsImg1 = 0x7f0a018c;
            ivGoodsInfoImg = 0x7f0a018d;
            ivGoodsLoad = 0x7f0a018e;
            ivGoodsMoney = 0x7f0a018f;
            ivIcon1 = 0x7f0a0191;
            ivIcon2 = 0x7f0a0192;
            ivIcon3 = 0x7f0a0193;
            ivIcon4 = 0x7f0a0194;
            ivIcon5 = 0x7f0a0195;
            ivImg = 0x7f0a0197;
            ivItemUserIcon = 0x7f0a0198;
            ivLower = 0x7f0a0199;
            ivMyUrl = 0x7f0a019a;
            ivUpper = 0x7f0a019d;
            ll1 = 0x7f0a01b6;
            ll2 = 0x7f0a01b7;
            ll3 = 0x7f0a01b8;
            llKeywords = 0x7f0a01bb;
            mHomeTab = 0x7f0a01cf;
            mHomeVP2 = 0x7f0a01d0;
            mainRad = 0x7f0a01d2;
            mainViewpager = 0x7f0a01d4;
            rbGoods = 0x7f0a0277;
            rbJg = 0x7f0a027c;
            rbXl = 0x7f0a027d;
            rbZh = 0x7f0a027e;
            rdBinBox = 0x7f0a027f;
            rgCollection = 0x7f0a0287;
            rgMain = 0x7f0a0288;
            rlCategory = 0x7f0a028e;
            rlExchangeGoods = 0x7f0a028f;
            rlGoodList = 0x7f0a0290;
            rlGoods = 0x7f0a0291;
            rlGoodsSku = 0x7f0a0292;
            rlHistory = 0x7f0a0293;
            rlInfoImgS = 0x7f0a0294;
            rlLogistics = 0x7f0a0295;
            rlMoney = 0x7f0a0296;
            rlMsg = 0x7f0a0297;
            rlOrder = 0x7f0a0298;
            rlOtherGoods = 0x7f0a0299;
            rlSearch = 0x7f0a029a;
            rlTag = 0x7f0a029b;
            sRswipe = 0x7f0a02a8;
            sfCategory = 0x7f0a02c4;
            sfSearch = 0x7f0a02c5;
            slOrder = 0x7f0a02cf;
            sremark = 0x7f0a02e6;
            swMoney = 0x7f0a02f9;
            swRefresh = 0x7f0a02fa;
            tabMode = 0x7f0a02fc;
            tabOrder = 0x7f0a02fd;
            tagFlowLayout = 0x7f0a02fe;
            tlBar = 0x7f0a032c;
            tlInfoBar = 0x7f0a032d;
            tlLoginBar = 0x7f0a032e;
            tlMeBar = 0x7f0a032f;
            tlMeOpinion = 0x7f0a0330;
            tlMyBar = 0x7f0a0331;
            tvAddress = 0x7f0a0346;
            tvBack = 0x7f0a0347;
            tvChooseNumber = 0x7f0a034b;
            tvCollection = 0x7f0a034c;
            tvContent = 0x7f0a034d;
            tvCopy = 0x7f0a034e;
            tvCreateTime = 0x7f0a034f;
            tvDeliverGoods = 0x7f0a0351;
            tvDeliverNumber = 0x7f0a0352;
            tvDialogAction = 0x7f0a0353;
            tvExchange = 0x7f0a0354;
            tvGg = 0x7f0a0355;
            tvGold = 0x7f0a0356;
            tvGoodsMoney = 0x7f0a0357;
            tvGoodsName = 0x7f0a0358;
            tvGoodsName1 = 0x7f0a0359;
            tvGoodsPrice = 0x7f0a035a;
            tvGoodsSalesVolume = 0x7f0a035b;
            tvInfo = 0x7f0a035d;
            tvIntegral = 0x7f0a035e;
            tvItemUserName = 0x7f0a035f;
            tvJia = 0x7f0a0360;
            tvJian = 0x7f0a0361;
            tvLogisticsName = 0x7f0a0362;
            tvLogisticsNo = 0x7f0a0363;
            tvLogisticsState = 0x7f0a0364;
            tvName = 0x7f0a0365;
            tvNowMoney = 0x7f0a0367;
            tvNowPosition = 0x7f0a0368;
            tvNowTag = 0x7f0a0369;
            tvNumber = 0x7f0a036a;
            tvPhone = 0x7f0a036b;
            tvPrice = 0x7f0a036c;
            tvRead = 0x7f0a036d;
            tvReceivedNumber = 0x7f0a036e;
            tvRecovery = 0x7f0a036f;
            tvShareCode = 0x7f0a0371;
            tvShow = 0x7f0a0372;
            tvSmsCode = 0x7f0a0373;
            tvSnowflake = 0x7f0a0374;
            tvSpecs = 0x7f0a0375;
            tvSure = 0x7f0a0376;
            tvTag = 0x7f0a0377;
            tvTime = 0x7f0a0378;
            tvTips = 0x7f0a0379;
            tvTitle = 0x7f0a037a;
            tv_tips = 0x7f0a0391;
            viewAddress = 0x7f0a03a9;
            viewPager = 0x7f0a03ac;
            vpOrder = 0x7f0a03b7;
        }
    }

    public static final class dimen {

        private dimen() {
        }

        /**
         * Dimension definition base on com.lanlefen.mangheapp:dimen/status_bar_height
         */
        public static final int status_bar_height = 0x7f0701d4;
    }

    public static final class xml {

        private xml() {
        }

        /**
         * Xml definition base on com.lanlefen.mangheapp:xml/network_security_config
         */
        public static final int network_security_config = 0x7f150001;
    }

    public static final class layout {

        private layout() {
        }

        /**
         * Layout definition base on com.lanlefen.mangheapp:layout/activity_agreement
         */
        public static final int activity_agreement = 0x7f0d002d;
        /**
         * Layout definition base on com.lanlefen.mangheapp:layout/activity_commodity_list
         */
        public static final int activity_commodity_list = 0x7f0d002e;
        /**
         * Layout definition base on com.lanlefen.mangheapp:layout/activity_good_info
         */
        public static final int activity_good_info = 0x7f0d0030;
        /**
         * Layout definition base on com.lanlefen.mangheapp:layout/activity_goods_end
         */
        public static final int activity_goods_end = 0x7f0d0031;
        /**
         * Layout definition base on com.lanlefen.mangheapp:layout/activity_helping_hand
         */
        public static final int activity_helping_hand = 0x7f0d0032;
        /**
         * Layout definition base on com.lanlefen.mangheapp:layout/activity_integral_swap
         */
        public static final int activity_integral_swap = 0x7f0d0033;
        /**
         * Layout definition base on com.lanlefen.mangheapp:layout/activity_login
         */
        public static final int activity_login = 0x7f0d0034;
        /**
         * Layout definition base on com.lanlefen.mangheapp:layout/activity_logistics
         */
        public static final int activity_logistics = 0x7f0d0035;
        /**
         * Layout definition base on com.lanlefen.mangheapp:layout/activity_main
         */
        public static final int activity_main = 0x7f0d0036;
        /**
         * Layout definition base on com.lanlefen.mangheapp:layout/activity_money_history
         */
        public static final int activity_money_history = 0x7f0d0037;
        /**
         * Layout definition base on com.lanlefen.mangheapp:layout/activity_opinion
         */
        public static final int activity_opinion = 0x7f0d0038;
        /**
         * Layout definition base on com.lanlefen.mangheapp:layout/activity_order_info
         */
        public static final int activity_order_info = 0x7f0d0039;
        /**
         * Layout definition base on com.lanlefen.mangheapp:layout/activity_search_goods
         */
        public static final int activity_search_goods = 0x7f0d003a;
        /**
         * Layout definition base on com.lanlefen.mangheapp:layout/activity_self_sale_info
         */
        public static final int activity_self_sale_info = 0x7f0d003b;
        /**
         * Layout definition base on com.lanlefen.mangheapp:layout/activity_self_sale_list
         */
        public static final int activity_self_sale_list = 0x7f0d003c;
        /**
         * Layout definition base on com.lanlefen.mangheapp:layout/activity_set_up_user
         */
        public static final int activity_set_up_user = 0x7f0d003d;
        /**
         * Layout definition base on com.lanlefen.mangheapp:layout/activity_update_user
         */
        public static final int activity_update_user = 0x7f0d003e;
        /**
         * Layout definition base on com.lanlefen.mangheapp:layout/activity_welcome
         */
        public static final int activity_welcome = 0x7f0d003f;
        /**
         * Layout definition base on com.lanlefen.mangheapp:layout/activity_welfare_info
         */
        public static final int activity_welfare_info = 0x7f0d0040;
        /**
         * Layout definition base on com.lanlefen.mangheapp:layout/dialog_address
         */
        public static final int dialog_address = 0x7f0d0053;
        /**
         * Layout definition base on com.lanlefen.mangheapp:layout/dialog_buy_goods_sure
         */
        public static final int dialog_buy_goods_sure = 0x7f0d0054;
        /**
         * Layout definition base on com.lanlefen.mangheapp:layout/dialog_exchange_gold
         */
        public static final int dialog_exchange_gold = 0x7f0d0055;
        /**
         * Layout definition base on com.lanlefen.mangheapp:layout/dialog_gold
         */
        public static final int dialog_gold = 0x7f0d0056;
        /**
         * Layout definition base on com.lanlefen.mangheapp:layout/dialog_goods_info
         */
        public static final int dialog_goods_info = 0x7f0d0057;
        /**
         * Layout definition base on com.lanlefen.mangheapp:layout/dialog_homepage
         */
        public static final int dialog_homepage = 0x7f0d0058;
        /**
         * Layout definition base on com.lanlefen.mangheapp:layout/dialog_recovery
         */
        public static final int dialog_recovery = 0x7f0d0059;
        /**
         * Layout definition base on com.lanlefen.mangheapp:layout/dialog_specs
         */
        public static final int dialog_specs = 0x7f0d005a;
        /**
         * Layout definition base on com.lanlefen.mangheapp:layout/dilaog_img
         */
        public static final int dilaog_img = 0x7f0d005b;
        /**
         * Layout definition base on com.lanlefen.mangheapp:layout/dilaog_tips
         */
        public static final int dilaog_tips = 0x7f0d005c;
        /**
         * Layout definition base on com.lanlefen.mangheapp:layout/diloag_link
         */
        public static final int diloag_link = 0x7f0d005d;
        /**
         * Layout definition base on com.lanlefen.mangheapp:layout/fragment_comment
         */
        public static final int fragment_comment = 0x7f0d0069;
        /**
         * Layout definition base on com.lanlefen.mangheapp:layout/fragment_exchange
         */
        public static final int fragment_exchange = 0x7f0d006a;
        /**
         * Layout definition base on com.lanlefen.mangheapp:layout/fragment_goods_list
         */
        public static final int fragment_goods_list = 0x7f0d006b;
        /**
         * Layout definition base on com.lanlefen.mangheapp:layout/fragment_home
         */
        public static final int fragment_home = 0x7f0d006c;
        /**
         * Layout definition base on com.lanlefen.mangheapp:layout/fragment_home_list
         */
        public static final int fragment_home_list = 0x7f0d006d;
        /**
         * Layout definition base on com.lanlefen.mangheapp:layout/fragment_home_list_one
         */
        public static final int fragment_home_list_one = 0x7f0d006e;
        /**
         * Layout definition base on com.lanlefen.mangheapp:layout/fragment_me
         */
        public static final int fragment_me = 0x7f0d006f;
        /**
         * Layout definition base on com.lanlefen.mangheapp:layout/fragment_msg
         */
        public static final int fragment_msg = 0x7f0d0070;
        /**
         * Layout definition base on com.lanlefen.mangheapp:layout/fragment_order_list
         */
        public static final int fragment_order_list = 0x7f0d0071;
        /**
         * Layout definition base on com.lanlefen.mangheapp:layout/fragment_rule
         */
        public static final int fragment_rule = 0x7f0d0072;
        /**
         * Layout definition base on com.lanlefen.mangheapp:layout/fragment_self_sale
         */
        public static final int fragment_self_sale = 0x7f0d0073;
        /**
         * Layout definition base on com.lanlefen.mangheapp:layout/fragment_shere
         */
        public static final int fragment_shere = 0x7f0d0074;
        /**
         * Layout definition base on com.lanlefen.mangheapp:layout/fragment_warehouse
         */
        public static final int fragment_warehouse = 0x7f0d0075;
        /**
         * Layout definition base on com.lanlefen.mangheapp:layout/fragment_warehouse_child
         */
        public static final int fragment_warehouse_child = 0x7f0d0076;
        /**
         * Layout definition base on com.lanlefen.mangheapp:layout/item_base_good
         */
        public static final int item_base_good = 0x7f0d0077;
        /**
         * Layout definition base on com.lanlefen.mangheapp:layout/item_blind_box
         */
        public static final int item_blind_box = 0x7f0d0078;
        /**
         * Layout definition base on com.lanlefen.mangheapp:layout/item_blind_box_goods
         */
        public static final int item_blind_box_goods = 0x7f0d0079;
        /**
         * Layout definition base on com.lanlefen.mangheapp:layout/item_exchange_goods
         */
        public static final int item_exchange_goods = 0x7f0d007a;
        /**
         * Layout definition base on com.lanlefen.mangheapp:layout/item_goods
         */
        public static final int item_goods = 0x7f0d007b;
        /**
         * Layout definition base on com.lanlefen.mangheapp:layout/item_goods_blind_box
         */
        public static final int item_goods_blind_box = 0x7f0d007c;
        /**
         * Layout definition base on com.lanlefen.mangheapp:layout/item_goods_info_goods
         */
        public static final int item_goods_info_goods = 0x7f0d007d;
        /**
         * Layout definition base on com.lanlefen.mangheapp:layout/item_goods_info_img
         */
        public static final int item_goods_info_img = 0x7f0d007e;
        /**
         * Layout definition base on com.lanlefen.mangheapp:layout/item_goods_list
         */
        public static final int item_goods_list = 0x7f0d007f;
        /**
         * Layout definition base on com.lanlefen.mangheapp:layout/item_logistics
         */
        public static final int item_logistics = 0x7f0d0080;
        /**
         * Layout definition base on com.lanlefen.mangheapp:layout/item_money_history
         */
        public static final int item_money_history = 0x7f0d0081;
        /**
         * Layout definition base on com.lanlefen.mangheapp:layout/item_msg
         */
        public static final int item_msg = 0x7f0d0082;
        /**
         * Layout definition base on com.lanlefen.mangheapp:layout/item_order_list
         */
        public static final int item_order_list = 0x7f0d0083;
        /**
         * Layout definition base on com.lanlefen.mangheapp:layout/item_sku
         */
        public static final int item_sku = 0x7f0d0084;
        /**
         * Layout definition base on com.lanlefen.mangheapp:layout/item_warehouse
         */
        public static final int item_warehouse = 0x7f0d0085;
        /**
         * Layout definition base on com.lanlefen.mangheapp:layout/item_warehouse_two
         */
        public static final int item_warehouse_two = 0x7f0d0086;
        /**
         * Layout definition base on com.lanlefen.mangheapp:layout/layout_empty
         */
        public static final int layout_empty = 0x7f0d0087;
        /**
         * Layout definition base on com.lanlefen.mangheapp:layout/layout_empty_three
         */
        public static final int layout_empty_three = 0x7f0d0088;
        /**
         * Layout definition base on com.lanlefen.mangheapp:layout/layout_empty_two
         */
        public static final int layout_empty_two = 0x7f0d0089;
        /**
         * Layout definition base on com.lanlefen.mangheapp:layout/layout_error
         */
        public static final int layout_error = 0x7f0d008a;
        /**
         * Layout definition base on com.lanlefen.mangheapp:layout/layout_loading
         */
        public static final int layout_loading = 0x7f0d008b;
        /**
         * Layout definition base on com.lanlefen.mangheapp:layout/layout_timeout
         */
        public static final int layout_timeout = 0x7f0d0092;
        /**
         * Layout definition base on com.lanlefen.mangheapp:layout/view_base_title
         */
        public static final int view_base_title = 0x7f0d0107;
        /**
         * Layout definition base on com.lanlefen.mangheapp:layout/view_category
         */
        public static final int view_category = 0x7f0d0108;
        /**
         * Layout definition base on com.lanlefen.mangheapp:layout/view_category_two
         */
        public static final int view_category_two = 0x7f0d0109;
    }
}
