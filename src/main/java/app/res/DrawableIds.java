/*
 * Defines a fixed table of named int identifiers as public static final fields of one final class,
 * with no methods and no instance state. Other code reads a value by its field name. Throughout
 * the class the fields appear in ASCII order of their names, and their values rise strictly in
 * that same order, from 2131230726 at the top to 2131231214 at the bottom. Most fields get their
 * value from a constant initializer. Four are left blank and are set in the static initializer at
 * the end, which changes how callers see them at compile time.
 */
package app.res;

/**
 * All members are static, so the class is only used through its name. Reading one of the
 * initialized constants from another class does not trigger initialization of this class, because
 * the compiler copies the literal into the caller. Reading any of the four blank finals does
 * trigger it, because their values exist only after the static block has run.
 */
public final class DrawableIds {

    /**
     * Each field with a literal initializer is a compile-time constant. Classes that reference it
     * get the number baked in when they are compiled. If a value here is changed, every class that
     * uses it must be recompiled, or it will keep the old number.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;

    public static final int abc_action_bar_item_background_material = 2131230727;

    public static final int abc_btn_borderless_material = 2131230728;

    /**
     * Neighbouring values do not always differ by one. This field is 2131230729 and the next is
     * 2131230731. A field's value therefore cannot be computed from its neighbour's; each must be
     * read by name.
     */
    public static final int abc_btn_check_material = 2131230729;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131230731;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230732;

    public static final int abc_btn_colored_material = 2131230733;

    public static final int abc_btn_default_mtrl_shape = 2131230734;

    public static final int abc_btn_radio_material = 2131230735;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230737;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230738;

    /**
     * The numeric suffixes in these names are not offsets. The fields ending 00001 and 00012 hold
     * the consecutive values 2131230739 and 2131230740.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230739;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230740;

    public static final int abc_cab_background_internal_bg = 2131230741;

    public static final int abc_cab_background_top_material = 2131230742;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230743;

    public static final int abc_control_background_material = 2131230744;

    public static final int abc_dialog_material_background = 2131230745;

    public static final int abc_edit_text_material = 2131230746;

    public static final int abc_ic_ab_back_material = 2131230747;

    /**
     * This field follows abc_ic_ab_back_material, which is 2131230747, but holds 2131230749.
     * Sorting by name keeps them adjacent, while the values skip one.
     */
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;

    public static final int abc_ic_clear_material = 2131230750;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230752;

    public static final int abc_ic_go_search_api_material = 2131230753;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230754;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230755;

    public static final int abc_ic_menu_overflow_material = 2131230756;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230757;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230758;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230759;

    public static final int abc_ic_search_api_material = 2131230760;

    public static final int abc_ic_star_black_16dp = 2131230761;

    public static final int abc_ic_star_black_36dp = 2131230762;

    public static final int abc_ic_star_black_48dp = 2131230763;

    public static final int abc_ic_star_half_black_16dp = 2131230764;

    public static final int abc_ic_star_half_black_36dp = 2131230765;

    public static final int abc_ic_star_half_black_48dp = 2131230766;

    public static final int abc_ic_voice_search_api_material = 2131230767;

    public static final int abc_item_background_holo_dark = 2131230768;

    public static final int abc_item_background_holo_light = 2131230769;

    public static final int abc_list_divider_material = 2131230770;

    public static final int abc_list_divider_mtrl_alpha = 2131230771;

    public static final int abc_list_focused_holo = 2131230772;

    public static final int abc_list_longpressed_holo = 2131230773;

    public static final int abc_list_pressed_holo_dark = 2131230774;

    public static final int abc_list_pressed_holo_light = 2131230775;

