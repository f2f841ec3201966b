/*
 * Holds integer IDs for string resources as compile-time constants, one field per resource name,
 * with no methods and no state beyond these values. Callers read a field and hand its int to
 * whatever resolves string resources, the kind of value Android's Resources.getString(int)
 * accepts; nothing here looks text up. Names are in ASCII order, with underscore sorting before
 * letters, and values rise strictly in that same order. As a result no two fields share an ID, and
 * a new entry's value can be checked against the fields named just before and after it.
 */
package com.google.android.libraries.translate;

/**
 *  IDs of String resources.
 */
public final class StringResourceIds2 {

    /**
     * Each field is a static final int with a constant initializer, so the Java compiler copies
     * the literal into every class that reads it. A changed value reaches those classes only after
     * they are recompiled too. The abc_ run spans 2131623936 to 2131623966: 31 consecutive values
     * for the 31 fields ending at abc_toolbar_collapse_description.
     */
    public static final int abc_action_bar_home_description = 2131623936;

    public static final int abc_action_bar_home_description_format = 2131623937;

    public static final int abc_action_bar_home_subtitle_description_format = 2131623938;

    public static final int abc_action_bar_up_description = 2131623939;

    public static final int abc_action_menu_overflow_description = 2131623940;

    public static final int abc_action_mode_done = 2131623941;

    public static final int abc_activity_chooser_view_see_all = 2131623942;

    public static final int abc_activitychooserview_choose_application = 2131623943;

    public static final int abc_capital_off = 2131623944;

    public static final int abc_capital_on = 2131623945;

    /**
     * The twelve abc_font_family_ fields take the consecutive values 2131623946 through
     * 2131623957. They sit between abc_capital_on and abc_search_hint in both name and number.
     */
    public static final int abc_font_family_body_1_material = 2131623946;

    public static final int abc_font_family_body_2_material = 2131623947;

    public static final int abc_font_family_button_material = 2131623948;

    public static final int abc_font_family_caption_material = 2131623949;

    public static final int abc_font_family_display_1_material = 2131623950;

    public static final int abc_font_family_display_2_material = 2131623951;

    public static final int abc_font_family_display_3_material = 2131623952;

    public static final int abc_font_family_display_4_material = 2131623953;

    public static final int abc_font_family_headline_material = 2131623954;

    public static final int abc_font_family_menu_material = 2131623955;

    public static final int abc_font_family_subhead_material = 2131623956;

    public static final int abc_font_family_title_material = 2131623957;

    /**
     * abc_search_hint and the five abc_searchview_description_ fields run without a gap from
     * 2131623958 to 2131623963.
     */
    public static final int abc_search_hint = 2131623958;

    public static final int abc_searchview_description_clear = 2131623959;

    public static final int abc_searchview_description_query = 2131623960;

    public static final int abc_searchview_description_search = 2131623961;

    public static final int abc_searchview_description_submit = 2131623962;

    public static final int abc_searchview_description_voice = 2131623963;

    public static final int abc_shareactionprovider_share_with = 2131623964;

    public static final int abc_shareactionprovider_share_with_application = 2131623965;

    public static final int abc_toolbar_collapse_description = 2131623966;

    /**
     * Not every integer in the range has a field. abc_toolbar_collapse_description is 2131623966
     * and analyzing is 2131623971, so 2131623967 to 2131623970 have no name here. One ID must
     * therefore never be derived from another by adding an offset across such a gap.
     */
    public static final int analyzing = 2131623971;

    /**
     * The gap before this field is larger: 2131623972 through 2131623986 have no field, 15 values
     * in all. The four fields after it then continue consecutively from 2131623988 to 2131623991.
     */
    public static final int auth_state_dirty_timestamp = 2131623987;

    public static final int background_goggle_key = 2131623988;

    public static final int background_goggle_mobile_connection_key = 2131623989;

    public static final int background_goggle_roaming_key = 2131623990;

    public static final int barcode_thumbnail_path = 2131623991;

    /**
     * barcode_thumbnail_path is 2131623991 and this field is 2131623993, so one value is skipped.
     * camera_static_image_key then jumps to 2131624000.
     */
    public static final int camera_image_sequence_dir_key = 2131623993;

    public static final int camera_static_image_key = 2131624000;

    /**
     * After 2131624041 the next field, err_download_offline_language_failed, is 2131624084,
     * leaving 42 values unnamed in this class.
     */
    public static final int custom_frontend_domain_key = 2131624041;

    public static final int err_download_offline_language_failed = 2131624084;

