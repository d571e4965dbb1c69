package com.global.core.accessibility.behaviours

import androidx.annotation.StringRes
import androidx.core.view.ViewCompat
import com.global.core.behavioral.fragment.IBehaviorFragment
import com.global.core.behavioral.lifecycle.behaviors.AbstractFragmentBehavior

/** Gives the fragment's view the pane title [titleRes], which a screen reader announces. */
class AccessiblePageTitleFragmentBehaviour(@StringRes private val titleRes: Int) : AbstractFragmentBehavior() {

    override fun onStart(lifecycleable: IBehaviorFragment) {
        val fragment = lifecycleable.fragment
        fragment.view?.let { ViewCompat.setAccessibilityPaneTitle(it, fragment.getString(titleRes)) }
    }
}
