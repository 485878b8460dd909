package com.evviren.hola.app;

/** Application-specific resources. */
public final class R {

    public static final class drawable {

        public static int arrow_left = 0x7f0801fb;

        public static int arrow_right = 0x7f0801fc;

        public static int arrow_top = 0x7f0801fd;

        public static int audio_call_button = 0x7f0801fe;

        public static int back_button = 0x7f080201;

        public static int back_icon = 0x7f080202;

        public static int backgammon_icon = 0x7f080203;

        public static int backgammon_roll_button = 0x7f080204;

        public static int background_pink_15_radius = 0x7f080205;

        public static int background_pink_red_15_radius = 0x7f080206;

        public static int background_purply_blue_15_radius = 0x7f080207;

        public static int background_spinner_drop_down = 0x7f080208;

        public static int background_white_15_radius = 0x7f080209;

        public static int background_white_20_radius = 0x7f08020a;

        public static int background_white_8_radius = 0x7f08020b;

        public static int banner_1 = 0x7f08020c;

        public static int banner_2 = 0x7f08020d;

        public static int banner_3 = 0x7f08020e;

        public static int banner_4 = 0x7f08020f;

        public static int bet_bg = 0x7f080210;

        public static int bg_action_button = 0x7f080211;

        public static int bg_add_photo_dialog_button_bottom = 0x7f080212;

        public static int bg_add_photo_dialog_button_top = 0x7f080213;

        public static int bg_age_verification_btn_active = 0x7f080214;

        public static int bg_age_verification_btn_passive = 0x7f080215;

        public static int bg_app_review_bottom_btn = 0x7f080216;

        public static int bg_app_review_top_btn = 0x7f080217;

        public static int bg_aqua_marine_8_radius = 0x7f080218;

        public static int bg_audio_call = 0x7f080219;

        public static int bg_audio_call_buttons = 0x7f08021a;

        public static int bg_audio_call_buttons_separator = 0x7f08021b;

        public static int bg_audio_call_mute_selected = 0x7f08021c;

        public static int bg_audio_call_speaker_selected = 0x7f08021d;

        public static int bg_backgammon = 0x7f08021e;

        public static int bg_banned_bottom = 0x7f08021f;

        public static int bg_banned_disclaimer = 0x7f080220;

        public static int bg_banned_hola_plus = 0x7f080221;

        public static int bg_best_value = 0x7f080222;

        public static int bg_blurry = 0x7f080223;

        public static int bg_boost_disabled = 0x7f080224;

        public static int bg_boosted_bar = 0x7f080225;

        public static int bg_boosted_border = 0x7f080226;

        public static int bg_boosted_story = 0x7f080227;

        public static int bg_bottom_sheet_coin = 0x7f080228;

        public static int bg_bottom_sheet_done_button = 0x7f080229;

        public static int bg_btn_blue = 0x7f08022a;

        public static int bg_buy_button = 0x7f08022b;

        public static int bg_buy_credits_chat = 0x7f08022c;

        public static int bg_call_chat_message_input = 0x7f08022d;

        public static int bg_call_credits = 0x7f08022e;

        public static int bg_call_image_border = 0x7f08022f;

        public static int bg_call_permission_activated = 0x7f080230;

        public static int bg_call_permission_disabled = 0x7f080231;

        public static int bg_call_permission_incoming_bottom = 0x7f080232;

        public static int bg_call_permission_outgoing_bottom = 0x7f080233;

        public static int bg_call_permission_outgoing_middle = 0x7f080234;

        public static int bg_call_permission_top = 0x7f080235;

        public static int bg_call_search_bottom_gradient = 0x7f080236;

        public static int bg_challenge_main_name_holder = 0x7f080237;

        public static int bg_chat_date_conversation = 0x7f080238;

        public static int bg_chat_games_continue = 0x7f080239;

        public static int bg_chat_games_play = 0x7f08023a;

        public static int bg_chat_gift_item_circular = 0x7f08023b;

        public static int bg_chat_gift_placeholder = 0x7f08023c;

        public static int bg_chat_item_call_info = 0x7f08023d;

        public static int bg_chat_item_incoming_question = 0x7f08023e;

