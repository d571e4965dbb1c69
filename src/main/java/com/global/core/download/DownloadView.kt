/*
 * Both children are built once, in code. After that, only setProgress changes them: each
 * ProgressUpdate picks the icon from its icon state, and shows, hides and fills the circle. The
 * update's animate flag and progress state are not read here.
 */
package com.global.core.download

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import com.global.db.DownloadState
import com.global.player.R

/**
 * An episode's download indicator: the download icon for its state, with a progress circle around
 * it while the download runs.
 */
class DownloadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * The circle is determinate with a max of 100, so currentProgress is a percentage: 40 fills
     * 40% of the ring. INVISIBLE keeps its space in the layout.
     */
    private val circle = ProgressBar(context, null, android.R.attr.progressBarStyle).apply {
        isIndeterminate = false
        max = 100
        visibility = INVISIBLE
    }
    private val icon = ImageView(context).apply { setImageResource(R.drawable.ic_download) }

    init {
        // The circle is added first, so the icon draws on top of it, centred inside the ring.
        addView(circle, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        addView(icon, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun setProgress(update: ProgressUpdate) {
        icon.setImageResource(
            when (update.iconState) {
                DownloadState.DONE -> R.drawable.ic_download_filled
                // Any state other than these three falls back to the plain download icon.
                DownloadState.RUNNING, DownloadState.PENDING -> R.drawable.ic_stop_download
                else -> R.drawable.ic_download
            }
        )
        circle.visibility = if (update.circleVisible) VISIBLE else INVISIBLE
        circle.progress = update.currentProgress
    }
}
