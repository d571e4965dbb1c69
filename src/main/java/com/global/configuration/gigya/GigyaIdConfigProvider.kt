package com.global.configuration.gigya

/** The sign-in service keys and domain this app flavour is built with. */
interface GigyaIdConfigProvider {
    val releaseKey: String
    val debugKey: String
    val domain: String
}