    public static final int err_msg_code = 2131624085;

    public static final int err_no_network = 2131624086;

    public static final int err_pkg_upgrade_required_to_use_offline = 2131624090;

    /**
     * extradex_fingerprint and frontend_domain_key are adjacent at 2131624091 and 2131624092.
     * custom_frontend_domain_key, though similar in name, sorts under c and sits much earlier at
     * 2131624041.
     */
    public static final int extradex_fingerprint = 2131624091;

    public static final int frontend_domain_key = 2131624092;

    /**
     * The gf_ fields form one unbroken run of 70 values, 2131624095 through 2131624164. Their
     * alphabetical order matches their numeric order, so, for example, gf_anonymous is the lowest
     * and gf_yes the highest of the group.
     */
    public static final int gf_anonymous = 2131624095;

    public static final int gf_app_name = 2131624096;

    public static final int gf_back = 2131624097;

    public static final int gf_build_view = 2131624098;

    public static final int gf_choose_an_account = 2131624099;

    public static final int gf_crash_header = 2131624100;

    public static final int gf_error_report_board = 2131624101;

    public static final int gf_error_report_brand = 2131624102;

    /**
     * The gf_error_report_ fields run from 2131624101 to 2131624125 without a gap.
     * gf_error_report_package_version at 2131624113 precedes gf_error_report_package_version_name
     * at 2131624114, because a name sorts before any longer name it is a prefix of.
     */
    public static final int gf_error_report_build_id = 2131624103;

    public static final int gf_error_report_build_type = 2131624104;

    public static final int gf_error_report_codename = 2131624105;

    public static final int gf_error_report_description = 2131624106;

    public static final int gf_error_report_device = 2131624107;

    public static final int gf_error_report_incremental = 2131624108;

    public static final int gf_error_report_installed_packages = 2131624109;

    public static final int gf_error_report_installer_package_name = 2131624110;

    public static final int gf_error_report_model = 2131624111;

    public static final int gf_error_report_package_name = 2131624112;

    public static final int gf_error_report_package_version = 2131624113;

    public static final int gf_error_report_package_version_name = 2131624114;

    public static final int gf_error_report_process_name = 2131624115;

    public static final int gf_error_report_product = 2131624116;

    public static final int gf_error_report_release = 2131624117;

    public static final int gf_error_report_running_apps = 2131624118;

    public static final int gf_error_report_running_service_details = 2131624119;

    public static final int gf_error_report_sdk_version = 2131624120;

    public static final int gf_error_report_system = 2131624121;

    public static final int gf_error_report_system_app = 2131624122;

    public static final int gf_error_report_system_log = 2131624123;

    public static final int gf_error_report_time = 2131624124;

    public static final int gf_error_report_user_accounts = 2131624125;

    public static final int gf_exception_class_name = 2131624126;

    public static final int gf_exception_message = 2131624127;

    public static final int gf_feedback = 2131624128;

    public static final int gf_include_screenshot = 2131624129;

    public static final int gf_include_system_data = 2131624130;

    public static final int gf_network_data = 2131624131;

    public static final int gf_network_name = 2131624132;

    public static final int gf_no = 2131624133;

    public static final int gf_no_data = 2131624134;

    public static final int gf_optional_description = 2131624135;

    public static final int gf_preview = 2131624136;

    public static final int gf_preview_feedback = 2131624137;

    public static final int gf_privacy = 2131624138;

    public static final int gf_privacy_policy = 2131624139;

    public static final int gf_privacy_text = 2131624140;

    public static final int gf_receiver_host = 2131624141;

    public static final int gf_receiver_path = 2131624142;

    public static final int gf_receiver_port = 2131624143;

    public static final int gf_receiver_transport_scheme = 2131624144;

    public static final int gf_report_being_sent = 2131624145;

    public static final int gf_report_feedback = 2131624146;

    public static final int gf_report_queued = 2131624147;

    public static final int gf_report_sent_failure = 2131624148;

    public static final int gf_screenshot_preview = 2131624149;

    public static final int gf_send = 2131624150;

    public static final int gf_should_submit_anonymously = 2131624151;

    public static final int gf_should_submit_on_empty_description = 2131624152;

    public static final int gf_stack_trace = 2131624153;

    /**
     * gf_sys_logs at 2131624154 comes before gf_system_log at 2131624155 because the underscore in
     * sys_ sorts ahead of the t in syst.
     */
    public static final int gf_sys_logs = 2131624154;

