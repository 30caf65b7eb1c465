package com.norrira.games.resource;

/**
 * This file is one part of the generated resource class R. It shows the nested drawable
 * class, which holds the integer identifiers of drawable resources from bg_set_startup_item
 * through chat_activity_share_bubble_left. The other parts of R hold the rest of the class.
 */
public final class R {

    public static final class drawable {

        public static final int box2 = 2131231509;

        public static final int box_gift_preview_room_gift = 2131231510;

        public static final int box_gift_preview_room_head_decor = 2131231511;

        public static final int box_mail = 2131231512;

        public static final int bronze_bg = 2131231513;

        public static final int bronze_cup_name = 2131231514;

        public static final int bronze_small = 2131231515;

        public static final int bronze_text = 2131231516;

        public static final int brown_cut_price = 2131231517;

        public static final int btn_2 = 2131231520;

        public static final int btn_add = 2131231521;

        public static final int btn_add_friend = 2131231522;

        public static final int btn_add_friend_confirm = 2131231523;

        public static final int btn_add_friend_no = 2131231524;

        public static final int btn_add_unable = 2131231525;

        public static final int btn_addbuddies = 2131231526;

        public static final int btn_addbuddies_click = 2131231527;

        public static final int btn_associate_close = 2131231528;

        public static final int btn_associate_exit = 2131231529;

        public static final int btn_associate_ready_rule = 2131231530;

        public static final int btn_associate_rule = 2131231531;

        public static final int btn_associate_settings = 2131231532;

        public static final int btn_associate_winner_rewards = 2131231533;

        public static final int btn_back = 2131231534;

        public static final int btn_back_click = 2131231535;

        public static final int btn_bannerfacebook = 2131231536;

        public static final int btn_buddy_selected = 2131231537;

        public static final int btn_cancel = 2131231538;

        public static final int btn_cancellation0 = 2131231539;

        public static final int btn_cancellation1 = 2131231540;

        public static final int btn_claim1 = 2131231545;

        public static final int btn_claim2 = 2131231546;

        public static final int btn_close = 2131231547;

        public static final int btn_close_click = 2131231548;

        public static final int btn_close_royal_lucky_dialog = 2131231549;

        public static final int btn_confirm = 2131231550;

        public static final int btn_confirm_click = 2131231551;

        public static final int btn_continue = 2131231552;

        public static final int btn_continue_click = 2131231553;

        public static final int btn_country = 2131231554;

        public static final int btn_dissolution = 2131231555;

        public static final int btn_entrance = 2131231556;

        public static final int btn_facebook = 2131231557;

        public static final int btn_facebook_select = 2131231558;

        public static final int btn_faq = 2131231559;

        public static final int btn_fb_bind = 2131231560;

        public static final int btn_feedback = 2131231561;

        public static final int btn_feedback_faq = 2131231562;

        public static final int btn_friend = 2131231563;

        public static final int btn_friend2 = 2131231564;

        public static final int btn_friend_delete = 2131231565;

        public static final int btn_friend_fb = 2131231566;

        public static final int btn_friend_invite_no = 2131231567;

        public static final int btn_friend_invite_yes = 2131231568;

        public static final int btn_friend_yes = 2131231569;

        public static final int btn_g1 = 2131231570;

        public static final int btn_g1_press = 2131231571;

        public static final int btn_gray = 2131231572;

        public static final int btn_gray1 = 2131231573;

        public static final int btn_gray_big = 2131231574;

        public static final int btn_gray_flat = 2131231575;

        public static final int btn_gray_short = 2131231576;

        public static final int btn_guest = 2131231577;

        public static final int btn_guest_click = 2131231578;

        public static final int btn_invitation = 2131231579;

        public static final int btn_invitation_click = 2131231580;

        public static final int btn_invitefacebook = 2131231581;

        public static final int btn_invitefacebook_click = 2131231582;

        public static final int btn_join = 2131231583;

