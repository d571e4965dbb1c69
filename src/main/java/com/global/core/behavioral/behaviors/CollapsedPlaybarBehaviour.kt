package com.global.core.behavioral.behaviors

import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import com.global.collapsed.api.CollapsedPlaybarView
import com.global.core.behavioral.activity.IBehaviorActivity
import com.global.core.behavioral.lifecycle.behaviors.AbstractActivityBehavior
import com.global.player.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Draws the collapsed playbar in the activity's playbar container. With [fullScreenMode] an
 * activity without such a container gets the playbar laid over the bottom of its content.
 */
class CollapsedPlaybarBehaviour(private val fullScreenMode: Boolean = false) : AbstractActivityBehavior(), KoinComponent {

    val playbarView: Lazy<CollapsedPlaybarView> = inject()

    private val isVisible = mutableStateOf(true)
    private var composeView: ComposeView? = null

    fun setVisibility(visible: Boolean) {
        isVisible.value = visible
    }

    override fun onContentViewAvailable(activity: IBehaviorActivity) {
        val compatActivity = activity.compatActivity
        val container = compatActivity.findViewById<ViewGroup>(R.id.playbar_container)
            ?: compatActivity.findViewById<ViewGroup>(android.R.id.content).takeIf { fullScreenMode }
            ?: return waitForContainer(activity)
        composeView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        val view = ComposeView(compatActivity).apply {
            setContent { playbarView.value.Draw(isVisible.value) }
        }
        if (container is FrameLayout) {
            container.addView(
                view,
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM),
            )
        } else {
            container.addView(view)
        }
        composeView = view
    }

    /**
     * A layout that Compose hosts (MainActivity's) reaches the window only after the content is set:
     * the playbar is added once the container has been laid out.
     */
    private fun waitForContainer(activity: IBehaviorActivity) {
        val observer = activity.compatActivity.window.decorView.viewTreeObserver
        observer.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (activity.compatActivity.findViewById<ViewGroup>(R.id.playbar_container) == null) return
                activity.compatActivity.window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                onContentViewAvailable(activity)
            }
        })
    }
}