    public static final int gf_system_log = 2131624155;

    public static final int gf_this_will_help = 2131624156;

    public static final int gf_this_will_help_screenshot = 2131624157;

    public static final int gf_throw_class_name = 2131624158;

    public static final int gf_throw_file_name = 2131624159;

    public static final int gf_throw_line_number = 2131624160;

    public static final int gf_throw_method_name = 2131624161;

    public static final int gf_unknown_app = 2131624162;

    public static final int gf_user_account = 2131624163;

    public static final int gf_yes = 2131624164;

    /**
     * Two values, 2131624165 and 2131624166, are skipped between gf_yes and this field.
     */
    public static final int history_user_key = 2131624167;

    public static final int installation_id_key = 2131624171;

    /**
     * Unlike the gf_ run, the label_ fields are scattered: 2131624187, 2131624209, 2131624239,
     * 2131624248, 2131624255, 2131624256, 2131624269 and 2131624311. Only label_offline_state and
     * label_ok are adjacent.
     */
    public static final int label_cancel = 2131624187;

    public static final int label_download = 2131624209;

    public static final int label_learn_more = 2131624239;

    public static final int label_no = 2131624248;

    public static final int label_offline_state = 2131624255;

    public static final int label_ok = 2131624256;

    public static final int label_remove = 2131624269;

    public static final int label_yes = 2131624311;

    /**
     * lang_demo_ sorts before languages because underscore precedes u, which is why 2131624341 and
     * 2131624342 come before 2131624511.
     */
    public static final int lang_demo_erasewords = 2131624341;

    public static final int lang_demo_reversewords = 2131624342;

    /**
     * Between lang_demo_reversewords at 2131624342 and this field at 2131624511, 168 values have
     * no field in this class.
     */
    public static final int languages = 2131624511;

    public static final int listening = 2131624512;

    /**
     * The msg_ fields run from 2131624515 to 2131624681 with many gaps. msg_signin at 2131624578
     * precedes msg_signing_in at 2131624580 because the first name is a prefix of the second.
     */
    public static final int msg_any_network = 2131624515;

    public static final int msg_auth_error = 2131624519;

    public static final int msg_choose_account = 2131624522;

    public static final int msg_confirm_offline_pack_cancel = 2131624524;

    public static final int msg_confirm_offline_pack_remove = 2131624525;

    public static final int msg_confirm_signout_1 = 2131624526;

    public static final int msg_confirm_signout_2 = 2131624527;

    public static final int msg_dict_corrupted = 2131624528;

    public static final int msg_dict_init_failed = 2131624529;

    public static final int msg_dict_write_failed = 2131624530;

    public static final int msg_download_canceled = 2131624531;

    public static final int msg_download_offline_profile_failed = 2131624534;

    public static final int msg_download_offline_profile_in_progress = 2131624535;

    public static final int msg_download_start_later = 2131624536;

    public static final int msg_download_started = 2131624537;

    public static final int msg_external_storage_inaccessible = 2131624540;

    public static final int msg_external_storage_insufficient_available_space = 2131624541;

    public static final int msg_feature_not_available_offline = 2131624542;

    public static final int msg_google_account = 2131624543;

    public static final int msg_lang_not_available_offline = 2131624550;

    public static final int msg_network_error = 2131624553;

    public static final int msg_network_tts_error = 2131624554;

    public static final int msg_no_text_for_quick_translate = 2131624560;

    public static final int msg_no_wordlens_for_lang_on_this_device = 2131624563;

    public static final int msg_not_enough_storage = 2131624565;

    public static final int msg_not_signed_in = 2131624566;

    public static final int msg_phrase_too_long = 2131624568;

    public static final int msg_remember_setting = 2131624575;

    public static final int msg_sd_card_removed = 2131624576;

    public static final int msg_sign_in_timeout = 2131624577;

    public static final int msg_signin = 2131624578;

    public static final int msg_signing_in = 2131624580;

    public static final int msg_signout = 2131624581;

    /**
     * msg_signout is 2131624581 and msg_speaking is 2131624666, so 84 values between them have no
     * field here.
     */
    public static final int msg_speaking = 2131624666;

    public static final int msg_syncing = 2131624670;

    public static final int msg_translation_error = 2131624675;

    public static final int msg_tts_general_error = 2131624676;

    public static final int msg_tts_volume_off = 2131624677;

    public static final int msg_wifi_only = 2131624681;

    /**
     * network_indicator_in_continuous_key and no_speech_recognized are adjacent at 2131624683 and
     * 2131624684.
     */
    public static final int network_indicator_in_continuous_key = 2131624683;

