package com.global.user.models

import com.global.guacamole.data.signin.UserAccountDetails
import com.global.user.gigya.ChangePasswordListener
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java8.util.Optional
import kotlinx.coroutines.flow.Flow

/**
 * The app's view of the signed-in account. [SignInUserModel] is the name it is usually asked for
 * by; both names stand for the same model.
 */
interface ISignInUserModel {
    /** The current state first, then each change. */
    val signInStateObservable: Observable<SignInState>

    /** The stored account while signed in, empty while signed out; the current value first. */
    val signedInAccountObservable: Observable<Optional<UserAccountDetails>>

    /** True while a signed-in user plays a stream the service marks as premium. */
    val isPremiumUserFlow: Flow<Boolean>

    fun isSignedIn(): Boolean

    /** True when content behind sign-in must ask to sign in first. */
    fun shouldShowSignInGate(): Boolean

    /** The sign-in service token of the account; fails while signed out. */
    fun getGigyaToken(): Single<String>

    /** The Authorization header value the backend accepts for the account. */
    fun getGigyaAuthHeader(): Single<String>

    /** A token that proves the account to partner sites opened from a link. */
    fun getAuthVerificationToken(): Observable<String>

    /** Stores [details] as the signed-in account. */
    fun setUserDetails(details: UserAccountDetails): Completable

    fun changePassword(currentPassword: String, newPassword: String, listener: ChangePasswordListener)

    /** Signs the account out (the sign-out row of the settings list); returns at once. */
    fun signout()
}
