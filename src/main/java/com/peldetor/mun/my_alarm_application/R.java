package com.peldetor.mun.my_alarm_application;

public final class R {

    private R() {
    }

    public static final class array {
        public static final int days = 0x7f030000;
        public static final int daysShortcut = 0x7f030001;
        public static final int durationOfSnooze = 0x7f030002;
        public static final int numberOfSnooze = 0x7f030003;
        public static final int raw_resources = 0x7f030004;
        public static final int stopType = 0x7f030005;

        private array() {
        }
    }

    public static final class attr {
        public static final int colorAccent = 0x7f0400f3;
        public static final int colorPrimary = 0x7f040113;
        public static final int colorPrimaryDark = 0x7f040115;

        private attr() {
        }
    }

    public static final class color {
        public static final int black = 0x7f060021;
        public static final int custom_white_1 = 0x7f060030;
        public static final int ic_launcher_background = 0x7f060061;
        public static final int picker_divider = 0x7f0602d3;
        public static final int picker_txt = 0x7f0602d4;
        public static final int text_hint = 0x7f0602e9;
        public static final int theme_Blue_colorAccent = 0x7f0602ea;
        public static final int theme_Blue_colorPrimary = 0x7f0602eb;
        public static final int theme_Blue_colorPrimaryDark = 0x7f0602ec;
        public static final int theme_Brown_colorAccent = 0x7f0602ed;
        public static final int theme_Brown_colorPrimary = 0x7f0602ee;
        public static final int theme_Brown_colorPrimaryDark = 0x7f0602ef;
        public static final int theme_Cyan_colorAccent = 0x7f0602f0;
        public static final int theme_Cyan_colorPrimary = 0x7f0602f1;
        public static final int theme_Cyan_colorPrimaryDark = 0x7f0602f2;
        public static final int theme_Deep_Orange_colorAccent = 0x7f0602f3;
        public static final int theme_Deep_Orange_colorPrimary = 0x7f0602f4;
        public static final int theme_Deep_Orange_colorPrimaryDark = 0x7f0602f5;
        public static final int theme_Deep_Purple_colorAccent = 0x7f0602f6;
        public static final int theme_Deep_Purple_colorPrimary = 0x7f0602f7;
        public static final int theme_Deep_Purple_colorPrimaryDark = 0x7f0602f8;
        public static final int theme_Gray_colorAccent = 0x7f0602f9;
        public static final int theme_Gray_colorPrimary = 0x7f0602fa;
        public static final int theme_Gray_colorPrimaryDark = 0x7f0602fb;
        public static final int theme_Green_colorAccent = 0x7f0602fc;
        public static final int theme_Green_colorPrimary = 0x7f0602fd;
        public static final int theme_Green_colorPrimaryDark = 0x7f0602fe;
        public static final int theme_Indigo_colorAccent = 0x7f0602ff;
        public static final int theme_Indigo_colorPrimary = 0x7f060300;
        public static final int theme_Indigo_colorPrimaryDark = 0x7f060301;
        public static final int theme_Light_Blue_colorAccent = 0x7f060302;
        public static final int theme_Light_Blue_colorPrimary = 0x7f060303;
        public static final int theme_Light_Blue_colorPrimaryDark = 0x7f060304;
        public static final int theme_Light_Green_colorAccent = 0x7f060305;
        public static final int theme_Light_Green_colorPrimary = 0x7f060306;
        public static final int theme_Light_Green_colorPrimaryDark = 0x7f060307;
        public static final int theme_Orange_colorAccent = 0x7f060308;
        public static final int theme_Orange_colorPrimary = 0x7f060309;
        public static final int theme_Orange_colorPrimaryDark = 0x7f06030a;
        public static final int theme_Pink_colorAccent = 0x7f06030b;
        public static final int theme_Pink_colorPrimary = 0x7f06030c;
        public static final int theme_Pink_colorPrimaryDark = 0x7f06030d;
        public static final int theme_Purple_colorAccent = 0x7f06030e;
        public static final int theme_Purple_colorPrimary = 0x7f06030f;
        public static final int theme_Purple_colorPrimaryDark = 0x7f060310;
        public static final int theme_Red_colorAccent = 0x7f060311;
        public static final int theme_Red_colorPrimary = 0x7f060312;
        public static final int theme_Red_colorPrimaryDark = 0x7f060313;
        public static final int theme_Teal_colorAccent = 0x7f060314;
        public static final int theme_Teal_colorPrimary = 0x7f060315;
        public static final int theme_Teal_colorPrimaryDark = 0x7f060316;
        public static final int txtColor = 0x7f060319;
        public static final int white = 0x7f06031a;

