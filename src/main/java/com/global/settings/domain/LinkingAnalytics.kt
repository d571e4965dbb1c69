package com.global.settings.domain

/** The events of the account-linking screen. */
interface LinkingAnalytics {
    /** The link button was tapped with an Alexa link action. */
    fun linkAlexaClicked()
}
