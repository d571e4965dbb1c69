package com.global.navigation.domain

import com.global.guacamole.data.bff.navigation.Link

interface ActivityIntentFactory {
    /**
     * Returns the intent with a request code (zero means none), or null when the link does not
     * open an activity.
     */
    fun <T : Link> createIntent(link: T): IntentWrapper?
}
