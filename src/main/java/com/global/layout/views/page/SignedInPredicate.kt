/*
 * Passes only SignInState.SIGNED_IN; every other state is filtered out.
 */
package com.global.layout.views.page

import com.global.user.models.SignInState
import io.reactivex.rxjava3.functions.Predicate

internal object SignedInPredicate : Predicate<SignInState> {
    override fun test(state: SignInState): Boolean = state == SignInState.SIGNED_IN
}
