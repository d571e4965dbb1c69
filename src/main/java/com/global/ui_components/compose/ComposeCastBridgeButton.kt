package com.global.ui_components.compose

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.mediarouter.app.MediaRouteButton
import androidx.mediarouter.media.MediaRouteSelector
import com.global.logger.api.android_logger.Logger

/**
 * The Cast route button inside the Compose Cast button. Compose takes the taps (so the click is
 * reported first) and then calls [performClick], which opens the Cast device chooser.
 */
class ComposeCastBridgeButton(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
) : MediaRouteButton(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null, 0)

    private var directTouch = true
    private var logger: Logger? = null
    private var enabledState = true
    private var onAlpha: (Float) -> Unit = {}

    /** Taps on the view itself are ignored; the Compose wrapper clicks it. */
    fun disableDirectTouchHandling() {
        directTouch = false
        isClickable = false
        isFocusable = false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean = directTouch && super.onTouchEvent(event)

    /** Takes the routes to look for, whether it may be used, and where to report the alpha to draw with. */
    fun bind(selector: MediaRouteSelector, logger: Logger, enabled: Boolean, onAlpha: (Float) -> Unit) {
        this.logger = logger
        this.enabledState = enabled
        this.onAlpha = onAlpha
        if (routeSelector != selector) routeSelector = selector
    }

    /** Applies the bound state to the view and reports its alpha. */
    fun refreshAll() {
        isEnabled = enabledState
        onAlpha(if (enabledState) ENABLED_ALPHA else DISABLED_ALPHA)
        logger?.d("Cast button refreshed: enabled=$enabledState")
        refreshDrawableState()
        invalidate()
    }

    private companion object {
        const val ENABLED_ALPHA = 1f
        const val DISABLED_ALPHA = 0.38f
    }
}
