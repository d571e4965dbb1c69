/*
 * Maps any sign-in state to RefreshAction.Scroll(0), so a sign-in change feeds the refresh fold as
 * a Scroll action with 0.
 */
package com.global.layout.views.page

import com.global.user.models.SignInState
import io.reactivex.rxjava3.functions.Function

internal object SignInStateToScroll : Function<SignInState, RefreshAction.Scroll> {
    override fun apply(signInState: SignInState) = RefreshAction.Scroll(0)
}