    /**
     * Within the abc_list_selector group, the ASCII order of the names decides placement:
     * background_transition comes before disabled, which comes before holo. Each dark entry is one
     * below its light partner, for example 2131230776 and 2131230777.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 2131230776;

    public static final int abc_list_selector_background_transition_holo_light = 2131230777;

    public static final int abc_list_selector_disabled_holo_dark = 2131230778;

    public static final int abc_list_selector_disabled_holo_light = 2131230779;

    public static final int abc_list_selector_holo_dark = 2131230780;

    public static final int abc_list_selector_holo_light = 2131230781;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230782;

    public static final int abc_popup_background_mtrl_mult = 2131230783;

    public static final int abc_ratingbar_indicator_material = 2131230784;

    public static final int abc_ratingbar_material = 2131230785;

    public static final int abc_ratingbar_small_material = 2131230786;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230787;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230788;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230789;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230790;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230791;

    public static final int abc_seekbar_thumb_material = 2131230792;

    public static final int abc_seekbar_tick_mark_material = 2131230793;

    public static final int abc_seekbar_track_material = 2131230794;

    public static final int abc_spinner_mtrl_am_alpha = 2131230795;

    public static final int abc_spinner_textfield_background_material = 2131230796;

    public static final int abc_switch_thumb_material = 2131230797;

    public static final int abc_switch_track_mtrl_alpha = 2131230798;

    public static final int abc_tab_indicator_material = 2131230799;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230800;

    /**
     * The underscore sorts before lowercase letters in ASCII, so every abc_text_ field precedes
     * the abc_textfield_ fields. That is why the cursor and handle entries, 2131230801 to
     * 2131230807, come before 2131230808.
     */
    public static final int abc_text_cursor_material = 2131230801;

    public static final int abc_text_select_handle_left_mtrl_dark = 2131230802;

    public static final int abc_text_select_handle_left_mtrl_light = 2131230803;

    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230804;

    public static final int abc_text_select_handle_middle_mtrl_light = 2131230805;

    public static final int abc_text_select_handle_right_mtrl_dark = 2131230806;

    public static final int abc_text_select_handle_right_mtrl_light = 2131230807;

    public static final int abc_textfield_activated_mtrl_alpha = 2131230808;

    public static final int abc_textfield_default_mtrl_alpha = 2131230809;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230810;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230811;

    public static final int abc_textfield_search_material = 2131230812;

    public static final int abc_vector_test = 2131230813;

    /**
     * Values jump from 2131230813 on the previous field to 2131230866 here. The ic_ fields start a
     * new range rather than continuing the abc_ run by one.
     */
    public static final int ic_audiotrack_dark = 2131230866;

    public static final int ic_audiotrack_light = 2131230867;

    public static final int ic_checked_checkbox = 2131230869;

    public static final int ic_dialog_close_dark = 2131230874;

    public static final int ic_dialog_close_light = 2131230875;

    /**
     * The sixteen collapse fields hold consecutive values: ic_group_collapse_k equals 2131230878 +
     * k. For example, k = 15 gives 2131230893, the value of ic_group_collapse_15. This holds only
     * as a fact about the current numbers; nothing in the class enforces it.
     */
    public static final int ic_group_collapse_00 = 2131230878;

    public static final int ic_group_collapse_01 = 2131230879;

    public static final int ic_group_collapse_02 = 2131230880;

    public static final int ic_group_collapse_03 = 2131230881;

    public static final int ic_group_collapse_04 = 2131230882;

    public static final int ic_group_collapse_05 = 2131230883;

    public static final int ic_group_collapse_06 = 2131230884;

    public static final int ic_group_collapse_07 = 2131230885;

    public static final int ic_group_collapse_08 = 2131230886;

    public static final int ic_group_collapse_09 = 2131230887;

    public static final int ic_group_collapse_10 = 2131230888;

    public static final int ic_group_collapse_11 = 2131230889;

    public static final int ic_group_collapse_12 = 2131230890;

    public static final int ic_group_collapse_13 = 2131230891;

    public static final int ic_group_collapse_14 = 2131230892;

    public static final int ic_group_collapse_15 = 2131230893;

    /**
     * The expand series continues directly after the collapse series. ic_group_collapse_15 is
     * 2131230893, ic_group_expand_00 is 2131230894, and ic_group_expand_k equals 2131230894 + k,
     * so k = 15 gives 2131230909.
     */
    public static final int ic_group_expand_00 = 2131230894;

    public static final int ic_group_expand_01 = 2131230895;

