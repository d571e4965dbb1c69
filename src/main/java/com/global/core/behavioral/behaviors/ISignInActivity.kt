package com.global.core.behavioral.behaviors

import com.global.core.SignInGateOrigin

/** An activity that can put its sign-in gate in front of premium features. */
interface ISignInActivity {

    fun hasAccessToPremiumFeatures(): Boolean

    fun showSignInGate(origin: SignInGateOrigin, onAuthenticated: () -> Unit)
}
