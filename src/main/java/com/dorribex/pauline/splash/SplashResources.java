/*
 * Holds integer layout resource identifiers as constants in a nested Layout class, so code can
 * name a layout without the generated resource class. Each value has to equal the identifier the
 * build assigned to that layout. If a constant drifts from the real table, setContentView inflates
 * a different layout or fails to find one. In the shown code only activity_splash is read, by the
 * splash activity's setContentView call. The other constants cover support-library and
 * notification layouts and are kept here so every identifier in this range stays listed in one
 * place.
 */
package com.dorribex.pauline.splash;

/**
 * The class is final and has only static members, so it is never subclassed and there is no reason
 * to create an instance.
 */
public final class SplashResources {

    /**
     * The class holds only compile-time constants, so code that reads them gets the numbers
     * inlined and must be rebuilt after any value here changes.
     */
    public static final class Layout {
        public static final int abc_action_bar_title_item = 2131296256;
        public static final int abc_action_bar_up_container = 2131296257;
        public static final int abc_action_menu_item_layout = 2131296258;
        public static final int abc_action_menu_layout = 2131296259;
        public static final int abc_action_mode_bar = 2131296260;
        public static final int abc_action_mode_close_item_material = 2131296261;
        public static final int abc_activity_chooser_view = 2131296262;
        public static final int abc_activity_chooser_view_list_item = 2131296263;
        public static final int abc_alert_dialog_button_bar_material = 2131296264;
        public static final int abc_alert_dialog_material = 2131296265;
        public static final int abc_alert_dialog_title_material = 2131296266;
        public static final int abc_dialog_title_material = 2131296268;
        public static final int abc_expanded_menu_layout = 2131296269;
        public static final int abc_list_menu_item_checkbox = 2131296270;
        public static final int abc_list_menu_item_icon = 2131296271;
        public static final int abc_list_menu_item_layout = 2131296272;
        public static final int abc_list_menu_item_radio = 2131296273;
        public static final int abc_popup_menu_header_item_layout = 2131296274;
        public static final int abc_popup_menu_item_layout = 2131296275;
        public static final int abc_screen_content_include = 2131296276;
        public static final int abc_screen_simple = 2131296277;
        public static final int abc_screen_simple_overlay_action_mode = 2131296278;
        public static final int abc_screen_toolbar = 2131296279;
        public static final int abc_search_dropdown_item_icons_2line = 2131296280;
        public static final int abc_search_view = 2131296281;
        public static final int abc_select_dialog_material = 2131296282;
        /**
         * This is the layout the splash activity inflates. Changing the value changes what the
         * splash screen shows.
         */
        public static final int activity_splash = 2131296288;
        public static final int notification_action = 2131296296;
        public static final int notification_action_tombstone = 2131296297;
        public static final int notification_template_custom_big = 2131296298;
        public static final int notification_template_icon_group = 2131296299;
        public static final int notification_template_part_chronometer = 2131296300;
        public static final int notification_template_part_time = 2131296301;
        public static final int select_dialog_item_material = 2131296303;
        public static final int select_dialog_multichoice_material = 2131296304;
        public static final int select_dialog_singlechoice_material = 2131296305;
        public static final int support_simple_spinner_dropdown_item = 2131296306;
    }
}
