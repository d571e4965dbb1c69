package com.global.core.behavioral.behaviors

import androidx.appcompat.widget.Toolbar
import com.global.core.behavioral.fragment.IBehaviorFragment
import com.global.core.behavioral.lifecycle.behaviors.AbstractFragmentBehavior

/**
 * The fragment's own toolbar (the view [customToolbarId] names): its navigation button goes back,
 * it fades in when [animate], and it shows no title when [isTitleHidden].
 */
class ToolbarFragmentBehavior(
    private val customToolbarId: Int,
    private val animate: Boolean = false,
    private val isTitleHidden: Boolean = false,
) : AbstractFragmentBehavior() {

    override fun onStart(lifecycleable: IBehaviorFragment) {
        val fragment = lifecycleable.fragment
        val toolbar = fragment.view?.findViewById<Toolbar>(customToolbarId) ?: return
        toolbar.setNavigationOnClickListener { fragment.activity?.onBackPressedDispatcher?.onBackPressed() }
        if (isTitleHidden) toolbar.title = null
        if (animate) {
            toolbar.alpha = 0f
            toolbar.animate().alpha(1f).start()
        }
    }
}
