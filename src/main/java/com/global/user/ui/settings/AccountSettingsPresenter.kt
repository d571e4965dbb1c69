/*
 * Wires the account settings screen into an MVI core, where each of four intents becomes an
 * action, each action is routed to its own processor stream, and each processor yields reducer
 * functions over AccountSettingsState. Resolvers map an intent to an action. A processor then
 * pairs that action with the latest state and calls a handler built in setUpAccountSettings.
 * Navigation handlers log analytics, navigate through a side effect that shares one subscription,
 * then map to a reducer. The account details handler instead follows the signed-in account stream.
 */
package com.global.user.ui.settings

import com.global.core.SignInGateOrigin
import com.global.core.adapter.WidgetPresenter
import com.global.guacamole.data.signin.UserAccountDetails
import com.global.guacamole.mvi3.BaseMviPresenter
import com.global.guacamole.mvi3.Effects
import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviCore
import com.global.guacamole.mvi3.MviIntent
import com.global.guacamole.mvi3.MviState
import com.global.guacamole.navigation.INavigator
import com.global.monetization.data.MonetizationLink
import com.global.navigation.links.AccountSettingsEffects
import com.global.user.UserAnalytics
import com.global.user.models.SignInUserModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.kotlin.withLatestFrom
import java8.util.Optional

//region initial
// Rejects any intent that is not an InitialIntent.
class InitialIntentResolver(
    private val resolve: (InitialIntent) -> MviAction
) : (MviIntent) -> MviAction {
    /**
     * The type check runs before resolve, so the lambda only ever receives an InitialIntent. A
     * wrong registration fails with a plain Exception that names both classes.
     */
    override fun invoke(intent: MviIntent): MviAction {
        if (intent !is InitialIntent) {
            throw Exception("Intent type ${intent::class} is trying to be resolved with ${InitialIntent::class} intent resolver")
        }
        return resolve(intent)
    }
}
//endregion

//region sign in
class SignInNavigate : (INavigator, SignInNavigationAction) -> Unit {
    /**
     * The action carries no data used here, so every sign-in tap navigates with
     * SignInGateOrigin.SETTINGS.
     */
    override fun invoke(navigator: INavigator, action: SignInNavigationAction) {
        navigator.navigate(AccountSettingsEffects.SignIn(SignInGateOrigin.SETTINGS))
    }
}

// Rejects any intent that is not a SignInClicked.
class SignInClickedResolver(
    private val resolve: (SignInClicked) -> MviAction
) : (MviIntent) -> MviAction {
    override fun invoke(intent: MviIntent): MviAction {
        if (intent !is SignInClicked) {
            throw Exception("Intent type ${intent::class} is trying to be resolved with ${SignInClicked::class} intent resolver")
        }
        return resolve(intent)
    }
}

class SignInNavigationProcessor(
    private val core: MviCore<*, *, *, *>,
    private val handler: (MviAction, MviState) -> ObservableSource<Any>
) : (Observable<MviAction>) -> Observable<Any> {

    /**
     * withLatestFrom drops actions that arrive before core.stateRelay has emitted a value.
     * switchMap disposes the previous handler stream when a newer sign-in action arrives, so only
     * the latest handler stream stays live.
     */
    override fun invoke(upstream: Observable<MviAction>): Observable<Any> =
        upstream
            .ofType(SignInNavigationAction::class.java)
            .withLatestFrom(core.stateRelay)
            .switchMap {
                val action = it.first
                val state = it.second
                handler(action, state)
            }
}

class SignInNavigationReducerMapper :
    Function<SignInNavigationAction, (AccountSettingsState) -> AccountSettingsState> {
    /**
     * The action value is ignored, and every sign-in action maps to the same reducer from
     * AccountSettingsReducers.
     */
    override fun apply(t: SignInNavigationAction): (AccountSettingsState) -> AccountSettingsState =
        AccountSettingsReducers.getSignInNavigationReducer()
}