    public static final int no_speech_recognized = 2131624684;

    /**
     * From here through text_input_previous_version_key, values are mostly consecutive, 2131624698
     * to 2131624711. The exceptions are 2131624700, skipped before save_to_sd_card_key, and
     * 2131624706 and 2131624707, skipped before suggestion_provider_authority.
     */
    public static final int previous_version_key = 2131624698;

    public static final int prod_cookie_url = 2131624699;

    public static final int save_to_sd_card_key = 2131624701;

    public static final int speak = 2131624702;

    public static final int status_bar_notification_info_overflow = 2131624703;

    /**
     * store_empty and store_is_disabled take adjacent values, 2131624704 and 2131624705.
     */
    public static final int store_empty = 2131624704;

    public static final int store_is_disabled = 2131624705;

    public static final int suggestion_provider_authority = 2131624708;

    public static final int text_input_default_user_agent = 2131624709;

    public static final int text_input_installation_id_key = 2131624710;

    public static final int text_input_previous_version_key = 2131624711;

    /**
     * The title_ fields use 2131624712, 2131624714, 2131624715, 2131624719, 2131624722 and
     * 2131624723. The two title_offline_download_notification_ fields are the only adjacent pair
     * after the first two.
     */
    public static final int title_confirm_offline_pack_remove = 2131624712;

    public static final int title_download_preferences = 2131624714;

    public static final int title_install_offline_pack_notify = 2131624715;

    public static final int title_not_enough_storage = 2131624719;

    public static final int title_offline_download_notification_core_package = 2131624722;

    public static final int title_offline_download_notification_lang_package = 2131624723;

    /**
     * twslang and every twslang_ field form a single run of 108 consecutive values, 2131624732
     * through 2131624839. twslang itself is the lowest, so twslang_af is exactly one above it.
     */
    public static final int twslang = 2131624732;

    public static final int twslang_af = 2131624733;

    public static final int twslang_am = 2131624734;

    public static final int twslang_ar = 2131624735;

    /**
     * twslang_auto sits in alphabetical position between twslang_ar and twslang_az, at 2131624736.
     * Its place in the run follows from its name alone, like every other field.
     */
    public static final int twslang_auto = 2131624736;

    public static final int twslang_az = 2131624737;

    public static final int twslang_be = 2131624738;

    public static final int twslang_bg = 2131624739;

    public static final int twslang_bn = 2131624740;

    public static final int twslang_bs = 2131624741;

    public static final int twslang_ca = 2131624742;

    public static final int twslang_ceb = 2131624743;

    public static final int twslang_co = 2131624744;

    public static final int twslang_cs = 2131624745;

    public static final int twslang_cy = 2131624746;

    public static final int twslang_da = 2131624747;

    public static final int twslang_de = 2131624748;

    public static final int twslang_el = 2131624749;

    public static final int twslang_en = 2131624750;

    public static final int twslang_eo = 2131624751;

    public static final int twslang_es = 2131624752;

    public static final int twslang_et = 2131624753;

    public static final int twslang_eu = 2131624754;

    public static final int twslang_fa = 2131624755;

    public static final int twslang_fi = 2131624756;

    public static final int twslang_fr = 2131624757;

    public static final int twslang_fy = 2131624758;

    public static final int twslang_ga = 2131624759;

    public static final int twslang_gd = 2131624760;

    public static final int twslang_gl = 2131624761;

    public static final int twslang_gu = 2131624762;

    public static final int twslang_ha = 2131624763;

    public static final int twslang_haw = 2131624764;

    public static final int twslang_hi = 2131624765;

    public static final int twslang_hmn = 2131624766;

    public static final int twslang_hr = 2131624767;

    public static final int twslang_ht = 2131624768;

    public static final int twslang_hu = 2131624769;

    public static final int twslang_hy = 2131624770;

    public static final int twslang_id = 2131624771;

    public static final int twslang_ig = 2131624772;

    public static final int twslang_is = 2131624773;

    public static final int twslang_it = 2131624774;

    public static final int twslang_iw = 2131624775;

    public static final int twslang_ja = 2131624776;

    public static final int twslang_jw = 2131624777;

    public static final int twslang_ka = 2131624778;

    public static final int twslang_kk = 2131624779;

    public static final int twslang_km = 2131624780;

    public static final int twslang_kn = 2131624781;

    public static final int twslang_ko = 2131624782;

    public static final int twslang_ku = 2131624783;

