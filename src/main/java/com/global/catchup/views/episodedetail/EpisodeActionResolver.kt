/*
 * Builds reducer streams for three episode actions, the kind being set by which public constructor
 * was used: (factory, episode, brand Single) gives add-to-library, (brand Single, factory,
 * episode) gives delete, and (episode, expiry, factory) gives episode data. The second stream is
 * stored untyped in source and cast back in invoke to the type that kind was given. Each path
 * subscribes on the background scheduler and goes through MessageFormatter.applySchedulers.
 */
package com.global.catchup.views.episodedetail

import com.global.corecontracts.rx.rx3.SchedulerProvider
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import unnamed.MessageFormatter

class EpisodeActionResolver private constructor(
    // Selects which processor this instance implements
    val kind: Byte,
    val mviCoreFactory: EpisodeMviCoreFactory,
    val episodeObservable: Observable<*>,
    val source: Any
) : (Any, Any) -> Any {

    constructor(episodeObservable: Observable<*>, expiryObservable: Observable<*>, mviCoreFactory: EpisodeMviCoreFactory) : this (2.toByte(), mviCoreFactory, episodeObservable, expiryObservable)
    constructor(brandDataSingle: Single<*>, mviCoreFactory: EpisodeMviCoreFactory, episodeObservable: Observable<*>) : this (1.toByte(), mviCoreFactory, episodeObservable, brandDataSingle)
    constructor(mviCoreFactory: EpisodeMviCoreFactory, episodeObservable: Observable<*>, brandDataSingle: Single<*>) : this (0.toByte(), mviCoreFactory, episodeObservable, brandDataSingle)

    override fun invoke(p1: Any, p2: Any) : Any {
        val schedulerProvider: SchedulerProvider
        val observable: Observable<*>
        when (kind.toInt()) {
            0 -> {
                val brandDataSingle = source as Single<*>
                val action = p1 as EpisodeAction.AddToLibraryAction
                val state = p2 as EpisodeState
                val catchUpInteractor = mviCoreFactory.catchUpInteractor
                val schedulers = mviCoreFactory.schedulers
                // The gate is read once per action; when set, only the library gate reducer is
                // returned and nothing is subscribed. Otherwise each episode item becomes a
                // Single, passes a side effect, is combined with brandDataSingle in a second
                // Single and is mapped; pressedAddToLibraryReducer() goes out first, and
                // onErrorReturn ends the stream with one reducer on any error.
                val shouldShowSignInGate = catchUpInteractor.shouldShowSignInGate()
                return when (shouldShowSignInGate) {
                    true -> Observable.just(EpisodeReducers.signInGateReducer(showLibrarySignInGate = true))
                    else -> MessageFormatter.applySchedulers(
                        schedulers,
                        episodeObservable.flatMapSingle(`EpisodeMviCoreFactory$create$1$20$1`(mviCoreFactory))
                            .doOnNext(`EpisodeMviCoreFactory$create$1$20$2`(mviCoreFactory))
                            .flatMapSingle(`EpisodeMviCoreFactory$create$1$20$3`(brandDataSingle, mviCoreFactory))
                            .map(`EpisodeMviCoreFactory$create$1$20$4`(mviCoreFactory))
                            .startWithItem(EpisodeReducers.pressedAddToLibraryReducer())
                            .onErrorReturn(`EpisodeMviCoreFactory$create$1$20$5`(mviCoreFactory))
                            .subscribeOn(schedulers.background)
                    )
                }
            }

            1 -> {
                val brandDataSingle = source as Single<*>
                val action = p1 as EpisodeAction.DeleteAction
                val state = p2 as EpisodeState
                // Delete starts from brandDataSingle, so nothing is emitted until the brand data
                // resolves; an error in the Single or in the inner stream becomes one reducer
                // through onErrorReturn.
                val deleteObservable = brandDataSingle
                    .flatMapObservable(`EpisodeMviCoreFactory$create$1$16$1`(episodeObservable, action, mviCoreFactory))
                    .map(`EpisodeMviCoreFactory$create$1$16$2`.INSTANCE)
                    .onErrorReturn(`EpisodeMviCoreFactory$create$1$16$3`())
                schedulerProvider = mviCoreFactory.schedulers
                observable = deleteObservable.subscribeOn(schedulerProvider.background)
            }

            else -> {
                val expiryObservable = source as Observable<*>
                val action = p1 as EpisodeAction.GetDataAction
                val state = p2 as EpisodeState
                // combineLatest emits nothing until both the episode and expiry streams have
                // produced a value, then emits again on each new value from either; the filter can
                // drop combined pairs before the two mappings.
                val episodeDataObservable = Observable.combineLatest(
                    episodeObservable,
                    expiryObservable,
                    `EpisodeMviCoreFactory$create$1$8$1`.INSTANCE
                )
                    .filter(`EpisodeMviCoreFactory$create$1$8$2`.INSTANCE)
                    .map(`EpisodeMviCoreFactory$create$1$8$3`(mviCoreFactory))
                    .map(`EpisodeMviCoreFactory$create$1$8$4`())
                    .compose(
                        mviCoreFactory.errorHandler.retryAndEmitValue(`EpisodeMviCoreFactory$create$1$8$5`(EpisodeReducers))
                    )
                schedulerProvider = mviCoreFactory.schedulers
                observable = episodeDataObservable.subscribeOn(schedulerProvider.background)
            }
        }
        return MessageFormatter.applySchedulers(schedulerProvider, observable)
    }
}
