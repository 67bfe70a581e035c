package com.tencent.qcloud.tuikit.tuibarrage;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int tuibarrage_bg_send_view = 2131101772;
        public static final int tuibarrage_color_black = 2131101773;
        public static final int tuibarrage_color_black_transparent_30 = 2131101774;
        public static final int tuibarrage_color_half_black = 2131101775;
        public static final int tuibarrage_color_msg_1 = 2131101776;
        public static final int tuibarrage_color_msg_2 = 2131101777;
        public static final int tuibarrage_color_msg_3 = 2131101778;
        public static final int tuibarrage_color_msg_4 = 2131101779;
        public static final int tuibarrage_color_msg_5 = 2131101780;
        public static final int tuibarrage_color_msg_6 = 2131101781;
        public static final int tuibarrage_color_msg_7 = 2131101782;
        public static final int tuibarrage_color_white = 2131101783;
        public static final int tuibarrage_color_white_transparent_8 = 2131101784;
        public static final int tuichorus_transparent = 2131101796;

        private color() {
        }
    }

    public static final class drawable {
        public static final int img_live_chat_white = 2131231711;
        public static final int tuibarrage_barrage_icon = 2131232396;
        public static final int tuibarrage_bg_input = 2131232397;
        public static final int tuibarrage_bg_msg_item = 2131232398;
        public static final int tuibarrage_bg_select_item = 2131232399;
        public static final int tuibarrage_bg_send_view = 2131232400;
        public static final int tuibarrage_btn_send = 2131232401;

        private drawable() {
        }
    }

    public static final class id {
        public static final int btn_msg_agree = 2131362124;
        public static final int btn_send = 2131362134;
        public static final int conSendBox = 2131362268;
        public static final int et_input_message = 2131362483;
        public static final int iv_linkto_send_dialog = 2131363025;
        public static final int ll_confirm_area = 2131363144;
        public static final int ll_input_view = 2131363151;
        public static final int ll_outside_view = 2131363158;
        public static final int rv_msg = 2131363797;
        public static final int tvText = 2131364309;
        public static final int tv_msg_content = 2131364406;

        private id() {
        }
    }

    public static final class layout {
        public static final int tuibarrage_dialog_send = 2131559253;
        public static final int tuibarrage_item_msg = 2131559254;
        public static final int tuibarrage_view_display = 2131559255;
        public static final int tuibarrage_view_send = 2131559256;

        private layout() {
        }
    }

    public static final class string {
        public static final int tuibarrage_agree = 2131954142;
        public static final int tuibarrage_btn_send = 2131954143;
        public static final int tuibarrage_chat_text = 2131954144;
        public static final int tuibarrage_disable_send_chat_message = 2131954145;
        public static final int tuibarrage_input_hint = 2131954146;
        public static final int tuibarrage_me = 2131954147;
        public static final int tuibarrage_warning_not_empty = 2131954148;

        private string() {
        }
    }

    public static final class style {
        public static final int TUIBarrageInputDialog = 2132017813;

        private style() {
        }
    }
}
