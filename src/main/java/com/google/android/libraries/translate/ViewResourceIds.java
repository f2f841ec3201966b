/*
 * Gives each listed view id a second name by copying the matching R.id field into a public int
 * constant of the same name. The file has no imports, so the unqualified R resolves to the R class
 * of this same package, and every value here comes from that class's nested id class. No field
 * does any computation and the class holds nothing else, so it works purely as a lookup table that
 * other code reads by field name.
 */
package com.google.android.libraries.translate;

/**
 * Holder for constants representing view resource ids found in R.id.
 */
public final class ViewResourceIds {
  /**
   * Each field holds exactly what its R.id counterpart holds, read when this class is initialized;
   * if the R.id value is a constant expression, the compiler inlines it here and in callers
   * instead. Removing or renaming an R.id entry stops this file from compiling, so ids and fields
   * must change together.
   */
  public static final int action0 = R.id.action0;
  public static final int action_bar = R.id.action_bar;
  public static final int action_bar_activity_content = R.id.action_bar_activity_content;
  public static final int action_bar_container = R.id.action_bar_container;
  public static final int action_bar_root = R.id.action_bar_root;
  public static final int action_bar_spinner = R.id.action_bar_spinner;
  public static final int action_bar_subtitle = R.id.action_bar_subtitle;
  public static final int action_bar_title = R.id.action_bar_title;
  public static final int action_context_bar = R.id.action_context_bar;
  public static final int action_divider = R.id.action_divider;
  public static final int action_menu_divider = R.id.action_menu_divider;
  public static final int action_menu_presenter = R.id.action_menu_presenter;
  public static final int action_mode_bar = R.id.action_mode_bar;
  public static final int action_mode_bar_stub = R.id.action_mode_bar_stub;
  public static final int action_mode_close_button = R.id.action_mode_close_button;
  public static final int activity_chooser_view_content = R.id.activity_chooser_view_content;
  /**
   * Field names copy R.id names exactly, including mixed styles such as alertTitle beside
   * action_bar, so a lookup by name here gives the same id as one in R.id.
   */
  public static final int add = R.id.add;
  public static final int alertTitle = R.id.alertTitle;
  public static final int always = R.id.always;
  public static final int beginning = R.id.beginning;
  public static final int bottom = R.id.bottom;
  public static final int bounding_box_view = R.id.bounding_box_view;
  public static final int buttonPanel = R.id.buttonPanel;
  public static final int camera_manager = R.id.camera_manager;
  public static final int camera_preview = R.id.camera_preview;
  public static final int camera_wrapper_layout = R.id.camera_wrapper_layout;
  public static final int cancel_action = R.id.cancel_action;
  public static final int checkbox = R.id.checkbox;
  public static final int chronometer = R.id.chronometer;
  public static final int collapseActionView = R.id.collapseActionView;
  public static final int contentPanel = R.id.contentPanel;
  public static final int custom = R.id.custom;
  public static final int customPanel = R.id.customPanel;
  public static final int decor_content_parent = R.id.decor_content_parent;
  public static final int default_activity_button = R.id.default_activity_button;
  public static final int disableHome = R.id.disableHome;
  public static final int edit_query = R.id.edit_query;
  public static final int end = R.id.end;
  public static final int end_padder = R.id.end_padder;
  public static final int expand_activities_button = R.id.expand_activities_button;
  public static final int expanded_menu = R.id.expanded_menu;
  /**
   * The gf_ block keeps its shared prefix as in R.id; these ids sit together only because
   * alphabetical order places them there, and the class treats them no differently from the rest.
   */
  public static final int gf_account_spinner = R.id.gf_account_spinner;
  public static final int gf_app_header = R.id.gf_app_header;
  public static final int gf_app_icon = R.id.gf_app_icon;
  public static final int gf_app_name = R.id.gf_app_name;
  public static final int gf_back = R.id.gf_back;
  public static final int gf_empty_message = R.id.gf_empty_message;
  public static final int gf_empty_view = R.id.gf_empty_view;
  public static final int gf_expandable_row = R.id.gf_expandable_row;
  public static final int gf_feedback = R.id.gf_feedback;
  public static final int gf_feedback_header = R.id.gf_feedback_header;
  public static final int gf_feedback_screenshot_view = R.id.gf_feedback_screenshot_view;
  public static final int gf_label = R.id.gf_label;
  public static final int gf_label_value_row = R.id.gf_label_value_row;
  public static final int gf_preview = R.id.gf_preview;
  public static final int gf_privacy = R.id.gf_privacy;
  public static final int gf_privacy_option = R.id.gf_privacy_option;
  public static final int gf_screenshot_option = R.id.gf_screenshot_option;
  public static final int gf_screenshot_row = R.id.gf_screenshot_row;
  public static final int gf_section_header_row = R.id.gf_section_header_row;
  public static final int gf_send = R.id.gf_send;
  public static final int gf_send_from_preview = R.id.gf_send_from_preview;
  public static final int gf_send_screenshot = R.id.gf_send_screenshot;
  public static final int gf_send_system_info = R.id.gf_send_system_info;
  public static final int gf_system_logs_option = R.id.gf_system_logs_option;
  public static final int gf_text = R.id.gf_text;
  public static final int gf_text_view = R.id.gf_text_view;
  public static final int gf_user_account = R.id.gf_user_account;
  /**
   * This ends the gf_ run; gl_camera_preview_overlay sorts next because l follows f as the second
   * character.
   */
  public static final int gf_value = R.id.gf_value;
  public static final int gl_camera_preview_overlay = R.id.gl_camera_preview_overlay;
  public static final int gl_overlay = R.id.gl_overlay;
  public static final int home = R.id.home;
  public static final int homeAsUp = R.id.homeAsUp;
  public static final int icon = R.id.icon;
  public static final int ifRoom = R.id.ifRoom;
  public static final int image = R.id.image;
  public static final int image_view_bitmap = R.id.image_view_bitmap;
  public static final int info = R.id.info;
  public static final int line1 = R.id.line1;
  public static final int line3 = R.id.line3;
  /**
   * Order here is plain character order, in which uppercase sorts before underscore, so listMode
   * (M is 77) comes before list_item (_ is 95). New fields should keep that order, which puts any
   * would-be duplicate next to its twin, though Java rejects a repeated field name at compile time
   * in any case.
   */
  public static final int listMode = R.id.listMode;
  public static final int list_item = R.id.list_item;
  public static final int media_actions = R.id.media_actions;
  public static final int middle = R.id.middle;
  public static final int multiply = R.id.multiply;
  public static final int never = R.id.never;
  public static final int none = R.id.none;
  public static final int nonstop_debug_view = R.id.nonstop_debug_view;
  public static final int normal = R.id.normal;
  public static final int parentPanel = R.id.parentPanel;
  public static final int progress_circular = R.id.progress_circular;
  public static final int progress_horizontal = R.id.progress_horizontal;
  public static final int radio = R.id.radio;
  public static final int radiobtn_wifi_only = R.id.radiobtn_wifi_only;
  public static final int remember_setting = R.id.remember_setting;
  public static final int screen = R.id.screen;
  public static final int scrollIndicatorDown = R.id.scrollIndicatorDown;
  public static final int scrollIndicatorUp = R.id.scrollIndicatorUp;
  public static final int scrollView = R.id.scrollView;
  public static final int search_badge = R.id.search_badge;
  public static final int search_bar = R.id.search_bar;
  public static final int search_button = R.id.search_button;
  public static final int search_close_btn = R.id.search_close_btn;
  public static final int search_edit_frame = R.id.search_edit_frame;
  public static final int search_go_btn = R.id.search_go_btn;
  public static final int search_mag_icon = R.id.search_mag_icon;
  public static final int search_plate = R.id.search_plate;
  public static final int search_src_text = R.id.search_src_text;
  public static final int search_voice_btn = R.id.search_voice_btn;
  public static final int select_dialog_listview = R.id.select_dialog_listview;
  public static final int shortcut = R.id.shortcut;
  public static final int showCustom = R.id.showCustom;
  public static final int showHome = R.id.showHome;
  public static final int showTitle = R.id.showTitle;
  public static final int smudge_view = R.id.smudge_view;
  public static final int snapshot_header_text = R.id.snapshot_header_text;
  public static final int spacer = R.id.spacer;
  public static final int split_action_bar = R.id.split_action_bar;
  /**
   * src_atop, src_in and src_over sort among themselves by the text after the prefix: a, then i,
   * then o.
   */
  public static final int src_atop = R.id.src_atop;
  public static final int src_in = R.id.src_in;
  public static final int src_over = R.id.src_over;
  public static final int status_bar_latest_event_content = R.id.status_bar_latest_event_content;
  public static final int submenuarrow = R.id.submenuarrow;
  public static final int submit_area = R.id.submit_area;
  public static final int tabMode = R.id.tabMode;
  /**
   * text, text2 and textSpacerNoButtons show how prefixes sort: a name comes before any longer
   * name it begins, and the digit 2 sorts before the letter S.
   */
  public static final int text = R.id.text;
  public static final int text2 = R.id.text2;
  public static final int textSpacerNoButtons = R.id.textSpacerNoButtons;
  public static final int time = R.id.time;
  public static final int title = R.id.title;
  public static final int title_template = R.id.title_template;
  public static final int top = R.id.top;
  public static final int topPanel = R.id.topPanel;
  public static final int tracking_view = R.id.tracking_view;
  public static final int up = R.id.up;
  public static final int useLogo = R.id.useLogo;
  public static final int withText = R.id.withText;
  public static final int wrap_content = R.id.wrap_content;
  /**
   * This is the last field in order; a new field goes at its sorted position, after this one only
   * if its name sorts after zoomable_container.
   */
  public static final int zoomable_container = R.id.zoomable_container;
}