class SignInSideEffect : Function<Observable<Any>, ObservableSource<Any>> {
    /**
     * withSideEffect calls this through publish, so both branches read one shared subscription.
     * The navigation branch sees only sign-in actions, while merging upstream back in lets the
     * later map still receive the action and turn it into a reducer.
     */
    override fun apply(upstream: Observable<Any>): ObservableSource<Any> =
        Observable.merge(
            Effects(upstream.ofType(SignInNavigationAction::class.java), SignInNavigationAction::class)
                .navigation(SignInNavigate()).toObservable(),
            upstream
        )
}

class SignInTappedConsumer(private val analytics: UserAnalytics) :
    Consumer<SignInNavigationAction> {
    /**
     * This runs in doOnNext ahead of withSideEffect, so the tap is logged before the navigation
     * side effect sees the action.
     */
    override fun accept(t: SignInNavigationAction) {
        analytics.logSignInTapped()
    }
}

//endregion

//region view profile
class ViewProfileNavigate : (INavigator, ViewProfileNavigationAction) -> Unit {
    override fun invoke(navigator: INavigator, action: ViewProfileNavigationAction) {
        // Navigation takes no data from the action, so every tap goes to the same ViewProfile
        // effect.
        navigator.navigate(AccountSettingsEffects.ViewProfile)
    }
}

// Rejects any intent that is not a ViewProfileClicked.
class ViewProfileClickedResolver(
    private val resolve: (ViewProfileClicked) -> MviAction
) : (MviIntent) -> MviAction {
    override fun invoke(intent: MviIntent): MviAction {
        if (intent !is ViewProfileClicked) {
            throw Exception("Intent type ${intent::class} is trying to be resolved with ${ViewProfileClicked::class} intent resolver")
        }
        return resolve(intent)
    }
}

class ViewProfileProcessor(
    private val core: MviCore<*, *, *, *>,
    private val handler: (MviAction, MviState) -> ObservableSource<Any>
) : (Observable<MviAction>) -> Observable<Any> {

    /**
     * Pairs each action with state in the same way as the sign-in processor, but for
     * ViewProfileNavigationAction; the handler built in setUpAccountSettings ignores the state
     * half.
     */
    override fun invoke(upstream: Observable<MviAction>): Observable<Any> =
        upstream
            .ofType(ViewProfileNavigationAction::class.java)
            .withLatestFrom(core.stateRelay)
            .switchMap {
                val action = it.first
                val state = it.second
                handler(action, state)
            }
}

class ViewProfileReducerMapper :
    Function<ViewProfileNavigationAction, (AccountSettingsState) -> AccountSettingsState> {
    /**
     * Like the sign-in mapper, this ignores the action and returns one fixed reducer.
     */
    override fun apply(t: ViewProfileNavigationAction): (AccountSettingsState) -> AccountSettingsState =
        AccountSettingsReducers.getViewProfileReducer()
}

class ViewProfileSideEffect : Function<Observable<Any>, ObservableSource<Any>> {
    /**
     * The pass-through branch in the merge is what lets ViewProfileReducerMapper run downstream
     * after navigation is triggered.
     */
    override fun apply(upstream: Observable<Any>): ObservableSource<Any> =
        Observable.merge(
            Effects(upstream.ofType(ViewProfileNavigationAction::class.java), ViewProfileNavigationAction::class)
                .navigation(ViewProfileNavigate())
                .toObservable(),
            upstream
        )
}

class ViewProfileTappedConsumer(private val analytics: UserAnalytics) :
    Consumer<ViewProfileNavigationAction> {
    override fun accept(t: ViewProfileNavigationAction) {
        // Logs the profile tap before withSideEffect sees the action, because it is attached with
        // doOnNext upstream of publish.
        analytics.logViewUserDetailsTapped()
    }
}
//endregion

