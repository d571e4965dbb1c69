package com.global.core.behavioral.fragment

import android.content.Intent
import com.global.core.behavioral.lifecycle.ILifecycleBehavior

/** A behaviour of a fragment; besides the lifecycle it sees new intents of the fragment's screen. */
interface IFragmentBehavior : ILifecycleBehavior<IBehaviorFragment> {

    fun onNewIntent(lifecycleable: IBehaviorFragment, intent: Intent)
}
