package com.global.account_access.api

/** The screens the account access flow can open on. */
enum class AccountAccessRoute {
    ACCOUNT_GATE,
    SIGN_IN,
    REGISTRATION,
    ADDITIONAL_DATA,
    LOCATION_PERMISSION,
}
