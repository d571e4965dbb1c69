/*
 * Builds the tooltips presenter on BaseMviPresenter with a default state, Load as its first
 * intent, and a block of resolvers and processors. Load subscribes to the config and copies each
 * emitted why-to-register link into state. Opening reads that link from the state handed to its
 * processor, logs the event when the extras allow, and navigates through an effect. Both
 * processors emit reducers, and the open processor's reducer leaves state unchanged.
 */
package com.global.user.presenters

import android.os.Bundle
import com.global.core.SignInGateOrigin
import com.global.corecontracts.configuration.GlobalConfigInteractor
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.mvi.BaseMviPresenter
import com.global.guacamole.mvi.Effects
import com.global.guacamole.mvi.applyRxProcessor
import com.global.guacamole.mvi.resolver
import com.global.guacamole.utils.rx3.toRx2Observable
import com.global.guacamole.utils.rx3.toRx2Scheduler
import com.global.navigation.links.ChromeTabLink
import com.global.user.UserAnalytics
import com.global.user.views.signin.TooltipsActivity
import io.reactivex.Observable

/**
 * The tooltips screen: loads the config's why-to-register link; a tap on the title reports it to
 * analytics with the origin and screen in [extras] (put there by
 * [com.global.user.behaviors.TooltipsBehavior]) and opens the link in a Chrome tab.
 */
class TooltipsPresenter(
    extras: Bundle?,
    globalConfigInteractor: GlobalConfigInteractor,
    analytics: UserAnalytics,
    schedulersProvider: SchedulerProvider,
) : BaseMviPresenter<TooltipsActivity, TooltipsState, TooltipsIntent, TooltipsAction>(
    TooltipsState.DEFAULT_STATE,
    TooltipsIntent.Load,
    {
        resolver<TooltipsIntent.Load> { TooltipsAction.LoadAction }
        resolver<TooltipsIntent.Link> { TooltipsAction.OpenLinkAction }
        /**
         * Each config emission replaces the link, with null when the config has none.
         */
        applyRxProcessor<TooltipsAction.LoadAction> { _, _ ->
            globalConfigInteractor.featuresObservable.toRx2Observable()
                .map { features -> { state: TooltipsState -> state.copy(whyToRegisterLink = features.signIn.links.whyToRegisterLink) } }
                .subscribeOn(schedulersProvider.background.toRx2Scheduler())
                .observeOn(schedulersProvider.main.toRx2Scheduler())
        }
        applyRxProcessor<TooltipsAction.OpenLinkAction> { _, state ->
            val link = (state as TooltipsState).whyToRegisterLink
            // valueOf throws on a string that is not a SignInGateOrigin name; a missing key gives
            // null and no event.
            val origin = extras?.getString(ORIGIN_KEY)?.let { SignInGateOrigin.valueOf(it) }
            val screen = extras?.getString(SCREEN_KEY)
            // Both extras must be present for the event to be logged; the link opens either way.
            if (origin != null && screen != null) analytics.logWhyToRegisterSelected(origin, screen)
            // The identity reducer keeps state as it is; listOfNotNull makes the effect stream
            // empty when there is no link, so then nothing opens.
            Observable.just({ s: TooltipsState -> s }).mergeWith(
                Effects(Observable.fromIterable(listOfNotNull(link)), ChromeTabLink::class)
                    .navigation { navigate(ChromeTabLink(it.href)) }
            )
        }
    },
) {
    // Keys under which the origin name and the screen are read from extras.
    companion object {
        const val ORIGIN_KEY = "ORIGIN_KEY"
        const val SCREEN_KEY = "SCREEN_KEY"
    }
}
