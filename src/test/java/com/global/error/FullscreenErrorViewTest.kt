package com.global.error

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A network error state shown through the error delegate renders the fullscreen error view with its texts. */
@RunWith(RobolectricTestRunner::class)
class FullscreenErrorViewTest {

    @Test
    fun networkErrorShowsTheFullscreenErrorView() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(R.style.Theme_AppCompat_Light_NoActionBar)
        val errorView = FullscreenErrorView(activity)
        activity.setContentView(errorView)
        val delegate = FullscreenErrorViewDelegate().apply { initErrorView({ errorView }) }

        delegate.showNetworkError()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.VISIBLE, errorView.visibility)
        assertEquals(activity.getString(R.string.no_internet_connection), errorView.findViewById<TextView>(R.id.errorTitle)!!.text.toString())
        assertEquals(activity.getString(R.string.error_network_description), errorView.findViewById<TextView>(R.id.errorDescription)!!.text.toString())
    }
}
