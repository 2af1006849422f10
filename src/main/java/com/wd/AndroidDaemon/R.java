package com.wd.AndroidDaemon;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int background=0x7f020000;
        public static final int background_white1=0x7f020001;
        public static final int border=0x7f020002;
        public static final int icon=0x7f020003;
        public static final int panel_bottom_normal=0x7f020004;
        public static final int title_bar_shadow=0x7f020005;
        public static final int wd=0x7f020006;
        public static final int wd_button=0x7f020007;
        public static final int wdj_bar=0x7f020008;
        public static final int wdj_btn_active=0x7f020009;
        public static final int wdj_btn_normal=0x7f02000a;
        public static final int wdj_cap=0x7f02000b;
        public static final int wdj_usb=0x7f02000c;
        public static final int transparent_background=0x7f02000d;
        public static final int black=0x7f02000e;
    }
    public static final class layout {
        public static final int usb_main=0x7f030000;
        public static final int wd_main=0x7f030001;
        public static final int wifi_main=0x7f030002;
    }
    public static final class string {
        public static final int app_name=0x7f040000;
        public static final int hint=0x7f040001;
        public static final int capital=0x7f040002;
        public static final int starting=0x7f040003;
        public static final int started=0x7f040004;
        public static final int ended=0x7f040005;
        public static final int wifi_off=0x7f040006;
        public static final int connect=0x7f040007;
        public static final int main_cap=0x7f040008;
        public static final int wifi_is_off=0x7f040009;
        public static final int wifi_setting=0x7f04000a;
        public static final int connecting=0x7f04000b;
        public static final int usb_connected=0x7f04000c;
        public static final int usb_cap=0x7f04000d;
        public static final int usb_off=0x7f04000e;
        public static final int storage_warning=0x7f04000f;
        public static final int title_help=0x7f040010;
        public static final int about=0x7f040011;
        public static final int exit=0x7f040012;
        public static final int incompatible=0x7f040013;
        public static final int incompatible_solution=0x7f040014;
        public static final int close=0x7f040015;
    }
    public static final class style {
        public static final int Theme=0x7f050000;
        public static final int Theme_Transparent=0x7f050001;
    }
    public static final class id {
        public static final int settings_header=0x7f060000;
        public static final int firewall_settings_title=0x7f060001;
        public static final int wifi_mainpannel=0x7f060002;
        public static final int showcase=0x7f060003;
        public static final int tv_status=0x7f060004;
        public static final int tv_tip=0x7f060005;
        public static final int bt_dis_usb=0x7f060006;
        public static final int btn_wifi=0x7f060007;
        public static final int tv_code=0x7f060008;
        public static final int bt_switch=0x7f060009;
    }
}
