package com.syroro.amunra;

/**
 * Automatic generated class. Do not modify
 */


public final class R {
    private R() {
    }

    public static final class anim {

        public static final int blink = 2130771980;


        private anim() {
        }
    }


    public static final class color {

        public static final int black = 2131034145;

        public static final int white = 2131034854;


        private color() {
        }
    }


    public static final class drawable {

        public static final int arrow = 2131165466;

        public static final int bgr = 2131165469;

        public static final int bgr2 = 2131165470;

        public static final int bgr3 = 2131165471;

        public static final int bgr4 = 2131165472;

        public static final int bttn = 2131165481;

        public static final int bttn_back = 2131165482;

        public static final int bttn_games_g = 2131165483;

        public static final int bttn_games_g_1 = 2131165484;

        public static final int bttn_minus = 2131165485;

        public static final int bttn_next_g = 2131165486;

        public static final int bttn_next_g_1 = 2131165487;

        public static final int bttn_plus = 2131165488;

        public static final int bttn_privacypolicy_g = 2131165489;

        public static final int bttn_privacypolicy_g_1 = 2131165490;

        public static final int bttn_speen = 2131165491;

        public static final int bttn_spin = 2131165492;

        public static final int bttn_spin_g = 2131165493;

        public static final int bttn_start_g = 2131165494;

        public static final int bttn_start_g_1 = 2131165495;

        public static final int card_1 = 2131165496;

        public static final int card_1_2 = 2131165497;

        public static final int card_1_3 = 2131165498;

        public static final int card_1_4 = 2131165499;

        public static final int card_1_5 = 2131165500;

        public static final int card_1_6 = 2131165501;

        public static final int card_1_7 = 2131165502;

        public static final int card_2 = 2131165503;

        public static final int card_bgr = 2131165504;

        public static final int cascade_comp_1 = 2131165505;

        public static final int cascade_comp_3 = 2131165506;

        public static final int cascade_comp_4 = 2131165507;

        public static final int cascade_comp_5 = 2131165508;

        public static final int cascade_comp_6 = 2131165509;

        public static final int container_balanca = 2131165510;

        public static final int container_balance = 2131165511;

        public static final int container_bet = 2131165512;

        public static final int example = 2131165518;

        public static final int ic_launcher_background = 2131165523;

        public static final int ic_launcher_foreground = 2131165524;

        public static final int icon = 2131165533;

        public static final int icon_clock = 2131165534;

        public static final int slot_bgr = 2131165606;

        public static final int slotcomp_1 = 2131165607;

        public static final int slotcomp_2 = 2131165608;

        public static final int slotcomp_3 = 2131165609;

        public static final int slotcomp_4 = 2131165610;

        public static final int slotcomp_5 = 2131165611;

        public static final int slotcomp_6 = 2131165612;

        public static final int splash_bgr = 2131165613;

        public static final int timer_ = 2131165615;

        public static final int wheel_bgr = 2131165618;

        public static final int you_lose_g = 2131165619;

        public static final int you_win_g = 2131165620;

        public static final int you_win_i = 2131165621;


        private drawable() {
        }
    }


    public static final class id {

        public static final int action_gameCardFragment_to_loseFragment = 2131230782;

        public static final int action_gameCardFragment_to_playFragment = 2131230783;

        public static final int action_gameCardFragment_to_wheelFragment = 2131230784;

        public static final int action_infoFragment_to_playFragment = 2131230786;

        public static final int action_loseFragment_to_playFragment = 2131230787;

        public static final int action_playFragment_to_gameCardFragment = 2131230793;

        public static final int action_playFragment_to_infoFragment = 2131230794;

        public static final int action_playFragment_to_reelsFragment = 2131230795;

        public static final int action_playFragment_to_slotFragment = 2131230796;

        public static final int action_reelsFragment_to_loseFragment = 2131230797;

        public static final int action_reelsFragment_to_playFragment = 2131230798;

        public static final int action_slotFragment_to_loseFragment = 2131230799;

        public static final int action_slotFragment_to_playFragment = 2131230800;

        public static final int action_wheelFragment_to_playFragment = 2131230802;

        public static final int back = 2131230823;

        public static final int betText = 2131230829;

        public static final int betText2 = 2131230830;

        public static final int btnCancel = 2131230837;

        public static final int btnQuit = 2131230838;

        public static final int button = 2131230839;

        public static final int button1 = 2131230840;

        public static final int button10 = 2131230841;