//region manage subscription
class ManageSubscriptionNavigate : (INavigator, OnManageSubscriptionClickedAction) -> Unit {
    override fun invoke(navigator: INavigator, action: OnManageSubscriptionClickedAction) {
        // Unlike the other navigate functions, this targets a MonetizationLink rather than an
        // AccountSettingsEffects entry.
        navigator.navigate(MonetizationLink.UserSubscriptions)
    }
}

// Rejects any intent that is not an OnManageSubscriptionClicked.
class ManageSubscriptionClickedResolver(
    private val resolve: (OnManageSubscriptionClicked) -> MviAction
) : (MviIntent) -> MviAction {
    override fun invoke(intent: MviIntent): MviAction {
        if (intent !is OnManageSubscriptionClicked) {
            throw Exception("Intent type ${intent::class} is trying to be resolved with ${OnManageSubscriptionClicked::class} intent resolver")
        }
        return resolve(intent)
    }
}

class ManageSubscriptionProcessor(
    private val core: MviCore<*, *, *, *>,
    private val handler: (MviAction, MviState) -> ObservableSource<Any>
) : (Observable<MviAction>) -> Observable<Any> {

    override fun invoke(upstream: Observable<MviAction>): Observable<Any> =
        upstream
            .ofType(OnManageSubscriptionClickedAction::class.java)
            .withLatestFrom(core.stateRelay)
            .switchMap {
                val action = it.first
                val state = it.second
                handler(action, state)
            }
}

class ManageSubscriptionReducerMapper :
    Function<OnManageSubscriptionClickedAction, (AccountSettingsState) -> AccountSettingsState> {
    /**
     * Returns the same reducer that ViewProfileReducerMapper returns.
     */
    override fun apply(t: OnManageSubscriptionClickedAction): (AccountSettingsState) -> AccountSettingsState =
        AccountSettingsReducers.getViewProfileReducer()
}

class ManageSubscriptionSideEffect : Function<Observable<Any>, ObservableSource<Any>> {
    /**
     * The merge keeps the action flowing past navigation so the following map can still produce a
     * reducer.
     */
    override fun apply(upstream: Observable<Any>): ObservableSource<Any> =
        Observable.merge(
            Effects(upstream.ofType(OnManageSubscriptionClickedAction::class.java), OnManageSubscriptionClickedAction::class)
                .navigation(ManageSubscriptionNavigate()).toObservable(),
            upstream
        )

}
//endregion

//region account details
class GetAccountDetailsProcessor(
    private val core: MviCore<*, *, *, *>,
    private val handler: (MviAction, MviState) -> ObservableSource<Any>
) : (Observable<MviAction>) -> Observable<Any> {

    /**
     * switchMap matters most here, because the handler returns the long-lived signed-in account
     * stream. A new GetAccountDetailsAction disposes the previous subscription and starts a fresh
     * one instead of stacking them.
     */
    override fun invoke(upstream: Observable<MviAction>): Observable<Any> =
        upstream
            .ofType(GetAccountDetailsAction::class.java)
            .withLatestFrom(core.stateRelay)
            .switchMap {
                val action = it.first
                val state = it.second
                handler(action, state)
            }
}

class AccountDetailsReducerMapper :
    Function<Optional<UserAccountDetails>, (AccountSettingsState) -> AccountSettingsState> {
    /**
     * This is called once per emission of the account stream, and an empty Optional also goes to
     * getAccountDetailsReducer, which builds the state for that case.
     */
    override fun apply(t: Optional<UserAccountDetails>): (AccountSettingsState) -> AccountSettingsState =
        AccountSettingsReducers.getAccountDetailsReducer(t)
}
//endregion

class AccountSettingsPresenter(
    private val signInUserModel: SignInUserModel,
    private val analytics: UserAnalytics
) : BaseMviPresenter<IAccountSettingsWidgetAdapter, AccountSettingsState, AccountSettingsIntent, AccountSettingsAction>(
    AccountSettingsState.SIGNED_OUT,
    InitialIntent,
    { core -> setUpAccountSettings(core, signInUserModel, analytics) }
), WidgetPresenter<IAccountSettingsWidgetAdapter> {

}