        private color() {
        }
    }

    public static final class drawable {
        public static final int alarm_dismiss = 0x7f080077;
        public static final int alarm_off_listview = 0x7f080078;
        public static final int alarm_on_listview = 0x7f080079;
        public static final int alarm_snooze = 0x7f08007a;
        public static final int alarm_start = 0x7f08007b;
        public static final int ball_path = 0x7f08007e;
        public static final int baseline_alarm_off_24 = 0x7f08007f;
        public static final int baseline_alarm_on_24 = 0x7f080080;
        public static final int baseline_event_note_24 = 0x7f080081;
        public static final int baseline_more_vert_off_24 = 0x7f080082;
        public static final int baseline_more_vert_on_24 = 0x7f080083;
        public static final int baseline_notification_add_24 = 0x7f080084;
        public static final int baseline_notifications_active_24 = 0x7f080085;
        public static final int baseline_warning_amber_24 = 0x7f080086;
        public static final int btn_style = 0x7f08008f;
        public static final int cancel_32 = 0x7f080090;
        public static final int check_32 = 0x7f080091;
        public static final int info = 0x7f0800a9;
        public static final int settings = 0x7f0800f1;
        public static final int smart_shopping_list = 0x7f0800f2;

        private drawable() {
        }
    }

    public static final class id {
        public static final int activity_add_alarm_navHostFragment = 0x7f090045;
        public static final int activity_stop_alarm_navHostFragment = 0x7f090047;
        public static final int addAlarm = 0x7f090049;
        public static final int addAlarm_to_ringtone = 0x7f09004a;
        public static final int app_tabLayout = 0x7f090055;
        public static final int app_viewPager = 0x7f090056;
        public static final int back = 0x7f09005e;
        public static final int btn_0 = 0x7f09006a;
        public static final int btn_1 = 0x7f09006b;
        public static final int btn_2 = 0x7f09006c;
        public static final int btn_3 = 0x7f09006d;
        public static final int btn_4 = 0x7f09006e;
        public static final int btn_5 = 0x7f09006f;
        public static final int btn_6 = 0x7f090070;
        public static final int btn_7 = 0x7f090071;
        public static final int btn_8 = 0x7f090072;
        public static final int btn_9 = 0x7f090073;
        public static final int btn_dialog_delete_log_ok = 0x7f090074;
        public static final int btn_dialog_show_products_cancel = 0x7f090075;
        public static final int btn_durationOfSnooze = 0x7f090076;
        public static final int btn_logs_fragment_clear = 0x7f090077;
        public static final int btn_numberOfSnooze = 0x7f090078;
        public static final int btn_ok = 0x7f090079;
        public static final int btn_overlay_permission_cancel = 0x7f09007a;
        public static final int btn_overlay_permission_go_to_setting = 0x7f09007b;
        public static final int btn_popup_menu = 0x7f09007c;
        public static final int btn_repeatDays = 0x7f09007d;
        public static final int btn_ringtone = 0x7f09007e;
        public static final int btn_saveRepeat = 0x7f09007f;
        public static final int btn_snooze = 0x7f090080;
        public static final int btn_stopAlarm = 0x7f090081;
        public static final int btn_stopType = 0x7f090082;
        public static final int btn_switch_on_off = 0x7f090083;
        public static final int btn_x = 0x7f090084;
        public static final int coordinatorLayout = 0x7f0900a5;
        public static final int ed_showCaptchaResult = 0x7f0900cf;
        public static final int et_alarmName = 0x7f0900d8;
        public static final int expandCard = 0x7f0900da;
        public static final int expand_layout = 0x7f0900dc;
        public static final int fab_button = 0x7f0900de;
        public static final int fab_overlay = 0x7f0900df;
        public static final int iv_dialog_show_products_ball_path = 0x7f09010d;
        public static final int iv_dialog_show_products_smart_shopping_list = 0x7f09010e;
        public static final int layout_setting_other_products = 0x7f090113;
        public static final int layout_setting_privacy_policy = 0x7f090114;
        public static final int layout_setting_rate_us = 0x7f090115;
        public static final int layout_setting_save_log = 0x7f090116;
        public static final int layout_setting_share = 0x7f090117;
        public static final int layout_setting_theme = 0x7f090118;
        public static final int layout_setting_time_format = 0x7f090119;
        public static final int layout_setting_vibration = 0x7f09011a;
        public static final int linearHide_able = 0x7f090121;
        public static final int listview = 0x7f090124;
        public static final int math_Container = 0x7f090140;
        public static final int popup_delete = 0x7f09018c;
        public static final int popup_duplicate = 0x7f09018d;
        public static final int recyclerView = 0x7f090196;
        public static final int ringtone = 0x7f09019c;
        public static final int ringtone_tabLayout = 0x7f09019d;
        public static final int ringtone_to_addAlarm = 0x7f09019e;
        public static final int ringtone_viewPager = 0x7f09019f;
        public static final int seekBar = 0x7f0901c5;
        public static final int setAlarm = 0x7f0901c9;
        public static final int space = 0x7f0901db;
        public static final int stopCaptchaFragment = 0x7f0901ef;
        public static final int stopCaptcha_to_stopNormal = 0x7f0901f0;
        public static final int stopMathFragment = 0x7f0901f1;
        public static final int stopMath_to_stopNormal = 0x7f0901f2;
        public static final int stopNormal = 0x7f0901f3;
        public static final int stopNormal_to_stopCaptcha = 0x7f0901f4;
        public static final int stopNormal_to_stopMath = 0x7f0901f5;
        public static final int tableLayout = 0x7f0901fb;
        public static final int tb_setting_save_log = 0x7f090209;
        public static final int tb_setting_theme_name = 0x7f09020a;
        public static final int tb_setting_time_format = 0x7f09020b;
        public static final int tb_setting_vibration = 0x7f09020c;
        public static final int timePicker = 0x7f09021f;
        public static final int toolbar = 0x7f090224;
        public static final int tvAlarmName = 0x7f090230;
        public static final int tvAlarmRepeatDays = 0x7f090231;
        public static final int tvAlarmTime = 0x7f090232;
        public static final int tv_CurrentRingtone = 0x7f090233;
        public static final int tv_equal = 0x7f090234;
        public static final int tv_history_model_actionName = 0x7f090235;
        public static final int tv_history_model_date = 0x7f090236;
        public static final int tv_history_model_image = 0x7f090237;
        public static final int tv_history_model_time = 0x7f090238;
        public static final int tv_log_empty = 0x7f090239;
        public static final int tv_seekBar = 0x7f09023a;
        public static final int tv_showCaptchaRandom = 0x7f09023b;
        public static final int tv_showMathRandom = 0x7f09023c;
        public static final int tv_showMathResult = 0x7f09023d;
        public static final int tv_snoozeCountdownTimer = 0x7f09023e;
        public static final int tv_timeLeft = 0x7f09023f;
        public static final int view = 0x7f090246;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_add_alarm = 0x7f0c001c;
        public static final int activity_alarm_list = 0x7f0c001d;
        public static final int activity_distributor = 0x7f0c001e;
        public static final int activity_stop_alarm = 0x7f0c001f;
        public static final int alarm_item = 0x7f0c0020;
        public static final int dialog_delete_log = 0x7f0c0031;
        public static final int dialog_repeat_day = 0x7f0c0032;
        public static final int dialog_show_our_products = 0x7f0c0033;
        public static final int dialog_snooze = 0x7f0c0034;
        public static final int dialog_stop_type = 0x7f0c0035;
        public static final int fragment_add_alarm = 0x7f0c0036;
        public static final int fragment_alarm_list = 0x7f0c0037;
        public static final int fragment_logs = 0x7f0c0038;
        public static final int fragment_music_ringtone = 0x7f0c0039;
        public static final int fragment_normal_ringtone = 0x7f0c003a;
        public static final int fragment_ringtone = 0x7f0c003b;
        public static final int fragment_settings = 0x7f0c003c;
        public static final int fragment_stop_captcha = 0x7f0c003d;
        public static final int fragment_stop_math = 0x7f0c003e;
        public static final int fragment_stop_normal = 0x7f0c003f;
        public static final int log_item = 0x7f0c0040;
        public static final int overlay_permission_model = 0x7f0c007a;
        public static final int theme_item = 0x7f0c007f;

