package com.global.core

/** Where a sign-in gate was shown from; analytics report its name. */
enum class SignInGateOrigin {
    NONE,
    HOME,
    ONBOARDING,
    ENCOURAGEMENT,
    HARD_GATE,
    SETTINGS,
    BRANDHUB,
    MY_RADIO,
    CATCHUP,
    PODCASTS,
    PLAYLISTS,
    VIDEO_HUB,
    HD_AUDIO,
    DISCOVERABLE_COMPONENT,
    NEW_ACCOUNT_ACCESS,
}
