package com.tencent.liteav.liveroom;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int rotate = 2130772101;

        private anim() {
        }
    }

    public static final class array {
        public static final int solution = 2130903048;
        public static final int video_fps = 2130903049;

        private array() {
        }
    }

    public static final class attr {
        public static final int animLength = 2130968677;
        public static final int animLengthRand = 2130968678;
        public static final int anim_duration = 2130968679;
        public static final int backText = 2130968715;
        public static final int bezierFactor = 2130968812;
        public static final int canBack = 2130969144;
        public static final int heart_height = 2130969776;
        public static final int heart_width = 2130969777;
        public static final int initX = 2130969903;
        public static final int initY = 2130969904;
        public static final int moreText = 2130970340;
        public static final int titleText = 2130971499;
        public static final int xPointFactor = 2130971663;
        public static final int xRand = 2130971664;

        private attr() {
        }
    }

    public static final class color {
        public static final int color_1b1a27 = 2131100009;
        public static final int color_262628 = 2131100040;
        public static final int color_797d82 = 2131100221;
        public static final int color_d7d7d7 = 2131100391;
        public static final int color_f95151 = 2131100464;
        public static final int color_fff_tranaperent_20 = 2131100516;
        public static final int screenshare_green_bg = 2131101600;
        public static final int screenshare_main_bg = 2131101601;
        public static final int screenshare_single_select_button_bg = 2131101602;
        public static final int screenshare_single_select_button_bg_off = 2131101603;
        public static final int screenshare_title_bg = 2131101604;
        public static final int trtcliveroom_color_accent = 2131101689;
        public static final int trtcliveroom_color_base_btn_color = 2131101690;
        public static final int trtcliveroom_color_bg_danmu = 2131101691;
        public static final int trtcliveroom_color_bg_detail_live = 2131101692;
        public static final int trtcliveroom_color_bg_dialog = 2131101693;
        public static final int trtcliveroom_color_bg_dialog_black = 2131101694;
        public static final int trtcliveroom_color_bg_select_pk = 2131101695;
        public static final int trtcliveroom_color_bg_toast_green = 2131101696;
        public static final int trtcliveroom_color_black = 2131101697;
        public static final int trtcliveroom_color_blue = 2131101698;
        public static final int trtcliveroom_color_btn_over_live = 2131101699;
        public static final int trtcliveroom_color_c1c0c9 = 2131101700;
        public static final int trtcliveroom_color_dark_black = 2131101701;
        public static final int trtcliveroom_color_dialog_bg = 2131101702;
        public static final int trtcliveroom_color_edit_text = 2131101703;
        public static final int trtcliveroom_color_edit_text_hint = 2131101704;
        public static final int trtcliveroom_color_half_transparent = 2131101705;
        public static final int trtcliveroom_color_input_dialog_bg = 2131101706;
        public static final int trtcliveroom_color_light_black = 2131101707;
        public static final int trtcliveroom_color_line = 2131101708;
        public static final int trtcliveroom_color_login_blue = 2131101709;
        public static final int trtcliveroom_color_main_text = 2131101710;
        public static final int trtcliveroom_color_red = 2131101711;
        public static final int trtcliveroom_color_second_text = 2131101712;
        public static final int trtcliveroom_color_send_name0 = 2131101713;
        public static final int trtcliveroom_color_send_name1 = 2131101714;
        public static final int trtcliveroom_color_send_name2 = 2131101715;
        public static final int trtcliveroom_color_send_name3 = 2131101716;
        public static final int trtcliveroom_color_send_name4 = 2131101717;
        public static final int trtcliveroom_color_send_name5 = 2131101718;
        public static final int trtcliveroom_color_send_name6 = 2131101719;
        public static final int trtcliveroom_color_send_name7 = 2131101720;
        public static final int trtcliveroom_color_shadow = 2131101721;
        public static final int trtcliveroom_color_text_blue = 2131101722;
        public static final int trtcliveroom_color_text_hint = 2131101723;
        public static final int trtcliveroom_color_title = 2131101724;
        public static final int trtcliveroom_color_transparent_black = 2131101725;
        public static final int trtcliveroom_color_white = 2131101726;
        public static final int trtcliveroom_color_white_alpha = 2131101727;
        public static final int trtcliveroom_transparent = 2131101728;

        private color() {
        }
    }

    public static final class dimen {
        public static final int trtcliveroom_btn_size = 2131166833;
        public static final int trtcliveroom_heart_anim_bezier_x_rand = 2131166834;
        public static final int trtcliveroom_heart_anim_length = 2131166835;
        public static final int trtcliveroom_heart_anim_length_rand = 2131166836;
        public static final int trtcliveroom_item_title_size = 2131166837;
        public static final int trtcliveroom_large_image_left_margin = 2131166838;
        public static final int trtcliveroom_small_image_left_margin = 2131166839;
        public static final int trtcliveroom_small_image_size = 2131166840;
        public static final int trtcliveroom_space_select_pk_rv = 2131166841;
        public static final int trtcliveroom_text_size_large = 2131166842;
        public static final int trtcliveroom_text_size_middle = 2131166843;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int bg_3df0f0 = 2131230923;
        public static final int bg_anchor_operator_dialog = 2131230934;
        public static final int bg_author_on_line_num = 2131230938;
        public static final int bg_border_3df0f0_transparent = 2131230951;
        public static final int bg_border_fff_transparent = 2131230954;
        public static final int bg_fff_transparent_10 = 2131231036;
        public static final int bg_fff_transparent_10_radius_17 = 2131231037;
        public static final int bg_follow_dialog = 2131231038;
        public static final int bg_live_bottom_right_radius = 2131231049;
        public static final int bg_live_popup_white_10 = 2131231051;
        public static final int bg_live_transparent_20 = 2131231052;
        public static final int bg_main_16_const = 2131231057;
        public static final int bg_white_top_10 = 2131231122;
        public static final int img_chat_follow_more = 2131231681;
        public static final int img_chat_follow_msg = 2131231682;
        public static final int img_chat_follow_report = 2131231683;
        public static final int img_trtc_live_share_screen = 2131231732;
        public static final int img_trtc_live_stop = 2131231733;
        public static final int img_video_add_follow = 2131231735;
        public static final int layer_tab_live_indicator = 2131231757;
        public static final int switch_live_thumb = 2131232120;
        public static final int switch_live_thumb_blue = 2131232121;
        public static final int switch_live_thumb_gray = 2131232122;
        public static final int switch_live_track = 2131232123;
        public static final int switch_live_track_blue = 2131232124;
        public static final int switch_live_track_gray = 2131232125;
        public static final int trtcliveroom_barrage = 2131232148;
        public static final int trtcliveroom_barrage_slider_off = 2131232149;
        public static final int trtcliveroom_barrage_slider_on = 2131232150;
        public static final int trtcliveroom_bg_auchor_title = 2131232151;
        public static final int trtcliveroom_bg_bottom_dialog = 2131232152;
        public static final int trtcliveroom_bg_button_border = 2131232153;
        public static final int trtcliveroom_bg_confirm_dialog = 2131232154;
        public static final int trtcliveroom_bg_cover = 2131232155;
        public static final int trtcliveroom_bg_create_room = 2131232156;
        public static final int trtcliveroom_bg_edittext = 2131232157;
        public static final int trtcliveroom_bg_invite_pk = 2131232158;
        public static final int trtcliveroom_bg_invite_pk_by_id = 2131232159;
        public static final int trtcliveroom_bg_live_room_invite_btn = 2131232160;
        public static final int trtcliveroom_bg_live_room_rb_quality = 2131232161;
        public static final int trtcliveroom_bg_live_room_rb_quality_tv = 2131232162;
        public static final int trtcliveroom_bg_live_room_rb_selected = 2131232163;
        public static final int trtcliveroom_bg_live_room_rb_unselected = 2131232164;
        public static final int trtcliveroom_bg_more_action = 2131232165;
        public static final int trtcliveroom_bg_rb_icon_selector = 2131232166;
        public static final int trtcliveroom_bg_seekbar = 2131232167;
        public static final int trtcliveroom_bg_start_live_button_border = 2131232168;
        public static final int trtcliveroom_bgm_pause = 2131232169;
        public static final int trtcliveroom_bgm_play = 2131232170;
        public static final int trtcliveroom_bottom_dialog_tip = 2131232171;
        public static final int trtcliveroom_btn_close = 2131232172;
        public static final int trtcliveroom_btn_live_over = 2131232173;
        public static final int trtcliveroom_button_mic = 2131232174;
        public static final int trtcliveroom_button_more = 2131232175;
        public static final int trtcliveroom_changetype_child = 2131232176;
        public static final int trtcliveroom_changetype_child_hover = 2131232177;
        public static final int trtcliveroom_changetype_child_normal = 2131232178;
        public static final int trtcliveroom_changetype_dashu = 2131232179;
        public static final int trtcliveroom_changetype_dashu_hover = 2131232180;
        public static final int trtcliveroom_changetype_dashu_normal = 2131232181;
        public static final int trtcliveroom_changetype_hover = 2131232182;
        public static final int trtcliveroom_changetype_luoli_hover = 2131232183;
        public static final int trtcliveroom_changetype_luoli_normal = 2131232184;
        public static final int trtcliveroom_close = 2131232185;
        public static final int trtcliveroom_confirm_dialog = 2131232186;
        public static final int trtcliveroom_count_down_bg = 2131232187;
        public static final int trtcliveroom_exit_room = 2131232188;
        public static final int trtcliveroom_heart0 = 2131232189;
        public static final int trtcliveroom_heart1 = 2131232190;
        public static final int trtcliveroom_heart2 = 2131232191;
        public static final int trtcliveroom_heart3 = 2131232192;
        public static final int trtcliveroom_heart4 = 2131232193;
        public static final int trtcliveroom_heart5 = 2131232194;
        public static final int trtcliveroom_heart6 = 2131232195;
        public static final int trtcliveroom_heart7 = 2131232196;
        public static final int trtcliveroom_heart8 = 2131232197;
        public static final int trtcliveroom_ic_arrow_right_black = 2131232198;
        public static final int trtcliveroom_ic_back = 2131232199;
        public static final int trtcliveroom_ic_liked = 2131232200;
        public static final int trtcliveroom_ic_link_music = 2131232201;
        public static final int trtcliveroom_ic_mic_off = 2131232202;
        public static final int trtcliveroom_ic_mic_on = 2131232203;
        public static final int trtcliveroom_ic_more = 2131232204;
        public static final int trtcliveroom_ic_report_room = 2131232205;
        public static final int trtcliveroom_ic_seekbar_thumb = 2131232206;
        public static final int trtcliveroom_ic_select_off = 2131232207;
        public static final int trtcliveroom_ic_select_on = 2131232208;
        public static final int trtcliveroom_icon_beauty_drawable = 2131232209;
        public static final int trtcliveroom_icon_like = 2131232210;
        public static final int trtcliveroom_icon_like_png = 2131232211;
        public static final int trtcliveroom_icon_like_pressed = 2131232212;
        public static final int trtcliveroom_icon_message = 2131232213;
        public static final int trtcliveroom_icon_pk_layer = 2131232214;
        public static final int trtcliveroom_icon_switch_camera = 2131232215;
        public static final int trtcliveroom_linkmic_loading = 2131232216;
        public static final int trtcliveroom_linkmic_off = 2131232217;
        public static final int trtcliveroom_linkmic_on = 2131232218;
        public static final int trtcliveroom_list_empty = 2131232219;
        public static final int trtcliveroom_liveshow_item_dot = 2131232220;
        public static final int trtcliveroom_loading1 = 2131232221;
        public static final int trtcliveroom_loading10 = 2131232222;
        public static final int trtcliveroom_loading11 = 2131232223;
        public static final int trtcliveroom_loading12 = 2131232224;
        public static final int trtcliveroom_loading13 = 2131232225;
        public static final int trtcliveroom_loading14 = 2131232226;
        public static final int trtcliveroom_loading2 = 2131232227;
        public static final int trtcliveroom_loading3 = 2131232228;
        public static final int trtcliveroom_loading4 = 2131232229;
        public static final int trtcliveroom_loading5 = 2131232230;
        public static final int trtcliveroom_loading6 = 2131232231;
        public static final int trtcliveroom_loading7 = 2131232232;
        public static final int trtcliveroom_loading8 = 2131232233;
        public static final int trtcliveroom_loading9 = 2131232234;
        public static final int trtcliveroom_message_background = 2131232235;
        public static final int trtcliveroom_music_big = 2131232236;
        public static final int trtcliveroom_new_live_room = 2131232237;
        public static final int trtcliveroom_no_select_hover = 2131232238;
        public static final int trtcliveroom_no_select_normal = 2131232239;
        public static final int trtcliveroom_pk_start = 2131232240;
        public static final int trtcliveroom_pk_stop = 2131232241;
        public static final int trtcliveroom_pusher_info_background = 2131232242;
        public static final int trtcliveroom_reverbtype_heavymetal_hover = 2131232243;
        public static final int trtcliveroom_reverbtype_heavymetal_normal = 2131232244;
        public static final int trtcliveroom_reverbtype_hongliang_hover = 2131232245;
        public static final int trtcliveroom_reverbtype_hongliang_normal = 2131232246;
        public static final int trtcliveroom_reverbtype_kongling_hover = 2131232247;
        public static final int trtcliveroom_reverbtype_kongling_normal = 2131232248;
        public static final int trtcliveroom_reverbtype_ktv_hover = 2131232249;
        public static final int trtcliveroom_reverbtype_ktv_normal = 2131232250;
        public static final int trtcliveroom_reverbtype_lowdeep_hover = 2131232251;
        public static final int trtcliveroom_reverbtype_lowdeep_normal = 2131232252;
        public static final int trtcliveroom_right_arrow = 2131232253;
        public static final int trtcliveroom_seekbar_progress_drawable = 2131232254;
        public static final int trtcliveroom_seekbar_progress_thumb = 2131232255;
        public static final int trtcliveroom_visitors = 2131232256;
        public static final int trtcvoiceroom_ic_head = 2131232318;

        private drawable() {
        }
    }

    public static final class id {
        public static final int anchor_count_down = 2131361978;
        public static final int anchor_function_view = 2131361979;
        public static final int anchor_pre_function = 2131361980;
        public static final int anchor_preview = 2131361981;
        public static final int audience_background = 2131362004;
        public static final int audience_btn_linkmic = 2131362005;
        public static final int audience_btn_switch_cam = 2131362006;
        public static final int audience_function_view = 2131362007;
        public static final int audio_bgm_rv = 2131362008;
        public static final int audio_btn_select_song = 2131362009;
        public static final int audio_change_type_rv = 2131362010;
        public static final int audio_main_bgm = 2131362012;
        public static final int audio_main_ll = 2131362013;
        public static final int audio_reverb_type_rv = 2131362015;
        public static final int barrage_area = 2131362043;
        public static final int barrage_btn = 2131362044;
        public static final int bottomLine = 2131362065;
        public static final int box = 2131362086;
        public static final int bt_start_capture = 2131362087;
        public static final int btnSwitch = 2131362094;
        public static final int btn_anchor_cancel = 2131362098;
        public static final int btn_back = 2131362099;
        public static final int btn_close = 2131362106;
        public static final int btn_close_before_live = 2131362107;
        public static final int btn_invite_anchor = 2131362117;
        public static final int btn_kick_out = 2131362118;
        public static final int btn_mic = 2131362120;
        public static final int btn_more_settings = 2131362122;
        public static final int btn_negative = 2131362127;
        public static final int btn_positive = 2131362129;
        public static final int btn_report = 2131362131;
        public static final int btn_request_pk = 2131362132;
        public static final int btn_return = 2131362133;
        public static final int btn_start_room = 2131362136;
        public static final int btn_switch_cam_before_live = 2131362137;
        public static final int btn_switch_camera = 2131362138;
        public static final int cl_button_panel = 2131362224;
        public static final int cl_pk_select = 2131362227;
        public static final int confirm_area = 2131362270;
        public static final int confrim_btn = 2131362272;
        public static final int constraintLayout = 2131362274;
        public static final int etContent = 2131362468;
        public static final int etManageSearchKey = 2131362471;
        public static final int etSearchKey = 2131362477;
        public static final int et_create_room_dialog = 2131362481;
        public static final int et_input_message = 2131362483;
        public static final int et_input_room_id = 2131362484;
        public static final int et_live_room_name = 2131362485;
        public static final int fl_audio_effect = 2131362604;
        public static final int fl_barrage_anchor = 2131362605;
        public static final int fl_barrage_show = 2131362606;
        public static final int fl_beauty = 2131362607;
        public static final int fl_beauty_before_live = 2131362608;
        public static final int fl_like_show = 2131362611;
        public static final int gl_audience_function = 2131362694;
        public static final int gl_end = 2131362695;
        public static final int gl_horizontal = 2131362696;
        public static final int gl_horizontal_function = 2131362697;
        public static final int gl_l = 2131362699;
        public static final int gl_r = 2131362700;
        public static final int gl_vertical = 2131362702;
        public static final int ib_audio_bgm_play = 2131362819;
        public static final int img_item = 2131362867;
        public static final int img_live_room_cover = 2131362869;
        public static final int incAddManageUser = 2131362880;
        public static final int incConnectLine = 2131362881;
        public static final int incManageUser = 2131362882;
        public static final int isMute = 2131362904;
        public static final int item_content = 2131362913;
        public static final int ivAdavter = 2131362928;
        public static final int ivAddFollow = 2131362930;
        public static final int ivBg = 2131362934;
        public static final int ivClose = 2131362937;
        public static final int ivConnectLineClose = 2131362939;
        public static final int ivDrawableLeft = 2131362944;
        public static final int ivDrawableRight = 2131362945;
        public static final int ivHead = 2131362953;
        public static final int ivManageClose = 2131362961;
        public static final int ivMore = 2131362962;
        public static final int ivReport = 2131362973;
        public static final int ivSetLiveClose = 2131362980;
        public static final int ivSetManageAdd = 2131362981;
        public static final int ivShareClose = 2131362983;
        public static final int iv_anchor_head = 2131362996;
        public static final int iv_anchor_record_ball = 2131362997;
        public static final int iv_avatar = 2131363000;
        public static final int iv_pk_layer = 2131363035;
        public static final int iv_right_arrow = 2131363039;
        public static final int iv_select_song = 2131363041;
        public static final int layout_invite_pk_by_id = 2131363068;
        public static final int layout_live_pusher_info = 2131363069;
        public static final int linReport = 2131363104;
        public static final int link_music = 2131363125;
        public static final int live_cloud_remote_screenshare = 2131363132;
        public static final int ll_music_tone_change = 2131363153;
        public static final int ll_music_volume_change = 2131363154;
        public static final int ll_panel = 2131363159;
        public static final int ll_room_info = 2131363164;
        public static final int ll_screen_mute_video_default = 2131363166;
        public static final int ll_select_bgm = 2131363167;
        public static final int loading_background = 2131363181;
        public static final int loading_imageview = 2131363182;
        public static final int menu_more = 2131363277;
        public static final int menu_return = 2131363279;
        public static final int msg = 2131363336;
        public static final int music_effect = 2131363387;
        public static final int pk_container = 2131363524;
        public static final int radio_group = 2131363616;
        public static final int radio_group_audio_quality = 2131363617;
        public static final int rb_live_room_quality_music = 2131363627;
        public static final int rb_live_room_quality_normal = 2131363628;
        public static final int recyclerView = 2131363653;
        public static final int relAddMemberManageBox = 2131363664;
        public static final int relConnectLineSetting = 2131363668;
        public static final int relContent = 2131363669;
        public static final int relDialogBox = 2131363671;
        public static final int relManageBox = 2131363678;
        public static final int relManageUserBox = 2131363679;
        public static final int relOnLine = 2131363681;
        public static final int relUserMsg = 2131363689;
        public static final int rl_barrage_show_audience = 2131363748;
        public static final int rl_inputdlg_view = 2131363755;
        public static final int rl_like = 2131363756;
        public static final int rl_like_show_audience = 2131363757;
        public static final int rl_outside_view = 2131363758;
        public static final int rl_parent = 2131363759;
        public static final int root = 2131363773;
        public static final int rvManageList = 2131363786;
        public static final int rvMemberList = 2131363787;
        public static final int rv_anchor_list = 2131363790;
        public static final int sb_bgm_volume = 2131363819;
        public static final int sb_item = 2131363820;
        public static final int sb_mic_volume = 2131363821;
        public static final int sb_pitch_level = 2131363822;
        public static final int screen_btn_mute_audio = 2131363827;
        public static final int screen_btn_share_system_audio = 2131363828;
        public static final int screen_ic_back = 2131363829;
        public static final int screen_ll_controller = 2131363830;
        public static final int screen_tc_cloud_view_main = 2131363831;
        public static final int screen_tv_room_number = 2131363832;
        public static final int selectFile = 2131363886;
        public static final int sendcontext = 2131363908;
        public static final int stopShareScreen = 2131363998;
        public static final int tabLayout = 2131364026;
        public static final int title = 2131364113;
        public static final int tool_bar_view = 2131364134;
        public static final int trtc_ic_back = 2131364172;
        public static final int trtc_tv_room_number = 2131364173;
        public static final int trtcliveroom_tag_first = 2131364174;
        public static final int trtcliveroom_tag_second = 2131364175;
        public static final int tuicore_permission_layout = 2131364176;
        public static final int tvAddress = 2131364184;
        public static final int tvAggree = 2131364186;
        public static final int tvAllMute = 2131364187;
        public static final int tvAtMe = 2131364190;
        public static final int tvCancel = 2131364198;
        public static final int tvClearAllMute = 2131364204;
        public static final int tvConfirm = 2131364207;
        public static final int tvContent = 2131364208;
        public static final int tvCreateUserName = 2131364216;
        public static final int tvDisableChat = 2131364223;
        public static final int tvEnableChat = 2131364226;
        public static final int tvFansLabel = 2131364229;
        public static final int tvFansLabelNum = 2131364230;
        public static final int tvFollow = 2131364232;
        public static final int tvFollowLabel = 2131364233;
        public static final int tvFollowLabelNum = 2131364234;
        public static final int tvId = 2131364238;
        public static final int tvIntroduce = 2131364240;
        public static final int tvIpAddress = 2131364242;
        public static final int tvIpLabel = 2131364243;
        public static final int tvLineLigature = 2131364247;
        public static final int tvManageTitle = 2131364253;
        public static final int tvNotice = 2131364261;
        public static final int tvOnLine = 2131364266;
        public static final int tvPriveteMsg = 2131364275;
        public static final int tvRefuse = 2131364280;
        public static final int tvReport = 2131364283;
        public static final int tvSearch = 2131364291;
        public static final int tvShareTitle = 2131364297;
        public static final int tvText = 2131364309;
        public static final int tvTitle = 2131364315;
        public static final int tvTotalNum = 2131364318;
        public static final int tvUserStatusText = 2131364327;
        public static final int tv_actor = 2131364331;
        public static final int tv_admires = 2131364332;
        public static final int tv_admires_tips = 2131364333;
        public static final int tv_anchor_broadcasting_time = 2131364334;
        public static final int tv_anchor_leave = 2131364335;
        public static final int tv_back = 2131364337;
        public static final int tv_bgm = 2131364339;
        public static final int tv_bgm_end_time = 2131364340;
        public static final int tv_bgm_select = 2131364341;
        public static final int tv_bgm_start_time = 2131364342;
        public static final int tv_bgm_title = 2131364343;
        public static final int tv_bgm_volume = 2131364344;
        public static final int tv_cancel = 2131364352;
        public static final int tv_count_down = 2131364366;
        public static final int tv_enter_room_by_id = 2131364376;
        public static final int tv_live_room_name = 2131364398;
        public static final int tv_live_room_quality_tag = 2131364399;
        public static final int tv_members = 2131364401;
        public static final int tv_members_tips = 2131364402;
        public static final int tv_message = 2131364403;
        public static final int tv_mic_volume = 2131364405;
        public static final int tv_pitch_level = 2131364417;
        public static final int tv_pusher_tag = 2131364421;
        public static final int tv_room_id = 2131364423;
        public static final int tv_room_name = 2131364424;
        public static final int tv_select = 2131364426;
        public static final int tv_start_screen = 2131364436;
        public static final int tv_time = 2131364441;
        public static final int tv_time_tips = 2131364442;
        public static final int tv_tips = 2131364446;
        public static final int tv_title = 2131364447;
        public static final int tv_user_name = 2131364450;
        public static final int tv_watch_tips = 2131364453;
        public static final int txCloudVideoView = 2131364457;
        public static final int vLocation = 2131364500;
        public static final int vRightLocation = 2131364501;
        public static final int video_player = 2131364519;
        public static final int video_view_anchor = 2131364521;
        public static final int video_view_link_mic_1 = 2131364523;
        public static final int video_view_link_mic_2 = 2131364524;
        public static final int video_view_link_mic_3 = 2131364525;
        public static final int view_divide = 2131364531;
        public static final int view_divider = 2131364532;

        private id() {
        }
    }

    public static final class integer {
        public static final int trtcliveroom_heart_anim_bezier_factor = 2131427398;
        public static final int trtcliveroom_heart_anim_duration = 2131427399;

        private integer() {
        }
    }

    public static final class layout {
        public static final int dialog_anchor_simple_info = 2131558746;
        public static final int dialog_live_anchor_operator = 2131558759;
        public static final int dialog_live_audience_operator = 2131558760;
        public static final int dialog_live_audience_report = 2131558761;
        public static final int dialog_live_on_line_apply = 2131558762;
        public static final int floating_window_live_audience = 2131558795;
        public static final int include_live_add_member_manage = 2131558897;
        public static final int include_live_connect_line = 2131558898;
        public static final int include_live_manage_user = 2131558899;
        public static final int item_live_auchor_operator = 2131558921;
        public static final int item_live_on_line_apply = 2131558922;
        public static final int item_live_room_user = 2131558923;
        public static final int item_live_set = 2131558924;
        public static final int phoup_live_confirm_window = 2131559125;
        public static final int screenshare_activity_anchor = 2131559182;
        public static final int screenshare_activity_audience = 2131559183;
        public static final int screenshare_popup_layout = 2131559184;
        public static final int screenshare_window_floating = 2131559185;
        public static final int trtcliveroom_activity_anchor = 2131559207;
        public static final int trtcliveroom_activity_audience = 2131559208;
        public static final int trtcliveroom_anchor_count_down_view = 2131559209;
        public static final int trtcliveroom_anchor_function_view = 2131559210;
        public static final int trtcliveroom_anchor_pre_function = 2131559211;
        public static final int trtcliveroom_anchor_preview = 2131559212;
        public static final int trtcliveroom_audience_function_view = 2131559213;
        public static final int trtcliveroom_audio_bgm_entry_item = 2131559214;
        public static final int trtcliveroom_audio_effect_panel = 2131559215;
        public static final int trtcliveroom_audio_main_entry_item = 2131559216;
        public static final int trtcliveroom_dialog_confirm = 2131559217;
        public static final int trtcliveroom_dialog_create_room = 2131559218;
        public static final int trtcliveroom_dialog_exit_confirm = 2131559219;
        public static final int trtcliveroom_dialog_input_text = 2131559220;
        public static final int trtcliveroom_dialog_publish_detail = 2131559221;
        public static final int trtcliveroom_enter_room_by_id = 2131559222;
        public static final int trtcliveroom_fragment_common_setting = 2131559223;
        public static final int trtcliveroom_include_live_pusher_info = 2131559224;
        public static final int trtcliveroom_item_msg = 2131559225;
        public static final int trtcliveroom_item_select_pusher = 2131559226;
        public static final int trtcliveroom_item_setting_seekbar = 2131559227;
        public static final int trtcliveroom_item_setting_selection = 2131559228;
        public static final int trtcliveroom_item_user_avatar = 2131559229;
        public static final int trtcliveroom_meeting_dialog_single_radio_button = 2131559230;
        public static final int trtcliveroom_view_periscope = 2131559231;
        public static final int trtcliveroom_view_pk_select = 2131559232;
        public static final int trtcliveroom_view_tc_video = 2131559233;
        public static final int trtcliveroom_view_title = 2131559234;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int img_close_live_end = 2131755252;
        public static final int img_gray_next = 2131755278;
        public static final int img_set_edit_background = 2131755325;
        public static final int img_set_edit_cover = 2131755326;
        public static final int img_share_freeper = 2131755327;
        public static final int img_share_group = 2131755328;
        public static final int img_share_web = 2131755329;
        public static final int img_voice_add_seat = 2131755339;
        public static final int img_voice_author_dialog_eight = 2131755340;
        public static final int img_voice_author_dialog_five = 2131755341;
        public static final int img_voice_author_dialog_four = 2131755342;
        public static final int img_voice_author_dialog_nine = 2131755343;
        public static final int img_voice_author_dialog_one = 2131755344;
        public static final int img_voice_author_dialog_seven = 2131755346;
        public static final int img_voice_author_dialog_six = 2131755347;
        public static final int img_voice_author_dialog_three = 2131755348;
        public static final int img_voice_author_dialog_two = 2131755349;
        public static final int img_voice_chat_msg_colse = 2131755350;
        public static final int img_voice_follow_success = 2131755351;
        public static final int img_voice_gift = 2131755352;
        public static final int img_voice_mike = 2131755353;
        public static final int img_voice_mike_chat_msg = 2131755354;
        public static final int img_voice_mike_close = 2131755355;
        public static final int img_voice_mike_open = 2131755356;
        public static final int img_voice_min_window = 2131755357;
        public static final int img_voice_notice = 2131755358;
        public static final int img_voice_room_colse = 2131755359;
        public static final int img_voice_search = 2131755360;
        public static final int img_voice_total_number = 2131755361;
        public static final int img_voice_white_add = 2131755362;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int activity_share_content = 2131951975;
        public static final int activity_share_invite_content = 2131951977;
        public static final int trtcliveroom_accept = 2131953662;
        public static final int trtcliveroom_admin_select_memeber_tip = 2131953663;
        public static final int trtcliveroom_anchor_accept_link_mic = 2131953664;
        public static final int trtcliveroom_anchor_follow = 2131953665;
        public static final int trtcliveroom_anchor_follow_btn = 2131953666;
        public static final int trtcliveroom_anchor_follow_fans = 2131953667;
        public static final int trtcliveroom_anchor_follow_private_msg = 2131953668;
        public static final int trtcliveroom_anchor_follow_report = 2131953669;
        public static final int trtcliveroom_anchor_handling_other_link = 2131953670;
        public static final int trtcliveroom_anchor_handling_other_pk = 2131953671;
        public static final int trtcliveroom_anchor_offline = 2131953672;
        public static final int trtcliveroom_anchor_refuse_link_request = 2131953673;
        public static final int trtcliveroom_anchor_refuse_pk_request = 2131953674;
        public static final int trtcliveroom_audience_forced_offline = 2131953675;
        public static final int trtcliveroom_audience_members = 2131953676;
        public static final int trtcliveroom_audio_change_type_child = 2131953677;
        public static final int trtcliveroom_audio_change_type_dashu = 2131953678;
        public static final int trtcliveroom_audio_change_type_kongling = 2131953679;
        public static final int trtcliveroom_audio_change_type_luoli = 2131953680;
        public static final int trtcliveroom_audio_reverb_type_heavymetal = 2131953681;
        public static final int trtcliveroom_audio_reverb_type_hongliang = 2131953682;
        public static final int trtcliveroom_audio_reverb_type_ktv = 2131953683;
        public static final int trtcliveroom_audio_reverb_type_lowdeep = 2131953684;
        public static final int trtcliveroom_author_close_room_tip = 2131953685;
        public static final int trtcliveroom_author_cover_complete = 2131953686;
        public static final int trtcliveroom_author_cover_edit = 2131953687;
        public static final int trtcliveroom_author_cover_live = 2131953688;
        public static final int trtcliveroom_author_cover_my_adavter = 2131953689;
        public static final int trtcliveroom_author_cover_title = 2131953690;
        public static final int trtcliveroom_author_dialog_all_disable_chat = 2131953691;
        public static final int trtcliveroom_author_dialog_all_enable_chat = 2131953692;
        public static final int trtcliveroom_author_dialog_all_mute = 2131953693;
        public static final int trtcliveroom_author_dialog_cancel = 2131953694;
        public static final int trtcliveroom_author_dialog_cancel_all_mute = 2131953695;
        public static final int trtcliveroom_author_dialog_copy = 2131953696;
        public static final int trtcliveroom_author_dialog_copy_success = 2131953697;
        public static final int trtcliveroom_author_dialog_end_confirm_tip = 2131953698;
        public static final int trtcliveroom_author_dialog_go_live_apply = 2131953699;
        public static final int trtcliveroom_author_dialog_line_ligature = 2131953700;
        public static final int trtcliveroom_author_dialog_line_ligature_tip = 2131953701;
        public static final int trtcliveroom_author_dialog_manager_cancel_mute_audio = 2131953702;
        public static final int trtcliveroom_author_dialog_manager_eight = 2131953703;
        public static final int trtcliveroom_author_dialog_manager_five = 2131953704;
        public static final int trtcliveroom_author_dialog_manager_four = 2131953705;
        public static final int trtcliveroom_author_dialog_manager_nine = 2131953706;
        public static final int trtcliveroom_author_dialog_manager_one = 2131953707;
        public static final int trtcliveroom_author_dialog_manager_seven = 2131953708;
        public static final int trtcliveroom_author_dialog_manager_six = 2131953709;
        public static final int trtcliveroom_author_dialog_manager_ten = 2131953710;
        public static final int trtcliveroom_author_dialog_manager_three = 2131953711;
        public static final int trtcliveroom_author_dialog_manager_two = 2131953712;
        public static final int trtcliveroom_author_dialog_manager_user_tab_one = 2131953713;
        public static final int trtcliveroom_author_dialog_manager_user_tab_two = 2131953714;
        public static final int trtcliveroom_author_dialog_manager_user_title = 2131953715;
        public static final int trtcliveroom_author_dialog_room_name = 2131953716;
        public static final int trtcliveroom_author_dialog_set_manage = 2131953717;
        public static final int trtcliveroom_author_dialog_share_freeper = 2131953718;
        public static final int trtcliveroom_author_dialog_share_to = 2131953719;
        public static final int trtcliveroom_author_dialog_share_web = 2131953720;
        public static final int trtcliveroom_author_no_speaking = 2131953721;
        public static final int trtcliveroom_author_set_cover_manage = 2131953722;
        public static final int trtcliveroom_author_set_edit_background = 2131953723;
        public static final int trtcliveroom_author_set_edit_title = 2131953724;
        public static final int trtcliveroom_back = 2131953727;
        public static final int trtcliveroom_bg_music_positive_happy = 2131953728;
        public static final int trtcliveroom_bg_music_sad_cinematic_piano = 2131953729;
        public static final int trtcliveroom_bg_music_wonder_world = 2131953730;
        public static final int trtcliveroom_bgm_title = 2131953731;
        public static final int trtcliveroom_btn_invite = 2131953732;
        public static final int trtcliveroom_btn_return = 2131953733;
        public static final int trtcliveroom_btn_start_live = 2131953734;
        public static final int trtcliveroom_btn_stop_live = 2131953735;
        public static final int trtcliveroom_btn_stop_pk = 2131953736;
        public static final int trtcliveroom_cancle = 2131953737;
        public static final int trtcliveroom_changer = 2131953738;
        public static final int trtcliveroom_chat_edit_hint = 2131953739;
        public static final int trtcliveroom_chat_file_down_complete = 2131953740;
        public static final int trtcliveroom_chat_file_open_failure = 2131953741;
        public static final int trtcliveroom_chat_text = 2131953742;
        public static final int trtcliveroom_clear_all_msg = 2131953743;
        public static final int trtcliveroom_copyright_sounds = 2131953744;
        public static final int trtcliveroom_craete_room = 2131953745;
        public static final int trtcliveroom_create_or_join_group_limit = 2131953746;
        public static final int trtcliveroom_create_room_default = 2131953747;
        public static final int trtcliveroom_create_room_limit = 2131953748;
        public static final int trtcliveroom_dialog_input_text_hint = 2131953749;
        public static final int trtcliveroom_error = 2131953750;
        public static final int trtcliveroom_error_create_live_room = 2131953751;
        public static final int trtcliveroom_error_request_link_mic = 2131953752;
        public static final int trtcliveroom_fail_link_mic = 2131953753;
        public static final int trtcliveroom_fail_request_permission = 2131953754;
        public static final int trtcliveroom_first_enter_room_tips = 2131953755;
        public static final int trtcliveroom_get_anchor_list_fail = 2131953756;
        public static final int trtcliveroom_group_member_limit = 2131953757;
        public static final int trtcliveroom_hint_live_room_name = 2131953758;
        public static final int trtcliveroom_input_room_id_hint = 2131953759;
        public static final int trtcliveroom_invite_pk = 2131953760;
        public static final int trtcliveroom_link_mic_anchor_timeout = 2131953761;
        public static final int trtcliveroom_live_admires_tips = 2131953762;
        public static final int trtcliveroom_live_end_tips = 2131953763;
        public static final int trtcliveroom_live_members_tips = 2131953764;
        public static final int trtcliveroom_live_time_tips = 2131953765;
        public static final int trtcliveroom_loading = 2131953766;
        public static final int trtcliveroom_me = 2131953767;
        public static final int trtcliveroom_message_send_fail = 2131953768;
        public static final int trtcliveroom_message_send_success = 2131953769;
        public static final int trtcliveroom_mic_volume = 2131953770;
        public static final int trtcliveroom_msg_off_line = 2131953771;
        public static final int trtcliveroom_msg_online = 2131953772;
        public static final int trtcliveroom_msg_room_name_edit = 2131953773;
        public static final int trtcliveroom_music_volume = 2131953774;
        public static final int trtcliveroom_no_anchor_for_pk = 2131953775;
        public static final int trtcliveroom_no_effect = 2131953776;
        public static final int trtcliveroom_notification = 2131953777;
        public static final int trtcliveroom_ok = 2131953778;
        public static final int trtcliveroom_on_line_apply_aggree = 2131953779;
        public static final int trtcliveroom_on_line_apply_refuse = 2131953780;
        public static final int trtcliveroom_on_line_apply_search = 2131953781;
        public static final int trtcliveroom_on_line_apply_search_et_hint = 2131953782;
        public static final int trtcliveroom_on_line_apply_title = 2131953783;
        public static final int trtcliveroom_over = 2131953784;
        public static final int trtcliveroom_permission_camera_reason = 2131953785;
        public static final int trtcliveroom_permission_camera_reason_title = 2131953786;
        public static final int trtcliveroom_permission_mic_reason = 2131953787;
        public static final int trtcliveroom_permission_mic_reason_title = 2131953788;
        public static final int trtcliveroom_pk_room_id = 2131953789;
        public static final int trtcliveroom_put_on_your_headphones = 2131953790;
        public static final int trtcliveroom_refuse = 2131953791;
        public static final int trtcliveroom_remove_user_tip = 2131953792;
        public static final int trtcliveroom_report_complete = 2131953793;
        public static final int trtcliveroom_report_content = 2131953794;
        public static final int trtcliveroom_report_content_empty = 2131953795;
        public static final int trtcliveroom_report_hint = 2131953796;
        public static final int trtcliveroom_request_link_mic = 2131953797;
        public static final int trtcliveroom_request_link_mic_anchor = 2131953798;
        public static final int trtcliveroom_request_network_fail = 2131953799;
        public static final int trtcliveroom_request_pk = 2131953800;
        public static final int trtcliveroom_reverb = 2131953801;
        public static final int trtcliveroom_room_id = 2131953802;
        public static final int trtcliveroom_room_not_exist = 2131953803;
        public static final int trtcliveroom_screen_share_service_text = 2131953804;
        public static final int trtcliveroom_screen_share_service_title = 2131953805;
        public static final int trtcliveroom_screen_share_start = 2131953806;
        public static final int trtcliveroom_screen_share_storage_manager = 2131953807;
        public static final int trtcliveroom_screen_share_usage_record = 2131953808;
        public static final int trtcliveroom_select_song = 2131953809;
        public static final int trtcliveroom_send = 2131953810;
        public static final int trtcliveroom_sound_audition = 2131953811;
        public static final int trtcliveroom_sound_effects = 2131953812;
        public static final int trtcliveroom_sounds_adjustment = 2131953813;
        public static final int trtcliveroom_switch_cdn_mode = 2131953814;
        public static final int trtcliveroom_switch_trtc_mode = 2131953815;
        public static final int trtcliveroom_tap_current_user = 2131953816;
        public static final int trtcliveroom_text_anchor_name = 2131953817;
        public static final int trtcliveroom_text_room_name = 2131953818;
        public static final int trtcliveroom_text_voice_quality = 2131953819;
        public static final int trtcliveroom_tips = 2131953820;
        public static final int trtcliveroom_tips_accept_link_mic = 2131953821;
        public static final int trtcliveroom_tips_enter_room_fail = 2131953822;
        public static final int trtcliveroom_tips_enter_room_success = 2131953823;
        public static final int trtcliveroom_tips_input_content = 2131953824;
        public static final int trtcliveroom_tips_no_room = 2131953825;
        public static final int trtcliveroom_tips_quit_pk = 2131953826;
        public static final int trtcliveroom_tips_refuse_link_mic = 2131953827;
        public static final int trtcliveroom_tips_rest = 2131953828;
        public static final int trtcliveroom_tips_start_audio = 2131953829;
        public static final int trtcliveroom_tips_start_camera = 2131953830;
        public static final int trtcliveroom_tips_start_camera_audio = 2131953831;
        public static final int trtcliveroom_title_bitrate = 2131953832;
        public static final int trtcliveroom_title_cdn_mode = 2131953833;
        public static final int trtcliveroom_title_frame_rate = 2131953834;
        public static final int trtcliveroom_title_pk_request = 2131953835;
        public static final int trtcliveroom_title_resolution = 2131953836;
        public static final int trtcliveroom_title_video = 2131953837;
        public static final int trtcliveroom_toast_position_not_empty = 2131953838;
        public static final int trtcliveroom_toast_position_used = 2131953839;
        public static final int trtcliveroom_tv_enable_audio = 2131953840;
        public static final int trtcliveroom_user_click_like = 2131953841;
        public static final int trtcliveroom_user_join_live = 2131953842;
        public static final int trtcliveroom_user_ok = 2131953843;
        public static final int trtcliveroom_user_quit_live = 2131953844;
        public static final int trtcliveroom_user_wait = 2131953845;
        public static final int trtcliveroom_voice_quality_muisic = 2131953846;
        public static final int trtcliveroom_voice_quality_standard = 2131953847;
        public static final int trtcliveroom_wait_anchor_accept = 2131953848;
        public static final int trtcliveroom_wait_apply = 2131953849;
        public static final int trtcliveroom_warning_anchor_exit_room = 2131953850;
        public static final int trtcliveroom_warning_kick_out_by_anchor = 2131953851;
        public static final int trtcliveroom_warning_link_user_max_limit = 2131953852;
        public static final int trtcliveroom_warning_linking_mic = 2131953853;
        public static final int trtcliveroom_warning_not_empty = 2131953854;
        public static final int trtcliveroom_warning_room_disband = 2131953855;
        public static final int trtcliveroom_warning_room_name_empty = 2131953856;
        public static final int trtcliveroom_warning_room_name_too_long = 2131953857;
        public static final int trtcliveroom_warning_switched_mode = 2131953858;
        public static final int trtcvoiceroom_author_dialog_audience_exit_tip = 2131953895;

        private string() {
        }
    }

    public static final class style {
        public static final int AppBaseTheme = 2132017168;
        public static final int BaseFragmentDialogTheme = 2132017463;
        public static final int BottomSheetDialog = 2132017504;
        public static final int TRTCLiveRoomDialogFragment = 2132017800;
        public static final int TRTCLiveRoomDialogTheme = 2132017801;
        public static final int TRTCLiveRoomInputDialog = 2132017802;
        public static final int TRTCLiveRoomLinkMic = 2132017803;
        public static final int bottomSheetStyleWrapper = 2132018646;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] TRTCLiveRoomCustomTitle = new int[]{2130968715, 2130969144, 2130970340, 2130971499};
        public static final int TRTCLiveRoomCustomTitle_backText = 0;
        public static final int TRTCLiveRoomCustomTitle_canBack = 1;
        public static final int TRTCLiveRoomCustomTitle_moreText = 2;
        public static final int TRTCLiveRoomCustomTitle_titleText = 3;
        public static final int[] TRTCLiveRoomHeartLayout = new int[]{2130968677, 2130968678, 2130968679, 2130968812, 2130969776, 2130969777, 2130969903, 2130969904, 2130971663, 2130971664};
        public static final int TRTCLiveRoomHeartLayout_animLength = 0;
        public static final int TRTCLiveRoomHeartLayout_animLengthRand = 1;
        public static final int TRTCLiveRoomHeartLayout_anim_duration = 2;
        public static final int TRTCLiveRoomHeartLayout_bezierFactor = 3;
        public static final int TRTCLiveRoomHeartLayout_heart_height = 4;
        public static final int TRTCLiveRoomHeartLayout_heart_width = 5;
        public static final int TRTCLiveRoomHeartLayout_initX = 6;
        public static final int TRTCLiveRoomHeartLayout_initY = 7;
        public static final int TRTCLiveRoomHeartLayout_xPointFactor = 8;
        public static final int TRTCLiveRoomHeartLayout_xRand = 9;

        private styleable() {
        }
    }
}
