/*
 * Lists the remotely switchable features, each carrying the string key under which its flag
 * variant is stored and read.
 */
package com.global.configuration.featureflag

enum class Feature(val key: String) {
    AUTHENTICATED_CONSENT("authenticated_consent_lig8_082021"),

    MPARTICLE("mparticle_lig273_082021"),

    PODCAST_SUBSCRIPTION("podcast_subscription_dig3996_092021"),

    RECOMMENDATIONS("recommendations_lig10_092021"),

    AUTH_VERIFICATION_LINKS("auth_verification_links_dig8033_102021");
}
