/*
 * Keeps the app's sign-in state in the stored preferences and derives its observables from the
 * sign-in flag and the stored account. Tokens come from getAccountInfoHandler; a refreshed account
 * it reports is stored the same way setUserDetails stores one. A token failure with an
 * unauthorised error code clears the flag, which drives every observer to signed out. Sign-out
 * itself is handed to a use case fetched at call time.
 */
package com.global.user.models

import com.global.corecontracts.IResourceProvider
import com.global.corecontracts.configuration.GlobalConfigInteractor
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.brand.BrandProvider
import com.global.guacamole.data.bff.account.AccountApi
import com.global.guacamole.data.signin.UserAccountDetails
import com.global.guacamole.messages.ErrorMessage
import com.global.guacamole.messages.IMessageBus
import com.global.guacamole.storage.UserPreferences
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.notification.push.BrazeAccountManager
import com.global.playback.api.streams.IStreamMultiplexer
import com.global.player.R
import com.global.user.gigya.ChangePasswordListener
import com.global.user.gigya.GetAccountInfoHandler
import com.global.user.gigya.IChangePasswordHandler
import com.global.user.gigya.UNAUTHORIZED_USER_ERRORS
import com.global.user.gigya.error.GigyaCustomError
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java8.util.Optional
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.rx3.rxSingle
import org.koin.core.context.GlobalContext

/**
 * The sign-in model over the stored account (UserPreferences) and the sign-in service. A session
 * the service no longer accepts signs the user out here: playback stops and the user is told.
 */
class SignInUserModelImpl(
    private val mediaConnection: MediaSessionConnectionMedia3,
    private val streamMultiplexer: IStreamMultiplexer,
    private val userPreferences: UserPreferences,
    private val getAccountInfoHandler: GetAccountInfoHandler,
    private val accountApi: AccountApi,
    brandProvider: BrandProvider,
    private val changePasswordHandler: IChangePasswordHandler,
    private val brazeAccountManager: BrazeAccountManager,
    private val schedulerProvider: SchedulerProvider,
    private val resourceProvider: IResourceProvider,
    private val messageBus: IMessageBus,
    private val globalConfigInteractor: GlobalConfigInteractor,
) : SignInUserModel {

    /** Shared, and replays the latest state to late subscribers. */
    override val signInStateObservable: Observable<SignInState> =
        userPreferences.signInState.observable
            .map { signedIn -> if (signedIn) SignInState.SIGNED_IN else SignInState.SIGNED_OUT }
            .distinctUntilChanged()
            .replay(1)
            .refCount()

    /**
     * switchMap drops the previous account subscription on each flag change. While signed out it
     * emits a single empty value. Unlike signInStateObservable, it is neither shared nor replayed.
     */
    override val signedInAccountObservable: Observable<Optional<UserAccountDetails>> =
        userPreferences.signInState.observable.switchMap { signedIn ->
            if (signedIn) {
                userPreferences.signedInAccount.observable.map { Optional.of(it) }
            } else {
                Observable.just(Optional.empty())
            }
        }

    /**
     * isSignedIn is read only when the stream status changes, so signing in or out alone emits
     * nothing. A null isPremium counts as false.
     */
    override val isPremiumUserFlow: Flow<Boolean> =
        mediaConnection.onStreamStatusChanged().asFlow()
            .map { isSignedIn() && it.isPremium == true }
            .distinctUntilChanged()

    override fun isSignedIn(): Boolean = userPreferences.signInState.get()

    /**
     * Signed-out users meet the gate unless the config turns gating off (free visits of -1). A
     * config that is not loaded yet counts as gating on.
     */
    override fun shouldShowSignInGate(): Boolean {
        if (isSignedIn()) return false
        val freeVisits = try {
            globalConfigInteractor.features.signIn.freeVisits
        } catch (e: NullPointerException) {
            0
        }
        // Any other count, such as 0 or 3, shows the gate.
        return freeVisits != -1
    }

    override fun getGigyaToken(): Single<String> =
        rxSingle {
            // Any refreshed account the handler reports is stored. getOrThrow turns a failed
            // result into the Single's error, which then reaches onTokenError.
            getAccountInfoHandler.getAuthToken({ details -> details?.let(::storeAccount) }).getOrThrow()
        }.doOnError(::onTokenError)

    /**
     * Each subscription fetches a fresh token first. A null header fails the Single instead of
     * emitting an empty value.
     */
    override fun getGigyaAuthHeader(): Single<String> =
        getGigyaToken().flatMap { token ->
            rxSingle {
                getAccountInfoHandler.createAuthHeader(token)
                    ?: throw IllegalStateException("No auth header for the account token")
            }
        }

    /**
     * Token, then header, then the account API's verification token. A failure at any step ends
     * the stream with that error, and success emits once.
     */
    override fun getAuthVerificationToken(): Observable<String> =
        getGigyaAuthHeader()
            .flatMap { header -> accountApi.getAuthVerificationToken(header) }
            .map { it.token }
            .toObservable()

    /**
     * Nothing is stored until the Completable is subscribed, and then it runs on the background
     * scheduler.
     */
    override fun setUserDetails(details: UserAccountDetails): Completable =
        Completable.fromAction { storeAccount(details) }
            .subscribeOn(schedulerProvider.background)

    override fun changePassword(currentPassword: String, newPassword: String, listener: ChangePasswordListener) =
        changePasswordHandler.update(currentPassword, newPassword, listener)

    /**
     * Runs the app's sign-out steps ([SignOutUseCase]) in the background. The use case is looked up
     * when it runs: it needs services that themselves need this model.
     */
    override fun signout() {
        // Resolved from the global container on each call, which throws if the container has not
        // been started.
        val signOutUseCase = GlobalContext.get().get<SignOutUseCase>()
        // A new scope for each call, tied to nothing, so signout returns before the sign-out steps
        // finish.
        CoroutineScope(Dispatchers.IO).launch { signOutUseCase() }
    }

    /**
     * The account is written before the flag. Observers switching on signInState then read the new
     * account in their first emission.
     */
    private fun storeAccount(details: UserAccountDetails) {
        userPreferences.signedInAccount.put(details)
        userPreferences.hasSignedIn.put(true)
        userPreferences.signInState.put(true)
        // Tells brazeAccountManager about the account's uid each time an account is stored.
        brazeAccountManager.changeUser(details.uid)
    }

    private fun onTokenError(error: Throwable) {
        // Only errors that carry a code are acted on. doOnError still passes every error
        // downstream.
        val code = (error as? GigyaCustomError)?.errorCode ?: return
        // The isSignedIn check means repeated failures sign out and post the message once.
        if (code in UNAUTHORIZED_USER_ERRORS && isSignedIn()) {
            // Clearing the flag makes signInStateObservable emit SIGNED_OUT and
            // signedInAccountObservable emit empty.
            userPreferences.signInState.put(false)
            streamMultiplexer.stop()
            messageBus.postMessage(ErrorMessage(resourceProvider.getString(R.string.sign_in_global_id_title)))
        }
    }
}
