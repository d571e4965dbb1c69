/*
 * Checks the fullscreen error view in two ways. In the first test the view is placed in a bare
 * Activity and driven directly through FullscreenErrorViewDelegate. In the second, RunningApp runs
 * over a copy of stubs/backend with settings.json removed, and SettingsActivity is opened. The
 * file is then restored, and the test waits for the error view to hide and checks the backend's
 * request log.
 */
package com.global.error

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.global.account_access.RunningApp
import com.global.settings.ui.SettingsActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The fullscreen error view: shown through the error delegate, and on a screen whose load fails and is retried. */
@RunWith(RobolectricTestRunner::class)
class FullscreenErrorViewTest {

    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun networkErrorShowsTheFullscreenErrorView() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The theme is set before the view is constructed, so the view inflates with AppCompat
        // attributes.
        activity.setTheme(R.style.Theme_AppCompat_Light_NoActionBar)
        val errorView = FullscreenErrorView(activity)
        activity.setContentView(errorView)
        // The delegate gets the view through a lambda rather than a direct reference.
        val delegate = FullscreenErrorViewDelegate().apply { initErrorView({ errorView }) }

        delegate.showNetworkError()
        // Runs the work posted to the main looper so the view's state is final before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.VISIBLE, errorView.visibility)
        assertEquals(activity.getString(R.string.no_internet_connection), errorView.findViewById<TextView>(R.id.errorTitle)!!.text.toString())
        assertEquals(activity.getString(R.string.error_network_description), errorView.findViewById<TextView>(R.id.errorDescription)!!.text.toString())
    }

    /**
     * The settings screen in the running app: the backend has no settings page yet (404), so the
     * data error shows; the error handler retries, and once the page is there it loads and the
     * error hides.
     */
    @Test
    fun settingsShowsTheDataErrorAndRetriesUntilThePageLoads() {
        val data = tmp.newFolder("backend")
        // Copying into a temporary folder means the deletion and rewrite below never touch the
        // stub files themselves.
        File("stubs/backend").copyRecursively(data)
        val settingsPage = File(data, "settings.json")
        // The body is read before the file is deleted, so the same page can be written back later.
        val body = settingsPage.readText()
        settingsPage.delete()
        val app = RunningApp(backendData = data).start()
        try {
            val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
            val errorView = activity.binding.error.root

            // idleUntil returns whether the condition became true, which assertTrue checks.
            assertTrue(app.idleUntil { errorView.visibility == View.VISIBLE })
            assertEquals(activity.getString(R.string.error_data_title), errorView.findViewById<TextView>(R.id.errorTitle)!!.text.toString())

            settingsPage.writeText(body)
            assertTrue(app.idleUntil { errorView.visibility == View.GONE })
            // Log entries read "METHOD path -> status". A first 404 and a last 200 show the
            // handler retried until the restored page loaded.
            val loads = app.backend.requests.filter { it.startsWith("GET /settings") }
            assertEquals("GET /settings -> 404", loads.first())
            assertEquals("GET /settings -> 200", loads.last())
        } finally {
            // Stopped in finally so a failed assertion still shuts the app down.
            app.stop()
        }
    }
}
