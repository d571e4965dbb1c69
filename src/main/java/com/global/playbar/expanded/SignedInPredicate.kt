/*
 * Lets a value through only while the user is signed in. The tested string itself is never read.
 */
package com.global.playbar.expanded

import com.global.user.models.SignInUserModel
import io.reactivex.rxjava3.functions.Predicate

internal class SignedInPredicate(
    private val signInUserModel: SignInUserModel
) : Predicate<String> {
    override fun test(t: String): Boolean {
        return signInUserModel.isSignedIn()
    }
}
