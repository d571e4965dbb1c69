package com.global.ui_components.snackbar

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.global.player.R
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.ContentViewCallback

class ExpandedSnackbar private constructor(
    parent: ViewGroup,
    content: View,
    contentViewCallback: ContentViewCallback
) : BaseTransientBottomBar<ExpandedSnackbar>(
    parent.context,
    parent,
    content,
    contentViewCallback
) {

    /**
     * Resolved lazily from the inflated layout. The cast throws if the layout has no view with
     * this id.
     */
    private val titleView: TextView by lazy {
        view.findViewById<TextView>(R.id.title) as TextView
    }

    private val subtitleView: TextView by lazy {
        view.findViewById<TextView>(R.id.subtitle) as TextView
    }

    /**
     * Padding and background are cleared so the inflated layout alone sets the look. Ignoring the
     * gesture inset keeps the bar from being raised above the bottom gesture area.
     */
    init {
        view.setPadding(0, 0, 0, 0)
        view.setBackgroundColor(view.context.getColor(android.R.color.transparent))
        setGestureInsetBottomIgnored(true)
    }

    // Sets the subtitle text, hiding the view when the text is null or empty
    fun setSubtitle(subtitle: CharSequence?) {
        if (subtitle != null) {
            subtitleView.setText(subtitle)
            subtitleView.visibility = if (subtitle.isNotEmpty()) View.VISIBLE else View.GONE
        } else {
            subtitleView.visibility = View.GONE
        }
    }

    // Sets the title text, hiding the view when the text is empty
    fun setTitle(title: CharSequence) {
        titleView.text = title
        titleView.visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
    }

    companion object {
        /**
         * Both methods are empty, so the content runs no animation of its own beyond the bar's.
         */
        private val animationCallback = object : ContentViewCallback {
            override fun animateContentIn(delay: Int, duration: Int) {}
            override fun animateContentOut(delay: Int, duration: Int) {}
        }

        /**
         * Make an instance of [ExpandedSnackbar].
         * Note that when created,
         * it will require you to call [show] to make it visible.
         *
         * @param view The view in which is [ExpandedSnackbar] will be presented.
         * @param title The title text to be shown.
         * @param subtitle The subtitle text to be shown.
         * @param customDuration The duration to be shown, in millis. Default: [SnackbarDuration.LONG].
         * @param error Whether to use the error layout.
         * @return The [ExpandedSnackbar] to be shown, or null if no suitable parent was found.
         */
        fun make(
            view: View,
            title: CharSequence,
            subtitle: CharSequence = "",
            customDuration: Int = 0,
            error: Boolean = false
        ): ExpandedSnackbar? {
            val parent: ViewGroup? = view.findSuitableParent()
            if (parent != null) {
                // The view is inflated with the parent only for layout params and is not attached
                // here.
                val layout: View = LayoutInflater.from(view.context).run {
                    val layoutId = if (error)
                        R.layout.view_snackbar_expanded_error
                    else
                        R.layout.view_snackbar_expanded
                    this.inflate(layoutId, parent, false)
                }

                return ExpandedSnackbar(parent, layout, animationCallback).apply {
                    // A zero or negative customDuration, including the default 0, falls back to
                    // SnackbarDuration.LONG.
                    val duration = customDuration.takeIf { it > 0 } ?: SnackbarDuration.LONG.value
                    setDuration(duration)
                    setTitle(title)
                    setSubtitle(subtitle)
                }
            }
            // Reached only when no parent was found. The error is reported and the caller gets
            // null.
            Log.e("ExpandedSnackbar", "No suitable parent found for the view. Please, provide a valid view.")
            return null
        }
    }

}