    public static final int ic_group_expand_02 = 2131230896;

    public static final int ic_group_expand_03 = 2131230897;

    public static final int ic_group_expand_04 = 2131230898;

    public static final int ic_group_expand_05 = 2131230899;

    public static final int ic_group_expand_06 = 2131230900;

    public static final int ic_group_expand_07 = 2131230901;

    public static final int ic_group_expand_08 = 2131230902;

    public static final int ic_group_expand_09 = 2131230903;

    public static final int ic_group_expand_10 = 2131230904;

    public static final int ic_group_expand_11 = 2131230905;

    public static final int ic_group_expand_12 = 2131230906;

    public static final int ic_group_expand_13 = 2131230907;

    public static final int ic_group_expand_14 = 2131230908;

    public static final int ic_group_expand_15 = 2131230909;

    /**
     * Each dark/light pair here holds adjacent values with dark first. Pause is 2131230915 and
     * 2131230916, play is 2131230917 and 2131230918, stop is 2131230919 and 2131230920.
     */
    public static final int ic_media_pause_dark = 2131230915;

    public static final int ic_media_pause_light = 2131230916;

    public static final int ic_media_play_dark = 2131230917;

    public static final int ic_media_play_light = 2131230918;

    public static final int ic_media_stop_dark = 2131230919;

    public static final int ic_media_stop_light = 2131230920;

    /**
     * The connected frames alternate dark and light. ic_mr_button_connected_NN_dark equals
     * 2131230923 + 2 × NN, and the light partner is one higher. For NN = 30 this gives 2131230983
     * and 2131230984, matching the last two fields of the series.
     */
    public static final int ic_mr_button_connected_00_dark = 2131230923;

    public static final int ic_mr_button_connected_00_light = 2131230924;

    public static final int ic_mr_button_connected_01_dark = 2131230925;

    public static final int ic_mr_button_connected_01_light = 2131230926;

    public static final int ic_mr_button_connected_02_dark = 2131230927;

    public static final int ic_mr_button_connected_02_light = 2131230928;

    public static final int ic_mr_button_connected_03_dark = 2131230929;

    public static final int ic_mr_button_connected_03_light = 2131230930;

    public static final int ic_mr_button_connected_04_dark = 2131230931;

    public static final int ic_mr_button_connected_04_light = 2131230932;

    public static final int ic_mr_button_connected_05_dark = 2131230933;

    public static final int ic_mr_button_connected_05_light = 2131230934;

    public static final int ic_mr_button_connected_06_dark = 2131230935;

    public static final int ic_mr_button_connected_06_light = 2131230936;

    public static final int ic_mr_button_connected_07_dark = 2131230937;

    public static final int ic_mr_button_connected_07_light = 2131230938;

    public static final int ic_mr_button_connected_08_dark = 2131230939;

    public static final int ic_mr_button_connected_08_light = 2131230940;

    public static final int ic_mr_button_connected_09_dark = 2131230941;

    public static final int ic_mr_button_connected_09_light = 2131230942;

    public static final int ic_mr_button_connected_10_dark = 2131230943;

    public static final int ic_mr_button_connected_10_light = 2131230944;

    public static final int ic_mr_button_connected_11_dark = 2131230945;

    public static final int ic_mr_button_connected_11_light = 2131230946;

    public static final int ic_mr_button_connected_12_dark = 2131230947;

    public static final int ic_mr_button_connected_12_light = 2131230948;

    public static final int ic_mr_button_connected_13_dark = 2131230949;

    public static final int ic_mr_button_connected_13_light = 2131230950;

    public static final int ic_mr_button_connected_14_dark = 2131230951;

    public static final int ic_mr_button_connected_14_light = 2131230952;

    public static final int ic_mr_button_connected_15_dark = 2131230953;

    public static final int ic_mr_button_connected_15_light = 2131230954;

    public static final int ic_mr_button_connected_16_dark = 2131230955;

    public static final int ic_mr_button_connected_16_light = 2131230956;

    public static final int ic_mr_button_connected_17_dark = 2131230957;

