package com.norrira.games.resource;

/**
 * Resource ID constants.
 */
public final class R {
	public static final class drawable {
		public static final int room_ic_room_user_info_message=0x7f080c0e;

		public static final int room_ic_room_user_info_mute=0x7f080c0f;

		public static final int room_ic_room_user_info_no_speack=0x7f080c10;

		public static final int room_ic_room_user_info_not_select=0x7f080c11;

		public static final int room_ic_room_user_info_red_no_speack=0x7f080c12;

		public static final int room_ic_room_user_info_unmute=0x7f080c13;

		public static final int room_ic_room_user_info_up_mic=0x7f080c14;

		public static final int room_ic_room_user_member=0x7f080c15;

		public static final int room_ic_room_user_sub_host=0x7f080c16;

		public static final int room_icon_mic_head_bg=0x7f080c80;

		public static final int room_invite_default_pic=0x7f080d36;

		public static final int room_mic=0x7f080ddf;

		public static final int room_new_msg_tips=0x7f080e21;

		public static final int room_online_num=0x7f080e27;

		public static final int room_ramadan_big=0x7f080e79;

		public static final int room_ramadan_small=0x7f080e7a;

		public static final int room_refresh=0x7f080ea8;

		public static final int room_royal=0x7f080ec7;

		public static final int room_select=0x7f080ed9;

		public static final int room_select_ban_enter_room=0x7f080eda;

		public static final int room_select_room_mic_item_guide=0x7f080edc;

		public static final int room_select_room_mic_item_name=0x7f080edd;

		public static final int room_selector_room_message_send=0x7f080eed;

		public static final int room_shape_bg_room_body_notice_go=0x7f080ef1;

		public static final int room_shape_bg_room_mic_item_guide=0x7f080ef2;

		public static final int room_shape_bg_room_mic_item_name=0x7f080ef3;

		public static final int room_shape_bg_room_top_state=0x7f080ef5;

		public static final int room_shape_bg_user_info_dialog=0x7f080ef6;

		public static final int room_shape_loading_room_bg=0x7f080f07;

		public static final int room_share_no_search_result=0x7f080f18;

		public static final int room_share_search_cancel=0x7f080f19;

		public static final int room_share_search_clear=0x7f080f1a;

		public static final int room_share_search_icon=0x7f080f1b;

		public static final int room_standard=0x7f080f2d;

		public static final int room_static_preview_guide=0x7f080f2f;

		public static final int room_type_mine=0x7f080fc7;

		public static final int room_unselect=0x7f080fdf;

		public static final int room_villa=0x7f080ffc;

		public static final int round_editext=0x7f08100b;

		public static final int rounded_buttom=0x7f08100c;

		public static final int rounded_edittext=0x7f08100d;

		public static final int rounded_edittext2=0x7f08100e;

		public static final int royal_5_shop_tips_bg=0x7f08100f;

		public static final int royal_5_throne_ic=0x7f081010;

		public static final int royal_5_tips_bg=0x7f081011;

		public static final int royal_5_top_bg_pre=0x7f081012;

		public static final int royal_change_level_left_ic=0x7f081013;

		public static final int royal_change_level_right_ic=0x7f081014;

		public static final int royal_change_level_rignt_ic=0x7f081015;

		public static final int royal_circle_coupon_ic=0x7f081016;

		public static final int royal_coupon_item_bg=0x7f081017;

		public static final int royal_coupon_item_mark_ic=0x7f081018;

		public static final int royal_coupon_shop_diamond_item_ic=0x7f081019;

		public static final int royal_coupon_shop_item_ic=0x7f08101a;

		public static final int royal_current_level_bg=0x7f08101b;

		public static final int royal_dash_line_ic=0x7f08101c;

		public static final int royal_effective_time_bg=0x7f08101d;

		public static final int royal_entrance_1_bg=0x7f08101e;

		public static final int royal_entrance_2_bg=0x7f08101f;

		public static final int royal_file_card_dialog_middle_bg=0x7f081020;

		public static final int royal_gift_12_month_collect=0x7f081021;

		public static final int royal_gift_12_month_expire=0x7f081022;

		public static final int royal_gift_12_month_normal=0x7f081023;

