package com.global.notification.push.optin

/** Which confirmation the brand selector shows once the choices are saved. */
enum class CompletionMessage {
    LBC_CHANGES,
    CHANGES,
    NO_CHANGES,
}