    public static final int ic_mr_button_connected_17_light = 2131230958;

    public static final int ic_mr_button_connected_18_dark = 2131230959;

    public static final int ic_mr_button_connected_18_light = 2131230960;

    public static final int ic_mr_button_connected_19_dark = 2131230961;

    public static final int ic_mr_button_connected_19_light = 2131230962;

    public static final int ic_mr_button_connected_20_dark = 2131230963;

    public static final int ic_mr_button_connected_20_light = 2131230964;

    public static final int ic_mr_button_connected_21_dark = 2131230965;

    public static final int ic_mr_button_connected_21_light = 2131230966;

    public static final int ic_mr_button_connected_22_dark = 2131230967;

    public static final int ic_mr_button_connected_22_light = 2131230968;

    public static final int ic_mr_button_connected_23_dark = 2131230969;

    public static final int ic_mr_button_connected_23_light = 2131230970;

    public static final int ic_mr_button_connected_24_dark = 2131230971;

    public static final int ic_mr_button_connected_24_light = 2131230972;

    public static final int ic_mr_button_connected_25_dark = 2131230973;

    public static final int ic_mr_button_connected_25_light = 2131230974;

    public static final int ic_mr_button_connected_26_dark = 2131230975;

    public static final int ic_mr_button_connected_26_light = 2131230976;

    public static final int ic_mr_button_connected_27_dark = 2131230977;

    public static final int ic_mr_button_connected_27_light = 2131230978;

    public static final int ic_mr_button_connected_28_dark = 2131230979;

    public static final int ic_mr_button_connected_28_light = 2131230980;

    public static final int ic_mr_button_connected_29_dark = 2131230981;

    public static final int ic_mr_button_connected_29_light = 2131230982;

    public static final int ic_mr_button_connected_30_dark = 2131230983;

    public static final int ic_mr_button_connected_30_light = 2131230984;

    /**
     * The connecting series starts one past the last connected value: 2131230984 + 1 = 2131230985.
     * It follows the same stride, so ic_mr_button_connecting_NN_dark equals 2131230985 + 2 × NN.
     * NN = 30 gives 2131231045 for dark and 2131231046 for light.
     */
    public static final int ic_mr_button_connecting_00_dark = 2131230985;

    public static final int ic_mr_button_connecting_00_light = 2131230986;

    public static final int ic_mr_button_connecting_01_dark = 2131230987;

    public static final int ic_mr_button_connecting_01_light = 2131230988;

    public static final int ic_mr_button_connecting_02_dark = 2131230989;

    public static final int ic_mr_button_connecting_02_light = 2131230990;

    public static final int ic_mr_button_connecting_03_dark = 2131230991;

    public static final int ic_mr_button_connecting_03_light = 2131230992;

    public static final int ic_mr_button_connecting_04_dark = 2131230993;

    public static final int ic_mr_button_connecting_04_light = 2131230994;

    public static final int ic_mr_button_connecting_05_dark = 2131230995;

    public static final int ic_mr_button_connecting_05_light = 2131230996;

    public static final int ic_mr_button_connecting_06_dark = 2131230997;

    public static final int ic_mr_button_connecting_06_light = 2131230998;

    public static final int ic_mr_button_connecting_07_dark = 2131230999;

    public static final int ic_mr_button_connecting_07_light = 2131231000;

    public static final int ic_mr_button_connecting_08_dark = 2131231001;

    public static final int ic_mr_button_connecting_08_light = 2131231002;

    public static final int ic_mr_button_connecting_09_dark = 2131231003;

    public static final int ic_mr_button_connecting_09_light = 2131231004;

    public static final int ic_mr_button_connecting_10_dark = 2131231005;

    public static final int ic_mr_button_connecting_10_light = 2131231006;

    public static final int ic_mr_button_connecting_11_dark = 2131231007;

    public static final int ic_mr_button_connecting_11_light = 2131231008;

    public static final int ic_mr_button_connecting_12_dark = 2131231009;

    public static final int ic_mr_button_connecting_12_light = 2131231010;

    public static final int ic_mr_button_connecting_13_dark = 2131231011;