		public static final int royal_gift_6_month_collect=0x7f081024;

		public static final int royal_gift_6_month_expire=0x7f081025;

		public static final int royal_gift_6_month_normal=0x7f081026;

		public static final int royal_gift_content_bg=0x7f081027;

		public static final int royal_gift_preview=0x7f081028;

		public static final int royal_gift_rule_ic=0x7f081029;

		public static final int royal_gift_top_bg=0x7f08102a;

		public static final int royal_gift_top_dec_ar_ic=0x7f08102b;

		public static final int royal_gift_top_dec_ic=0x7f08102c;

		public static final int royal_home_5_super_tips=0x7f08102d;

		public static final int royal_home_5_tips=0x7f08102e;

		public static final int royal_home_anim_light_ic=0x7f08102f;

		public static final int royal_home_recomend_item_bg=0x7f081030;

		public static final int royal_home_top_level_0=0x7f081031;

		public static final int royal_home_top_level_1=0x7f081032;

		public static final int royal_home_top_level_2=0x7f081033;

		public static final int royal_home_top_level_3=0x7f081034;

		public static final int royal_home_top_level_4=0x7f081035;

		public static final int royal_home_top_level_5=0x7f081036;

		public static final int royal_item_level_date=0x7f081037;

		public static final int royal_item_level_priv_bg=0x7f081038;

		public static final int royal_item_privi_title_left=0x7f081039;

		public static final int royal_item_privi_title_right=0x7f08103a;

		public static final int royal_item_switch_left=0x7f08103b;

		public static final int royal_item_switch_right=0x7f08103c;

		public static final int royal_level_0=0x7f08103d;

		public static final int royal_level_1=0x7f08103e;

		public static final int royal_level_2=0x7f08103f;

		public static final int royal_level_3=0x7f081040;

		public static final int royal_level_4=0x7f081041;

		public static final int royal_level_5=0x7f081042;

		public static final int royal_level_home_gift_ic=0x7f081043;

		public static final int royal_level_top_bg=0x7f081044;

		public static final int royal_level_value_ic=0x7f081045;

		public static final int royal_lottely_time_tag_type_1=0x7f081046;

		public static final int royal_lottely_time_tag_type_2=0x7f081047;

		public static final int royal_lottery_item_owned_ic=0x7f081048;

		public static final int royal_lottery_probability_bg=0x7f081049;

		public static final int royal_lottery_probability_ic=0x7f08104a;

		public static final int royal_lottery_probability_line=0x7f08104b;

		public static final int royal_open_treasure_title=0x7f08104c;

		public static final int royal_point_big_ic=0x7f08104d;

		public static final int royal_points_exchange_icon=0x7f08104e;

		public static final int royal_pri_item_tag_new=0x7f08104f;

		public static final int royal_privi_item_pri_bg=0x7f081050;

		public static final int royal_progress_point_ic=0x7f081051;

		public static final int royal_record_date_bg=0x7f081052;

		public static final int royal_record_date_sanjiao_ic=0x7f081053;

		public static final int royal_record_head_bg=0x7f081054;

		public static final int royal_record_list_item=0x7f081055;

		public static final int royal_record_no_data_bg=0x7f081056;

		public static final int royal_record_question_ic=0x7f081057;

		public static final int royal_s2tore_fail_clear_ic=0x7f081058;

		public static final int royal_shop_exp_ic=0x7f081059;

		public static final int royal_shop_shape_bg=0x7f08105a;

		public static final int royal_start_ic_check=0x7f08105b;

		public static final int royal_start_ic_uncheck=0x7f08105c;

		public static final int royal_start_lottery_box_light=0x7f08105d;

		public static final int royal_startup_page_bg=0x7f08105e;

		public static final int royal_store_add_sub_num_bg=0x7f08105f;

		public static final int royal_store_address_editext=0x7f081060;

		public static final int royal_store_car_gift_dialog_bg=0x7f081061;

		public static final int royal_store_city_select=0x7f081062;

		public static final int royal_store_close=0x7f081063;

		public static final int royal_store_coin_gray_ic=0x7f081064;

		public static final int royal_store_coin_ic=0x7f081065;

		public static final int royal_store_copy_ic=0x7f081066;

