package com.global.playback.api.domain

/**
 * The user may not play this item, e.g. it needs a sign-in or an entitlement they lack.
 */
class PlaybackUnauthorisedException : Exception()