    public static final int ic_mr_button_connecting_13_light = 2131231012;

    public static final int ic_mr_button_connecting_14_dark = 2131231013;

    public static final int ic_mr_button_connecting_14_light = 2131231014;

    public static final int ic_mr_button_connecting_15_dark = 2131231015;

    public static final int ic_mr_button_connecting_15_light = 2131231016;

    public static final int ic_mr_button_connecting_16_dark = 2131231017;

    public static final int ic_mr_button_connecting_16_light = 2131231018;

    public static final int ic_mr_button_connecting_17_dark = 2131231019;

    public static final int ic_mr_button_connecting_17_light = 2131231020;

    public static final int ic_mr_button_connecting_18_dark = 2131231021;

    public static final int ic_mr_button_connecting_18_light = 2131231022;

    public static final int ic_mr_button_connecting_19_dark = 2131231023;

    public static final int ic_mr_button_connecting_19_light = 2131231024;

    public static final int ic_mr_button_connecting_20_dark = 2131231025;

    public static final int ic_mr_button_connecting_20_light = 2131231026;

    public static final int ic_mr_button_connecting_21_dark = 2131231027;

    public static final int ic_mr_button_connecting_21_light = 2131231028;

    public static final int ic_mr_button_connecting_22_dark = 2131231029;

    public static final int ic_mr_button_connecting_22_light = 2131231030;

    public static final int ic_mr_button_connecting_23_dark = 2131231031;

    public static final int ic_mr_button_connecting_23_light = 2131231032;

    public static final int ic_mr_button_connecting_24_dark = 2131231033;

    public static final int ic_mr_button_connecting_24_light = 2131231034;

    public static final int ic_mr_button_connecting_25_dark = 2131231035;

    public static final int ic_mr_button_connecting_25_light = 2131231036;

    public static final int ic_mr_button_connecting_26_dark = 2131231037;

    public static final int ic_mr_button_connecting_26_light = 2131231038;

    public static final int ic_mr_button_connecting_27_dark = 2131231039;

    public static final int ic_mr_button_connecting_27_light = 2131231040;

    public static final int ic_mr_button_connecting_28_dark = 2131231041;

    public static final int ic_mr_button_connecting_28_light = 2131231042;

    public static final int ic_mr_button_connecting_29_dark = 2131231043;

    public static final int ic_mr_button_connecting_29_light = 2131231044;

    public static final int ic_mr_button_connecting_30_dark = 2131231045;

    public static final int ic_mr_button_connecting_30_light = 2131231046;

    /**
     * The disabled and disconnected pairs keep the dark-then-light adjacency:
     * 2131231047/2131231048 and 2131231049/2131231050. ic_mr_button_grey follows with no partner.
     */
    public static final int ic_mr_button_disabled_dark = 2131231047;

    public static final int ic_mr_button_disabled_light = 2131231048;

    public static final int ic_mr_button_disconnected_dark = 2131231049;

    public static final int ic_mr_button_disconnected_light = 2131231050;

    public static final int ic_mr_button_grey = 2131231051;

    public static final int ic_unchecked_checkbox = 2131231056;

    public static final int ic_vol_mute = 2131231057;

    /**
     * Here the dark/light adjacency breaks because of name ordering. speaker_dark (2131231058) is
     * followed by speaker_group_dark (2131231059) and speaker_group_light (2131231060) before
     * speaker_light (2131231061). Pairs cannot be assumed to sit next to each other.
     */
    public static final int ic_vol_type_speaker_dark = 2131231058;

    public static final int ic_vol_type_speaker_group_dark = 2131231059;

    public static final int ic_vol_type_speaker_group_light = 2131231060;

    public static final int ic_vol_type_speaker_light = 2131231061;

    public static final int ic_vol_type_tv_dark = 2131231062;

    public static final int ic_vol_type_tv_light = 2131231063;

    public static final int ic_vol_unmute = 2131231064;

    /**
     * The mr_button_ fields follow ASCII order of their full names: connected, connecting, dark,
     * dark_static, light, light_static. That order runs through the consecutive values 2131231124
     * to 2131231131.
     */
    public static final int mr_button_connected_dark = 2131231124;

