/*
 * Lists fixed application capabilities, each pairing a string key with a description;
 * AppCapabilityChecker.isEnabled takes these constants to report support, and unlike Feature this
 * enum is not a FeatureFlag and has no fromKey lookup.
 */
package com.global.feature_toggle.api

/**
 * Describes specific application capabilities independent of customer configs etc.
 */
enum class AppCapability(val key: String, val description: String) {

    BRAND_LINKING(key = "brand_linking", description = "Support links from blocks to the brand hub of a specific brand."),
    BUNDLE_UPGRADES(key = "bundleUpgrades", description = "Support subscriptions upgrade/downgrade to another tier."),
    /**
     * This is a separate type from Feature.CAR_PLAYLISTS, with a different key string.
     */
    CAR_PLAYLISTS(key ="car_playlists", description = "Support for Playlists display and playback on Android Auto"),
    FORMAT_HLS(key = "formatHLS", description = "Support playback of hls content."),
    FORMAT_HLS_VIDEO(key = "formatHLSVideo", description = "Support video playback in play bar."),
    FORMAT_ICECAST(key = "formatIcecast", description = "Support playback of icecast content."),
    LICENSE(key = "license", description = "Support playback of licensed content."),
}
