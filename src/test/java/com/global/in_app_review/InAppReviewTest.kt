package com.global.in_app_review

import android.content.Intent
import android.os.Bundle
import com.braze.models.inappmessage.IInAppMessage
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.global.navigation.InAppDeepLinkNavigator
import com.global.testing.RunningApp
import com.sylerio.guacamole.GuacamoleApplication
import io.mockk.mockk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLog

/**
 * The links of an HTML in-app message, as the app hands Braze its action listener at start: the in-app
 * review link asks Play's review library for a review (with no Play Store here, the request fails and the
 * failure is logged); a link the BFF cannot resolve is handed to the system.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GuacamoleApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class InAppReviewTest {
    private val running = RunningApp()

    @After
    fun stop() = running.stop()

    private fun clickInMessage(url: String) =
        BrazeInAppMessageManager.getInstance().htmlInAppMessageActionListener
            .onOtherUrlAction(mockk<IInAppMessage>(relaxed = true), url, Bundle())

    @Test
    fun reviewLinkRequestsReviewThatFailsWithoutPlayStore() {
        assertTrue(clickInMessage(InAppDeepLinkNavigator.IN_APP_REVIEW_URL))

        assertTrue(RunningApp.waitFor {
            ShadowLog.getLogsForTag("InAppReview").any { it.msg == "ReviewInfo request failed" }
        })
    }

    @Test
    fun unresolvedLinkOpensOutsideTheApp() {
        val url = "https://www.example/unknown/"
        clickInMessage(url)

        val started = mutableListOf<Intent>()
        assertTrue(RunningApp.waitFor {
            generateSequence { shadowOf(running.app).nextStartedActivity }.forEach { started += it }
            started.any { it.dataString == url }
        })
        assertTrue(running.requests.any { it.startsWith("GET /links/resolve?url=") })
        assertEquals(Intent.ACTION_VIEW, started.first { it.dataString == url }.action)
    }
}
