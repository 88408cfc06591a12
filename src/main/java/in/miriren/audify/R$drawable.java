/*
 * Holds 571 public static final int constants, one per name, and nothing else: there are no
 * methods and no mutable state, so no call order matters. Every value has 0x7f08 in its upper
 * sixteen bits, and the lower sixteen bits rise by exactly one per field, from 0x0007 on the first
 * to 0x0241 on the last. So all values are distinct and positive. Names run in character-code
 * order and the values rise with them, which means a name's position in the list fixes its number.
 */
package in.miriren.audify;

/**
 * Final with only a private constructor, so the type can be neither subclassed nor instantiated,
 * and the fields are its whole interface. Each field is a constant variable under the Java
 * language rules. A use of one is therefore compiled as the number itself, and reading it does not
 * trigger initialization of this class. A changed value here reaches only code compiled again
 * against it.
 */
public final class R$drawable {
    /**
     * Smallest value in the class: 0x7f080007, or 2131230727 in decimal, which is the form shown
     * wherever a plain int is printed. Each later field adds one, so a decimal value d lies d −
     * 2131230727 fields below this one. For example, 2131230737 is ten fields on, at
     * abc_btn_radio_material_anim (0x7f080011).
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
    /**
     * Every value is a compile-time constant and no two are equal, so any set of these fields can
     * serve together as case labels in one switch without a duplicate-label error.
     */
    public static final int abc_action_bar_item_background_material = 0x7f080008;
    public static final int abc_btn_borderless_material = 0x7f080009;
    /**
     * A name that another name extends sorts directly before it, because a prefix compares lower
     * than any longer string starting with it. So abc_btn_check_material gets 0x7f08000a and
     * abc_btn_check_material_anim gets 0x7f08000b. Both come ahead of
     * abc_btn_check_to_on_mtrl_000, since 'm' is below 't'.
     */
    public static final int abc_btn_check_material = 0x7f08000a;
    public static final int abc_btn_check_material_anim = 0x7f08000b;
    /**
     * Numeric suffixes are zero-padded to one width, so character order matches numeric order:
     * _000 gets 0x7f08000c and _015 gets 0x7f08000d. Unpadded, a suffix _15 would sort before _2,
     * and the values would stop climbing with the number in the name.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
    public static final int abc_btn_colored_material = 0x7f08000e;
    public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
    public static final int abc_btn_radio_material = 0x7f080010;
    public static final int abc_btn_radio_material_anim = 0x7f080011;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
    /**
     * The same padding rule keeps the five-digit suffixes in numeric order: _00001 at 0x7f080014,
     * then _00012 at 0x7f080015.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;
    /**
     * Three abc_cab_ names occupy 0x7f080016 to 0x7f080018. internal_bg leads because 'i' is below
     * 't'. top_material precedes top_mtrl_alpha because, after the shared 'm', 'a' is below 't'.
     */
    public static final int abc_cab_background_internal_bg = 0x7f080016;
    public static final int abc_cab_background_top_material = 0x7f080017;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;
    public static final int abc_control_background_material = 0x7f080019;
    public static final int abc_dialog_material_background = 0x7f08001a;
    public static final int abc_edit_text_material = 0x7f08001b;
    public static final int abc_ic_ab_back_material = 0x7f08001c;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;
    public static final int abc_ic_clear_material = 0x7f08001e;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;
    public static final int abc_ic_go_search_api_material = 0x7f080020;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;
    public static final int abc_ic_menu_overflow_material = 0x7f080023;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;
    public static final int abc_ic_search_api_material = 0x7f080027;
    public static final int abc_ic_voice_search_api_material = 0x7f080028;
    /**
     * A dark and light pair under one name stays adjacent, dark first because 'd' is below 'l':
     * 0x7f080029 then 0x7f08002a. Every _dark/_light pair further down follows the same rule.
     */
    public static final int abc_item_background_holo_dark = 0x7f080029;
    public static final int abc_item_background_holo_light = 0x7f08002a;
    public static final int abc_list_divider_material = 0x7f08002b;
    public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;
    public static final int abc_list_focused_holo = 0x7f08002d;
    public static final int abc_list_longpressed_holo = 0x7f08002e;
    public static final int abc_list_pressed_holo_dark = 0x7f08002f;
    public static final int abc_list_pressed_holo_light = 0x7f080030;
    /**
     * These selector names share a long prefix, so order is settled at the first differing
     * character, not by length. background_transition_holo_dark (0x7f080031) leads
     * disabled_holo_dark (0x7f080033), which leads holo_dark (0x7f080035).
     */
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080034;
    public static final int abc_list_selector_holo_dark = 0x7f080035;
    public static final int abc_list_selector_holo_light = 0x7f080036;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;
    public static final int abc_popup_background_mtrl_mult = 0x7f080038;
    /**
     * indicator_material (0x7f080039) precedes material (0x7f08003a), which precedes
     * small_material (0x7f08003b), by first differing letter: 'i' < 'm' < 's'.
     */
    public static final int abc_ratingbar_indicator_material = 0x7f080039;
    public static final int abc_ratingbar_material = 0x7f08003a;
    public static final int abc_ratingbar_small_material = 0x7f08003b;
    /**
     * control_off (0x7f08003c) precedes control_to_pressed_mtrl_000 and _005 (0x7f08003d,
     * 0x7f08003e) because 'o' is below 't'. primary and track follow at 0x7f08003f and 0x7f080040.
     */
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;
    public static final int abc_seekbar_thumb_material = 0x7f080041;
    public static final int abc_seekbar_tick_mark_material = 0x7f080042;
    public static final int abc_seekbar_track_material = 0x7f080043;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;
    public static final int abc_spinner_textfield_background_material = 0x7f080045;
    public static final int abc_star_black_48dp = 0x7f080046;
    public static final int abc_star_half_black_48dp = 0x7f080047;
    public static final int abc_switch_thumb_material = 0x7f080048;
    public static final int abc_switch_track_mtrl_alpha = 0x7f080049;
    public static final int abc_tab_indicator_material = 0x7f08004a;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;
    public static final int abc_text_cursor_material = 0x7f08004c;
    public static final int abc_text_select_handle_left_mtrl = 0x7f08004d;
    public static final int abc_text_select_handle_middle_mtrl = 0x7f08004e;
    public static final int abc_text_select_handle_right_mtrl = 0x7f08004f;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;
    public static final int abc_textfield_search_material = 0x7f080054;
    /**
     * Last abc_ name, closing a run of 79 consecutive values that began at 0x7f080007 (0x55 − 0x07
     * + 1 = 0x4f = 79). The next name, app_in_prison, continues at 0x7f080056 with no gap.
     */
    public static final int abc_vector_test = 0x7f080055;
    public static final int app_in_prison = 0x7f080056;
    public static final int app_settings_app_icon_bg = 0x7f080057;
    /**
     * trial precedes unlimited because 't' is below 'u', giving 0x7f080058 and 0x7f080059.
     */
    public static final int audifications_trial_count_badge_bg = 0x7f080058;
    public static final int audifications_unlimited_count_badge_bg = 0x7f080059;
    /**
     * audifications_ names precede audify_ names because, at the sixth character, 'i' is below
     * 'y'. So the audify_ run starts here at 0x7f08005a.
     */
    public static final int audify_bot_landscape_bg = 0x7f08005a;
    public static final int audify_bot_status = 0x7f08005b;
    public static final int audify_winker = 0x7f08005c;
    public static final int auto_start_tile_bg = 0x7f08005d;
    /**
     * hide precedes show by first letter, so the pair takes the adjacent values 0x7f08005e and
     * 0x7f08005f.
     */
    public static final int avd_hide_password = 0x7f08005e;
    public static final int avd_show_password = 0x7f08005f;
    public static final int blacklist_label_bg = 0x7f080060;
    /**
     * Four btn_checkbox_ names alternate between state and transition. checked (0x7f080061) comes
     * before checked_to_unchecked_mtrl_animation (0x7f080062) because 'm' is below 't' after
     * "checked_". Then come unchecked (0x7f080063) and unchecked_to_checked_mtrl_animation
     * (0x7f080064).
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f080061;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080062;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f080063;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080064;
    /**
     * The btn_radio_ names take 0x7f080065 to 0x7f080068 in the order off, off_to_on, on,
     * on_to_off. off precedes on because 'f' is below 'n', and each _mtrl state precedes its _to_
     * transition because 'm' is below 't'.
     */
    public static final int btn_radio_off_mtrl = 0x7f080065;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080066;
    public static final int btn_radio_on_mtrl = 0x7f080067;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080068;
    /**
     * btn_ sorts before button_ because 't' is below 'u' at the second character. So
     * button_rect_normal lands at 0x7f080069, after every btn_ value.
     */
    public static final int button_rect_normal = 0x7f080069;
    public static final int button_selector_action = 0x7f08006a;
    public static final int button_selector_positive = 0x7f08006b;
    /**
     * The cast_ run holds 56 consecutive values from 0x7f08006c to 0x7f0800a3. Its first four
     * names repeat abc_scrubber_ suffixes under another prefix, and they hold different numbers
     * from the abc_ ones (0x7f08003c to 0x7f08003f); no two fields share a value.
     */
    public static final int cast_abc_scrubber_control_off_mtrl_alpha = 0x7f08006c;
    public static final int cast_abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08006d;
    public static final int cast_abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08006e;
    public static final int cast_abc_scrubber_primary_mtrl_alpha = 0x7f08006f;
    /**
     * A _large variant directly follows its base name: 0x7f080070 then 0x7f080071.
     */
    public static final int cast_album_art_placeholder = 0x7f080070;
    public static final int cast_album_art_placeholder_large = 0x7f080071;
    public static final int cast_expanded_controller_actionbar_bg_gradient_light = 0x7f080072;
    public static final int cast_expanded_controller_bg_gradient_light = 0x7f080073;
    public static final int cast_expanded_controller_live_indicator_drawable = 0x7f080074;
    public static final int cast_expanded_controller_seekbar_thumb = 0x7f080075;
    public static final int cast_expanded_controller_seekbar_track = 0x7f080076;
    public static final int cast_ic_expanded_controller_closed_caption = 0x7f080077;
    public static final int cast_ic_expanded_controller_forward30 = 0x7f080078;
    public static final int cast_ic_expanded_controller_mute = 0x7f080079;
    public static final int cast_ic_expanded_controller_pause = 0x7f08007a;
    public static final int cast_ic_expanded_controller_play = 0x7f08007b;
    public static final int cast_ic_expanded_controller_rewind30 = 0x7f08007c;
    public static final int cast_ic_expanded_controller_skip_next = 0x7f08007d;
    public static final int cast_ic_expanded_controller_skip_previous = 0x7f08007e;
    public static final int cast_ic_expanded_controller_stop = 0x7f08007f;
    public static final int cast_ic_mini_controller_closed_caption = 0x7f080080;
    public static final int cast_ic_mini_controller_forward30 = 0x7f080081;
    public static final int cast_ic_mini_controller_mute = 0x7f080082;
    /**
     * pause (0x7f080083), pause_large (0x7f080084), play (0x7f080085), play_large (0x7f080086).
     * Each _large follows its base, and "pa" sorts below "pl".
     */
    public static final int cast_ic_mini_controller_pause = 0x7f080083;
    public static final int cast_ic_mini_controller_pause_large = 0x7f080084;
    public static final int cast_ic_mini_controller_play = 0x7f080085;
    public static final int cast_ic_mini_controller_play_large = 0x7f080086;
    public static final int cast_ic_mini_controller_rewind30 = 0x7f080087;
    public static final int cast_ic_mini_controller_skip_next = 0x7f080088;
    public static final int cast_ic_mini_controller_skip_prev = 0x7f080089;
    public static final int cast_ic_mini_controller_stop = 0x7f08008a;
    public static final int cast_ic_mini_controller_stop_large = 0x7f08008b;
    /**
     * Single-digit suffixes 0, 1 and 2 order correctly without padding because all have one digit;
     * they take 0x7f08008c to 0x7f08008e. connecting follows at 0x7f08008f because digits sort
     * below letters.
     */
    public static final int cast_ic_notification_0 = 0x7f08008c;
    public static final int cast_ic_notification_1 = 0x7f08008d;
    public static final int cast_ic_notification_2 = 0x7f08008e;
    public static final int cast_ic_notification_connecting = 0x7f08008f;
    public static final int cast_ic_notification_disconnect = 0x7f080090;
    /**
     * The bare forward precedes forward10 and forward30 (0x7f080091 to 0x7f080093), since a prefix
     * sorts first. rewind, rewind10 and rewind30 repeat the pattern at 0x7f080097 to 0x7f080099.
     */
    public static final int cast_ic_notification_forward = 0x7f080091;
    public static final int cast_ic_notification_forward10 = 0x7f080092;
    public static final int cast_ic_notification_forward30 = 0x7f080093;
    public static final int cast_ic_notification_on = 0x7f080094;
    public static final int cast_ic_notification_pause = 0x7f080095;
    public static final int cast_ic_notification_play = 0x7f080096;
    public static final int cast_ic_notification_rewind = 0x7f080097;
    public static final int cast_ic_notification_rewind10 = 0x7f080098;
    public static final int cast_ic_notification_rewind30 = 0x7f080099;
    public static final int cast_ic_notification_skip_next = 0x7f08009a;
    public static final int cast_ic_notification_skip_prev = 0x7f08009b;
    public static final int cast_ic_notification_small_icon = 0x7f08009c;
    public static final int cast_ic_notification_stop_live_stream = 0x7f08009d;
    public static final int cast_ic_stop_circle_filled_grey600 = 0x7f08009e;
    public static final int cast_ic_stop_circle_filled_white = 0x7f08009f;
    public static final int cast_mini_controller_gradient_light = 0x7f0800a0;
    public static final int cast_mini_controller_progress_drawable = 0x7f0800a1;
    public static final int cast_skip_ad_label_border = 0x7f0800a2;
    public static final int cast_tooltip_background = 0x7f0800a3;
    /**
     * Sits at 0x7f0800a4, ahead of the eighteen common_ names that follow, because 'f' is below
     * 'g'.
     */
    public static final int common_full_open_on_phone = 0x7f0800a4;
    /**
     * These eighteen entries (0x7f0800a5 to 0x7f0800b6) split into an icon half and a text half of
     * nine each, with the same suffixes in the same order. Matching entries therefore lie nine
     * apart: the icon entry ending _light_focused is 0x7f0800ab and the text entry ending
     * _light_focused is 0x7f0800b4.
     */
    public static final int common_google_signin_btn_icon_dark = 0x7f0800a5;
    public static final int common_google_signin_btn_icon_dark_focused = 0x7f0800a6;
    public static final int common_google_signin_btn_icon_dark_normal = 0x7f0800a7;
    public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f0800a8;
    public static final int common_google_signin_btn_icon_disabled = 0x7f0800a9;
    public static final int common_google_signin_btn_icon_light = 0x7f0800aa;
    public static final int common_google_signin_btn_icon_light_focused = 0x7f0800ab;
    public static final int common_google_signin_btn_icon_light_normal = 0x7f0800ac;
    public static final int common_google_signin_btn_icon_light_normal_background = 0x7f0800ad;
    public static final int common_google_signin_btn_text_dark = 0x7f0800ae;
    public static final int common_google_signin_btn_text_dark_focused = 0x7f0800af;
    public static final int common_google_signin_btn_text_dark_normal = 0x7f0800b0;
    public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0800b1;
    public static final int common_google_signin_btn_text_disabled = 0x7f0800b2;
    public static final int common_google_signin_btn_text_light = 0x7f0800b3;
    public static final int common_google_signin_btn_text_light_focused = 0x7f0800b4;
    public static final int common_google_signin_btn_text_light_normal = 0x7f0800b5;
    public static final int common_google_signin_btn_text_light_normal_background = 0x7f0800b6;
    /**
     * cross (0x7f0800b7) follows every common_ name because 'o' is below 'r' at the second
     * character.
     */
    public static final int cross = 0x7f0800b7;
    public static final int design_fab_background = 0x7f0800b8;
    public static final int design_ic_visibility = 0x7f0800b9;
    public static final int design_ic_visibility_off = 0x7f0800ba;
    public static final int design_password_eye = 0x7f0800bb;
    public static final int design_snackbar_background = 0x7f0800bc;
    /**
     * The third letters, 'k' below 's', put fake_shadow at 0x7f0800bd ahead of
     * fast_scroller_handle_rounded at 0x7f0800be.
     */
    public static final int fake_shadow = 0x7f0800bd;
    public static final int fast_scroller_handle_rounded = 0x7f0800be;
    public static final int filterlist_label_bg = 0x7f0800bf;
    public static final int googleg_disabled_color_18 = 0x7f0800c0;
    public static final int googleg_standard_color_18 = 0x7f0800c1;
    /**
     * Starts the largest run in the class: ic_ names from 0x7f0800c2 to 0x7f0801b9, 248
     * consecutive values (0x1b9 − 0xc2 + 1 = 0xf8).
     */
    public static final int ic_action_audify_locate_icon = 0x7f0800c2;
    public static final int ic_android_bot = 0x7f0800c3;
    public static final int ic_angry = 0x7f0800c4;
    public static final int ic_angry_outline = 0x7f0800c5;
    /**
     * The ic_appintro_ names take eleven values, 0x7f0800c6 to 0x7f0800d0. The fab_ entries fall
     * between done and indicator because 'f' lies between 'd' and 'i'.
     */
    public static final int ic_appintro_arrow = 0x7f0800c6;
    public static final int ic_appintro_done = 0x7f0800c7;
    public static final int ic_appintro_fab_background = 0x7f0800c8;
    public static final int ic_appintro_fab_done = 0x7f0800c9;
    public static final int ic_appintro_fab_next = 0x7f0800ca;
    public static final int ic_appintro_fab_selected = 0x7f0800cb;
    public static final int ic_appintro_fab_skip = 0x7f0800cc;
    public static final int ic_appintro_indicator = 0x7f0800cd;
    public static final int ic_appintro_next = 0x7f0800ce;
    public static final int ic_appintro_ripple = 0x7f0800cf;
    public static final int ic_appintro_skip = 0x7f0800d0;
    public static final int ic_arrow_back = 0x7f0800d1;
    public static final int ic_arrow_down_24dp = 0x7f0800d2;
    public static final int ic_arrow_right = 0x7f0800d3;
    /**
     * By the prefix rule, ic_audify_bot (0x7f0800d4) precedes ic_audify_bot_crown and
     * ic_audify_bot_wink (0x7f0800d5, 0x7f0800d6). All three precede ic_audify_headphones because
     * 'b' is below 'h'.
     */
    public static final int ic_audify_bot = 0x7f0800d4;
    public static final int ic_audify_bot_crown = 0x7f0800d5;
    public static final int ic_audify_bot_wink = 0x7f0800d6;
    public static final int ic_audify_headphones = 0x7f0800d7;
    public static final int ic_audify_notification = 0x7f0800d8;
    public static final int ic_audify_off_notification = 0x7f0800d9;
    public static final int ic_audify_smart_glass = 0x7f0800da;
    public static final int ic_audify_speaker = 0x7f0800db;
    /**
     * ic_audiotrack_ sorts after every ic_audify_ name because, at the fifth character of "audi…",
     * 'o' is above 'f'.
     */
    public static final int ic_audiotrack_dark = 0x7f0800dc;
    public static final int ic_audiotrack_light = 0x7f0800dd;
    public static final int ic_bluetooth_connected = 0x7f0800de;
    public static final int ic_checked_checkbox = 0x7f0800df;
    public static final int ic_clock_black_24dp = 0x7f0800e0;
    public static final int ic_close_white_24dp = 0x7f0800e1;
    public static final int ic_crown_audify = 0x7f0800e2;
    public static final int ic_dialog_close_dark = 0x7f0800e3;
    public static final int ic_dialog_close_light = 0x7f0800e4;
    public static final int ic_favorite = 0x7f0800e5;
    public static final int ic_gift = 0x7f0800e6;
    public static final int ic_gift_unlocked = 0x7f0800e7;
    /**
     * Sixteen collapse frames, 00 to 15, start here. Frame n is 0x7f0800e8 + n, so frame 09 is
     * 0x7f0800f1 and frame 15 is 0x7f0800f7. Adding n to the first value reaches frame n only
     * because the run has no gaps.
     */
    public static final int ic_group_collapse_00 = 0x7f0800e8;
    public static final int ic_group_collapse_01 = 0x7f0800e9;
    public static final int ic_group_collapse_02 = 0x7f0800ea;
    public static final int ic_group_collapse_03 = 0x7f0800eb;
    public static final int ic_group_collapse_04 = 0x7f0800ec;
    public static final int ic_group_collapse_05 = 0x7f0800ed;
    public static final int ic_group_collapse_06 = 0x7f0800ee;
    public static final int ic_group_collapse_07 = 0x7f0800ef;
    public static final int ic_group_collapse_08 = 0x7f0800f0;
    public static final int ic_group_collapse_09 = 0x7f0800f1;
    public static final int ic_group_collapse_10 = 0x7f0800f2;
    public static final int ic_group_collapse_11 = 0x7f0800f3;
    public static final int ic_group_collapse_12 = 0x7f0800f4;
    public static final int ic_group_collapse_13 = 0x7f0800f5;
    public static final int ic_group_collapse_14 = 0x7f0800f6;
    public static final int ic_group_collapse_15 = 0x7f0800f7;
    /**
     * Expand frames continue straight on: frame n is 0x7f0800f8 + n, exactly sixteen above
     * collapse frame n. For example, collapse_07 is 0x7f0800ef and expand_07 is 0x7f0800ff.
     */
    public static final int ic_group_expand_00 = 0x7f0800f8;
    public static final int ic_group_expand_01 = 0x7f0800f9;
    public static final int ic_group_expand_02 = 0x7f0800fa;
    public static final int ic_group_expand_03 = 0x7f0800fb;
    public static final int ic_group_expand_04 = 0x7f0800fc;
    public static final int ic_group_expand_05 = 0x7f0800fd;
    public static final int ic_group_expand_06 = 0x7f0800fe;
    public static final int ic_group_expand_07 = 0x7f0800ff;
    public static final int ic_group_expand_08 = 0x7f080100;
    public static final int ic_group_expand_09 = 0x7f080101;
    public static final int ic_group_expand_10 = 0x7f080102;
    public static final int ic_group_expand_11 = 0x7f080103;
    public static final int ic_group_expand_12 = 0x7f080104;
    public static final int ic_group_expand_13 = 0x7f080105;
    public static final int ic_group_expand_14 = 0x7f080106;
    public static final int ic_group_expand_15 = 0x7f080107;
    /**
     * The two headset timer names are adjacent (0x7f080108, 0x7f080109). Their speaker
     * counterparts sit far off at 0x7f0801a7 and 0x7f0801a8, because order follows the leading
     * word, not the role.
     */
    public static final int ic_headsetsleeptimer = 0x7f080108;
    public static final int ic_headsetwakeuptimer = 0x7f080109;
    public static final int ic_keyboard_black_24dp = 0x7f08010a;
    /**
     * ic_launch_icon (0x7f08010b) precedes ic_launcher_foreground (0x7f08010c). After "launch",
     * the underscore (code 0x5F) is below 'e' (code 0x65).
     */
    public static final int ic_launch_icon = 0x7f08010b;
    public static final int ic_launcher_foreground = 0x7f08010c;
    public static final int ic_material_headset = 0x7f08010d;
    /**
     * Each of pause, play and stop comes as a dark/light pair: pause at 0x7f08010e/0x7f08010f,
     * play at 0x7f080110/0x7f080111, stop at 0x7f080112/0x7f080113.
     */
    public static final int ic_media_pause_dark = 0x7f08010e;
    public static final int ic_media_pause_light = 0x7f08010f;
    public static final int ic_media_play_dark = 0x7f080110;
    public static final int ic_media_play_light = 0x7f080111;
    public static final int ic_media_stop_dark = 0x7f080112;
    public static final int ic_media_stop_light = 0x7f080113;
    public static final int ic_mode_edit = 0x7f080114;
    /**
     * The connected animation has 31 frames, 00 to 30, each with a dark and a light value: 62
     * values from 0x7f080115 to 0x7f080152. Frame n dark is 0x7f080115 + 2n and light is one more,
     * so in this run dark values are odd and light values even. Frame 15 dark, for example, is
     * 0x7f080115 + 30 = 0x7f080133.
     */
    public static final int ic_mr_button_connected_00_dark = 0x7f080115;
    public static final int ic_mr_button_connected_00_light = 0x7f080116;
    public static final int ic_mr_button_connected_01_dark = 0x7f080117;
    public static final int ic_mr_button_connected_01_light = 0x7f080118;
    public static final int ic_mr_button_connected_02_dark = 0x7f080119;
    public static final int ic_mr_button_connected_02_light = 0x7f08011a;
    public static final int ic_mr_button_connected_03_dark = 0x7f08011b;
    public static final int ic_mr_button_connected_03_light = 0x7f08011c;
    public static final int ic_mr_button_connected_04_dark = 0x7f08011d;
    public static final int ic_mr_button_connected_04_light = 0x7f08011e;
    public static final int ic_mr_button_connected_05_dark = 0x7f08011f;
    public static final int ic_mr_button_connected_05_light = 0x7f080120;
    public static final int ic_mr_button_connected_06_dark = 0x7f080121;
    public static final int ic_mr_button_connected_06_light = 0x7f080122;
    public static final int ic_mr_button_connected_07_dark = 0x7f080123;
    public static final int ic_mr_button_connected_07_light = 0x7f080124;
    public static final int ic_mr_button_connected_08_dark = 0x7f080125;
    public static final int ic_mr_button_connected_08_light = 0x7f080126;
    public static final int ic_mr_button_connected_09_dark = 0x7f080127;
    public static final int ic_mr_button_connected_09_light = 0x7f080128;
    public static final int ic_mr_button_connected_10_dark = 0x7f080129;
    public static final int ic_mr_button_connected_10_light = 0x7f08012a;
    public static final int ic_mr_button_connected_11_dark = 0x7f08012b;
    public static final int ic_mr_button_connected_11_light = 0x7f08012c;
    public static final int ic_mr_button_connected_12_dark = 0x7f08012d;
    public static final int ic_mr_button_connected_12_light = 0x7f08012e;
    public static final int ic_mr_button_connected_13_dark = 0x7f08012f;
    public static final int ic_mr_button_connected_13_light = 0x7f080130;
    public static final int ic_mr_button_connected_14_dark = 0x7f080131;
    public static final int ic_mr_button_connected_14_light = 0x7f080132;
    public static final int ic_mr_button_connected_15_dark = 0x7f080133;
    public static final int ic_mr_button_connected_15_light = 0x7f080134;
    public static final int ic_mr_button_connected_16_dark = 0x7f080135;
    public static final int ic_mr_button_connected_16_light = 0x7f080136;
    public static final int ic_mr_button_connected_17_dark = 0x7f080137;
    public static final int ic_mr_button_connected_17_light = 0x7f080138;
    public static final int ic_mr_button_connected_18_dark = 0x7f080139;
    public static final int ic_mr_button_connected_18_light = 0x7f08013a;
    public static final int ic_mr_button_connected_19_dark = 0x7f08013b;
    public static final int ic_mr_button_connected_19_light = 0x7f08013c;
    public static final int ic_mr_button_connected_20_dark = 0x7f08013d;
    public static final int ic_mr_button_connected_20_light = 0x7f08013e;
    public static final int ic_mr_button_connected_21_dark = 0x7f08013f;
    public static final int ic_mr_button_connected_21_light = 0x7f080140;
    public static final int ic_mr_button_connected_22_dark = 0x7f080141;
    public static final int ic_mr_button_connected_22_light = 0x7f080142;
    public static final int ic_mr_button_connected_23_dark = 0x7f080143;
    public static final int ic_mr_button_connected_23_light = 0x7f080144;
    public static final int ic_mr_button_connected_24_dark = 0x7f080145;
    public static final int ic_mr_button_connected_24_light = 0x7f080146;
    public static final int ic_mr_button_connected_25_dark = 0x7f080147;
    public static final int ic_mr_button_connected_25_light = 0x7f080148;
    public static final int ic_mr_button_connected_26_dark = 0x7f080149;
    public static final int ic_mr_button_connected_26_light = 0x7f08014a;
    public static final int ic_mr_button_connected_27_dark = 0x7f08014b;
    public static final int ic_mr_button_connected_27_light = 0x7f08014c;
    public static final int ic_mr_button_connected_28_dark = 0x7f08014d;
    public static final int ic_mr_button_connected_28_light = 0x7f08014e;
    public static final int ic_mr_button_connected_29_dark = 0x7f08014f;
    public static final int ic_mr_button_connected_29_light = 0x7f080150;
    public static final int ic_mr_button_connected_30_dark = 0x7f080151;
    /**
     * The last connected frame: 30 light is 0x7f080115 + 60 + 1 = 0x7f080152. connecting_00_dark
     * follows at 0x7f080153, because "connecte" sorts below "connecti".
     */
    public static final int ic_mr_button_connected_30_light = 0x7f080152;
    /**
     * The connecting animation repeats the layout one run higher. Frame n dark is 0x7f080153 + 2n
     * and light is one more, up to frame 30 light at 0x7f080190. Since 0x153 is odd, dark stays
     * odd here too, so parity still separates dark from light.
     */
    public static final int ic_mr_button_connecting_00_dark = 0x7f080153;
    public static final int ic_mr_button_connecting_00_light = 0x7f080154;
    public static final int ic_mr_button_connecting_01_dark = 0x7f080155;
    public static final int ic_mr_button_connecting_01_light = 0x7f080156;
    public static final int ic_mr_button_connecting_02_dark = 0x7f080157;
    public static final int ic_mr_button_connecting_02_light = 0x7f080158;
    public static final int ic_mr_button_connecting_03_dark = 0x7f080159;
    public static final int ic_mr_button_connecting_03_light = 0x7f08015a;
    public static final int ic_mr_button_connecting_04_dark = 0x7f08015b;
    public static final int ic_mr_button_connecting_04_light = 0x7f08015c;
    public static final int ic_mr_button_connecting_05_dark = 0x7f08015d;
    public static final int ic_mr_button_connecting_05_light = 0x7f08015e;
    public static final int ic_mr_button_connecting_06_dark = 0x7f08015f;
    public static final int ic_mr_button_connecting_06_light = 0x7f080160;
    public static final int ic_mr_button_connecting_07_dark = 0x7f080161;
    public static final int ic_mr_button_connecting_07_light = 0x7f080162;
    public static final int ic_mr_button_connecting_08_dark = 0x7f080163;
    public static final int ic_mr_button_connecting_08_light = 0x7f080164;
    public static final int ic_mr_button_connecting_09_dark = 0x7f080165;
    public static final int ic_mr_button_connecting_09_light = 0x7f080166;
    public static final int ic_mr_button_connecting_10_dark = 0x7f080167;
    public static final int ic_mr_button_connecting_10_light = 0x7f080168;
    public static final int ic_mr_button_connecting_11_dark = 0x7f080169;
    public static final int ic_mr_button_connecting_11_light = 0x7f08016a;
    public static final int ic_mr_button_connecting_12_dark = 0x7f08016b;
    public static final int ic_mr_button_connecting_12_light = 0x7f08016c;
    public static final int ic_mr_button_connecting_13_dark = 0x7f08016d;
    public static final int ic_mr_button_connecting_13_light = 0x7f08016e;
    public static final int ic_mr_button_connecting_14_dark = 0x7f08016f;
    public static final int ic_mr_button_connecting_14_light = 0x7f080170;
    public static final int ic_mr_button_connecting_15_dark = 0x7f080171;
    public static final int ic_mr_button_connecting_15_light = 0x7f080172;
    public static final int ic_mr_button_connecting_16_dark = 0x7f080173;
    public static final int ic_mr_button_connecting_16_light = 0x7f080174;
    public static final int ic_mr_button_connecting_17_dark = 0x7f080175;
    public static final int ic_mr_button_connecting_17_light = 0x7f080176;
    public static final int ic_mr_button_connecting_18_dark = 0x7f080177;
    public static final int ic_mr_button_connecting_18_light = 0x7f080178;
    public static final int ic_mr_button_connecting_19_dark = 0x7f080179;
    public static final int ic_mr_button_connecting_19_light = 0x7f08017a;
    public static final int ic_mr_button_connecting_20_dark = 0x7f08017b;
    public static final int ic_mr_button_connecting_20_light = 0x7f08017c;
    public static final int ic_mr_button_connecting_21_dark = 0x7f08017d;
    public static final int ic_mr_button_connecting_21_light = 0x7f08017e;
    public static final int ic_mr_button_connecting_22_dark = 0x7f08017f;
    public static final int ic_mr_button_connecting_22_light = 0x7f080180;
    public static final int ic_mr_button_connecting_23_dark = 0x7f080181;
    public static final int ic_mr_button_connecting_23_light = 0x7f080182;
    public static final int ic_mr_button_connecting_24_dark = 0x7f080183;
    public static final int ic_mr_button_connecting_24_light = 0x7f080184;
    public static final int ic_mr_button_connecting_25_dark = 0x7f080185;
    public static final int ic_mr_button_connecting_25_light = 0x7f080186;
    public static final int ic_mr_button_connecting_26_dark = 0x7f080187;
    public static final int ic_mr_button_connecting_26_light = 0x7f080188;
    public static final int ic_mr_button_connecting_27_dark = 0x7f080189;
    public static final int ic_mr_button_connecting_27_light = 0x7f08018a;
    public static final int ic_mr_button_connecting_28_dark = 0x7f08018b;
    public static final int ic_mr_button_connecting_28_light = 0x7f08018c;
    public static final int ic_mr_button_connecting_29_dark = 0x7f08018d;
    public static final int ic_mr_button_connecting_29_light = 0x7f08018e;
    public static final int ic_mr_button_connecting_30_dark = 0x7f08018f;
    public static final int ic_mr_button_connecting_30_light = 0x7f080190;
    /**
     * disabled precedes disconnected because, after "dis", 'a' is below 'c'. That gives pairs at
     * 0x7f080191/0x7f080192 and 0x7f080193/0x7f080194, dark still odd, with grey following at
     * 0x7f080195.
     */
    public static final int ic_mr_button_disabled_dark = 0x7f080191;
    public static final int ic_mr_button_disabled_light = 0x7f080192;
    public static final int ic_mr_button_disconnected_dark = 0x7f080193;
    public static final int ic_mr_button_disconnected_light = 0x7f080194;
    public static final int ic_mr_button_grey = 0x7f080195;
    /**
     * The four ic_mtrl_ names take 0x7f080196 to 0x7f080199. checked_circle precedes the chip_
     * names because, after "ch", 'e' is below 'i'.
     */
    public static final int ic_mtrl_checked_circle = 0x7f080196;
    public static final int ic_mtrl_chip_checked_black = 0x7f080197;
    public static final int ic_mtrl_chip_checked_circle = 0x7f080198;
    public static final int ic_mtrl_chip_close_circle = 0x7f080199;
    public static final int ic_no_device_connected = 0x7f08019a;
    public static final int ic_notification_dismiss = 0x7f08019b;
    /**
     * off precedes on because 'f' is below 'n': ic_onspeaker_off is 0x7f08019c and ic_onspeaker_on
     * is 0x7f08019d. ic_open_in_new then takes 0x7f08019e, since 'n' is below 'p'.
     */
    public static final int ic_onspeaker_off = 0x7f08019c;
    public static final int ic_onspeaker_on = 0x7f08019d;
    public static final int ic_open_in_new = 0x7f08019e;
    /**
     * Each _outline name takes the value right after its base: ic_poop and its outline are
     * 0x7f08019f/0x7f0801a0. Likewise ic_thumb and ic_trash with their outlines fill 0x7f0801a9 to
     * 0x7f0801ac.
     */
    public static final int ic_poop = 0x7f08019f;
    public static final int ic_poop_outline = 0x7f0801a0;
    public static final int ic_prison_bar = 0x7f0801a1;
    public static final int ic_privacy_off = 0x7f0801a2;
    public static final int ic_privacy_on = 0x7f0801a3;
    public static final int ic_settings = 0x7f0801a4;
    public static final int ic_share = 0x7f0801a5;
    public static final int ic_shopping_basket = 0x7f0801a6;
    public static final int ic_speakersleeptimer = 0x7f0801a7;
    public static final int ic_speakerwakeuptimer = 0x7f0801a8;
    public static final int ic_thumb = 0x7f0801a9;
    public static final int ic_thumb_outline = 0x7f0801aa;
    public static final int ic_trash = 0x7f0801ab;
    public static final int ic_trash_outline = 0x7f0801ac;
    /**
     * disabled (0x7f0801ad) precedes enabled (0x7f0801ae) on 'd' versus 'e'.
     */
    public static final int ic_try_headphones_disabled = 0x7f0801ad;
    public static final int ic_try_headphones_enabled = 0x7f0801ae;
    public static final int ic_unchecked_checkbox = 0x7f0801af;
    /**
     * The six ic_vol_type_ names separate ic_vol_mute (0x7f0801b0) from ic_vol_unmute
     * (0x7f0801b7), since 'm' < 't' < 'u'. ic_volume_off and ic_volume_up come last, at 0x7f0801b8
     * and 0x7f0801b9, because the underscore after "vol" is below 'u'.
     */
    public static final int ic_vol_mute = 0x7f0801b0;
    /**
     * After "speaker_", the order is 'd' < 'g' < 'l'. So the group pair nests inside the plain
     * pair: speaker_dark, speaker_group_dark, speaker_group_light, speaker_light, at 0x7f0801b1 to
     * 0x7f0801b4.
     */
    public static final int ic_vol_type_speaker_dark = 0x7f0801b1;
    public static final int ic_vol_type_speaker_group_dark = 0x7f0801b2;
    public static final int ic_vol_type_speaker_group_light = 0x7f0801b3;
    public static final int ic_vol_type_speaker_light = 0x7f0801b4;
    public static final int ic_vol_type_tv_dark = 0x7f0801b5;
    public static final int ic_vol_type_tv_light = 0x7f0801b6;
    public static final int ic_vol_unmute = 0x7f0801b7;
    public static final int ic_volume_off = 0x7f0801b8;
    public static final int ic_volume_up = 0x7f0801b9;
    /**
     * icon_dotview (0x7f0801ba) follows every ic_ name because, at the third character, the
     * underscore (0x5F) is below 'o' (0x6F).
     */
    public static final int icon_dotview = 0x7f0801ba;
    public static final int icon_question = 0x7f0801bb;
    /**
     * Despite the shared word, this sits 177 values after ic_launch_icon (0x1bc − 0x10b = 0xb1),
     * because every ic_ name sorts before 'l'.
     */
    public static final int launch_screen_drawable = 0x7f0801bc;
    /**
     * The ten material_ values run 0x7f0801bd to 0x7f0801c6. cursor precedes the ic_ entries on
     * 'c' versus 'i', and the arrows are ordered left, next, previous, right: by spelling, not
     * direction.
     */
    public static final int material_cursor_drawable = 0x7f0801bd;
    public static final int material_ic_calendar_black_24dp = 0x7f0801be;
    public static final int material_ic_clear_black_24dp = 0x7f0801bf;
    public static final int material_ic_edit_black_24dp = 0x7f0801c0;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0801c1;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0801c2;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0801c3;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0801c4;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0801c5;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0801c6;
    /**
     * The md_ run holds thirteen values, 0x7f0801c7 to 0x7f0801d3. selected and selected_dark
     * precede selector because, at the seventh letter, 'e' is below 'o'.
     */
    public static final int md_btn_selected = 0x7f0801c7;
    public static final int md_btn_selected_dark = 0x7f0801c8;
    public static final int md_btn_selector = 0x7f0801c9;
    public static final int md_btn_selector_dark = 0x7f0801ca;
    public static final int md_btn_selector_ripple = 0x7f0801cb;
    public static final int md_btn_selector_ripple_dark = 0x7f0801cc;
    public static final int md_btn_shape = 0x7f0801cd;
    public static final int md_item_selected = 0x7f0801ce;
    public static final int md_item_selected_dark = 0x7f0801cf;
    public static final int md_nav_back = 0x7f0801d0;
    public static final int md_selector = 0x7f0801d1;
    public static final int md_selector_dark = 0x7f0801d2;
    public static final int md_transparent = 0x7f0801d3;
    /**
     * The mr_ run holds 28 values, 0x7f0801d4 to 0x7f0801ef. They are distinct from the
     * ic_mr_button_ frame values far above, even where the suffixes match.
     */
    public static final int mr_button_connected_dark = 0x7f0801d4;
    public static final int mr_button_connected_light = 0x7f0801d5;
    public static final int mr_button_connecting_dark = 0x7f0801d6;
    public static final int mr_button_connecting_light = 0x7f0801d7;
    public static final int mr_button_dark = 0x7f0801d8;
    /**
     * A _static variant follows its base: mr_button_dark is 0x7f0801d8 and mr_button_dark_static
     * is 0x7f0801d9, then light and light_static at 0x7f0801da and 0x7f0801db.
     */
    public static final int mr_button_dark_static = 0x7f0801d9;
    public static final int mr_button_light = 0x7f0801da;
    public static final int mr_button_light_static = 0x7f0801db;
    public static final int mr_cast_checkbox = 0x7f0801dc;
    public static final int mr_cast_group_seekbar_track = 0x7f0801dd;
    public static final int mr_cast_mute_button = 0x7f0801de;
    public static final int mr_cast_route_seekbar_track = 0x7f0801df;
    public static final int mr_cast_stop = 0x7f0801e0;
    public static final int mr_cast_thumb = 0x7f0801e1;
    public static final int mr_dialog_close_dark = 0x7f0801e2;
    public static final int mr_dialog_close_light = 0x7f0801e3;
    public static final int mr_dialog_material_background_dark = 0x7f0801e4;
    public static final int mr_dialog_material_background_light = 0x7f0801e5;
    public static final int mr_group_collapse = 0x7f0801e6;
    public static final int mr_group_expand = 0x7f0801e7;
    public static final int mr_media_pause_dark = 0x7f0801e8;
    public static final int mr_media_pause_light = 0x7f0801e9;
    public static final int mr_media_play_dark = 0x7f0801ea;
    public static final int mr_media_play_light = 0x7f0801eb;
    public static final int mr_media_stop_dark = 0x7f0801ec;
    public static final int mr_media_stop_light = 0x7f0801ed;
    public static final int mr_vol_type_audiotrack_dark = 0x7f0801ee;
    public static final int mr_vol_type_audiotrack_light = 0x7f0801ef;
    /**
     * The mtrl_ run holds ten values, 0x7f0801f0 to 0x7f0801f9. It comes after the mr_ names
     * because, at the second letter, 'r' is below 't'.
     */
    public static final int mtrl_dialog_background = 0x7f0801f0;
    public static final int mtrl_dropdown_arrow = 0x7f0801f1;
    public static final int mtrl_ic_arrow_drop_down = 0x7f0801f2;
    public static final int mtrl_ic_arrow_drop_up = 0x7f0801f3;
    public static final int mtrl_ic_cancel = 0x7f0801f4;
    public static final int mtrl_ic_error = 0x7f0801f5;
    public static final int mtrl_navigation_bar_item_background = 0x7f0801f6;
    public static final int mtrl_popupmenu_background = 0x7f0801f7;
    public static final int mtrl_popupmenu_background_dark = 0x7f0801f8;
    public static final int mtrl_tabs_default_indicator = 0x7f0801f9;
    public static final int navigation_empty_icon = 0x7f0801fa;
    /**
     * The notification_ run holds eleven values, 0x7f0801fb to 0x7f080205. Within it the bg
     * entries follow the prefix rule: bg, bg_low, bg_low_normal, bg_low_pressed, bg_normal,
     * bg_normal_pressed.
     */
    public static final int notification_action_background = 0x7f0801fb;
    public static final int notification_bg = 0x7f0801fc;
    public static final int notification_bg_low = 0x7f0801fd;
    public static final int notification_bg_low_normal = 0x7f0801fe;
    public static final int notification_bg_low_pressed = 0x7f0801ff;
    public static final int notification_bg_normal = 0x7f080200;
    public static final int notification_bg_normal_pressed = 0x7f080201;
    public static final int notification_icon_background = 0x7f080202;
    public static final int notification_template_icon_bg = 0x7f080203;
    public static final int notification_template_icon_low_bg = 0x7f080204;
    public static final int notification_tile_bg = 0x7f080205;
    /**
     * notify_ follows every notification_ name because, at the sixth letter, 'i' is below 'y'.
     */
    public static final int notify_panel_notification_icon_bg = 0x7f080206;
    public static final int preference_list_divider_material = 0x7f080207;
    /**
     * The quantum_ run holds 41 values, 0x7f080208 to 0x7f080230. Size digits sort as text, so
     * forward_10_white_24 (0x7f08020f) precedes the forward_30_ names, and grey600_36 (0x7f080210)
     * precedes white_24 and white_36.
     */
    public static final int quantum_ic_art_track_grey600_48 = 0x7f080208;
    public static final int quantum_ic_bigtop_updates_white_24 = 0x7f080209;
    public static final int quantum_ic_cast_connected_white_24 = 0x7f08020a;
    public static final int quantum_ic_cast_white_36 = 0x7f08020b;
    public static final int quantum_ic_clear_white_24 = 0x7f08020c;
    public static final int quantum_ic_closed_caption_grey600_36 = 0x7f08020d;
    public static final int quantum_ic_closed_caption_white_36 = 0x7f08020e;
    public static final int quantum_ic_forward_10_white_24 = 0x7f08020f;
    public static final int quantum_ic_forward_30_grey600_36 = 0x7f080210;
    public static final int quantum_ic_forward_30_white_24 = 0x7f080211;
    public static final int quantum_ic_forward_30_white_36 = 0x7f080212;
    public static final int quantum_ic_keyboard_arrow_down_white_36 = 0x7f080213;
    /**
     * The pause_circle_filled_ pair (0x7f080214, 0x7f080215) precedes the plain pause_ names
     * (0x7f080216 onward), because 'c' is below 'g' and 'w'.
     */
    public static final int quantum_ic_pause_circle_filled_grey600_36 = 0x7f080214;
    public static final int quantum_ic_pause_circle_filled_white_36 = 0x7f080215;
    public static final int quantum_ic_pause_grey600_36 = 0x7f080216;
    public static final int quantum_ic_pause_grey600_48 = 0x7f080217;
    public static final int quantum_ic_pause_white_24 = 0x7f080218;
    public static final int quantum_ic_play_arrow_grey600_36 = 0x7f080219;
    public static final int quantum_ic_play_arrow_grey600_48 = 0x7f08021a;
    public static final int quantum_ic_play_arrow_white_24 = 0x7f08021b;
    public static final int quantum_ic_play_circle_filled_grey600_36 = 0x7f08021c;
    public static final int quantum_ic_play_circle_filled_white_36 = 0x7f08021d;
    public static final int quantum_ic_refresh_white_24 = 0x7f08021e;
    /**
     * Since digits sort below letters, replay_white_24 at 0x7f080223 lands after both numbered
     * groups: replay_10 at 0x7f08021f, then the replay_30 entries.
     */
    public static final int quantum_ic_replay_10_white_24 = 0x7f08021f;
    public static final int quantum_ic_replay_30_grey600_36 = 0x7f080220;
    public static final int quantum_ic_replay_30_white_24 = 0x7f080221;
    public static final int quantum_ic_replay_30_white_36 = 0x7f080222;
    public static final int quantum_ic_replay_white_24 = 0x7f080223;
    public static final int quantum_ic_skip_next_grey600_36 = 0x7f080224;
    public static final int quantum_ic_skip_next_white_24 = 0x7f080225;
    public static final int quantum_ic_skip_next_white_36 = 0x7f080226;
    public static final int quantum_ic_skip_previous_grey600_36 = 0x7f080227;
    public static final int quantum_ic_skip_previous_white_24 = 0x7f080228;
    public static final int quantum_ic_skip_previous_white_36 = 0x7f080229;
    public static final int quantum_ic_stop_grey600_36 = 0x7f08022a;
    public static final int quantum_ic_stop_grey600_48 = 0x7f08022b;
    public static final int quantum_ic_stop_white_24 = 0x7f08022c;
    public static final int quantum_ic_volume_off_grey600_36 = 0x7f08022d;
    public static final int quantum_ic_volume_off_white_36 = 0x7f08022e;
    public static final int quantum_ic_volume_up_grey600_36 = 0x7f08022f;
    public static final int quantum_ic_volume_up_white_36 = 0x7f080230;
    /**
     * section precedes select because, at the third letter, 'c' is below 'l': 0x7f080231 then
     * 0x7f080232.
     */
    public static final int section_indicator_background_default_rounded = 0x7f080231;
    public static final int select_finger = 0x7f080232;
    public static final int test_custom_background = 0x7f080233;
    public static final int test_level_drawable = 0x7f080234;
    /**
     * off precedes on, giving 0x7f080235 and 0x7f080236. tile_ sorts before tooltip_ on 'i' versus
     * 'o'.
     */
    public static final int tile_speaker_off = 0x7f080235;
    public static final int tile_speaker_on = 0x7f080236;
    public static final int tooltip_frame_dark = 0x7f080237;
    public static final int tooltip_frame_light = 0x7f080238;
    public static final int wear_notification_bg = 0x7f080239;
    /**
     * The widget_ run holds eight values, 0x7f08023a to 0x7f080241, forming a full grid of device
     * (headphones, speaker) × style (crown, normal) × state (off, on). The offset from 0x7f08023a
     * is 4·device + 2·style + state, each factor 0 or 1 in that listed order. For example,
     * speaker_crown_on is 4 + 0 + 1 = 5, which gives 0x7f08023f.
     */
    public static final int widget_headphones_crown_off = 0x7f08023a;
    public static final int widget_headphones_crown_on = 0x7f08023b;
    public static final int widget_headphones_normal_off = 0x7f08023c;
    public static final int widget_headphones_normal_on = 0x7f08023d;
    public static final int widget_speaker_crown_off = 0x7f08023e;
    public static final int widget_speaker_crown_on = 0x7f08023f;
    public static final int widget_speaker_normal_off = 0x7f080240;
    /**
     * Largest value: 0x7f080241, or 2131231297 in decimal. 0x241 − 0x007 + 1 = 571 matches the
     * number of declarations, so the run from the first field has no gaps or repeats.
     */
    public static final int widget_speaker_normal_on = 0x7f080241;

    /**
     * The sole constructor is private and empty, and nothing in the class calls it, so no instance
     * is ever created.
     */
    private R$drawable() {
    }
}
