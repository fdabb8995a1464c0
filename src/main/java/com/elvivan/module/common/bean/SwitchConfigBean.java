// The server switches that AppPreferences.applySwitchConfig stores.
package com.elvivan.module.common.bean;

/**
 * Every switch is an int rather than a boolean, so callers compare with numbers. On a new instance
 * each switch is 0 until filled.
 */
public class SwitchConfigBean {
    public int is_ad_show;
    public int is_default_ad_show;
    public int is_immersive_ad_show;
    public int immersive_ad_position;
    public int insert_ad_position;
    public int face_list_iad_position;
    public int is_face_list_insert_screen_ad_show;
    public int is_face_template_list_ad_show;
    public int is_home_screen_insert_ad;
    public int is_face_open;
    public int is_allow_recording;
    public int is_kol_allow_recording;
    public int is_start_guide;
    public int login_method;
    public int is_upload_one_key_login_buried_point;
    public int is_post_track;
    /**
     * A count, not an on/off switch like most fields here.
     */
    public int face_retry_count;
    public int is_special_channel;
    public int is_picture_security;
    public int is_live_detection;
    public int change_face_experience_skip_time;
    public int vip_center_tip_banner_interval;
    public int is_free_trial;
    public int is_free_save;
    public int is_vip_center_video;
    /**
     * The only String fields; they are null until filled, unlike the int switches, which default
     * to 0.
     */
    public String vip_center_video_url;
    public String vip_center_video_thumb;
}
