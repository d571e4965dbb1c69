package com.global.feature_toggle.api

import com.global.feature_toggle.api.data.FeatureFlag

/**
 * Describes specific application feature toggles of **feature scope**.
 *
 *
 * The terminology used here is as follows:
 * - Feature Toggle - a point in the code that is re-routed based on a configuration setting / API call etc...
 * - Feature flag - any toggle of any kind. For example, a remote source / CMS config call that returns the state of the flag ( on / off) could be used as a flag.
 * - Feature - a capability of an application that can be turned on and off via an toggle in the code.
 * - Feature Scope - Feature Toggle that seeks to toggle for an entire client. Rather than follow users, this just depends on if the client has purchased or configured the feature upstream.
 * - User Scope - Feature Toggle that seeks to enable the feature in a user variant fashion. This might be dependent on paying user / user groups.
 * - Ops Toggle - a toggle that is intended to help ensure that the amount of traffic is in scope of what can be handled. E.g bandwidth capacity.
 * - Permissioned Toggle - a toggle that is intended to limit access to users who are suitably **permissioned** to experience the said feature. E.g an employee who is configured to be able to view the feature.
 */
enum class Feature(override val key: String, val description: String) :
    FeatureFlag {

    /**
     * @see Feature
     */
    AUTHENTICATED_CONSENT("authenticated_consent_lig8_082021", "Turns on authenticated consent"),

    /**
     * @see Feature
     */
    MPARTICLE("mparticle_lig273_082021", "mParticle rollout"),

    /**
     * @see Feature
     */
    AUTH_VERIFICATION_LINKS(
        key = "auth_verification_links_dig8033_102021",
        description = "DIG-8033 - Auth verification for Jingle Bell Ball event feature"
    ),

    /**
     * @see Feature
     */
    NATIVE_DATE_PICKER(
        key = "native-date-picker-on-registration-gplay38944-012026",
        description = "Enables the native date picker on registration to decrease US users confusions due to date format"
    ),

    /**
     * @see Feature
     */
    HOME_HUB("home_hub_dig8378_112021", description = "Controls Home Hub visibility"),

    /**
     * @see Feature
     */
    VIDEO_HUB(key = "video_hub_dig8696_122021", description = "Controls Video Hub visibility and My Library move"),

    /**
     * @see Feature
     */
    SHARE_CONTENT_LIVE_RADIO(
        "share_content_live_radio_dig7900_102021",
        "DIG-7900 Allow user to share live radio smart link through expanded playbar"
    ),

    /**
     * @see Feature
     */
    SHARE_CONTENT_PLAYLIST(
        "content_share_playlist_dig7840_1120201",
        description = "Please, fill the description"
    ),

    /**
     * @see Feature
     */
    SHARE_CONTENT_ARTICLE("share_article_dig8715_122021", description = "DIG-8715 Share article iOS"),

    /**
     * @see Feature
     */
    BACK_TO_START(
        "back_to_start_dig12537_062021",
        "A flag for enabling the back to start radio feature."
    ),

    /**
     * @see Feature
     */
    LIVE_PROGRESS(
        "live_progress_bar_dig12831_062222",
        description = "Controls Live Progress Bar visibility"
    ),

    /**
     * @see Feature
     */
    PREMIUM_PLAYBACK_LIVE_RADIO(key = "hls_live_radio_premium_users_gplay36171_092025",
        description = "Enables premium playback for live radio"),

    /**
     * @see Feature
     */
    HIDE_UNPLAYABLE_EPISODES_FROM_CONTINUE_LISTENING(
        key = "hide-subscriber-episodes-continue-listening-gplay41935-160625",
        description = "If `premium-podcast-playback-gplay38510-122025` is enabled, " +
            "then removes unplayable episodes from continue listening"
    ),

    /**
     * Only key identifies the entry in fromKey. Renaming the constant does not affect lookup, but
     * editing the key string changes which flag it maps to.
     */
    BATTERY_OPTIMISATION_CHECK(
        key = "battery_optimisation_check_dig13693_082022",
        description = "Battery Optimisation Check for Android"
    ),

    /**
     * @see Feature
     */
    CROSS_DEVICE_SYNC(key = "cross_device_sync_dig8809_102022", description = "Controls Home Hub visibility"),

    /**
     * @see Feature
     */
    VIDEO_AUTOPLAY_OVERLAY(
        key = "video_autoplay_overlay_gplay15628_022023",
        description = "Controls the video autoplay overlay (offset, countdown timer and minimum threshold)"
    ),

    /**
     * @see Feature
     */
    WEATHER_BLOCK(
        key = "weather_gplay12484_012023",
        description = "Controls weather block visibility on Home Hub"
    ),

    /**
     * @see Feature
     */
    INFO_BANNER_BLOCK(
        key = "info_banner_block_gplay38293_271125",
        description = "new Info Banner Block visibility"
    ),

    /**
     * @see Feature
     */
    VGL_FEATURE_FLAG(
        key = "home_hub_vgl_gplay18125_150223",
        description = "Controls Video Go Live content visibility on the Home Hub"
    ),

    /**
     * @see Feature
     */
    LAYOUT_REFACTOR(
        key = "android_layout_refactor_gplay18937_032023",
        description = "GPLAY-18937 android refactoring feature"
    ),

    /**
     * @see Feature
     */
    VOD_FEATURE_FLAG(key = "home_hub_vod_gplay19685_051023", description = "Please, fill the description"),

    /**
     * @see Feature
     */
    PLAYBACK_SPEED(
        key = "playback_speeds_gplay10766_042023",
        description = "Controls whether to display Playback Speeds for Podcast / Catchup"
    ),

    /**
     * @see Feature
     */
    BLOCK_CHANGE_POLLING(key = "block_change_polling_gplay17964_0523", description = "Enables polling for block changes"),

    /**
     * @see Feature
     */
    NAVIGATION_FROM_PODCAST_EPISODE_FLAG(
        key = "navigation_from_podcast_episode_to_show_gplay19607",
        description = "Control on whether the Podcast Show name in the Episode page is a link back to the Podcast Show page"
    ),

    /**
     * This key is separate from ALEXA_SETTINGS_BUTTON below, so the two Alexa flags are toggled
     * independently.
     */
    ALEXA_LINKING_INCENTIVE_PAGE_FLAG(
        key = "alexa_linking_incentive_page_gplay20592_072023",
        description = "Please, fill the description"
    ),

    /**
     * This key uses hyphens where older entries use underscores. Keys are compared verbatim, so
     * the separator is part of the key.
     */
    ALEXA_SETTINGS_BUTTON(
        key = "alexa-settings-button-gplay37613-102025",
        description = "Enables the Alexa settings button in the Settings screen"
    ),

    /**
     * @see Feature
     */
    NOTIFICATION_PROMPT(
        key = "notification_prompt_gplay20944_082023",
        description = "This is used to control whether the push opt-in prompt appears or not"
    ),

    /**
     * @see Feature
     */
    MANAGE_MY_NEWS(key = "manage_my_news_gplay27281_112024", description = "Controls visibility of \"Manage My News\" section"),

    /**
     * @see Feature
     */
    AUDIENCE_SELECTOR(
        key = "audience_selector_gplay21208_112023",
        description = "The ability to see the Manage audience screen in the settings and override one audience selector"
    ),

    /**
     * Independent of AUDIENCE_SELECTOR. Nothing in this enum ties the two states together.
     */
    MULTIPLE_AUDIENCE(
        key = "multiple_audiences_gplay23676_032024",
        description = "The ability to enable multiple audiences in the “Manage audience screen” and for recommended content from the backend"
    ),

    /**
     * @see Feature
     */
    MANDATE_SIGN_UP(
        key = "mandate_sign_up_gplay25853_112024",
        description = "Controls ability to dismiss the account gate."
    ),

    NEW_ONBOARDING_FLOW(
        key = "new_onboarding_flow",
        description = "Sends the older sign-in screen's gate, sign-in and sign-up to the account gate flow"
    ),

    VIDEO_DETAIL_PAGE(
        key = "video-detail-page33043_250325",
        description = "Video blocks navigate to the Video Detail page before the player"
    ),

    STACK_SIDE_BY_SIDE(
        key = "stack_block_side_by_side_gplay33487_052025",
        description = "Enable displaying non sensitive items side by side"
    ),

    /**
     * This key and the next contain "gplay_" with an underscore. fromKey would not match the key
     * written without it.
     */
    CACHING_TABS(
        key = "navigation_tabs_cache_gplay_28018_140824",
        description = "Enable caching of navigation tabs"
    ),

    RESET_MY_STATIONS(
        key = "reset_my_stations_gplay_29394_291024",
        description = "Reset Stations in Stations Selector to default business order"
    ),

    CAR_PODCASTS(
        key = "car_podcasts_gplay28884_011124",
        description = "Controls visibility of the Podcasts item on Android Auto's Browse tab"
    ),

    /**
     * Same constant name as AppCapability.CAR_PLAYLISTS, but a different type and key. Check
     * imports when referencing it.
     */
    CAR_PLAYLISTS(
        key = "car_playlists_gplay30447_011224",
        description = "Controls visibility of the Playlists item on Android Auto's Browse tab"
    ),

    CAR_MY_LIBRARY(
        key = "car_my_library_gplay30265_020125",
        description = "Controls the visibility of the My Library icon on the tab bar"
    ),

    /**
     * trimIndent drops the shared leading indentation and the blank first and last lines, leaving
     * a two-line description.
     */
    ENABLE_APP_BAR_LOGO(
        key = "enable_app_bar_logo_gplay32800_120325",
        description = """
            Enables app bar logo in feature pages if supported.
            Toggles the visibility of the article app bar logo; hides the app bar title when enabled.
        """.trimIndent()
    ),

    /**
     * This key and VIDEO_EXPANDED_PLAYBAR_LAYOUT are distinct. Nothing here makes one imply the
     * other.
     */
    EXPANDED_PLAYBAR_REWORK(
        key = "new_expanded_playbar_gplay34606_310725",
        description = "Enables the new expanded playbar"
    ),

    /**
     * The + joins both literals into one line, with no newline between them.
     */
    ACTION_NAVIGATION_FOR_DEEPLINKS(
        key = "action-navigation-for-deeplinks-gplay40452-260526",
        description = "Handles the resolve-universal-link 'actions' list to open a chain of screens " +
            "(e.g. content + paywall)"
    ),

    RIVIERA_BRAND_HUB(
        key = "riviera-brand-hub-gplay40859-070826",
        description = "Enables Riviera Two Stations Brand Hub"
    ),

    SHARE_ACTION(
        key = "share-action-gplay40214-042026",
        description = "Enables share action on auxiliary actions"
    ),

    /**
     * Separate from CONTINUE_LISTENING_PLUS_BADGE. Each badge is toggled by its own key.
     */
    FAVOURITE_LIVE_RADIO_PLUS_BADGE(
        key = "favourite-live-radio-plus-badge-gplay43292-082026",
        description = "Enables the PLUS badge on the My Favourite Live Radio block"
    ),

    /**
     * This key has a hyphen after "gplay", unlike the other hyphenated keys. Keep it exactly as
     * written.
     */
    VIDEO_EXPANDED_PLAYBAR_LAYOUT(
        key = "video-expanded-playbar-layout-gplay-43744-221026",
        description = "Flag for enabling the new Expanded Playbar UI (which supports video playback)."
    ),

    BRAND_APPS_MIGRATION(
        key = "brand_apps_migration",
        description = "Retires this brand app in favour of the main app and shows the takeover screen"
    ),

    LIVE_RESTART_PAUSE(
        key = "live-restart-pause",
        description = "Pauses a restartable live stream from the notification instead of stopping it"
    ),

    PREMIUM_ANALYTICS_VALIDATION_ENABLED(
        key = "premium-analytics-validation-enabled",
        description = "Reports live playback analytics events that lack the premium value"
    ),

    CONTINUE_LISTENING_PLUS_BADGE(
        key = "continue-listening-plus-badge-gplay43523-280826",
        description = "Enables the PLUS badge on Continue Listening items"
    ),

    /**
     * Lets the next podcast episode be looked up without a connection (downloaded data first).
     */
    PODCAST_PLAY_NEXT_EPISODE_OFFLINE_FLAG(
        key = "podcast_play_next_episode_offline",
        description = "Play the next podcast episode offline from downloads"
    ),

    /**
     * The semicolon ends the entry list. An entry added after this one needs the semicolon moved
     * to it, or the companion object will not compile.
     */
    AUTO_DELETE_PODCAST_DOWNLOADS(
        key = "remove-completed-podcast-downloads-gplay42451-112026",
        description = "Enables auto delete for completed podcast downloads"
    );

    /**
     * Reverse lookup from a raw key. For example, fromKey("weather_gplay12484_012023") returns
     * WEATHER_BLOCK, while fromKey("WEATHER_BLOCK") returns null because constant names are never
     * compared.
     */
    companion object {
        /**
         * Scans entries in declaration order for an exact, case-sensitive match on key. A string
         * matching no entry gives null. Keys must stay unique, since a duplicate would leave the
         * later entry unreachable here.
         */
        fun fromKey(key: String): Feature? = entries.find { it.key == key }
    }
}
