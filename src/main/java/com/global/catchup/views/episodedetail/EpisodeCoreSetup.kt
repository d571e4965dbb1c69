/*
 * Wires the episode-detail MVI core: it derives the episode-related streams from one shared
 * episode stream, then registers intent resolvers and one processor per concern on the core. Most
 * derived streams are built from episodeObservable, so a single use-case subscription feeds them,
 * and brandDataSingle comes from its first item. Each processor is wrapped with the core and added
 * to core.getProcessorStreamList(), with registerIntentResolvers calls interleaved in a fixed
 * sequence. objectRef is one mutable holder passed to the first mapping, the stream processor and
 * the stream-model dispatcher, so all three see the same element.
 */
package com.global.catchup.views.episodedetail

import com.global.guacamole.mvi3.MviCore
import io.reactivex.rxjava3.core.Observable
import kotlin.jvm.internal.Ref
import unnamed.ComponentFactory2
import unnamed.ComposeLambdaDispatcher
import unnamed.IntentResolverRegistrar2

class EpisodeCoreSetup (val mviCoreFactory: EpisodeMviCoreFactory) : (MviCore<EpisodeAction, EpisodeState, EpisodeReducerResult>) -> Unit {
    override fun invoke(core: MviCore<EpisodeAction, EpisodeState, EpisodeReducerResult>) {
        // Shared between the episode mapping and the stream processors
        val objectRef = Ref.ObjectRef<Any?>()
        with(mviCoreFactory) {
            // replay(1).refCount() keeps one upstream subscription while any subscriber remains
            // and hands the latest episode to late subscribers; when the last one leaves, the
            // upstream is dropped and the next subscriber starts it again.
            val episodeObservable = getCatchUpEpisodeUsecase.getEpisodeObservable(episodeId())
                .toObservable()
                .doOnNext(`EpisodeMviCoreFactory$create$1$episodeObservable$1`(mviCoreFactory))
                .replay(1).refCount()

            // This stream emits no reducers and holds a reference on the shared episode stream.
            // Registered as a processor, it is disposed with the core's wiring. Its mapping also
            // receives objectRef, which the stream processors get too.
            core.getProcessorStreamList().add {
                // ignoreElements drops every item, so only completion or an error reaches the core
                // from this stream.
                episodeObservable
                    .map(`EpisodeMviCoreFactory$create$1$1`(mviCoreFactory, objectRef))
                    .subscribeOn(schedulers.background)
                    .observeOn(schedulers.main)
                    .ignoreElements().toObservable<Any>()
            }

            // firstOrError uses only the first episode and fails with NoSuchElementException if
            // the stream completes empty. The Single is not cached, so each subscription, direct
            // or through the download and stream-model streams, runs the flatMap lambda again.
            val brandDataSingle = episodeObservable.firstOrError()
                .flatMap(`EpisodeMviCoreFactory$create$1$brandDataSingle$1`(mviCoreFactory))

            // With an empty brandId() the library status follows each episode item through
            // flatMap; otherwise the interactor is queried directly by that id.
            val isAddedToLibraryObservable = if (brandId().isEmpty()) {
                episodeObservable
                    .flatMap(`EpisodeMviCoreFactory$create$1$isAddedToLibraryObservable$1`(mviCoreFactory))
            } else {
                catchUpInteractor.isAddedToLibrary(brandId())
            }

            // switchMap drops the size lookup for an older episode as soon as a newer episode
            // passes the filter.
            val fileSizeObservable = episodeObservable
                .filter(`EpisodeMviCoreFactory$create$1$fileSizeObservable$1`.INSTANCE)
                .switchMap(`EpisodeMviCoreFactory$create$1$fileSizeObservable$2`(mviCoreFactory))

            val expiryObservable = episodeObservable
                .map(`EpisodeMviCoreFactory$create$1$expiryObservable$1`.INSTANCE)
            val hasExpiredObservable = expiryObservable
                .map(`EpisodeMviCoreFactory$create$1$hasExpiredObservable$1`.INSTANCE)

            // combineLatest waits for both inputs; since hasExpiredObservable is a plain mapping
            // of the same episode stream, availability starts with the first episode.
            val isEpisodeAvailableObservable = Observable.combineLatest(
                episodeObservable,
                hasExpiredObservable,
                `EpisodeMviCoreFactory$create$1$isEpisodeAvailableObservable$1`.INSTANCE
            )

            val downloadEpisodeObservable = brandDataSingle.flatMapObservable(
                `EpisodeMviCoreFactory$create$1$downloadEpisodeObservable$1`(episodeObservable, fileSizeObservable, mviCoreFactory)
            )

            // Stream-status events are filtered and mapped twice; only events passing both filters
            // yield a playing episode id.
            val playingEpisodeIdObservable = catchUpInteractor.onStreamStatusChanged()
                .filter(`EpisodeMviCoreFactory$create$1$playinEpisodeIdObservable$1`.INSTANCE)
                .map(`EpisodeMviCoreFactory$create$1$playinEpisodeIdObservable$2`.INSTANCE)
                .filter(`EpisodeMviCoreFactory$create$1$playinEpisodeIdObservable$3`.INSTANCE)
                .map(`EpisodeMviCoreFactory$create$1$playinEpisodeIdObservable$4`.INSTANCE)

            // Nothing is emitted until the stream status has produced an id that passes both
            // filters, so the two processors on this stream (kinds 2 and 4) stay silent until
            // then.
            val isPlayingObservable = Observable.combineLatest(
                playingEpisodeIdObservable,
                episodeObservable,
                isEpisodeAvailableObservable,
                `EpisodeMviCoreFactory$create$1$isPlayingObservable$1`.INSTANCE
            )

            // Connectivity is paired with a per-episode stream; switchMap drops the previous
            // episode's inner stream when a new episode arrives.
            val catchUpEpisodeConnectivityObservable = Observable.combineLatest(
                connectivityMonitor.getConnectivityManagerObservable(),
                episodeObservable
                    .switchMap(`EpisodeMviCoreFactory$create$1$catchUpEpisodeConnectivityObservable$1`(mviCoreFactory)),
                `EpisodeMviCoreFactory$create$1$catchUpEpisodeConnectivityObservable$2`.INSTANCE
            )

            // This stream starts only once brandDataSingle succeeds; if that Single fails, so does
            // this stream and both processors built on it.
            val streamModelObservable = brandDataSingle
                .flatMapObservable(`EpisodeMviCoreFactory$create$1$streamModelObservable$1`(episodeObservable))
                .flatMapSingle(`EpisodeMviCoreFactory$create$1$streamModelObservable$2`(mviCoreFactory))

            // Resolvers and processors are registered in this interleaved order, and each
            // processor below is wrapped with the core before it is added to the processor list.
            core.registerIntentResolvers(IntentResolverRegistrar2(core, 11.toByte()))
            val loadingProcessor = EpisodeActionHandler(episodeObservable, mviCoreFactory, 0.toByte())
            core.getProcessorStreamList()
                .add(`EpisodeMviCoreFactory$create$lambda$0$$inlined$applyRxProcessor$1`(core, loadingProcessor))
            val streamProcessor = EpisodeStreamProcessor(isEpisodeAvailableObservable, mviCoreFactory, streamModelObservable, objectRef)
            core.getProcessorStreamList()
                .add(`EpisodeMviCoreFactory$create$lambda$0$$inlined$applyRxProcessor$2`(core, streamProcessor))
            // isPlayingObservable and catchUpEpisodeConnectivityObservable each feed two
            // processors; combineLatest is not shared, so each processor subscribes to the sources
            // separately, the connectivity monitor included.
            val isPlayingProcessor = EpisodeActionHandler(isPlayingObservable, mviCoreFactory, 2.toByte())
            core.getProcessorStreamList()
                .add(`EpisodeMviCoreFactory$create$lambda$0$$inlined$applyRxProcessor$3`(core, isPlayingProcessor))
            val hasExpiredProcessor = EpisodeActionHandler(hasExpiredObservable, mviCoreFactory, 3.toByte())
            core.getProcessorStreamList()
                .add(`EpisodeMviCoreFactory$create$lambda$0$$inlined$applyRxProcessor$4`(core, hasExpiredProcessor))
            val isPlayingErrorProcessor = EpisodeActionHandler(isPlayingObservable, mviCoreFactory, 4.toByte())
            core.getProcessorStreamList()
                .add(`EpisodeMviCoreFactory$create$lambda$0$$inlined$applyRxProcessor$5`(core, isPlayingErrorProcessor))
            // The (episode, expiry, factory) argument order selects the episode-data path of
            // EpisodeActionResolver.
            val episodeDataProcessor = EpisodeActionResolver(episodeObservable, expiryObservable, mviCoreFactory)
            core.getProcessorStreamList()
                .add(`EpisodeMviCoreFactory$create$lambda$0$$inlined$applyRxProcessor$6`(core, episodeDataProcessor))
            val fileSizeProcessor = EpisodeActionHandler(fileSizeObservable, mviCoreFactory, 5.toByte())
            core.getProcessorStreamList()
                .add(`EpisodeMviCoreFactory$create$lambda$0$$inlined$applyRxProcessor$7`(core, fileSizeProcessor))
            val connectivityProcessor = EpisodeActionHandler(catchUpEpisodeConnectivityObservable, mviCoreFactory, 6.toByte())
            core.getProcessorStreamList()
                .add(`EpisodeMviCoreFactory$create$lambda$0$$inlined$applyRxProcessor$8`(core, connectivityProcessor))
            val connectivityStatusProcessor = EpisodeActionHandler(catchUpEpisodeConnectivityObservable, mviCoreFactory, 7.toByte())
            core.getProcessorStreamList()
                .add(`EpisodeMviCoreFactory$create$lambda$0$$inlined$applyRxProcessor$9`(core, connectivityStatusProcessor))
            val libraryStatusProcessor = EpisodeActionHandler(isAddedToLibraryObservable, mviCoreFactory, 8.toByte())
            core.getProcessorStreamList()
                .add(`EpisodeMviCoreFactory$create$lambda$0$$inlined$applyRxProcessor$10`(core, libraryStatusProcessor))

            core.registerIntentResolvers(IntentResolverRegistrar2(core, 12.toByte()))
            val streamModelProcessor = ComposeLambdaDispatcher(streamModelObservable, mviCoreFactory, objectRef, 13.toByte())
            core.getProcessorStreamList()
                .add(`EpisodeMviCoreFactory$create$lambda$0$$inlined$applyRxProcessor$11`(core, streamModelProcessor))

            core.registerIntentResolvers(IntentResolverRegistrar2(core, 13.toByte()))
            // The (Single, factory, Observable) argument order selects the delete path; the
            // add-to-library processor below uses (factory, Observable, Single).
            val deleteProcessor = EpisodeActionResolver(brandDataSingle, mviCoreFactory, episodeObservable)
            core.getProcessorStreamList()
                .add(`EpisodeMviCoreFactory$create$lambda$0$$inlined$applyRxProcessor$12`(core, deleteProcessor))

            core.registerIntentResolvers(IntentResolverRegistrar2(core, 14.toByte()))
            // Kind 9 has no branch of its own in EpisodeActionHandler, so it lands in the download
            // branch.
            val downloadProcessor = EpisodeActionHandler(mviCoreFactory, downloadEpisodeObservable, 9.toByte())
            core.getProcessorStreamList()
                .add(`EpisodeMviCoreFactory$create$lambda$0$$inlined$applyRxProcessor$13`(core, downloadProcessor))

            core.registerIntentResolvers(IntentResolverRegistrar2(core, 15.toByte()))
            val addToLibraryProcessor = EpisodeActionResolver(mviCoreFactory, episodeObservable, brandDataSingle)
            core.getProcessorStreamList()
                .add(`EpisodeMviCoreFactory$create$lambda$0$$inlined$applyRxProcessor$14`(core, addToLibraryProcessor))

            core.registerIntentResolvers(IntentResolverRegistrar2(core, 8.toByte()))
            // Kind 1 is the remove-from-library path, fed directly by the shared episode stream.
            val removeFromLibraryProcessor = EpisodeActionHandler(mviCoreFactory, episodeObservable, 1.toByte())
            core.getProcessorStreamList()
                .add(`EpisodeMviCoreFactory$create$lambda$0$$inlined$applyRxProcessor$15`(core, removeFromLibraryProcessor))

            core.registerIntentResolvers(IntentResolverRegistrar2(core, 9.toByte()))
            val componentFactory = ComponentFactory2(29.toByte())
            core.getProcessorStreamList()
                .add(`EpisodeMviCoreFactory$create$lambda$0$$inlined$applyRxProcessor$16`(core, componentFactory))

            core.registerIntentResolvers(IntentResolverRegistrar2(core, 10.toByte()))
            val autodownloadsDismissProcessor = AutodownloadsDismissHandler(mviCoreFactory)
            core.getProcessorStreamList()
                .add(`EpisodeMviCoreFactory$create$lambda$0$$inlined$applyRxProcessor$17`(core, autodownloadsDismissProcessor))
        }
    }
}
