package com.global.core.behavioral.lifecycle.behaviors

import android.content.Intent
import com.global.core.behavioral.fragment.IBehaviorFragment
import com.global.core.behavioral.fragment.IFragmentBehavior

/** Base class for fragment behaviours; every hook does nothing until a subclass overrides it. */
abstract class AbstractFragmentBehavior : AbstractLifecycleBehavior<IBehaviorFragment>(), IFragmentBehavior {

    override fun onNewIntent(lifecycleable: IBehaviorFragment, intent: Intent) {}
}
