/*
 * Under Robolectric, AppInfoProvider takes the application id and name from the app context.
 * HtmlSanitiserImpl strips the tags and keeps the text, including the space between the two
 * elements.
 */
package com.global.core

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.global.core.utils.HtmlSanitiserImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The build's wiring: manifest, aapt resources and first-commit code running under Robolectric. */
@RunWith(RobolectricTestRunner::class)
class AppInfoProviderTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun applicationNameComesFromTheManifestLabelResource() {
        val provider = AppInfoProvider(context)
        assertEquals("com.sylerio.guacamole", provider.applicationId)
        assertEquals("Guacamole", provider.applicationName)
    }

    @Test
    fun htmlSanitiserKeepsTheTextAndDropsTheMarkup() {
        // Both the bold and the italic tags go, leaving exactly one space between the words.
        assertEquals("Hello world", HtmlSanitiserImpl().sanitise("<b>Hello</b> <i>world</i>"))
    }
}
