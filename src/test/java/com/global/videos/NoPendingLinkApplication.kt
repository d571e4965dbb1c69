package com.global.videos

import android.app.Application
import com.global.guacamole.data.bff.navigation.Link
import com.global.navigation.NotificationLinkPushStack

/**
 * A plain Application for tests that open MainActivity without the app's own Application (whose
 * start sets process-wide state): MainActivity asks its application for a pending notification
 * link, and here none is ever pending.
 */
class NoPendingLinkApplication : Application(), NotificationLinkPushStack {
    override fun add(link: Link) = Unit

    override fun peek(): Link? = null

    override fun pop(): Link? = null
}
