/*
 * Shows a two-item dialog that throws a DebugTestException when an item is picked. The exception
 * is thrown either inside the click callback, on the main thread, or from a newly started thread,
 * so crash handling can be checked for both cases.
 */
package com.global.debug_menu.main_screen.domain

import android.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.global.debug_menu.api.domain.ThrowExceptionConfigurationHelper
import com.global.debug_menu.main_screen.data.DebugTestException

class ThrowExceptionConfigurationHelperImpl : ThrowExceptionConfigurationHelper {

    /** The picked option decides on which thread the [DebugTestException] is thrown. */
    override fun showThrowExceptionDialog(activity: FragmentActivity) {
        AlertDialog.Builder(activity)
            .setTitle("Throw exception:")
            .setItems(OPTIONS) { dialog, which ->
                dialog.dismiss()
                val message = "thrown from the debug menu on the ${OPTIONS[which]}"
                // Index 0 is the main-thread option: the exception escapes the click listener, so
                // it is thrown on the UI thread.
                if (which == 0) throw DebugTestException(message)
                // Any other index starts a raw Thread, whose uncaught exception goes to that
                // thread's handler.
                Thread { throw DebugTestException(message) }.start()
            }
            .create()
            .show()
    }

    companion object {
        /**
         * The order here matters: the click handler branches on which == 0, so the main-thread
         * entry must stay first.
         */
        private val OPTIONS = arrayOf("main thread", "background thread")
    }
}