        public static final int btn_kick_out = 2131231584;

        public static final int btn_language = 2131231585;

        public static final int btn_live = 2131231586;

        public static final int btn_login = 2131231587;

        public static final int btn_login0 = 2131231588;

        public static final int btn_login1 = 2131231589;

        public static final int btn_login2 = 2131231590;

        public static final int btn_login_click = 2131231591;

        public static final int btn_logout = 2131231592;

        public static final int btn_logout2 = 2131231593;

        public static final int btn_no = 2131231594;

        public static final int btn_no1 = 2131231595;

        public static final int btn_no_big = 2131231596;

        public static final int btn_no_big_press = 2131231597;

        public static final int btn_no_click = 2131231598;

        public static final int btn_no_invitation = 2131231599;

        public static final int btn_no_press = 2131231600;

        public static final int btn_no_short = 2131231601;

        public static final int btn_no_short_press = 2131231602;

        public static final int btn_nonlinetime = 2131231603;

        public static final int btn_off = 2131231604;

        public static final int btn_on = 2131231605;

        public static final int btn_online = 2131231606;

        public static final int btn_onlinetime1 = 2131231607;

        public static final int btn_onlinetime2 = 2131231608;

        public static final int btn_orange = 2131231609;

        public static final int btn_out = 2131231610;

        public static final int btn_phone = 2131231611;

        public static final int btn_phone_bind = 2131231612;

        public static final int btn_purchase0 = 2131231613;

        public static final int btn_purchase1 = 2131231614;

        public static final int btn_rank = 2131231619;

        public static final int btn_rank_select = 2131231620;

        public static final int btn_rateus = 2131231621;

        public static final int btn_re = 2131231622;

        public static final int btn_read = 2131231623;

        public static final int btn_receive = 2131231624;

        public static final int btn_reduce = 2131231625;

        public static final int btn_reduce_unable = 2131231626;

        public static final int btn_reture0 = 2131231627;

        public static final int btn_reture1 = 2131231628;

        public static final int btn_return = 2131231629;

        public static final int btn_return_arrow = 2131231630;

        public static final int btn_royal_gray = 2131231632;

        public static final int btn_royall = 2131231633;

        public static final int btn_royall_yes = 2131231634;

        public static final int btn_royall_yes_press = 2131231635;

        public static final int btn_send = 2131231636;

        public static final int btn_set_admin = 2131231637;

        public static final int btn_set_member = 2131231638;

        public static final int btn_setting_rateus = 2131231639;

        public static final int btn_share = 2131231640;

        public static final int btn_share_facebook = 2131231641;

        public static final int btn_share_facebook_1 = 2131231642;

        public static final int btn_share_fb = 2131231643;

        public static final int btn_share_tw = 2131231644;

        public static final int btn_share_twiter2 = 2131231645;

        public static final int btn_share_twitter = 2131231646;

        public static final int btn_share_twitter_1 = 2131231647;

        public static final int btn_shop = 2131231648;

        public static final int btn_shop_coin = 2131231649;

        public static final int btn_shop_free = 2131231650;

        public static final int btn_shop_press = 2131231651;

        public static final int btn_shop_tab_selected = 2131231652;

        public static final int btn_shop_tab_unselected = 2131231653;

        public static final int btn_sidelines = 2131231654;

        public static final int btn_sidelines_click = 2131231655;

        public static final int btn_small_no = 2131231656;

        public static final int btn_small_yes = 2131231657;

        public static final int btn_social_unselected = 2131231658;

        public static final int btn_start = 2131231659;

        public static final int btn_tour = 2131231660;

        public static final int btn_tw_bind = 2131231661;

        public static final int btn_twitter = 2131231662;

        public static final int btn_upgrade1 = 2131231663;

        public static final int btn_upgrade2 = 2131231664;

        public static final int btn_vip_selection = 2131231665;

        public static final int btn_vip_unselection = 2131231666;

        public static final int btn_white_bg = 2131231667;

