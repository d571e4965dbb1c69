package com.global.navigation

import com.global.navigation.links.LiveLink
import com.sylerio.guacamole.GuacamoleApplication
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A push notification's link waits on the application's stack until the main screen starts and
 * asks for it; it is handed out once.
 */
@RunWith(RobolectricTestRunner::class)
class PendingNotificationLinkTest {

    @Test
    fun pushedLinkIsHandedToTheMainScreenOnce() {
        // MainActivity reads the stack through its application context, which is this class.
        val stack: NotificationLinkPushStack = GuacamoleApplication()
        val link = LiveLink("https://www.example/radio/")

        stack.add(link)

        assertSame(link, getPendingNotificationLink(stack).blockingGet())
        assertNull(getPendingNotificationLink(stack).blockingGet())
    }
}