    public static final int mr_button_connected_light = 2131231125;

    public static final int mr_button_connecting_dark = 2131231126;

    public static final int mr_button_connecting_light = 2131231127;

    public static final int mr_button_dark = 2131231128;

    public static final int mr_button_dark_static = 2131231129;

    public static final int mr_button_light = 2131231130;

    public static final int mr_button_light_static = 2131231131;

    /**
     * A blank final with no initializer. It gets 2131231132 in the static block, which lands
     * between 2131231131 above and 2131231133 below, so the rising order still holds. It is not a
     * compile-time constant, so it cannot be a switch case label and is read at run time after
     * class initialization.
     */
    public static final int mr_cast_checkbox;

    public static final int mr_cast_group_seekbar_track = 2131231133;

    /**
     * Also a blank final, set to 2131231134 in the static block, between
     * mr_cast_group_seekbar_track at 2131231133 and mr_cast_route_seekbar_track at 2131231135. The
     * same limits apply: it cannot be a case label, and reading it initializes this class.
     */
    public static final int mr_cast_mute_button;

    public static final int mr_cast_route_seekbar_track = 2131231135;

    public static final int mr_cast_stop = 2131231136;

    public static final int mr_cast_thumb = 2131231137;

    public static final int mr_dialog_close_dark = 2131231138;

    public static final int mr_dialog_close_light = 2131231139;

    public static final int mr_dialog_material_background_dark = 2131231140;

    public static final int mr_dialog_material_background_light = 2131231141;

    /**
     * Blank finals, like mr_cast_checkbox. The static block gives this field 2131231142 and
     * mr_group_expand 2131231143, between mr_dialog_material_background_light at 2131231141 and
     * mr_media_pause_dark at 2131231144.
     */
    public static final int mr_group_collapse;

    public static final int mr_group_expand;

    public static final int mr_media_pause_dark = 2131231144;

    public static final int mr_media_pause_light = 2131231145;

    public static final int mr_media_play_dark = 2131231146;

    public static final int mr_media_play_light = 2131231147;

    public static final int mr_media_stop_dark = 2131231148;

    public static final int mr_media_stop_light = 2131231149;

    public static final int mr_vol_type_audiotrack_dark = 2131231150;

    public static final int mr_vol_type_audiotrack_light = 2131231151;

    /**
     * The notification fields run consecutively from 2131231163 to 2131231174. In ASCII order the
     * bare notification_bg precedes its longer variants, and notification_ sorts before
     * notify_panel_ because i comes before y.
     */
    public static final int notification_action_background = 2131231163;

    public static final int notification_bg = 2131231164;

    public static final int notification_bg_low = 2131231165;

    public static final int notification_bg_low_normal = 2131231166;

    public static final int notification_bg_low_pressed = 2131231167;

    public static final int notification_bg_normal = 2131231168;

    public static final int notification_bg_normal_pressed = 2131231169;

    public static final int notification_icon_background = 2131231170;

    public static final int notification_template_icon_bg = 2131231171;

    public static final int notification_template_icon_low_bg = 2131231172;

    public static final int notification_tile_bg = 2131231173;

    public static final int notify_panel_notification_icon_bg = 2131231174;

    /**
     * The final pair holds the highest values in the class, 2131231213 and 2131231214, with dark
     * one below light, as in the other pairs.
     */
    public static final int tooltip_frame_dark = 2131231213;

    public static final int tooltip_frame_light = 2131231214;

    static {
        // Runs once, when the class is initialized. Java requires each blank static final to be
        // assigned exactly once here, or the class does not compile. None of the four assignments
        // reads another field, so their order does not matter.
        mr_cast_checkbox = 2131231132;
        mr_cast_mute_button = 2131231134;
        // These two assignments supply the adjacent values 2131231142 and 2131231143. Changing
        // either to a literal initializer on the field itself would make it a compile-time
        // constant that callers inline.
        mr_group_collapse = 2131231142;
        mr_group_expand = 2131231143;
    }
}