		public static final int royal_store_country_select=0x7f081067;

		public static final int royal_store_dialog_list_bottom_bg=0x7f081068;

		public static final int royal_store_empty_item_ic=0x7f081069;

		public static final int royal_store_exp_head_bg=0x7f08106a;

		public static final int royal_store_game_rate_check=0x7f08106b;

		public static final int royal_store_gift_pay_value_bg=0x7f08106c;

		public static final int royal_store_goods_item_green_bg=0x7f08106d;

		public static final int royal_store_goods_item_yellow_bg=0x7f08106e;

		public static final int royal_store_green_bg_1=0x7f08106f;

		public static final int royal_store_green_bg_2=0x7f081070;

		public static final int royal_store_hot_item_bar=0x7f081071;

		public static final int royal_store_item_title_bg=0x7f081072;

		public static final int royal_store_lottery_10_draws_btn=0x7f081073;

		public static final int royal_store_lottery_btn=0x7f081074;

		public static final int royal_store_lottery_goods_close_ic=0x7f081075;

		public static final int royal_store_lottery_goods_num_bg=0x7f081076;

		public static final int royal_store_lottery_goods_open_ic=0x7f081077;

		public static final int royal_store_lottery_preview_time_line_left=0x7f081078;

		public static final int royal_store_lottery_preview_time_line_right=0x7f081079;

		public static final int royal_store_lottery_process_bg=0x7f08107a;

		public static final int royal_store_lottery_process_ic=0x7f08107b;

		public static final int royal_store_lucky_box=0x7f08107c;

		public static final int royal_store_lucky_box_default=0x7f08107d;

		public static final int royal_store_new_goods_num_bg=0x7f08107e;

		public static final int royal_store_new_item_bar=0x7f08107f;

		public static final int royal_store_new_item_bg=0x7f081080;

		public static final int royal_store_record_10_draw_ic=0x7f081081;

		public static final int royal_store_record_coin_top_bg=0x7f081082;

		public static final int royal_store_record_ic=0x7f081083;

		public static final int royal_store_record_item_check_bg=0x7f081084;

		public static final int royal_store_record_item_common_bg=0x7f081085;

		public static final int royal_store_record_item_draw_10_bg=0x7f081086;

		public static final int royal_store_record_item_draw_10_detail_ic=0x7f081087;

		public static final int royal_store_rule=0x7f081088;

		public static final int royal_store_time_down=0x7f081089;

		public static final int royal_store_title_des_ic=0x7f08108a;

		public static final int royal_store_top_bar_coin_num=0x7f08108b;

		public static final int royal_store_top_bar_ic=0x7f08108c;

		public static final int royal_store_top_bg=0x7f08108d;

		public static final int royal_story_lottery_item_bg=0x7f08108e;

		public static final int royal_story_lottery_wait_ic=0x7f08108f;

		public static final int royal_story_preview_content_bg=0x7f081090;

		public static final int royal_super_5_amin_loop_defalult_bg=0x7f081091;

		public static final int royal_super_privilege_dialog_title_bg=0x7f081092;

		public static final int royal_super_privileges_dialog_bg=0x7f081093;

		public static final int royal_super_privileges_dialog_progress_end_ic=0x7f081094;

		public static final int royal_super_privileges_item_bg=0x7f081095;

		public static final int royal_super_progress=0x7f081096;

		public static final int royal_super_progress_bg=0x7f081097;

		public static final int royal_top_buy_bg=0x7f081098;

		public static final int royal_top_buy_btn_bg=0x7f081099;

		public static final int royal_top_lef_coupon=0x7f08109a;

		public static final int royal_top_left_pri=0x7f08109b;

		public static final int royal_unique_id_coupon_enter_ic=0x7f08109c;

		public static final int royal_unique_id_coupon_level_0_big_ic=0x7f08109d;

		public static final int royal_unique_id_coupon_level_0_ic=0x7f08109e;

		public static final int royal_unique_id_coupon_level_1_big_ic=0x7f08109f;

		public static final int royal_unique_id_coupon_level_1_ic=0x7f0810a0;

		public static final int royal_unique_id_coupon_level_2_big_ic=0x7f0810a1;