        public static int bg_chat_item_incoming_question_answer = 0x7f08023f;

        public static int bg_chat_text_item_with_icon = 0x7f080240;

        public static int bg_chat_text_with_icon = 0x7f080241;

        public static int bg_contact_us_email_button = 0x7f080242;

        public static int bg_contact_us_submit_button = 0x7f080243;

        public static int bg_continue_conversation = 0x7f080244;

        public static int bg_conversation_chat_message_input = 0x7f080245;

        public static int bg_cpi_remix = 0x7f080246;

        public static int bg_credits = 0x7f080247;

        public static int bg_dashed_line = 0x7f080248;

        public static int bg_dialog_continue_conversation = 0x7f080249;

        public static int bg_diamond_amount = 0x7f08024a;

        public static int bg_drag_container = 0x7f08024b;

        public static int bg_drag_to_delete_selected = 0x7f08024c;

        public static int bg_drag_to_delete_unselected = 0x7f08024d;

        public static int bg_emoji = 0x7f08024e;

        public static int bg_emoji_active = 0x7f08024f;

        public static int bg_face_detection_continue = 0x7f080250;

        public static int bg_face_id_fail_cover_bottom = 0x7f080251;

        public static int bg_face_id_fail_cover_top = 0x7f080252;

        public static int bg_filter_menu_gender_limit = 0x7f080253;

        public static int bg_filter_menu_item = 0x7f080254;

        public static int bg_filter_menu_selection = 0x7f080255;

        public static int bg_filter_reset_button = 0x7f080256;

        public static int bg_followed = 0x7f080257;

        public static int bg_game_camera_switch_button = 0x7f080258;

        public static int bg_game_end_play_offer = 0x7f080259;

        public static int bg_game_playerbar_my_turn = 0x7f08025a;

        public static int bg_game_playerbar_rival_turn = 0x7f08025b;

        public static int bg_gift_about = 0x7f08025c;

        public static int bg_gift_help_earned = 0x7f08025d;

        public static int bg_gift_help_number = 0x7f08025e;

        public static int bg_gift_help_one = 0x7f08025f;

        public static int bg_gift_help_three = 0x7f080260;

        public static int bg_gift_help_two = 0x7f080261;

        public static int bg_gift_icon = 0x7f080262;

        public static int bg_gift_selection_item_circular = 0x7f080263;

        public static int bg_gift_selection_item_credit_call = 0x7f080264;

        public static int bg_gift_selection_item_credit_chat = 0x7f080265;

        public static int bg_gift_total_coin_call = 0x7f080266;

        public static int bg_gift_total_coin_chat = 0x7f080267;

        public static int bg_gradient_pre_video_call_bottom = 0x7f080268;

        public static int bg_gradient_pre_video_call_top = 0x7f080269;

        public static int bg_harasser_cover_bottom = 0x7f08026a;

        public static int bg_harasser_cover_top = 0x7f08026b;

        public static int bg_hola_plus_subscription = 0x7f08026c;

        public static int bg_ic_audio_call_minimize_call_icon = 0x7f08026d;

        public static int bg_inactive_remove_suspension = 0x7f08026e;

        public static int bg_indigo_two_8_radius = 0x7f08026f;

        public static int bg_indigo_two_rad_5 = 0x7f080270;

        public static int bg_instagram_button = 0x7f080271;

        public static int bg_instagram_photos_field = 0x7f080272;

        public static int bg_instagram_popup_button = 0x7f080273;

        public static int bg_item_gift_about = 0x7f080274;

        public static int bg_item_gift_button = 0x7f080275;

        public static int bg_item_gift_values = 0x7f080276;

        public static int bg_item_may_like_count = 0x7f080277;

        public static int bg_item_received_gift = 0x7f080278;

        public static int bg_item_received_gift_circular = 0x7f080279;

        public static int bg_light_sheet = 0x7f08027a;

        public static int bg_limited_time = 0x7f08027b;

        public static int bg_load_more_call = 0x7f08027c;

        public static int bg_load_more_conversation = 0x7f08027d;

        public static int bg_local_face_detection_fail_blur = 0x7f08027e;