    public static final int twslang_ky = 2131624784;

    public static final int twslang_la = 2131624785;

    public static final int twslang_lb = 2131624786;

    public static final int twslang_lo = 2131624787;

    public static final int twslang_lt = 2131624788;

    public static final int twslang_lv = 2131624789;

    public static final int twslang_mg = 2131624790;

    public static final int twslang_mi = 2131624791;

    public static final int twslang_mk = 2131624792;

    public static final int twslang_ml = 2131624793;

    public static final int twslang_mn = 2131624794;

    public static final int twslang_mr = 2131624795;

    public static final int twslang_ms = 2131624796;

    public static final int twslang_mt = 2131624797;

    public static final int twslang_my = 2131624798;

    public static final int twslang_ne = 2131624799;

    public static final int twslang_nl = 2131624800;

    public static final int twslang_no = 2131624801;

    public static final int twslang_ny = 2131624802;

    public static final int twslang_pa = 2131624803;

    public static final int twslang_pl = 2131624804;

    public static final int twslang_ps = 2131624805;

    public static final int twslang_pt = 2131624806;

    public static final int twslang_ro = 2131624807;

    public static final int twslang_ru = 2131624808;

    public static final int twslang_sd = 2131624809;

    public static final int twslang_si = 2131624810;

    public static final int twslang_sk = 2131624811;

    public static final int twslang_sl = 2131624812;

    public static final int twslang_sm = 2131624813;

    public static final int twslang_sn = 2131624814;

    public static final int twslang_so = 2131624815;

    /**
     * twslang_sorted_langcodes lies inside the run at 2131624816, between twslang_so at 2131624815
     * and twslang_sq at 2131624817. A loop stepping through the run by value therefore meets this
     * field and twslang as well as the two-letter and three-letter suffixes.
     */
    public static final int twslang_sorted_langcodes = 2131624816;

    public static final int twslang_sq = 2131624817;

    public static final int twslang_sr = 2131624818;

    public static final int twslang_st = 2131624819;

    public static final int twslang_su = 2131624820;

    public static final int twslang_sv = 2131624821;

    public static final int twslang_sw = 2131624822;

    public static final int twslang_ta = 2131624823;

    public static final int twslang_te = 2131624824;

    public static final int twslang_tg = 2131624825;

    public static final int twslang_th = 2131624826;

    public static final int twslang_tl = 2131624827;

    public static final int twslang_tr = 2131624828;

    public static final int twslang_uk = 2131624829;

    public static final int twslang_ur = 2131624830;

    public static final int twslang_uz = 2131624831;

    public static final int twslang_vi = 2131624832;

    public static final int twslang_xh = 2131624833;

    public static final int twslang_yi = 2131624834;

    public static final int twslang_yo = 2131624835;

    public static final int twslang_zh = 2131624836;

    /**
     * The suffixes _CN and _TW keep their uppercase letters, which sort before lowercase ones.
     * That is why twslang_zh_CN at 2131624837 and twslang_zh_TW at 2131624838 come before
     * twslang_zu at 2131624839.
     */
    public static final int twslang_zh_CN = 2131624837;

    public static final int twslang_zh_TW = 2131624838;

    public static final int twslang_zu = 2131624839;

    /**
     * This field follows the last twslang_ value directly at 2131624840. Adding a language name
     * inside the run would therefore require shifting every later value by hand.
     */
    public static final int unveil_content_provider_authority = 2131624840;

    /**
     * user_agent_key at 2131624841 and user_wants_history_key at 2131624842 are adjacent and sort
     * by the a and w after user_.
     */
    public static final int user_agent_key = 2131624841;

    public static final int user_wants_history_key = 2131624842;

    /**
     * One value, 2131624843, is skipped before the four voice_ fields, which then run from
     * 2131624844 to 2131624847. web_user_agent follows directly at 2131624848.
     */
    public static final int voice_error = 2131624844;

    public static final int voice_network_error = 2131624845;

    public static final int voice_no_match = 2131624846;

    public static final int voice_recoverable_error = 2131624847;

    public static final int web_user_agent = 2131624848;

    /**
     * After 2131624848, thirteen values up to 2131624861 have no field. The last two fields are
     * 2131624862 and 2131624863, the highest value in the class. That is still below
     * Integer.MAX_VALUE, 2147483647, so every ID here is a positive int.
     */
    public static final int wifi_and_mobile_networks_option_value = 2131624862;

    public static final int wifi_only_option_value = 2131624863;
}
