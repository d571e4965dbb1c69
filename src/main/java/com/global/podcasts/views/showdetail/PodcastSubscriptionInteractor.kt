package com.global.podcasts.views.showdetail

import androidx.annotation.MainThread
import com.global.core.ConnectivityManagerWrapper
import com.global.core.ConnectivityStatus
import com.global.core.IResourceProvider
import com.global.corecontracts.home.IPodcastsRepo
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.messages.ErrorMessage
import com.global.guacamole.messages.IMessageBus
import com.global.podcasts.PodcastsAnalytics
import com.global.podcasts.R
import com.global.podcasts.api.PodcastSubscriptionsModel
import com.global.user.models.ISignInUserModel
import com.global.user.models.SignInState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observable.empty
import io.reactivex.rxjava3.core.Observable.just
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * Runs podcast subscribe and unsubscribe requests, updates the local repo and analytics, and
 * reports progress as SubscriptionState values while errors go to the message bus.
 */
class PodcastSubscriptionInteractor(
    private val podcastSubscriptionsModel: PodcastSubscriptionsModel,
    private val podcastsRepo: IPodcastsRepo,
    private val signInUserModel: ISignInUserModel,
    private val messageBus: IMessageBus,
    private val connectivityManager: ConnectivityManagerWrapper,
    private val resourceProvider: IResourceProvider,
    private val schedulers: SchedulerProvider,
    private val podcastAnalytics: PodcastsAnalytics
) {

    /**
     * Rechecks on every sign-in state emission; any state other than SIGNED_IN emits false without
     * asking the subscriptions model.
     */
    fun isSubscribed(href: String): Observable<Boolean> =
        signInUserModel.signInStateObservable.flatMap {
            when (it) {
                SignInState.SIGNED_IN -> podcastSubscriptionsModel.isSubscribedObservable(href)
                else -> just(false)
            }
        }

    /**
     * Subscribes to the podcast if it is not subscribed already.
     *
     * Note: Does not check if the request is still in progress, so may flood the app with requests if called incorrectly
     */
    @MainThread
    fun subscribeIfNotSubscribed(href: String, id: String) {
        // Fire-and-forget: emits nothing when already subscribed, and the emitted states go
        // unobserved because subscribeBy is given no handlers.
        podcastSubscriptionsModel.isSubscribed(href)
            .flatMapObservable<SubscriptionState> {
                // Failures in the subscribe path are turned into an error message and Unsubscribed
                // by subscribeToPodcast, so they do not reach the empty subscribeBy.
                if (!it) subscribeToPodcast(id, href) else empty()
            }
            .subscribeBy()
    }

    /**
     * Toggles the subscription for the podcast and emits the resulting subscription states.
     */
    @MainThread
    fun toggleSubscription(href: String, id: String): Observable<SubscriptionState> {

        // If we're not signed cancel and call back to show the sign in gate
        if (!signInUserModel.isSignedIn) {
            // Returns before any network check, so a signed-out user gets this single state and
            // nothing else.
            return just(SubscriptionState.ShowSignInGate)
        }

        // The lookup result picks the direction: true leads to unsubscribing, false to
        // subscribing.
        return podcastSubscriptionsModel
            .isSubscribed(href)
            .observeOn(schedulers.main)
            .flatMapObservable<SubscriptionState> {
                if (it) unsubscribeFromPodcast(id, href)
                else subscribeToPodcast(id, href)
            }
            .doOnError {
                // Both inner chains end in onErrorReturn, so errors reaching this point come from
                // the isSubscribed lookup itself.
                showErrorMessage(connectivityManager.status == ConnectivityStatus.NO_CONNECTION)
            }
    }

    /**
     * On success this emits Subscribing then Subscribed; on failure it emits Subscribing, posts an
     * error and emits Unsubscribed.
     */
    private fun subscribeToPodcast(id: String, href: String): Observable<SubscriptionState> =
        podcastSubscriptionsModel
            .subscribeTo(id)
            .flatMap {
                // Analytics is recorded as soon as the server call succeeds, before the repo
                // update, so it is logged even if that update then fails.
                podcastAnalytics.subscribe(id)
                podcastsRepo.updateSubscription(href, true)
            }
            .flatMapObservable<SubscriptionState> {
                just(SubscriptionState.Subscribed)
            }
            .startWithItem(SubscriptionState.Subscribing)
            .onErrorReturn {
                showErrorMessage(connectivityManager.status == ConnectivityStatus.NO_CONNECTION)
                // Falls back to the state the podcast had before the attempt, so the UI reverts.
                SubscriptionState.Unsubscribed
            }

    /**
     * Mirrors subscribeToPodcast: emits Unsubscribing then Unsubscribed, or Unsubscribing then
     * Subscribed on failure.
     */
    private fun unsubscribeFromPodcast(id: String, href: String): Observable<SubscriptionState> =
        podcastSubscriptionsModel
            .unsubscribeFrom(id)
            .flatMap {
                podcastAnalytics.unsubscribe(id)
                podcastsRepo.updateSubscription(href, false)
            }
            .flatMapObservable<SubscriptionState> {
                just(SubscriptionState.Unsubscribed)
            }
            .startWithItem(SubscriptionState.Unsubscribing)
            .onErrorReturn {
                showErrorMessage(connectivityManager.status == ConnectivityStatus.NO_CONNECTION)
                // Reverts to Subscribed because the unsubscribe did not go through.
                SubscriptionState.Subscribed
            }

    /**
     * When offline, posts a connectivity message with an offline label; otherwise posts the single
     * default error text.
     */
    private fun showErrorMessage(noConnection: Boolean) {
        if (noConnection) {
            messageBus.postMessage(
                ErrorMessage(
                    resourceProvider.getString(R.string.error_connectivity_message),
                    resourceProvider.getString(R.string.global_offline)
                )
            )
        } else {
            messageBus.postMessage(
                ErrorMessage(resourceProvider.getString(R.string.error_default))
            )
        }
    }

    /**
     * Subscribing and Unsubscribing are interim states, each always emitted first; ShowSignInGate
     * comes only from toggleSubscription.
     */
    sealed class SubscriptionState {
        object Subscribing: SubscriptionState()
        object Subscribed: SubscriptionState()
        object Unsubscribing: SubscriptionState()
        object Unsubscribed: SubscriptionState()
        object ShowSignInGate: SubscriptionState()
    }
}