        private layout() {
        }
    }

    public static final class menu {
        public static final int app_bar_menu = 0x7f0e0000;
        public static final int popup_menu = 0x7f0e0001;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f0f0000;
        public static final int ic_launcher_foreground = 0x7f0f0001;
        public static final int ic_launcher_round = 0x7f0f0002;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static final int nav_add_alarm = 0x7f100000;
        public static final int nav_stop_alarm = 0x7f100001;

        private navigation() {
        }
    }

    public static final class raw {
        public static final int annoying_alarm = 0x7f120000;
        public static final int army_alarm = 0x7f120001;
        public static final int bird = 0x7f120002;
        public static final int classic_alarm_1 = 0x7f120003;
        public static final int classic_alarm_2 = 0x7f120004;
        public static final int classic_alarm_3 = 0x7f120005;
        public static final int dance = 0x7f120006;
        public static final int fajar_alarm = 0x7f120007;
        public static final int forest_life = 0x7f120008;
        public static final int guitar = 0x7f120009;
        public static final int horn = 0x7f12000a;
        public static final int loud_alarm = 0x7f12000b;
        public static final int makkah_azan = 0x7f12000c;
        public static final int meditation = 0x7f12000d;
        public static final int morning_alarm = 0x7f12000e;
        public static final int nice_music = 0x7f12000f;
        public static final int nice_wake_up_alarm = 0x7f120010;
        public static final int not_late = 0x7f120011;
        public static final int nuclear_alarm = 0x7f120012;
        public static final int relaxation = 0x7f120013;
        public static final int rooster = 0x7f120014;
        public static final int sweet_alarm = 0x7f120015;
        public static final int warning_1 = 0x7f120016;
        public static final int warning_2 = 0x7f120017;
        public static final int warning_3 = 0x7f120018;

