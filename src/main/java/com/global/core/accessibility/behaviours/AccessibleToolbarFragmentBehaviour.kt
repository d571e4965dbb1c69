package com.global.core.accessibility.behaviours

import android.view.View
import androidx.core.view.ViewCompat
import com.global.core.behavioral.fragment.IBehaviorFragment
import com.global.core.behavioral.lifecycle.behaviors.AbstractFragmentBehavior

/** Marks the fragment's toolbar [toolbarId] as a heading for a screen reader, when [isHeading]. */
class AccessibleToolbarFragmentBehaviour(
    private val toolbarId: Int,
    private val isHeading: Boolean,
) : AbstractFragmentBehavior() {

    override fun onStart(lifecycleable: IBehaviorFragment) {
        lifecycleable.fragment.view?.findViewById<View>(toolbarId)?.let { ViewCompat.setAccessibilityHeading(it, isHeading) }
    }
}
