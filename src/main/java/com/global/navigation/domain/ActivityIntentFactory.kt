package com.global.navigation.domain

import com.global.guacamole.data.bff.navigation.Link

interface ActivityIntentFactory {
    /**
     * Returns the intent with a request code; zero means none.
     */
    fun <T : Link> createIntent(link: T): IntentWrapper
}
