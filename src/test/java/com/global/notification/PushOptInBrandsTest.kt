package com.global.notification

import android.Manifest
import android.graphics.Rect
import android.view.View
import android.widget.Switch
import androidx.recyclerview.widget.RecyclerView
import com.global.guacamole.data.services.UserPushNotificationSettings
import com.global.guacamole.storage.Preferences
import com.global.notification.push.optin.PushOptInBrandSelectorActivity
import com.global.notification.push.optin.PushOptInMainActivity
import com.global.player.R
import com.global.testing.RunningApp
import com.sylerio.guacamole.GuacamoleApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The push opt-in's brand selector as the app opens it: it lists the app's brands (the stand-in's
 * services) and saves the brands the user switched on, each on or off. The opt-in's first screen,
 * allowed, is kept as shown and leads to the brand selector.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GuacamoleApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PushOptInBrandsTest {
    private val running = RunningApp()

    @After
    fun stop() = running.stop()

    @Test
    fun chosenBrandsAreSaved() {
        shadowOf(running.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val screen = Robolectric.buildActivity(PushOptInBrandSelectorActivity::class.java).setup().visible().get()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)!!
        assertTrue(RunningApp.waitFor { list.childCount == 2 })
        val brands = (0 until 2).map { list.getChildAt(it).findViewById<Switch>(R.id.switch_button)!! }
        // Each row's switch is labelled with its brand's name; the list and the two buttons lie apart.
        assertEquals(listOf("Station North", "Station South"), brands.map { it.text.toString() })
        val save = screen.findViewById<View>(R.id.push_opt_in_button)!!
        val apart = listOf(list, screen.findViewById<View>(R.id.close_btn)!!, save).map(::area)
        assertTrue(apart.toString(), apart.indices.all { i -> (0 until i).none { Rect.intersects(apart[i], apart[it]) } })
        brands[1].performClick()

        save.performClick()
        val saved = { running.koin.get<Preferences>().userPushNotificationSettings.get() as UserPushNotificationSettings? }
        // The stand-in's two brands (1, 2) are rows in that order: each is saved, the second one switched on.
        assertTrue(RunningApp.waitFor { saved()?.pushNotificationEnabledForBrand == mapOf(1 to false, 2 to true) })
        assertTrue("GET /services -> 200" in running.requests)
    }

    private fun area(view: View) = IntArray(2).let { view.getLocationInWindow(it); Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }

    @Test
    fun allowingLeadsToTheBrandSelector() {
        shadowOf(running.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val screen = Robolectric.buildActivity(PushOptInMainActivity::class.java).setup().visible().get()
        // The button shows its label in capitals.
        assertTrue(RunningApp.waitFor { RunningApp.clickCompose(screen, running.app.getString(R.string.push_notifications_dialog_positive).uppercase()) })
        assertTrue(RunningApp.waitFor { shadowOf(screen).peekNextStartedActivityForResult() != null || shadowOf(screen).peekNextStartedActivity() != null })
        val next = shadowOf(screen).nextStartedActivityForResult?.intent ?: shadowOf(screen).nextStartedActivity
        assertEquals(PushOptInBrandSelectorActivity::class.java.name, next.component?.className)
        assertEquals(
            Preferences.PushOptInNotificationState.DONE.ordinal,
            running.koin.get<Preferences>().pushOptInNotificationScreenState.get(),
        )
    }
}
