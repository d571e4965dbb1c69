package com.global.core.behavioral.fragment

import androidx.fragment.app.Fragment
import com.global.core.behavioral.lifecycle.IBehaviorLifecycleable

/** A fragment that behaviours can be added to. */
interface IBehaviorFragment : IBehaviorLifecycleable {
    val fragment: Fragment
}