        private raw() {
        }
    }

    public static final class string {
        public static final int Blue = 0x7f130000;
        public static final int Brown = 0x7f130001;
        public static final int Cyan = 0x7f130002;
        public static final int DeepOrange = 0x7f130003;
        public static final int DeepPurple = 0x7f130004;
        public static final int Gray = 0x7f130005;
        public static final int Green = 0x7f130006;
        public static final int Indigo = 0x7f130007;
        public static final int LightBlue = 0x7f130008;
        public static final int LightGreen = 0x7f130009;
        public static final int Orange = 0x7f13000a;
        public static final int Pink = 0x7f13000b;
        public static final int Purple = 0x7f13000c;
        public static final int Red = 0x7f13000d;
        public static final int Teal = 0x7f13000e;
        public static final int am = 0x7f13002a;
        public static final int app_name = 0x7f13002c;
        public static final int back = 0x7f13002e;
        public static final int cancel = 0x7f13003c;
        public static final int clear = 0x7f130040;
        public static final int confirm = 0x7f130042;
        public static final int dayAcronym = 0x7f130043;
        public static final int delete = 0x7f130044;
        public static final int disable = 0x7f130046;
        public static final int duplicate = 0x7f130047;
        public static final int durationOfSnooze = 0x7f130048;
        public static final int eight = 0x7f130049;
        public static final int enable = 0x7f13004a;
        public static final int enterCaptcha = 0x7f13004b;
        public static final int equal = 0x7f13004c;
        public static final int et_alarmName = 0x7f13004f;
        public static final int five = 0x7f130053;
        public static final int four = 0x7f130054;
        public static final int givePermission = 0x7f130055;
        public static final int hour12 = 0x7f130057;
        public static final int hour24 = 0x7f130058;
        public static final int hourAcronym = 0x7f130059;
        public static final int logEmpty = 0x7f13005c;
        public static final int log_dismissed = 0x7f13005d;
        public static final int log_empty = 0x7f13005e;
        public static final int log_snoozed = 0x7f13005f;
        public static final int log_started = 0x7f130060;
        public static final int minuteAcronym = 0x7f130086;
        public static final int musicRingtone = 0x7f1300c5;
        public static final int nine = 0x7f1300c8;
        public static final int noAlarms = 0x7f1300c9;
        public static final int noRepeat = 0x7f1300ca;
        public static final int normalRingtone = 0x7f1300cb;
        public static final int numberOfSnooze = 0x7f1300cc;
        public static final int ok = 0x7f1300cd;
        public static final int one = 0x7f1300ce;
        public static final int openSetting = 0x7f1300cf;
        public static final int otherProducts = 0x7f1300d0;
        public static final int overlayPermissionDescription = 0x7f1300d1;
        public static final int overlayPermissionTitle = 0x7f1300d2;
        public static final int pm = 0x7f1300d8;
        public static final int pressOnScreenButton = 0x7f1300d9;
        public static final int privacyPolicy = 0x7f1300da;
        public static final int random = 0x7f1300db;
        public static final int rate = 0x7f1300dc;
        public static final int removeLogs = 0x7f1300dd;
        public static final int repeat = 0x7f1300de;
        public static final int result = 0x7f1300df;
        public static final int saveToLogs = 0x7f1300e0;
        public static final int secondAcronym = 0x7f1300e5;
        public static final int selectRingtone = 0x7f1300e6;
        public static final int setAlarm = 0x7f1300e7;
        public static final int seven = 0x7f1300e8;
        public static final int share = 0x7f1300e9;
        public static final int shareVia = 0x7f1300ea;
        public static final int six = 0x7f1300ed;
        public static final int snoozeAlarm = 0x7f1300ee;
        public static final int solveMathProblem = 0x7f1300ef;
        public static final int stop = 0x7f1300f1;
        public static final int stopAlarm = 0x7f1300f2;
        public static final int stopType = 0x7f1300f3;
        public static final int theme = 0x7f1300f4;
        public static final int three = 0x7f1300f5;
        public static final int timeFormat = 0x7f1300f6;
        public static final int two = 0x7f1300f7;
        public static final int vibration = 0x7f1300f8;
        public static final int x = 0x7f1300f9;
        public static final int zero = 0x7f1300fa;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 0x7f140009;
        public static final int Blue = 0x7f14011a;
        public static final int Brown = 0x7f14011b;
        public static final int Cyan = 0x7f14011f;
        public static final int DeepOrange = 0x7f140120;
        public static final int DeepPurple = 0x7f140121;
        public static final int Gray = 0x7f140122;
        public static final int Green = 0x7f140123;
        public static final int Indigo = 0x7f140124;
        public static final int LightBlue = 0x7f140125;
        public static final int LightGreen = 0x7f140126;
        public static final int Orange = 0x7f14013b;
        public static final int Pink = 0x7f14013c;
        public static final int Purple = 0x7f14014b;
        public static final int Red = 0x7f14014c;
        public static final int Teal = 0x7f140199;
        public static final int cardViewCustomStyle = 0x7f14045d;
        public static final int custom_popup_style = 0x7f14045e;
        public static final int custom_tab = 0x7f14045f;
        public static final int math_button = 0x7f140460;
        public static final int ok_button = 0x7f140461;
        public static final int setting_text_body = 0x7f140462;
        public static final int setting_text_title = 0x7f140463;
        public static final int tab_text_appearance = 0x7f140464;
        public static final int table_row = 0x7f140465;
        public static final int timePickerTheme = 0x7f140466;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] appStyle = {0x01010054, 0x7f0400f3, 0x7f040113, 0x7f040115};
        public static final int appStyle_android_windowBackground = 0;
        public static final int appStyle_colorAccent = 1;
        public static final int appStyle_colorPrimary = 2;
        public static final int appStyle_colorPrimaryDark = 3;

        private styleable() {
        }
    }
}