		public static final int royal_unique_id_coupon_level_2_ic=0x7f0810a2;

		public static final int royal_unique_id_coupon_level_3_big_ic=0x7f0810a3;

		public static final int royal_unique_id_coupon_level_3_ic=0x7f0810a4;

		public static final int royal_visual_ic=0x7f0810a5;

		public static final int royal_visual_selected_ic=0x7f0810a6;

		public static final int royale_item_level_priv_extand=0x7f0810a7;

		public static final int royale_item_level_priv_extand_ic=0x7f0810a8;

		public static final int rpyal_open_treasure_close_ic=0x7f0810a9;

		public static final int rpyal_open_treasure_open_ic=0x7f0810aa;

		public static final int rule_bg=0x7f0810ab;

		public static final int rule_shap=0x7f0810ac;

		public static final int safe_tip_privacy_rectangle=0x7f0810ad;

		public static final int safe_tips_privacy_tick=0x7f0810ae;

		public static final int saomiao_0=0x7f0810af;

		public static final int saomiao_list=0x7f0810b0;

		public static final int search_body=0x7f0810b1;

		public static final int search_title_selected=0x7f0810b2;

		public static final int search_title_unselect=0x7f0810b3;

		public static final int secondwindow_bg=0x7f0810b4;

		public static final int seg_rule_star_ic=0x7f0810b5;

		public static final int seg_upgrade_flag=0x7f0810b6;

		public static final int segment_award=0x7f0810b7;

		public static final int segmentingline=0x7f0810b8;

		public static final int select_arrow_left=0x7f0810b9;

		public static final int select_arrow_right=0x7f0810ba;

		public static final int select_head_1=0x7f0810bb;

		public static final int select_head_2=0x7f0810bc;

		public static final int selector_gift_indicator=0x7f0810bd;

		public static final int service1=0x7f0810be;

		public static final int service2=0x7f0810bf;

		public static final int service_icon_yallagame=0x7f0810c0;

		public static final int service_seleted=0x7f0810c1;

		public static final int service_seleted_click=0x7f0810c2;

		public static final int setting=0x7f0810c3;

		public static final int setting_info_id=0x7f0810c4;

		public static final int setting_item_bg=0x7f0810c5;

		public static final int sex_check=0x7f0810c6;

		public static final int sex_uncheck=0x7f0810c7;

		public static final int sex_unknow=0x7f0810c8;

		public static final int shape_bg_anno_modify=0x7f0810c9;

		public static final int shape_bg_bottom_sheet_fragment=0x7f0810ca;

		public static final int shape_bg_dialog_gift_num=0x7f0810cb;

		public static final int shape_bg_dialog_gift_num_all=0x7f0810cc;

		public static final int shape_bg_dialog_gift_user_send_seleted=0x7f0810cd;

		public static final int shape_bg_dialog_magic_select_user=0x7f0810ce;

		public static final int shape_bg_dialog_private_gift_num=0x7f0810cf;

		public static final int shape_bg_search_edit=0x7f0810d0;

		public static final int shape_bg_white_r10=0x7f0810d1;

		public static final int shape_driver_white=0x7f0810d2;

		public static final int shape_edit_normal=0x7f0810d3;

		public static final int shape_gift_select_bg=0x7f0810d4;

		public static final int shape_grey_bg_r3=0x7f0810d5;

		public static final int shape_round_green_0dc_r16=0x7f0810d6;

		public static final int shape_round_green_stroke_btn=0x7f0810d7;

		public static final int shape_round_white_r16_stroke1=0x7f0810d8;

		public static final int shape_tag_bg=0x7f0810d9;

		public static final int share_app_url=0x7f0810da;

		public static final int share_friends_no_search_data=0x7f0810db;

		public static final int share_logo_icon=0x7f0810dc;

		public static final int share_my_badge_bg=0x7f0810dd;

		public static final int share_my_nameplate_bg=0x7f0810de;

		public static final int share_people_check=0x7f0810df;

		public static final int share_people_check_uncheck=0x7f0810e0;

		public static final int share_picture=0x7f0810e1;

		public static final int sheet_dialog_close=0x7f0811bb;

		public static final int shelves=0x7f0811bc;