        public static final int btn_y1 = 2131231668;

        public static final int btn_y1_press = 2131231669;

        public static final int btn_yellow = 2131231670;

        public static final int btn_yes = 2131231671;

        public static final int btn_yes_big = 2131231672;

        public static final int btn_yes_big_press = 2131231673;

        public static final int btn_yes_click = 2131231674;

        public static final int btn_yes_flat = 2131231675;

        public static final int btn_yes_flat_press = 2131231676;

        public static final int btn_yes_press = 2131231677;

        public static final int btn_yes_short = 2131231678;

        public static final int btn_yes_short_press = 2131231679;

        public static final int bubble = 2131231680;

        public static final int bubble_check = 2131231681;

        public static final int bubble_uncheck = 2131231682;

        public static final int button_frame = 2131231683;

        public static final int button_frame1 = 2131231684;

        public static final int button_frame2 = 2131231685;

        public static final int byn_chat = 2131231686;

        public static final int camel_go = 2131231687;

        public static final int camera_small = 2131231688;

        public static final int card_send_ask = 2131231689;

        public static final int card_send_request = 2131231690;

        public static final int carousel_loading = 2131231691;

        public static final int cart_navigation_end_bg_check = 2131231692;

        public static final int cart_navigation_end_bg_uncheck = 2131231693;

        public static final int cart_navigation_end_ic_check = 2131231694;

        public static final int cart_navigation_end_ic_uncheck = 2131231695;

        public static final int cart_navigation_start_bg_check = 2131231696;

        public static final int cart_navigation_start_bg_uncheck = 2131231697;

        public static final int cart_navigation_start_ic_check = 2131231698;

        public static final int cart_navigation_start_ic_uncheck = 2131231699;

        public static final int cart_remind_time_bg = 2131231700;

        public static final int cart_rule_ic = 2131231701;

        public static final int cart_vip_buy_30_item_ic = 2131231702;

        public static final int cart_vip_buy_360_item_ic = 2131231703;

        public static final int cart_vip_buy_7_item_ic = 2131231704;

        public static final int cart_vip_buy_90_item_ic = 2131231705;

        public static final int cart_vip_buy_item_bg = 2131231706;

        public static final int cash_game_head_flag = 2131231707;

        public static final int cash_game_point_bg = 2131231708;

        public static final int cash_game_point_ic = 2131231709;

        public static final int cash_matching_round_bg = 2131231710;

        public static final int cd_key_icon = 2131231711;

        public static final int celebrity_count_down = 2131231712;

        public static final int celebrity_default_photo = 2131231713;

        public static final int celebrity_divider = 2131231714;

        public static final int celebrity_empty_icon = 2131231715;

        public static final int celebrity_guide = 2131231716;

        public static final int celebrity_history_bottom_get_tip_ic = 2131231717;

        public static final int celebrity_history_first_1_tag = 2131231718;

        public static final int celebrity_history_first_2_tag = 2131231719;

        public static final int celebrity_history_first_3_tag = 2131231720;

        public static final int celebrity_history_item_empty_ic = 2131231721;

        public static final int celebrity_history_list_bg = 2131231722;

        public static final int celebrity_history_second_1_tag = 2131231723;

        public static final int celebrity_history_second_2_tag = 2131231724;

        public static final int celebrity_history_second_3_tag = 2131231725;

        public static final int celebrity_history_third_1_tag = 2131231726;

        public static final int celebrity_history_third_2_tag = 2131231727;

        public static final int celebrity_history_third_3_tag = 2131231728;

        public static final int celebrity_history_top_scroll_2_way_tip_ic = 2131231729;

        public static final int celebrity_history_top_scroll_up_down_tip_ic = 2131231730;

        public static final int celebrity_history_year_item_bg = 2131231731;

        public static final int celebrity_honor_rank_switch = 2131231732;

        public static final int celebrity_item_arrow = 2131231733;

        public static final int celebrity_item_head_big_wing_left_ic = 2131231734;

