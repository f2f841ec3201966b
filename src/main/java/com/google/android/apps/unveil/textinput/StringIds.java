/*
 * Republishes string resource ids from R as public int constants under the same names. They cover
 * keys, option values, user agent strings, provider authorities and short texts such as analyzing,
 * listening and speak.
 */
package com.google.android.apps.unveil.textinput;

public final class StringIds {
  public static final int analyzing = R.string.analyzing;
  public static final int auth_state_dirty_timestamp = R.string.auth_state_dirty_timestamp;
  public static final int background_goggle_key = R.string.background_goggle_key;
  /**
   * Each constant holds the same value as the matching R.string field, so renaming a constant here
   * does not rename the resource.
   */
  public static final int background_goggle_mobile_connection_key =
      R.string.background_goggle_mobile_connection_key;
  public static final int background_goggle_roaming_key = R.string.background_goggle_roaming_key;
  public static final int barcode_thumbnail_path = R.string.barcode_thumbnail_path;
  public static final int camera_image_sequence_dir_key = R.string.camera_image_sequence_dir_key;
  public static final int camera_static_image_key = R.string.camera_static_image_key;
  public static final int custom_frontend_domain_key = R.string.custom_frontend_domain_key;
  public static final int extradex_fingerprint = R.string.extradex_fingerprint;
  public static final int frontend_domain_key = R.string.frontend_domain_key;
  public static final int history_user_key = R.string.history_user_key;
  public static final int installation_id_key = R.string.installation_id_key;
  public static final int listening = R.string.listening;
  public static final int network_indicator_in_continuous_key =
      R.string.network_indicator_in_continuous_key;
  public static final int no_speech_recognized = R.string.no_speech_recognized;
  public static final int previous_version_key = R.string.previous_version_key;
  public static final int prod_cookie_url = R.string.prod_cookie_url;
  public static final int save_to_sd_card_key = R.string.save_to_sd_card_key;
  public static final int speak = R.string.speak;
  /**
   * The authority entries hold resource ids, not authority strings, so the text must be read
   * through Resources before use.
   */
  public static final int suggestion_provider_authority = R.string.suggestion_provider_authority;
  public static final int text_input_default_user_agent = R.string.text_input_default_user_agent;
  public static final int text_input_installation_id_key = R.string.text_input_installation_id_key;
  public static final int text_input_previous_version_key =
      R.string.text_input_previous_version_key;
  public static final int unveil_content_provider_authority =
      R.string.unveil_content_provider_authority;
  public static final int user_agent_key = R.string.user_agent_key;
  public static final int user_wants_history_key = R.string.user_wants_history_key;
  public static final int web_user_agent = R.string.web_user_agent;
  /**
   * Like every entry here, this is an int id, and reading its text needs a Context and getString.
   */
  public static final int wifi_and_mobile_networks_option_value =
      R.string.wifi_and_mobile_networks_option_value;
  public static final int wifi_only_option_value = R.string.wifi_only_option_value;
}
