package com.sylerio.guacamole

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * A VIEW intent with an app URL: DeepLinksActivity hands it to the start, and MainActivity has the stand-in backend
 * resolve it and opens the section it names.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AppDeepLinkStartTest {

    @Test
    fun deepLinkOpensItsSection() {
        val report = AppStarter.start(link = "https://www.example/podcasts/", timeoutMs = 30_000)
        println(report)
        assertEquals("DeepLinksActivity", report.activities.first())
        assertTrue(report.toString(), report.reachedMain && report.errors.isEmpty())
        assertTrue(report.toString(), report.requests.any { it.startsWith("GET /links/resolve?url=") && it.endsWith("200") })
        assertTrue(report.toString(), "GET /features/podcasts -> 200" in report.requests)
    }
}