        public static int bg_local_face_detection_fail_popup = 0x7f08027f;

        public static int bg_local_harasser_popup = 0x7f080280;

        public static int bg_local_harasser_popup_bottom = 0x7f080281;

        public static int bg_local_surface_view = 0x7f080282;

        public static int bg_location_story_element = 0x7f080283;

        public static int bg_main_button = 0x7f080284;

        public static int bg_mango_15_radius = 0x7f080285;

        public static int bg_message_input_call = 0x7f080286;

        public static int bg_message_input_conversation = 0x7f080287;

        public static int bg_missed_match_start_conversation = 0x7f080288;

        public static int bg_more_login_options = 0x7f080289;

        public static int bg_most_popular = 0x7f08028a;

        public static int bg_notification_bubble = 0x7f08028b;

        public static int bg_notification_item_card = 0x7f08028c;

        public static int bg_notification_item_card_seen = 0x7f08028d;

        public static int bg_opacity10black_20_radius = 0x7f08028e;

        public static int bg_opacity20black_20_radius = 0x7f08028f;

        public static int bg_opacity_15_black_radius_15 = 0x7f080290;

        public static int bg_opacity_50_violet_blue_5_radius = 0x7f080291;

        public static int bg_pale_grey_three_8_radius = 0x7f080292;

        public static int bg_prematch_top_gradient = 0x7f080293;

        public static int bg_pricing_coin = 0x7f080294;

        public static int bg_pricing_item = 0x7f080295;

        public static int bg_privacy_policy = 0x7f080296;

        public static int bg_profile_edit_profile = 0x7f080297;

        public static int bg_profile_fab_menu = 0x7f080298;

        public static int bg_profile_follow = 0x7f080299;

        public static int bg_profile_view_followed = 0x7f08029a;

        public static int bg_profile_view_lists_item_reveal = 0x7f08029b;

        public static int bg_profile_view_selected = 0x7f08029c;

        public static int bg_profile_view_tab = 0x7f08029d;

        public static int bg_purply_blue_10_radius = 0x7f08029e;

        public static int bg_purply_blue_15_radius = 0x7f08029f;

        public static int bg_purply_blue_20_radius = 0x7f0802a0;

        public static int bg_purply_blue_5_radius = 0x7f0802a1;

        public static int bg_purply_blue_circle_36dp = 0x7f0802a2;

        public static int bg_purply_blue_rad_10 = 0x7f0802a3;

        public static int bg_question_element_respond = 0x7f0802a4;

        public static int bg_read_receipt_tooltip = 0x7f0802a5;

        public static int bg_remix_face_id_failed_screen = 0x7f0802a6;

        public static int bg_remix_local_failed_face_id = 0x7f0802a7;

        public static int bg_remix_local_failed_text = 0x7f0802a8;

        public static int bg_remix_local_layout = 0x7f0802a9;

        public static int bg_remix_local_layout_no_face = 0x7f0802aa;

        public static int bg_remix_local_score = 0x7f0802ab;

        public static int bg_remix_local_score_no_face = 0x7f0802ac;

        public static int bg_remix_local_warning_icon = 0x7f0802ad;

        public static int bg_remix_option_left_blue = 0x7f0802ae;

        public static int bg_remix_option_left_correct = 0x7f0802af;

        public static int bg_remix_option_left_incorrect = 0x7f0802b0;

        public static int bg_remix_option_left_red = 0x7f0802b1;

        public static int bg_remix_option_left_white = 0x7f0802b2;

        public static int bg_remix_option_right_blue = 0x7f0802b3;

        public static int bg_remix_option_right_correct = 0x7f0802b4;

        public static int bg_remix_option_right_incorrect = 0x7f0802b5;

        public static int bg_remix_option_right_red = 0x7f0802b6;

        public static int bg_remix_option_right_white = 0x7f0802b7;

        public static int bg_remix_question_score_correct = 0x7f0802b8;

        public static int bg_remix_question_score_incorrect = 0x7f0802b9;

        public static int bg_remix_remote_blurred = 0x7f0802ba;

        public static int bg_remix_remote_failed_face_id = 0x7f0802bb;