        public static final int celebrity_item_head_big_wing_right_ic = 2131231735;

        public static final int celebrity_item_head_wing_left_ic = 2131231736;

        public static final int celebrity_item_head_wing_right_ic = 2131231737;

        public static final int celebrity_preview_bg_common = 2131231738;

        public static final int celebrity_preview_bg_top1 = 2131231739;

        public static final int celebrity_preview_bg_top2_3 = 2131231740;

        public static final int celebrity_preview_bg_top4_10 = 2131231741;

        public static final int celebrity_rank_1_blue = 2131231742;

        public static final int celebrity_rank_1_orange = 2131231743;

        public static final int celebrity_rank_1_red = 2131231744;

        public static final int celebrity_rank_2_blue = 2131231745;

        public static final int celebrity_rank_2_orange = 2131231746;

        public static final int celebrity_rank_2_red = 2131231747;

        public static final int celebrity_rank_3_blue = 2131231748;

        public static final int celebrity_rank_3_orange = 2131231749;

        public static final int celebrity_rank_3_red = 2131231750;

        public static final int celebrity_record_empty = 2131231751;

        public static final int celebrity_reward = 2131231752;

        public static final int celebrity_share = 2131231753;

        public static final int cerbrity_first_rank_common_head_bg = 2131231754;

        public static final int cerbrity_first_rank_head_bg = 2131231755;

        public static final int cerbrity_history_month_item_bg = 2131231756;

        public static final int cerbrity_histroy_detail_rank_rcy_bg = 2131231757;

        public static final int cerbrity_histroy_detail_rank_rcy_bg_bar_bottom = 2131231758;

        public static final int cerbrity_histroy_detail_rank_rcy_bg_bottom = 2131231759;

        public static final int cerbrity_histroy_detail_rank_rcy_bg_middle = 2131231760;

        public static final int cerbrity_histroy_detail_rank_rcy_line = 2131231761;

        public static final int cerbrity_histroy_detail_rank_top_2_4_bg = 2131231762;

        public static final int cerbrity_histroy_detail_rank_top_bg = 2131231763;

        public static final int cerbrity_histroy_rank_progress_type_tip_ic = 2131231764;

        public static final int cerbrity_item_reward_preview_bg = 2131231765;

        public static final int cerbrity_item_reward_preview_black_bg = 2131231766;

        public static final int cerbrity_reward_preview_line_ic = 2131231767;

        public static final int cerbrity_second_rank_head_bg = 2131231768;

        public static final int cerbrity_thrid_rank_detal_arrow_ic = 2131231769;

        public static final int cerbrity_thrid_rank_head_bg = 2131231770;

        public static final int champion_challenge = 2131231771;

        public static final int championship_logo = 2131231772;

        public static final int charge_reward_head_decor = 2131231773;

        public static final int charge_reward_head_frame = 2131231774;

        public static final int charge_reward_profile_card = 2131231775;

        public static final int chat_activity_share_bubble_left = 2131231776;

        public static final int bg_set_startup_item = 2131231357;

        public static final int bg_set_user_role = 2131231358;

        public static final int bg_setting_body_bg = 2131231359;

        public static final int bg_setting_body_nopadding_top = 2131231360;

        public static final int bg_setting_body_top = 2131231361;

        public static final int bg_share_room_activity = 2131231362;

        public static final int bg_share_room_activity_dialog_content = 2131231363;

        public static final int bg_share_room_dialog_content = 2131231364;

        public static final int bg_share_room_dialog_title = 2131231365;

        public static final int bg_share_select = 2131231366;

        public static final int bg_shop_royal = 2131231367;

        public static final int bg_shop_top_banner = 2131231368;

        public static final int bg_sign_edit = 2131231369;

        public static final int bg_site_gift_desc = 2131231370;

        public static final int bg_site_gift_desc_arrow = 2131231371;

        public static final int bg_skin_fragment_exchange_tips_bg = 2131231372;

