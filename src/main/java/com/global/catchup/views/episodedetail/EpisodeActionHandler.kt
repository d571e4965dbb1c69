/*
 * Builds the reducer stream for one episode-screen processor, chosen by the kind byte fixed at
 * construction: kinds 0 and 2 to 8 turn a prepared source stream into reducers for a data action,
 * kind 1 handles removal from the library, and every other kind handles a download action. The MVI
 * core calls invoke with the action and current state, and both are cast to the types the chosen
 * kind expects, so a mismatched action throws ClassCastException. Most paths map the source,
 * handle errors with a fallback reducer, subscribe on the background scheduler and finish through
 * MessageFormatter.applySchedulers.
 */
package com.global.catchup.views.episodedetail

import com.global.core.FileUtils
import com.global.corecontracts.rx.rx3.SchedulerProvider
import io.reactivex.rxjava3.core.Observable
import unnamed.MessageFormatter

class EpisodeActionHandler private constructor(
    // Selects which processor this instance implements
    val kind: Byte,
    val mviCoreFactory: EpisodeMviCoreFactory,
    val sourceObservable: Observable<*>
) : (Any, Any) -> Any {

    /**
     * Both public constructors feed the same primary constructor and differ only in parameter
     * order, so the kind byte alone decides the behaviour.
     */
    constructor(sourceObservable: Observable<*>, mviCoreFactory: EpisodeMviCoreFactory, kind: Byte) : this (kind, mviCoreFactory, sourceObservable)
    constructor(mviCoreFactory: EpisodeMviCoreFactory, sourceObservable: Observable<*>, kind: Byte) : this (kind, mviCoreFactory, sourceObservable)

    override fun invoke(p1: Any, p2: Any) : Any {
        val schedulerProvider: SchedulerProvider
        val observable: Observable<*>
        // Kinds 0 to 8 each have their own branch; any other value, 9 included, falls to the
        // download branch.
        when (kind.toInt()) {
            0 -> {
                val action = p1 as EpisodeAction.GetDataAction
                val state = p2 as EpisodeState
                val errorHandler = mviCoreFactory.errorHandler
                schedulerProvider = mviCoreFactory.schedulers
                // startWithItem sits after the retry step, so the opening reducer is emitted once
                // on subscription and is not repeated by retries; with fromRefresh = true the
                // subscriber sees refreshingReducer() first, otherwise loadingReducer().
                observable = sourceObservable
                    .map(`EpisodeMviCoreFactory$create$1$3$1`())
                    .compose(errorHandler.retryAndEmitValue(`EpisodeMviCoreFactory$create$1$3$2`(EpisodeReducers)))
                    .startWithItem(
                        if (action.fromRefresh) {
                            EpisodeReducers.refreshingReducer()
                        } else {
                            EpisodeReducers.loadingReducer()
                        }
                    )
                    .subscribeOn(schedulerProvider.background)
            }

            1 -> {
                val action = p1 as EpisodeAction.RemoveFromLibraryAction
                val state = p2 as EpisodeState
                val catchUpInteractor = mviCoreFactory.catchUpInteractor
                val schedulers = mviCoreFactory.schedulers
                // The gate is read once, when the action arrives, not for each emission of the
                // source.
                val shouldShowSignInGate = catchUpInteractor.shouldShowSignInGate()
                return when (shouldShowSignInGate) {
                    true -> {
                        // Gated path: a single reducer flagging the remove sign-in gate, returned
                        // without subscribeOn or applySchedulers, and the source stream is never
                        // subscribed.
                        Observable.just(EpisodeReducers.signInGateReducer(showRemoveSignInGate = true))
                    }

                    else -> {
                        // Ungated path: each source item goes through a Single built from the
                        // factory, then a side effect, then a mapping;
                        // pressedAddToLibraryReducer() is emitted first, and onErrorReturn turns
                        // any error into one last reducer and ends the stream. This branch returns
                        // directly and skips the shared applySchedulers call at the end.
                        MessageFormatter.applySchedulers(
                            schedulers,
                            sourceObservable.flatMapSingle(`EpisodeMviCoreFactory$create$1$22$1`(mviCoreFactory))
                                .doOnNext(`EpisodeMviCoreFactory$create$1$22$2`(mviCoreFactory))
                                .map(`EpisodeMviCoreFactory$create$1$22$3`.INSTANCE)
                                .startWithItem(EpisodeReducers.pressedAddToLibraryReducer())
                                .onErrorReturn(`EpisodeMviCoreFactory$create$1$22$4`(mviCoreFactory))
                                .subscribeOn(schedulers.background)
                        )
                    }
                }
            }

            2 -> {
                val action = p1 as EpisodeAction.GetDataAction
                val state = p2 as EpisodeState
                // Kinds 2, 3 and 8 share one shape: map each source item with a lambda, then hand
                // errors to retryAndEmitValue with a fallback built from EpisodeReducers; they
                // differ only in their lambdas and source stream.
                val mapped = sourceObservable
                    .map(`EpisodeMviCoreFactory$create$1$5$1`())
                    .compose(
                        mviCoreFactory.errorHandler.retryAndEmitValue(`EpisodeMviCoreFactory$create$1$5$2`(EpisodeReducers))
                    )
                schedulerProvider = mviCoreFactory.schedulers
                observable = mapped.subscribeOn(schedulerProvider.background)
            }

            3 -> {
                val action = p1 as EpisodeAction.GetDataAction
                val state = p2 as EpisodeState
                val mapped = sourceObservable
                    .map(`EpisodeMviCoreFactory$create$1$6$1`(mviCoreFactory))
                    .compose(
                        mviCoreFactory.errorHandler.retryAndEmitValue(`EpisodeMviCoreFactory$create$1$6$2`(EpisodeReducers))
                    )
                schedulerProvider = mviCoreFactory.schedulers
                observable = mapped.subscribeOn(schedulerProvider.background)
            }

            4 -> {
                val action = p1 as EpisodeAction.GetDataAction
                val state = p2 as EpisodeState
                // doOnError runs a factory side effect before retryAndEmitValue sees the error, so
                // it fires for every error that reaches this point.
                val mapped = sourceObservable
                    .doOnError(`EpisodeMviCoreFactory$create$1$7$1`(mviCoreFactory))
                    .map(`EpisodeMviCoreFactory$create$1$7$2`())
                    .compose(
                        mviCoreFactory.errorHandler.retryAndEmitValue(`EpisodeMviCoreFactory$create$1$7$3`(EpisodeReducers))
                    )
                schedulerProvider = mviCoreFactory.schedulers
                observable = mapped.subscribeOn(schedulerProvider.background)
            }

            5 -> {
                val action = p1 as EpisodeAction.GetDataAction
                val state = p2 as EpisodeState
                val fileUtils = FileUtils.Companion
                // The source is mapped twice, the first lambda given the FileUtils companion; a
                // placeholder reducer with the text "Determining file size…" is emitted first,
                // ahead of any mapped size.
                val mapped = sourceObservable
                    .map(`EpisodeMviCoreFactory$create$1$9$1`(fileUtils))
                    .map(`EpisodeMviCoreFactory$create$1$9$2`())
                    .compose(
                        mviCoreFactory.errorHandler.retryAndEmitValue(`EpisodeMviCoreFactory$create$1$9$3`(EpisodeReducers))
                    )
                    .startWithItem(EpisodeReducers.fileSizeReducer("Determining file size\u2026"))
                schedulerProvider = mviCoreFactory.schedulers
                observable = mapped.subscribeOn(schedulerProvider.background)
            }

            6 -> {
                val action = p1 as EpisodeAction.GetDataAction
                val state = p2 as EpisodeState
                // Kinds 6 and 7 filter items with a factory predicate before mapping, so items the
                // predicate rejects produce no reducer at all.
                val mapped = sourceObservable
                    .filter(`EpisodeMviCoreFactory$create$1$10$1`(mviCoreFactory))
                    .map(`EpisodeMviCoreFactory$create$1$10$2`.INSTANCE)
                    .compose(
                        mviCoreFactory.errorHandler.retryAndEmitValue(`EpisodeMviCoreFactory$create$1$10$3`(EpisodeReducers))
                    )
                schedulerProvider = mviCoreFactory.schedulers
                observable = mapped.subscribeOn(schedulerProvider.background)
            }

            7 -> {
                val action = p1 as EpisodeAction.GetDataAction
                val state = p2 as EpisodeState
                val mapped = sourceObservable
                    .filter(`EpisodeMviCoreFactory$create$1$11$1`(mviCoreFactory))
                    .map(`EpisodeMviCoreFactory$create$1$11$2`.INSTANCE)
                    .compose(
                        mviCoreFactory.errorHandler.retryAndEmitValue(`EpisodeMviCoreFactory$create$1$11$3`(EpisodeReducers))
                    )
                schedulerProvider = mviCoreFactory.schedulers
                observable = mapped.subscribeOn(schedulerProvider.background)
            }

            8 -> {
                val action = p1 as EpisodeAction.GetDataAction
                val state = p2 as EpisodeState
                val mapped = sourceObservable
                    .map(`EpisodeMviCoreFactory$create$1$12$1`(mviCoreFactory))
                    .compose(
                        mviCoreFactory.errorHandler.retryAndEmitValue(`EpisodeMviCoreFactory$create$1$12$2`(EpisodeReducers))
                    )
                schedulerProvider = mviCoreFactory.schedulers
                observable = mapped.subscribeOn(schedulerProvider.background)
            }

            else -> {
                // Download branch: the same sign-in gate rule as kind 1, but with the download
                // gate flag.
                val action = p1 as EpisodeAction.DownloadAction
                val state = p2 as EpisodeState
                val catchUpInteractor = mviCoreFactory.catchUpInteractor
                val schedulers = mviCoreFactory.schedulers
                val shouldShowSignInGate = catchUpInteractor.shouldShowSignInGate()
                return when (shouldShowSignInGate) {
                    true -> {
                        Observable.just(EpisodeReducers.signInGateReducer(showDownloadSignInGate = true))
                    }

                    else -> {
                        // Three side-effect lambdas run in order for each item before it is mapped
                        // to a reducer; unlike removal there is no opening reducer, and errors go
                        // through retryAndEmitValue instead of onErrorReturn.
                        MessageFormatter.applySchedulers(
                            schedulers,
                            sourceObservable
                                .doOnNext(`EpisodeMviCoreFactory$create$1$18$1`(mviCoreFactory))
                                .doOnNext(`EpisodeMviCoreFactory$create$1$18$2`(mviCoreFactory))
                                .doOnNext(`EpisodeMviCoreFactory$create$1$18$3`(mviCoreFactory))
                                .map(`EpisodeMviCoreFactory$create$1$18$4`.INSTANCE)
                                .compose(
                                    mviCoreFactory.errorHandler.retryAndEmitValue(`EpisodeMviCoreFactory$create$1$18$5`(EpisodeReducers))
                                )
                                .subscribeOn(schedulers.background)
                        )
                    }
                }
            }
        }
        // Only branches that assign schedulerProvider and observable reach this line; kind 1 and
        // the download branch return earlier.
        return MessageFormatter.applySchedulers(schedulerProvider, observable)
    }
}