/**
 * Each intent gets its resolver, then its processor, in this order: the account details, sign in,
 * view profile and manage subscription. The navigation actions log their tap before the side effect
 * runs.
 */
private fun setUpAccountSettings(
    core: MviCore<AccountSettingsState, AccountSettingsIntent, AccountSettingsAction, *>,
    signInUserModel: SignInUserModel,
    analytics: UserAnalytics,
) {
    fun <I : AccountSettingsIntent> resolve(intent: kotlin.reflect.KClass<I>, resolver: (MviIntent) -> MviAction) {
        // The resolver's result is cast to AccountSettingsAction, so a resolver returning any
        // other MviAction fails with ClassCastException when the intent is resolved.
        core.intentResolverMap[intent] = { resolver(it) as AccountSettingsAction }
    }

    @Suppress("UNCHECKED_CAST")
    fun add(processor: (Observable<MviAction>) -> Observable<Any>) {
        // The unchecked cast lets processors typed on MviAction join the typed list. Each
        // processor narrows its input with ofType before using it.
        core.processorStreamList += processor as (Observable<AccountSettingsAction>) -> Observable<*>
    }

    @Suppress("UNCHECKED_CAST")
    fun Observable<*>.source(): ObservableSource<Any> = this as ObservableSource<Any>

    @Suppress("UNCHECKED_CAST")
    fun <A : Any> Observable<A>.withSideEffect(sideEffect: Function<Observable<Any>, ObservableSource<Any>>): Observable<A> =
        (this as Observable<Any>).publish(sideEffect) as Observable<A>

    // InitialIntent, which the presenter is constructed with, resolves to GetAccountDetailsAction.
    resolve(InitialIntent::class, InitialIntentResolver { GetAccountDetailsAction })
    // The handler ignores both action and state and maps every Optional emitted by
    // signedInAccountObservable into a reducer.
    add(GetAccountDetailsProcessor(core) { _, _ ->
        signInUserModel.signedInAccountObservable.map(AccountDetailsReducerMapper()).source()
    })

    resolve(SignInClicked::class, SignInClickedResolver { SignInNavigationAction })
    // The cast cannot fail because the processor already filtered with ofType. Observable.just
    // emits the action once and completes, so each tap runs log, side effect and reducer mapping
    // once, in that order.
    add(SignInNavigationProcessor(core) { action, _ ->
        Observable.just(action as SignInNavigationAction)
            .doOnNext(SignInTappedConsumer(analytics))
            .withSideEffect(SignInSideEffect())
            .map(SignInNavigationReducerMapper())
            .source()
    })

    resolve(ViewProfileClicked::class, ViewProfileClickedResolver { ViewProfileNavigationAction })
    // This has the same shape as the sign-in handler: one emission, a logged tap, navigation
    // through the shared side effect, then a reducer.
    add(ViewProfileProcessor(core) { action, _ ->
        Observable.just(action as ViewProfileNavigationAction)
            .doOnNext(ViewProfileTappedConsumer(analytics))
            .withSideEffect(ViewProfileSideEffect())
            .map(ViewProfileReducerMapper())
            .source()
    })

    // No analytics here, unlike the navigation rows.
    resolve(OnManageSubscriptionClicked::class, ManageSubscriptionClickedResolver { OnManageSubscriptionClickedAction })
    // The chain goes straight from the single emitted action to the side effect and then to
    // ManageSubscriptionReducerMapper.
    add(ManageSubscriptionProcessor(core) { action, _ ->
        Observable.just(action as OnManageSubscriptionClickedAction)
            .withSideEffect(ManageSubscriptionSideEffect())
            .map(ManageSubscriptionReducerMapper())
            .source()
    })
}
