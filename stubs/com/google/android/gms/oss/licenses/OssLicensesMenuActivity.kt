// Stand-in for the unserved com.google.android.gms:play-services-oss-licenses artifact: only the
// members this app's settings navigation uses. It lists no licences.
package com.google.android.gms.oss.licenses

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * The third-party licences screen: a plain page with the title the app set and a line saying that
 * it lists no licences.
 */
class OssLicensesMenuActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            fitsSystemWindows = true
            setPadding(48, 48, 48, 48)
            addView(TextView(context).apply { text = activityTitle; textSize = 22f })
            addView(TextView(context).apply { text = "This build lists no third-party licences." })
        })
    }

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