        public static int bg_remix_remote_failed_text = 0x7f0802bc;

        public static int bg_remix_remote_layout = 0x7f0802bd;

        public static int bg_remix_remote_score = 0x7f0802be;

        public static int bg_remix_remote_warning_icon = 0x7f0802bf;

        public static int bg_remote_face_deteciton_cover_gradient = 0x7f0802c0;

        public static int bg_remote_harasser_cover_gradient = 0x7f0802c1;

        public static int bg_remote_harasser_skip_to_next = 0x7f0802c2;

        public static int bg_rich_notification = 0x7f0802c3;

        public static int bg_rich_notification_action_button = 0x7f0802c4;

        public static int bg_rich_notification_diamond = 0x7f0802c5;

        public static int bg_rounded_mango = 0x7f0802c6;

        public static int bg_selection_call_default = 0x7f0802c7;

        public static int bg_selection_call_selected = 0x7f0802c8;

        public static int bg_share_story = 0x7f0802c9;

        public static int bg_splash = 0x7f0802ca;

        public static int bg_spotlight_mini = 0x7f0802cb;

        public static int bg_start_call_both_mambo = 0x7f0802cc;

        public static int bg_start_call_gender_mambo = 0x7f0802cd;

        public static int bg_store_coin = 0x7f0802ce;

        public static int bg_store_coin_amount = 0x7f0802cf;

        public static int bg_store_coin_circle_background = 0x7f0802d0;

        public static int bg_store_coin_prices = 0x7f0802d1;

        public static int bg_store_hola_plus = 0x7f0802d2;

        public static int bg_store_hola_plus_item = 0x7f0802d3;

        public static int bg_store_subs = 0x7f0802d4;

        public static int bg_story_bottom = 0x7f0802d5;

        public static int bg_story_history_add_story_button = 0x7f0802d6;

        public static int bg_story_history_item = 0x7f0802d7;

        public static int bg_story_indicator_active_boosted_photo = 0x7f0802d8;

        public static int bg_story_indicator_active_story = 0x7f0802d9;

        public static int bg_story_indicator_passive_boosted_photo = 0x7f0802da;

        public static int bg_story_indicator_passive_story = 0x7f0802db;

        public static int bg_story_not_viewed_games = 0x7f0802dc;

        public static int bg_story_tooltip = 0x7f0802dd;

        public static int bg_story_username = 0x7f0802de;

        public static int bg_story_viewed_games = 0x7f0802df;

        public static int bg_sub_promotion = 0x7f0802e0;

        public static int bg_subscription_continue_button = 0x7f0802e1;

        public static int bg_terms_of_service = 0x7f0802e2;

        public static int bg_theme = 0x7f0802e3;

        public static int bg_time_stamp = 0x7f0802e4;

        public static int bg_transparent_17_radius = 0x7f0802e5;

        public static int bg_transparent_20_radius = 0x7f0802e6;

        public static int bg_trending_users_card = 0x7f0802e7;

        public static int bg_user_list_follow = 0x7f0802e8;

        public static int bg_violet_blue_1_radius = 0x7f0802e9;

        public static int bg_violet_blue_rad_5 = 0x7f0802ea;

        public static int bg_violet_blue_rad_8 = 0x7f0802eb;

        public static int bg_violet_blue_two_rad_31 = 0x7f0802ec;

        public static int bg_warning_popup_btn = 0x7f0802ed;

        public static int bg_weird_green = 0x7f0802ee;

        public static int bg_weird_green_31_radius = 0x7f0802ef;

        public static int bg_weird_green_question_respond = 0x7f0802f0;

        public static int bg_white_15_radius = 0x7f0802f1;

        public static int bg_white_20_radius = 0x7f0802f2;

        public static int bg_you_have_credits = 0x7f0802f3;

        public static int black_pip = 0x7f0802f4;

        public static int blue_circle_drawable_48dp = 0x7f0802f5;

        public static int boost = 0x7f0802f6;

        public static int boost_animation_big = 0x7f0802f7;

        public static int boost_animation_small = 0x7f0802f8;

        public static int boost_boarder = 0x7f0802f9;

