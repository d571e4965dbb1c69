package com.global.core.behavioral.behaviors

import android.app.Activity
import android.os.Bundle
import com.global.core.SignInGateOrigin
import com.global.core.behavioral.activity.IBehaviorActivity
import com.global.core.behavioral.lifecycle.ILifecycleBehavior

/**
 * The sign-in gate of an activity, added to it as a behaviour: runs an action that needs an
 * account once the user has one. It follows no lifecycle event unless an implementation says so.
 */
interface ISignInBehavior : ILifecycleBehavior<IBehaviorActivity> {

    fun hasAccessToPremiumFeatures(): Boolean

    /** Sends the user to sign in from [origin]; [runOnSuccess] runs once signed in. */
    fun signIn(activity: Activity, origin: SignInGateOrigin, runOnSuccess: () -> Unit)

    /** Runs [onAuthenticated] at once when the user may use premium features, else after sign-in. */
    fun signInIfRequired(activity: Activity, origin: SignInGateOrigin, onAuthenticated: () -> Unit)

    override fun onBehaviorAttached(lifecycleable: IBehaviorActivity) {}

    override fun onBehaviorDetached(lifecycleable: IBehaviorActivity) {}

    override fun onCreate(lifecycleable: IBehaviorActivity, savedInstanceState: Bundle?) {}

    override fun onStart(lifecycleable: IBehaviorActivity) {}

    override fun onResume(lifecycleable: IBehaviorActivity) {}

    override fun onPause(lifecycleable: IBehaviorActivity) {}

    override fun onStop(lifecycleable: IBehaviorActivity) {}

    override fun onDestroy(lifecycleable: IBehaviorActivity) {}

    override fun onSaveInstanceState(lifecycleable: IBehaviorActivity, instanceState: Bundle) {}

    override fun onRestoreInstanceState(lifecycleable: IBehaviorActivity, savedInstanceState: Bundle) {}
}
