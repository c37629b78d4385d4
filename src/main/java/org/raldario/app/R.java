package org.raldario.app;

public final class R {

    private R() {
    }

    public static final class anim {
        public static int modal_in = 2130772009;
        public static int modal_out = 2130772010;

        private anim() {
        }
    }

    public static final class color {
        public static int black = 2131034145;
        public static int blue2 = 2131034146;
        public static int green2 = 2131034207;
        public static int lightred = 2131034210;
        public static int orange2 = 2131034867;
        public static int raisin_black = 2131034876;
        public static int red_dark = 2131034877;
        public static int smoky_black = 2131034884;
        public static int white = 2131034893;

        private color() {
        }
    }

    public static final class dimen {
        public static int btn_height = 2131099730;
        public static int dialog_title = 2131099791;
        public static int dp_1 = 2131099794;
        public static int dp_10 = 2131099795;
        public static int dp_120 = 2131099796;
        public static int dp_2 = 2131099797;
        public static int dp_20 = 2131099798;
        public static int dp_24 = 2131099799;
        public static int dp_25 = 2131099800;
        public static int dp_35 = 2131099801;
        public static int dp_40 = 2131099802;
        public static int dp_5 = 2131099803;
        public static int dp_50 = 2131099804;
        public static int dp_70 = 2131099805;
        public static int dp_80 = 2131099806;
        public static int edit_text_height = 2131099807;
        public static int sp_14 = 2131100459;
        public static int sp_16 = 2131100460;
        public static int sp_18 = 2131100461;
        public static int sp_20 = 2131100462;
        public static int stroke_width = 2131100463;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int app_icon = 2131165303;
        public static int boia_amarela = 2131165306;
        public static int boia_preta = 2131165307;
        public static int boia_verde = 2131165308;
        public static int boia_vermelha = 2131165309;
        public static int corner_dialog = 2131165321;
        public static int enix_logo_splash = 2131165327;
        public static int enix_splash_logo = 2131165328;
        public static int ic_launcher_background = 2131165339;
        public static int ic_launcher_foreground = 2131165340;
        public static int rounded_corner_green = 2131165439;

        private drawable() {
        }
    }

    public static final class id {
        public static int Config = 2131230724;
        public static int Options = 2131230728;
        public static int btnToggle = 2131230820;
        public static int mapView = 2131230970;
        public static int restart_regatta = 2131231089;
        public static int start_TTB = 2131231151;
        public static int start_countdown = 2131231152;
        public static int start_regata = 2131231153;
        public static int statusPanel = 2131231156;
        public static int stop_TTB = 2131231158;
        public static int stop_countdown = 2131231159;
        public static int stop_regata = 2131231160;
        public static int tvStatus = 2131231214;
        public static int tvTitle = 2131231215;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131427356;

        private layout() {
        }
    }

    public static final class menu {
        public static int menu_conf = 2131558400;
        public static int menu_regata = 2131558401;
        public static int menu_ttl = 2131558402;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;
        public static int ic_launcher_round = 2131623937;
        public static int splash = 2131623938;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int green = 2131755008;
        public static int mark = 2131755009;
        public static int red = 2131755010;
        public static int siren = 2131755011;

        private raw() {
        }
    }

    public static final class string {
        public static int Lat = 2131820544;
        public static int Lon = 2131820545;
        public static int Marcar = 2131820546;
        public static int OK = 2131820547;
        public static int Regata = 2131820548;
        public static int Simul = 2131820549;
        public static int Swap = 2131820550;
        public static int TTL = 2131820551;
        public static int app_name = 2131820582;
        public static int avg_speed_colon = 2131820584;
        public static int avg_speed_unit = 2131820585;
        public static int backup_db = 2131820586;
        public static int backup_done = 2131820587;
        public static int bow_distance_colon = 2131820597;
        public static int calc_p_buoy = 2131820608;
        public static int calc_sb_buoy = 2131820609;
        public static int cancel = 2131820617;
        public static int configuration = 2131820623;
        public static int course_colon = 2131820624;
        public static int course_degree_colon = 2131820625;
        public static int declination_colon = 2131820627;
        public static int degrees_colon = 2131820628;
        public static int distance_colon = 2131820629;
        public static int distance_meter_colon = 2131820630;
        public static int distance_to_buoy = 2131820631;
        public static int distance_to_other_mark = 2131820632;
        public static int distance_unit = 2131820633;
        public static int erasing_old_data_please_wait = 2131820634;
        public static int geografic = 2131820653;
        public static int hello = 2131820654;
        public static int jury_countdown = 2131820659;
        public static int knot = 2131820660;
        public static int lat = 2131820661;
        public static int lat_p = 2131820662;
        public static int lat_sb = 2131820663;
        public static int lon = 2131820664;
        public static int lon_p = 2131820665;
        public static int lon_sb = 2131820666;
        public static int m = 2131820667;
        public static int magnetic = 2131820684;
        public static int mark_port = 2131820690;
        public static int mark_star_board = 2131820691;
        public static int mark_with_gps = 2131820692;
        public static int master_countdown = 2131820693;
        public static int max_speed_colon = 2131820716;
        public static int min = 2131820717;
        public static int min_10 = 2131820718;
        public static int min_3 = 2131820719;
        public static int min_4 = 2131820720;
        public static int min_5 = 2131820721;
        public static int ms_est = 2131820722;
        public static int ms_gps = 2131820723;
        public static int n_degree_p_regress = 2131820787;
        public static int not_a_complete_path = 2131820788;
        public static int ok_p = 2131820790;
        public static int ok_sb = 2131820791;
        public static int options = 2131820792;
        public static int path_erased = 2131820794;
        public static int please_mark_both_buoys_before_enter_ttl = 2131820799;
        public static int port_buoy = 2131820800;
        public static int recent_position_not_found = 2131820802;
        public static int regatta = 2131820803;
        public static int regatta_code_colon = 2131820804;
        public static int regatta_name = 2131820805;
        public static int regatta_name_colon = 2131820806;
        public static int same_name_path_not_erased = 2131820808;
        public static int sec = 2131820814;
        public static int simul = 2131820821;
        public static int speed_colon = 2131820823;
        public static int starboard_buoy = 2131820824;
        public static int swap_p_sb = 2131820827;
        public static int tide_current = 2131820828;
        public static int time_2_line = 2131820829;
        public static int time_colon = 2131820830;
        public static int trace_db = 2131820832;
        public static int upload_path = 2131820834;
        public static int user_name_colon = 2131820835;
        public static int version_colon = 2131820836;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_RegattaTTL = 2131886200;
        public static int Theme_RegattaTTL = 2131886710;
        public static int dialogAnimation = 2131887209;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132017152;
        public static int data_extraction_rules = 2132017153;
        public static int file_paths = 2132017154;

        private xml() {
        }
    }
}
