package com.global.core.storage

/**
 * Key names must match the stored SharedPreferences keys exactly; as a Set, a repeated entry has
 * no effect.
 */
val defaultSharedPreferencesKeysToMigrate: Set<String> = setOf(
    "INSTALLATION_ID",
    "IABConsent_ConsentString",
    "IABConsent_SubjectToGDPR",
    "IABConsent_CMPPresent",
    "IABConsent_ParsedVendorConsents",
    "IABConsent_ParsedPurposeConsents",
    "BFF_URL",
    "ADS_DISPLAYED_FEATURE",
    "MOCK_AD_FEATURE",
    "DISPLAY_ANALYTICS_KEY",
    "GIGYA_SESSION_EXPIRATION_KEY",
    "BRAZE_LOGGING_KEY",
    "ALEXA_FEATURE_KEY",
    "CATCHUP_STATION_NAME_MIGRATION",
    "CATCHUP_MIGRATION"
)