        public static final int bg_skin_fragments_count = 2131231373;

        public static final int bg_skin_history_text = 2131231374;

        public static final int bg_skin_title = 2131231375;

        public static final int bg_sort_mode = 2131231376;

        public static final int bg_sys_msg_item = 2131231377;

        public static final int bg_system = 2131231378;

        public static final int bg_tag_des = 2131231379;

        public static final int bg_talk = 2131231380;

        public static final int bg_task = 2131231381;

        public static final int bg_task_gift_review = 2131231382;

        public static final int bg_task_gift_review_2 = 2131231383;

        public static final int bg_task_norrira_chat = 2131231384;

        public static final int bg_team_invite_chat_msg_black_night = 2131231385;

        public static final int bg_text_msg_reply = 2131231386;

        public static final int bg_text_msg_reply_group_chat = 2131231387;

        public static final int bg_theme_normal_in = 2131231388;

        public static final int bg_theme_normal_out = 2131231389;

        public static final int bg_theme_purple_in = 2131231390;

        public static final int bg_theme_purple_out = 2131231391;

        public static final int bg_theme_royal_decor = 2131231392;

        public static final int bg_theme_royal_out = 2131231393;

        public static final int bg_theme_yellow_in = 2131231394;

        public static final int bg_theme_yellow_out = 2131231395;

        public static final int bg_title_no_transparent = 2131231396;

        public static final int bg_title_unique_id_congratulation = 2131231397;

        public static final int bg_title_upgrade_reward = 2131231398;

        public static final int bg_title_v_line = 2131231399;

        public static final int bg_top = 2131231400;

        public static final int bg_top_hall = 2131231401;

        public static final int bg_top_money_num = 2131231402;

        public static final int bg_top_rank_3 = 2131231403;

        public static final int bg_top_rank_body = 2131231404;

        public static final int bg_top_rank_my = 2131231405;

        public static final int bg_top_rank_title = 2131231406;

        public static final int bg_unique_id_bag_guide = 2131231407;

        public static final int bg_unique_id_head = 2131231408;

        public static final int bg_unique_id_head_cicle = 2131231409;

        public static final int bg_unique_id_item_guide = 2131231410;

        public static final int bg_unique_id_my = 2131231411;

        public static final int bg_unique_id_search = 2131231412;

        public static final int bg_unique_id_tag_tips = 2131231413;

        public static final int bg_unique_id_type_gold = 2131231414;

        public static final int bg_uniqueid_rank_detail_title = 2131231415;

        public static final int bg_uniqueid_type_blue = 2131231416;

        public static final int bg_uniqueid_type_pink = 2131231417;

        public static final int bg_uniqueid_type_purple = 2131231418;

        public static final int bg_uniqueid_use = 2131231419;

        public static final int bg_upgrade_room_body = 2131231420;

        public static final int bg_user_album_bottom = 2131231421;

        public static final int bg_user_album_like = 2131231422;

        public static final int bg_user_album_like_popup = 2131231423;

        public static final int bg_user_album_mid = 2131231424;

        public static final int bg_user_album_picture = 2131231425;

        public static final int bg_user_album_top = 2131231426;

        public static final int bg_user_edit_info = 2131231427;

        public static final int bg_user_game_info_seg = 2131231428;

        public static final int bg_user_grallery_gif = 2131231429;

        public static final int bg_user_grallery_gif_ar = 2131231430;

        public static final int bg_user_info = 2131231431;

        public static final int bg_user_info_birth_day = 2131231432;

        public static final int bg_user_info_content = 2131231433;

        public static final int bg_user_info_edit_item = 2131231434;

        public static final int bg_user_info_guide = 2131231435;

        public static final int bg_user_info_head = 2131231436;

        public static final int bg_user_info_in_game = 2131231437;

        public static final int bg_user_info_in_game_legend = 2131231438;

        public static final int bg_user_info_item = 2131231439;

