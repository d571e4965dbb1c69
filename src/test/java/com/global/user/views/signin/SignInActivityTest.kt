package com.global.user.views.signin

import android.app.Activity
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.global.account_access.RunningApp
import com.global.core.SignInGateOrigin
import com.global.guacamole.data.bff.navigation.Link
import com.global.user.R
import com.global.user.UserAnalytics
import com.global.user.presenters.TooltipsPresenter
import com.global.user.models.SignInUserModel
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The older sign-in screen, opened by its own intent ([SignInActivity.newIntent], the one the
 * first commit's navigator gives a link that needs sign-in; the built navigator sends such links to
 * the account gate). With free visits left it shows the encouraging gate; "Sign in" shows the email
 * form, whose checks refuse an empty and a malformed email; a well-formed login reaches the sign-in
 * service (the Gigya stand-in, which holds no account) and its refusal is shown. "Why sign in?"
 * opens the tooltips screen, which carries the config's why-to-register link below its close
 * button, opens it from a tap and closes from it. Once the free visits are used the gate itself
 * opens, on the sign-in tab; its other tab lists the config's reasons to register, its links (why
 * register, terms, privacy) have their words and open their pages from a finger's tap, and its
 * sign-up opens the sign-up form in a sign-in screen of its own.
 */
@RunWith(RobolectricTestRunner::class)
class SignInActivityTest {
    private lateinit var app: RunningApp
    private lateinit var signIn: ActivityController<SignInActivity>

    @After
    fun stop() = app.stop()

    @Test
    fun formChecksThenTheServiceRefuses() {
        val screen = openSignIn()
        click(screen, R.id.sign_in_button)
        val email = screen.findViewById<TextInputLayout>(R.id.email_input_layout)!!
        val password = screen.findViewById<TextInputLayout>(R.id.password_input_layout)!!

        click(screen, R.id.sign_in_button)
        assertEquals("Please enter your email", email.error)
        assertEquals("Please enter a password", password.error)

        email.editText!!.setText("listener.example")
        password.editText!!.setText("secret-password")
        click(screen, R.id.sign_in_button)
        assertEquals("Please enter a valid email address", email.error)

        email.editText!!.setText("listener@example.com")
        click(screen, R.id.sign_in_button)
        assertEquals(null, email.error)
        assertTrue(app.idleUntil(20_000) { texts(screen).any { it.contains("no sign-in service") } })
        assertEquals(View.GONE, screen.findViewById<View>(R.id.loading_layout)!!.visibility)
        assertFalse(app.koin.get<SignInUserModel>().isSignedIn())
    }

    @Test
    fun tooltipsCarryTheWhyToRegisterLinkAndClose() {
        val screen = openSignIn()
        click(screen, R.id.sign_in_button)
        click(screen, R.id.why_sign_in)
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(TooltipsActivity::class.java.name, opened.component?.className)

        // The tooltips screen covers the sign-in screen. Its tap on the link is reported with the
        // origin and screen that the sign-in screen sent.
        signIn.pause().stop()
        val reported = mutableListOf<Pair<SignInGateOrigin, String>>()
        val analytics = app.koin.get<UserAnalytics>()
        app.koin.loadModules(listOf(module {
            single<UserAnalytics> {
                object : UserAnalytics by analytics {
                    override fun logWhyToRegisterSelected(origin: SignInGateOrigin, screen: String) { reported += origin to screen }
                }
            }
        }), allowOverride = true)
        val tooltips = Robolectric.buildActivity(TooltipsActivity::class.java, opened).setup().get()
        val title = tooltips.findViewById<TextView>(R.id.title_text)!!
        assertTrue(app.idleUntil { title.tag == "https://www.example/why-register" })
        // The link lies below the close button, not under it.
        assertTrue(top(title) >= bottom(tooltips.findViewById(R.id.action_button)!!))
        // A tap on it opens the page from the tooltips screen.
        click(tooltips, R.id.title_text)
        assertEquals("https://www.example/why-register", shadowOf(tooltips).nextStartedActivity?.dataString)
        assertEquals(listOf(SignInGateOrigin.SETTINGS to opened.getStringExtra(TooltipsPresenter.SCREEN_KEY)!!), reported)
        click(tooltips, R.id.action_button)
        assertTrue(tooltips.isFinishing)
    }

    @Test
    fun usedFreeVisitsOpenTheGateOnSignInAndItsOtherTabListsTheReasons() {
        val screen = openSignIn(visits = 3, shown = R.id.password_input_layout)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.first_frame)!!.visibility)

        click(screen, R.id.button)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.first_frame)!!.visibility)
        // The tab shows below the gate's tab switch.
        assertTrue(top(screen.findViewById(R.id.first_frame)!!) >= bottom(screen.findViewById(R.id.button)!!))
        assertEquals(View.GONE, screen.findViewById<View>(R.id.second_frame)!!.visibility)
        assertTrue(app.idleUntil { texts(screen).containsAll(listOf("Pick up where you left off", "Save your favourite stations")) })
        // Its links have words, and a finger's tap on each opens its page.
        listOf(
            Triple(R.id.title_text, "Why register?", "https://www.example/why-register"),
            Triple(R.id.second_text_view, "Terms and Conditions", "https://www.example/legal/terms"),
            Triple(R.id.tab_first_text_view, "Privacy Policy", "https://www.example/legal/privacy"),
        ).forEach { (id, words, page) ->
            val link = screen.findViewById<TextView>(id)!!
            assertEquals(words, link.text.toString())
            tap(screen, link)
            assertEquals(page, shadowOf(screen).nextStartedActivity?.dataString)
        }

        click(screen, R.id.create_account_tab_button)
        val form = shadowOf(screen).nextStartedActivity
        assertEquals(SignInActivity::class.java.name, form.component?.className)
        assertEquals(SignInGateOrigin.NEW_ACCOUNT_ACCESS.name, form.getStringExtra("ORIGIN_KEY"))
    }

    private fun openSignIn(visits: Int = 0, shown: Int = R.id.create_account_button): Activity {
        app = RunningApp(visits).start()
        val intent = SignInActivity.newIntent(app.app, SignInGateOrigin.SETTINGS, Link())
        signIn = Robolectric.buildActivity(SignInActivity::class.java, intent).setup()
        val screen = signIn.get()
        assertTrue(app.idleUntil { screen.findViewById<View>(shown) != null })
        return screen
    }

    private fun click(activity: Activity, id: Int) {
        val view = activity.findViewById<View>(id)
            ?: error("no view ${activity.resources.getResourceEntryName(id)} on screen")
        assertTrue(view.performClick())
        app.idleUntil(500) { false }
    }

    /** A finger's tap on the middle of [view], once it is scrolled into sight, as the window gets it. */
    private fun tap(activity: Activity, view: View) {
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        val at = IntArray(2).also(view::getLocationInWindow)
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
        app.idleUntil(500) { false }
    }

    private fun top(view: View): Int = IntArray(2).also(view::getLocationOnScreen)[1]

    private fun bottom(view: View): Int = top(view) + view.height

    private fun texts(activity: Activity): List<String> {
        val found = mutableListOf<String>()
        fun walk(view: View) {
            if (view is TextView) found += view.text.toString()
            if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        walk(activity.window.decorView)
        return found
    }
}
