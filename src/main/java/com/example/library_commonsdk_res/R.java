package com.example.library_commonsdk_res;

public final class R {
    public static final class layout {
        public static final int kkk_common_webview_page = 2130903050;
        public static final int kkk_commonsdk_dialog = 2130903051;
        public static final int kkk_commonsdk_notice_ad = 2130903052;
        public static final int kkk_commonsdk_notice_ad_land = 2130903053;
        public static final int kkk_down_seekbar = 2130903058;
        public static final int kkk_qqgame_login = 2130903091;
    }

    public static final class id {
        public static final int kkk_btn_feiqianggeng = 2131361885;
        public static final int kkk_btn_qianggeng = 2131361882;
        public static final int kkk_btn_cancel = 2131361884;

        public static final int kkk_commonsdk_iv_close = 2131361852;
        public static final int kkk_commonsdk_sv = 2131361854;
        public static final int kkk_commonsdk_ll_action = 2131361858;
        public static final int kkk_commonsdk_tv_left = 2131361859;
        public static final int kkk_commonsdk_tv_right = 2131361860;

        public static final int kkk_commonsdk_tv_action = 2131361857;
        public static final int kkk_commonsdk_tv_content = 2131361855;
        public static final int kkk_commonsdk_tv_title = 2131361853;

        public static final int kkk_dialog_content = 2131361872;
        public static final int kkk_dialog_title = 2131361871;
        public static final int kkk_install_apk = 2131361880;

        public static final int kkk_webview_back = 2131361849;
        public static final int kkk_webview_title = 2131361850;
        public static final int webview = 2131361851;
        public static final int kkk_close = 2131361794;

        public static final int kkk_commonsdk_line = 2131361856;
        public static final int kkk_commonsdk_notice_ad_close = 2131361861;

        public static final int kkk_commonsdk_notice_ad_img = 2131361862;
        public static final int kkk_qqlogin_btn = 2131362032;
        public static final int kkk_rl_down = 2131361877;

        public static final int kkk_seekbar = 2131361878;

        public static final int kkk_sv_content = 2131361876;
        public static final int kkk_tv_downspeed = 2131361879;

        public static final int kkk_wxlogin_btn = 2131362033;
        public static final int kkk_rl_feiqianggeng = 2131361883;
        public static final int kkk_rl_qianggeng = 2131361881;
    }

    public static final class drawable {
        public static final int kkk_board_btn_selector = 2130837517;

        public static final int kkk_board_cancelbtn_selector = 2130837518;

        public static final int kkk_board_close_btn_n = 2130837519;

        public static final int kkk_board_close_btn_p = 2130837520;

        public static final int kkk_board_line = 2130837521;

        public static final int kkk_board_ok_btn_n = 2130837522;

        public static final int kkk_board_ok_btn_p = 2130837523;

        public static final int kkk_board_post_bg = 2130837524;

        public static final int kkk_board_post_contant_bg = 2130837525;

        public static final int kkk_board_post_title = 2130837526;

        public static final int kkk_btn_cancel_bg = 2130837532;

        public static final int kkk_btn_install_bg = 2130837533;
        public static final int kkk_common_header_close = 2130837535;
        public static final int kkk_common_icon_back = 2130837536;
        public static final int kkk_common_update_close = 2130837537;
        public static final int kkk_commonsdk_dialog_bg = 2130837538;
        public static final int kkk_commonsdk_dialog_close = 2130837539;
        public static final int kkk_game_progressbar_0 = 2130837568;
        public static final int kkk_game_progressbar_30 = 2130837569;
        public static final int kkk_qq_off = 2130837668;
        public static final int kkk_qq_on = 2130837669;
        public static final int kkk_qqlogin_btn_selector = 2130837670;
        public static final int kkk_seekbar_horizontal = 2130837675;
        public static final int kkk_update_bg = 2130837683;
        public static final int kkk_wechat_off = 2130837693;
        public static final int kkk_wechat_on = 2130837694;
        public static final int kkk_wxlogin_btn_selector = 2130837695;

    }
}