        public static int boost_mini = 0x7f0802fa;

        public static int boosted = 0x7f0802fb;

        public static int boosted_border_10dp = 0x7f0802fc;

        public static int border_avatar = 0x7f0802fd;

        public static int bottom_gift_gradient = 0x7f0802fe;

        public static int bottom_gradient_stream_item = 0x7f0802ff;

        public static int bottom_notification_bg = 0x7f080300;

        public static int boxes_bg = 0x7f080301;

        public static int boxes_blue_box = 0x7f080302;

        public static int boxes_board_bg = 0x7f080303;

        public static int boxes_dots = 0x7f080304;

        public static int boxes_icon = 0x7f080305;

        public static int boxes_red_box = 0x7f080306;

        public static int boxes_ribbon_blue = 0x7f080307;

        public static int boxes_ribbon_blue_vertical = 0x7f080308;

        public static int boxes_ribbon_last_placed_blue = 0x7f080309;

        public static int boxes_ribbon_last_placed_blue_vertical = 0x7f08030a;

        public static int boxes_ribbon_last_placed_red = 0x7f08030b;

        public static int boxes_ribbon_last_placed_red_vertical = 0x7f08030c;

        public static int boxes_ribbon_red = 0x7f08030d;

        public static int boxes_ribbon_red_vertical = 0x7f08030e;

        public static int boxes_tap_swipe = 0x7f08030f;

        public static int boxes_tap_swipe_no_move = 0x7f080310;

        public static int boxes_tap_swipe_no_move_vertical = 0x7f080311;

        public static int boxes_tap_swipe_vertical = 0x7f080312;

        public static int browse_filter = 0x7f080313;

        public static int browse_filter_close_button = 0x7f080314;

        public static int browse_no_result = 0x7f080315;

        public static int browse_user_placeholder = 0x7f080316;

        public static int bt_btn_blue = 0x7f080317;

        public static int call_close_icon = 0x7f080320;

        public static int call_icon = 0x7f080321;

        public static int call_recents_filter_selected_background = 0x7f080322;

        public static int cancel_icon = 0x7f080323;

        public static int cat = 0x7f080324;

        public static int check_empty = 0x7f080325;

        public static int check_icon = 0x7f080326;

        public static int check_mark = 0x7f080327;

        public static int check_mark_green = 0x7f080328;

        public static int circle_border = 0x7f080329;

        public static int circle_border_purply = 0x7f08032a;

        public static int circle_border_white = 0x7f08032b;

        public static int circular_progress = 0x7f08032c;

        public static int container_violations_checkbox = 0x7f080357;

        public static int convert_diamond_bg = 0x7f080358;

        public static int copy_icon_message_click_bottom_sheet = 0x7f080359;

        public static int credits = 0x7f08035a;

        public static int cta_button = 0x7f08035b;

        public static int cursor_story_element_question = 0x7f08035c;

        public static int delete_button = 0x7f08035d;

        public static int delete_icon = 0x7f08035e;

        public static int diamond_bg = 0x7f080364;

        public static int diamond_blue = 0x7f080365;

        public static int diamond_green = 0x7f080366;

        public static int diamond_orange = 0x7f080367;

        public static int diamond_purple = 0x7f080368;

        public static int diamond_red = 0x7f080369;

        public static int diamond_silver = 0x7f08036a;

        public static int diamonds = 0x7f08036b;

        public static int diamonds_icon = 0x7f08036c;

        public static int dice_1 = 0x7f08036d;

        public static int dice_2 = 0x7f08036e;

        public static int dice_3 = 0x7f08036f;

        public static int dice_4 = 0x7f080370;

        public static int dice_5 = 0x7f080371;

        public static int dice_6 = 0x7f080372;

        public static int dice_half_1 = 0x7f080373;

        public static int dice_half_2 = 0x7f080374;

        public static int dice_half_3 = 0x7f080375;

        public static int dice_half_4 = 0x7f080376;

        public static int dice_half_5 = 0x7f080377;

        public static int dice_half_6 = 0x7f080378;

        public static int dog = 0x7f080379;

        public static int duck = 0x7f08037a;