        public static final int bg_user_info_item_for_game = 2131231440;

        public static final int bg_user_info_item_r1 = 2131231441;

        public static final int bg_user_info_item_r2 = 2131231442;

        public static final int bg_user_info_item_r3 = 2131231443;

        public static final int bg_user_info_item_r4 = 2131231444;

        public static final int bg_user_info_item_r5 = 2131231445;

        public static final int bg_user_info_item_r5_plus = 2131231446;

        public static final int bg_user_info_item_top_r3 = 2131231447;

        public static final int bg_user_info_item_top_r4 = 2131231448;

        public static final int bg_user_info_item_top_r5 = 2131231449;

        public static final int bg_user_info_item_top_r5_plus = 2131231450;

        public static final int bg_user_info_money = 2131231451;

        public static final int bg_user_info_page = 2131231452;

        public static final int bg_user_info_seg_in_game = 2131231453;

        public static final int bg_user_info_title = 2131231454;

        public static final int bg_user_info_title_r1 = 2131231455;

        public static final int bg_user_info_title_r2 = 2131231456;

        public static final int bg_user_info_title_r3 = 2131231457;

        public static final int bg_user_info_title_r4 = 2131231458;

        public static final int bg_user_info_title_r5 = 2131231459;

        public static final int bg_user_introduce_pop = 2131231460;

        public static final int bg_user_item_info = 2131231461;

        public static final int bg_user_joined_room = 2131231462;

        public static final int bg_user_level = 2131231463;

        public static final int bg_user_option_divider = 2131231464;

        public static final int bg_user_option_pop_in_game = 2131231465;

        public static final int bg_user_option_popupwindow = 2131231466;

        public static final int bg_version_upgrade_content = 2131231467;

        public static final int bg_vip_fight_ludo = 2131231468;

        public static final int bg_vip_filter_button = 2131231469;

        public static final int bg_vip_filter_divider = 2131231470;

        public static final int bg_vip_filter_select = 2131231471;

        public static final int bg_vip_filter_unselect_button = 2131231472;

        public static final int bg_vip_jungle_ludo = 2131231473;

        public static final int bg_vip_night_ludo = 2131231474;

        public static final int bg_vip_tip = 2131231475;

        public static final int bg_white_divider_line = 2131231476;

        public static final int bg_win_rate_top = 2131231477;

        public static final int bg_window = 2131231478;

        public static final int bg_norrira_chat_login = 2131231479;

        public static final int birthday_icon = 2131231480;

        public static final int black_mode_4p_select = 2131231481;

        public static final int black_mode_4p_unselect = 2131231482;

        public static final int black_mode_four_people_logo = 2131231483;

        public static final int black_mode_lock = 2131231484;

        public static final int black_mode_team_select = 2131231485;

        public static final int black_mode_team_unselect = 2131231486;

        public static final int black_mode_tip_bg = 2131231487;

        public static final int black_night_logo = 2131231488;

        public static final int black_night_mode = 2131231489;

        public static final int block_warning_tip = 2131231490;

        public static final int blue_low_level_unique_id_bg_blue = 2131231491;

        public static final int bn_g1 = 2131231492;

        public static final int bn_no = 2131231493;

        public static final int bn_no1 = 2131231494;

        public static final int bn_no_big = 2131231495;

        public static final int bn_no_short = 2131231496;

        public static final int bn_shop = 2131231497;

        public static final int bn_y1 = 2131231498;

        public static final int bn_yes = 2131231499;

        public static final int bn_yes_big = 2131231500;

        public static final int bn_yes_flat = 2131231501;

        public static final int bn_yes_short = 2131231502;

        public static final int board_checked = 2131231503;

        public static final int board_unchecked = 2131231504;

        public static final int bottom_desk = 2131231505;

        public static final int bottom_item_select = 2131231506;

        public static final int bottom_of_the_progressbar = 2131231507;

        public static final int box1 = 2131231508;

    }

}