		public static final int shop_banner_dot_check=0x7f0811bd;

		public static final int shop_banner_dot_normal=0x7f0811be;

		public static final int shop_exclusive_privileges_bg=0x7f0811bf;

		public static final int shop_green_time_down_icon=0x7f0811c0;

		public static final int shop_item_bg=0x7f0811c1;

		public static final int shop_item_tail_bg=0x7f0811c2;

		public static final int shop_privilege_arrow_left=0x7f0811c3;

		public static final int shop_privilege_arrow_right=0x7f0811c4;

		public static final int shop_privileges_baron_ic=0x7f0811c5;

		public static final int shop_privileges_bottom_info_bg=0x7f0811c6;

		public static final int shop_privileges_detail_bg=0x7f0811c7;

		public static final int shop_privileges_knight_ic=0x7f0811c8;

		public static final int shop_privileges_label_bottom_ic=0x7f0811c9;

		public static final int shop_privileges_left_check=0x7f0811ca;

		public static final int shop_privileges_left_normal=0x7f0811cb;

		public static final int shop_privileges_right_check=0x7f0811cc;

		public static final int shop_privileges_right_normal=0x7f0811cd;

		public static final int shop_shadow_bg=0x7f0811ce;

		public static final int shop_switch_diamond_check=0x7f0811cf;

		public static final int shop_switch_diamond_uncheck=0x7f0811d0;

		public static final int shop_switch_gold_check=0x7f0811d1;

		public static final int shop_switch_gold_uncheck=0x7f0811d2;

		public static final int shop_switch_left_check=0x7f0811d3;

		public static final int shop_switch_left_uncheck=0x7f0811d4;

		public static final int shop_switch_middle_check=0x7f0811d5;

		public static final int shop_switch_middle_uncheck=0x7f0811d6;

		public static final int shop_switch_privilege_check=0x7f0811d7;

		public static final int shop_switch_privilege_uncheck=0x7f0811d8;

		public static final int shop_switch_right_check=0x7f0811d9;

		public static final int shop_switch_right_uncheck=0x7f0811da;

		public static final int shop_top_green_line=0x7f0811db;

		public static final int shop_top_welcome_bg=0x7f0811dc;

		public static final int shop_vip_item_loading=0x7f0811dd;

		public static final int shop_vip_line=0x7f0811de;

		public static final int shop_vip_privilege_default_ic=0x7f0811df;

		public static final int show_more=0x7f0811e0;

		public static final int show_more_pack_up=0x7f0811e1;

		public static final int sidelines=0x7f0811e2;

		public static final int sign_28_entrance_ic=0x7f0811e3;

		public static final int sign_30_day_dialog_bg=0x7f0811e4;

		public static final int sign_30_entrance_ic=0x7f0811e5;

		public static final int sign_7_day_dialog_2_bg=0x7f0811e6;

		public static final int sign_7_day_dialog_bg=0x7f0811e7;

		public static final int sign_7_day_head_bg=0x7f0811e8;

		public static final int sign_7_day_head_btn=0x7f0811e9;

		public static final int sign_7_day_head_receive_bg=0x7f0811ea;

		public static final int sign_7_entrance_ic=0x7f0811eb;

		public static final int sign_day_7_big_ic=0x7f0811ec;

		public static final int sign_in_30_front_bg=0x7f0811ed;

		public static final int sign_in_7_front_bg=0x7f0811ee;

		public static final int sign_in_7_multip_1_6_day_ic=0x7f0811ef;

		public static final int sign_in_7_multip_7_day_ic=0x7f0811f0;

		public static final int sign_new_7_title_ic=0x7f0811f1;

		public static final int sign_new_close_ic=0x7f0811f2;

		public static final int sign_new_in_7_final_front_bg=0x7f0811f3;

		public static final int sign_new_in_7_front_bg=0x7f0811f4;

		public static final int sign_rare_chest_middle_ic=0x7f0811f5;

		public static final int sign_week_chest_diamond_0_ic=0x7f0811f6;

		public static final int sign_week_chest_diamond_1_ic=0x7f0811f7;

		public static final int sign_week_chest_diamond_2_ic=0x7f0811f8;

		public static final int sign_week_chest_gold_0_ic=0x7f0811f9;

