package com.global.core.behavioral.behaviors

/** A screen that offers its sign-in gate to the views in it. */
interface SupportedSignInBehaviour {
    val signInBehavior: ISignInBehavior
}
