package com.sylerio.guacamole.main.views

import android.app.Application
import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The deep-link entry: a VIEW intent with the app's link scheme resolves (through the manifest) to
 * DeepLinksActivity, which hands it on to SplashActivity carrying the link, and closes.
 * A plain Application: this entry needs no app start.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeepLinksActivityTest {

    @Test
    fun viewIntentIsForwardedToSplashWithTheLink() {
        val app = RuntimeEnvironment.getApplication()
        val link = Uri.parse("exampleappbrazelink://show/42")
        val view = Intent(Intent.ACTION_VIEW, link).addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.packageName)
        val target = app.packageManager.resolveActivity(view, 0)?.activityInfo?.name
        assertEquals(DeepLinksActivity::class.java.name, target)

        val deepLinks = Robolectric.buildActivity(DeepLinksActivity::class.java, view.setClassName(app, target!!)).setup().get()

        val forwarded = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, forwarded.component?.className)
        assertEquals(Intent.ACTION_VIEW, forwarded.action)
        assertEquals(link, forwarded.data)
        assertTrue(deepLinks.isFinishing)
    }
}