		public static final int sign_week_chest_gold_1_ic=0x7f0811fa;

		public static final int sign_week_chest_gold_2_ic=0x7f0811fb;

		public static final int sign_week_chest_silver_0_ic=0x7f0811fc;

		public static final int sign_week_chest_silver_1_ic=0x7f0811fd;

		public static final int sign_week_chest_silver_2_ic=0x7f0811fe;

		public static final int sign_week_dashed_line=0x7f0811ff;

		public static final int sign_week_day_dialog_bg=0x7f081200;

		public static final int sign_week_dot_checked=0x7f081201;

		public static final int sign_week_dot_nomal=0x7f081202;

		public static final int sign_week_final_day_check_bg=0x7f081203;

		public static final int sign_week_final_day_normal_bg=0x7f081204;

		public static final int sign_week_get_process_bottom_ic=0x7f081205;

		public static final int sign_week_get_process_ic=0x7f081206;

		public static final int sign_week_time_tips=0x7f081207;

		public static final int sign_week_title_ic=0x7f081208;

		public static final int sign_year_head_frame_bg=0x7f081209;

		public static final int sign_year_head_frame_title=0x7f08120a;

		public static final int signin_30_item_bg=0x7f08120b;

		public static final int signin_30_item_signing_bg=0x7f08120c;

		public static final int signin_7_final_item_signing_bg2=0x7f08120d;

		public static final int signin_7_item_bg=0x7f08120e;

		public static final int signin_7day_current_bg=0x7f08120f;

		public static final int signin_7day_final_bg=0x7f081210;

		public static final int signin_7day_final_current_bg=0x7f081211;

		public static final int signin_hook_ic=0x7f081212;

		public static final int signin_item_diamond_ic=0x7f081213;

		public static final int signin_item_gold_ic=0x7f081214;

		public static final int signin_resinn_item_bg=0x7f081215;

		public static final int silver_big=0x7f081216;

		public static final int silver_cup_name=0x7f081217;

		public static final int silver_small=0x7f081218;

		public static final int silver_text=0x7f081219;

		public static final int single_chat_face=0x7f08121a;

		public static final int single_chat_face_add=0x7f08121b;

		public static final int skin_10000=0x7f08121c;

		public static final int skin_10001=0x7f08121d;

		public static final int skin_10002=0x7f08121e;

		public static final int skin_10003=0x7f08121f;

		public static final int skin_10004=0x7f081220;

		public static final int skin_10005=0x7f081221;

		public static final int skin_10006=0x7f081222;

		public static final int skin_10007=0x7f081223;

		public static final int skin_10008=0x7f081224;

		public static final int skin_10009=0x7f081225;

		public static final int skin_10010=0x7f081226;

		public static final int skin_10011=0x7f081227;

		public static final int skin_10012=0x7f081228;

		public static final int skin_11000=0x7f081229;

		public static final int skin_11001=0x7f08122a;

		public static final int skin_11002=0x7f08122b;

		public static final int skin_11003=0x7f08122c;

		public static final int skin_11004=0x7f08122d;

		public static final int skin_11005=0x7f08122e;

		public static final int skin_12000=0x7f08122f;

		public static final int skin_12001=0x7f081230;

		public static final int skin_12002=0x7f081231;

		public static final int skin_12003=0x7f081232;

		public static final int skin_12004=0x7f081233;

		public static final int skin_12005=0x7f081234;

		public static final int skin_12006=0x7f081235;

		public static final int skin_13000=0x7f081236;

		public static final int skin_13001=0x7f081237;

		public static final int skin_13002=0x7f081238;

		public static final int skin_13003=0x7f081239;

		public static final int skin_arrow_left=0x7f08123a;

		public static final int skin_arrow_right=0x7f08123b;

		public static final int skin_bg=0x7f08123c;

		public static final int skin_bg_blue=0x7f08123d;

		public static final int skin_bg_blue_theme=0x7f08123e;

		public static final int skin_bg_item_theme_royal=0x7f08123f;

		public static final int skin_bg_purple=0x7f081240;

		public static final int skin_bg_purple_theme=0x7f081241;

		public static final int skin_bg_royal=0x7f081242;
	}

}
