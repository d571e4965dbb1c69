/*
 * Validates a deserialized config and turns any missing section or empty navigation list into a
 * single IllegalArgumentException.
 */
@file:JvmName("GlobalConfigHolderDTOKt")

package com.global.guacamole.data.menu

fun GlobalConfigHolderDTO.assertIsValid(tag: String) {
    // Gson can leave non-null Kotlin properties null when a JSON key is absent, so each required
    // section is checked at runtime, and the first failure stops the rest.
    try {
        checkNotNull(features) { "features is null" }
        checkNotNull(features.myDownloads) { "features.myDownloads is null" }
        checkNotNull(features.signIn) { "features.signIn is null" }
        checkNotNull(features.onboarding) { "features.onboarding is null" }
        checkNotNull(features.feedback) { "features.feedback is null" }
        checkNotNull(features.settings) { "features.settings is null" }
        checkNotNull(features.podcasts) { "features.podcasts is null" }
        checkNotNull(features.playlists) { "features.playlists is null" }
        checkNotNull(features.videoHub) { "features.videoHub is null" }
        checkNotNull(features.homeHub) { "features.homeHub is null" }
        checkNotNull(features.stationSelector) { "features.stationSelector is null" }
        checkNotNull(features.accountLinking) { "features.accountLinking is null" }
        checkNotNull(features.search) { "features.search is null" }
        checkNotNull(herald) { "herald is null" }
        checkNotNull(bottomNavigationItems) { "bottomNavigationItems is null" }
        check(bottomNavigationItems.isNotEmpty()) { "bottomNavigationItems is empty" }
    } catch (throwable: Throwable) {
        // IllegalStateException from check and any other failure are rethrown with the tag
        // prefixed and the original kept as the cause.
        throw IllegalArgumentException("$tag config is malformed,", throwable)
    }
}
