// Stand-in for the unserved com.google.android.gms:play-services-oss-licenses artifact: only the
// members this app's settings navigation uses. It lists no licences.
package com.google.android.gms.oss.licenses

import androidx.appcompat.app.AppCompatActivity

/**
 * The third-party licences screen.
 */
class OssLicensesMenuActivity : AppCompatActivity() {

    override fun onStart() {
        super.onStart()
        activityTitle?.let { title = it }
    }

    companion object {
        private var activityTitle: String? = null

        /** Sets the title of the licences screen opened next. */
        @JvmStatic
        fun setActivityTitle(title: String) {
            activityTitle = title
        }
    }
}