        public static final int button11 = 2131230842;

        public static final int button12 = 2131230843;

        public static final int button13 = 2131230844;

        public static final int button14 = 2131230845;

        public static final int button15 = 2131230846;

        public static final int button2 = 2131230847;

        public static final int button3 = 2131230848;

        public static final int button4 = 2131230849;

        public static final int button5 = 2131230850;

        public static final int button6 = 2131230851;

        public static final int button7 = 2131230852;

        public static final int button8 = 2131230853;

        public static final int button9 = 2131230854;

        public static final int buttonSpin = 2131230856;

        public static final int game1 = 2131230958;

        public static final int game2 = 2131230959;

        public static final int game3 = 2131230960;

        public static final int gameCardFragment = 2131230961;

        public static final int gridLayout = 2131230967;

        public static final int image1 = 2131230983;

        public static final int imageView = 2131230984;

        public static final int imageView10 = 2131230985;

        public static final int imageView12 = 2131230986;

        public static final int imageView16 = 2131230987;

        public static final int imageView2 = 2131230988;

        public static final int imageView3 = 2131230989;

        public static final int imageView4 = 2131230990;

        public static final int imageView5 = 2131230991;

        public static final int imageView6 = 2131230992;

        public static final int imageView7 = 2131230993;

        public static final int imageView8 = 2131230994;

        public static final int infoFragment = 2131230999;

        public static final int loseFragment = 2131231017;

        public static final int main_container = 2131231020;

        public static final int main_grid = 2131231021;

        public static final int minus = 2131231051;

        public static final int minus2 = 2131231052;

        public static final int nav_graph = 2131231085;

        public static final int nav_host_fragment = 2131231086;

        public static final int playFragment = 2131231124;

        public static final int plus = 2131231125;

        public static final int plus2 = 2131231126;

        public static final int reel1 = 2131231135;

        public static final int reel2 = 2131231136;

        public static final int reel3 = 2131231137;

        public static final int reelContainer = 2131231138;

        public static final int reelImage = 2131231139;

        public static final int reelsFragment = 2131231140;

        public static final int replay = 2131231141;

        public static final int slotFragment = 2131231199;

        public static final int speenBtn = 2131231207;

        public static final int spinBtn = 2131231208;

        public static final int start_game = 2131231223;

        public static final int textBalance = 2131231248;

        public static final int textBalance2 = 2131231249;

        public static final int textBalance3 = 2131231250;

        public static final int textQuiet = 2131231252;

        public static final int textView3 = 2131231257;

        public static final int timerText = 2131231268;

        public static final int webview = 2131231298;

        public static final int wheel = 2131231300;

        public static final int wheelFragment = 2131231301;


        private id() {
        }
    }


    public static final class layout {

        public static final int activity_game = 2131427356;

        public static final int activity_web = 2131427357;

        public static final int activity_welcome_screen = 2131427358;

        public static final int dialog_exit = 2131427375;

        public static final int fragment_game_card = 2131427376;

        public static final int fragment_info = 2131427377;

        public static final int fragment_lose = 2131427378;

        public static final int fragment_main_game = 2131427379;

        public static final int fragment_play = 2131427380;

        public static final int fragment_reels = 2131427381;

        public static final int fragment_spin = 2131427382;

        public static final int fragment_wheel = 2131427383;

        public static final int item_reel = 2131427384;


        private layout() {
        }
    }


    public static final class mipmap {

        public static final int ic_launcher = 2131558400;

        public static final int ic_launcher_background = 2131558401;

        public static final int ic_launcher_foreground = 2131558402;

        public static final int ic_launcher_round = 2131558403;


        private mipmap() {
        }
    }


    public static final class navigation {

        public static final int nav_graph = 2131623936;


        private navigation() {
        }
    }


    public static final class string {

        public static final int app_name = 2131755036;

        public static final int are_you_sure_you_want_to_quit = 2131755038;

        public static final int cancel = 2131755045;

        public static final int game_rules = 2131755056;

        public static final int hello_blank_fragment = 2131755057;

        public static final int load = 2131755061;

        public static final int quit = 2131755168;

        public static final int text_network = 2131755176;


        private string() {
        }
    }


    public static final class style {

        public static final int Base_Theme_Amunra = 2131820617;


        private style() {
        }
    }


    public static final class xml {

        public static final int backup_rules = 2131951616;

        public static final int data_extraction_rules = 2131951617;


        private xml() {
        }
    }
}
