package com.zalrilin.gameLib;

public final class R {

    public static final class drawable {
        public static final int icon = 2130837505;
    }

    public static final class id {
        public static final int account_back = 2131099664;
        public static final int account_ensure = 2131099665;
        public static final int ed_id = 2131099662;
        public static final int ed_key = 2131099663;
        public static final int enter_role_listview = 2131099672;
        public static final int progressBar = 2131099666;
        public static final int result_bt = 2131099669;
        public static final int result_title = 2131099668;
        public static final int role_item = 2131099667;
        public static final int textView_bi = 2131099659;
        public static final int textView_bm = 2131099661;
        public static final int textView_bt = 2131099657;
        public static final int textView_bz = 2131099660;
        public static final int textView_si = 2131099671;
        public static final int textView_st = 2131099670;
        public static final int view1 = 2131099658;
    }

    public static final class layout {
        public static final int fanyou_bind = 2130903040;
        public static final int fanyou_item_role = 2130903041;
        public static final int fanyou_result = 2130903042;
        public static final int fanyou_select_roles = 2130903043;
    }

    public static final class string {
        public static final int app_name = 2131034112;
    }

    public static final class style {
        public static final int fanyou_DialogParent = 2130968576;
        public static final int fanyou_txt_button = 2130968579;
        public static final int fanyou_txt_main = 2130968578;
        public static final int fanyou_txt_title = 2130968577;
        public static final int fanyou_view_divider = 2130968580;
    }
}