        public static int edit_text_cursor = 0x7f08037b;

        public static int elephant = 0x7f080383;

        public static int explode_emoji = 0x7f0803d4;

        public static int facebook_login_background = 0x7f0803d5;

        public static int filter_icon = 0x7f0803d6;

        public static int followers_stream_end = 0x7f0803d7;

        public static int front_match_box = 0x7f0803d8;

        public static int game_button = 0x7f0803d9;

        public static int game_icon = 0x7f0803da;

        public static int game_icon_yellow = 0x7f0803db;

        public static int game_message_background_incoming = 0x7f0803dc;

        public static int game_message_background_incoming_enable_notification = 0x7f0803dd;

        public static int game_message_background_incoming_pink_red = 0x7f0803de;

        public static int game_message_background_outgoing = 0x7f0803df;

        public static int game_message_background_outgoing_enable_notification = 0x7f0803e0;

        public static int game_message_background_outgoing_pruply_blue = 0x7f0803e1;

        public static int game_played_indicator_2 = 0x7f0803e2;

        public static int game_report_icon_bg = 0x7f0803e3;

        public static int game_selection_background = 0x7f0803e4;

        public static int gender_button_bg = 0x7f0803e5;

        public static int gender_button_selected_bg = 0x7f0803e6;

        public static int gender_dialog_bg = 0x7f0803e7;

        public static int gender_dialog_button = 0x7f0803e8;

        public static int get_app_plus_icon = 0x7f0803e9;

        public static int get_started_bg = 0x7f0803ea;

        public static int get_started_button_bg = 0x7f0803eb;

        public static int gif_button = 0x7f0803ec;

        public static int gift_action_clap = 0x7f0803ed;

        public static int gift_action_cool = 0x7f0803ee;

        public static int gift_action_fire_emoji = 0x7f0803ef;

        public static int gift_action_love = 0x7f0803f0;

        public static int gift_button = 0x7f0803f1;

        public static int gift_cash_out_button_background = 0x7f0803f2;

        public static int gift_icon = 0x7f0803f3;

        public static int gift_icon_purple = 0x7f0803f4;

        public static int gift_icon_yellow = 0x7f0803f5;

        public static int gift_info_bg = 0x7f0803f6;

        public static int gift_info_rounded_container = 0x7f0803f7;

        public static int gift_list_background = 0x7f0803f8;

        public static int gift_requesting_icon_bg = 0x7f0803f9;

        public static int gift_requesting_item_bg = 0x7f0803fa;

        public static int gift_requesting_tap_bg = 0x7f0803fb;

        public static int gift_stream_end = 0x7f0803fc;

        public static int gift_top_gradient = 0x7f0803fd;

        public static int gifts_excess_bar = 0x7f0803fe;

        public static int gifts_seek_bar = 0x7f0803ff;

        public static int gifts_seek_bar_background = 0x7f080400;

        public static int gifts_seek_bar_progress = 0x7f080401;

        public static int gifts_unseek_bar = 0x7f080402;

        public static int go_live_icon = 0x7f080403;

        public static int google_login_background = 0x7f080404;

        public static int green_check = 0x7f080436;

        public static int harassment_img = 0x7f080438;

        public static int header_info_gifts = 0x7f080439;

        public static int header_info_gifts_tr = 0x7f08043a;

        public static int hedgehog = 0x7f08043b;

        public static int highlight_loading_placeholder_img = 0x7f08043c;

        public static int highlight_story = 0x7f08043d;

        public static int highlighted_story_icon = 0x7f08043e;

        public static int highlights_in_profile_icon = 0x7f08043f;

        public static int hola_store = 0x7f080440;

        public static int horizontal_blurred_img = 0x7f080441;

        public static int i_agree_button_bg = 0x7f080442;

        public static int ic__10000credit = 0x7f080443;

        public static int ic__10credit = 0x7f080444;

        public static int ic__2000credit = 0x7f080445;

        public static int ic__200credit = 0x7f080446;

        public static int ic__5000credit = 0x7f080447;

        public static int ic__500credit = 0x7f080448;

        public static int ic_accept_call = 0x7f080449;

    }


}
