/*
 * Bundles many small zero-argument actions into one Function0 whose behaviour is chosen by a byte
 * code, with two untyped captured values as the inputs. Each invoke casts first and second to the
 * types its branch expects. It then either performs a side effect and returns Unit, or builds and
 * returns a value such as an Rx stream, a parameter holder, a Koin-resolved object or a serial
 * descriptor. Branches share no state with each other; any state lives in the captured objects.
 * Each code must be paired with matching argument types, since a mismatch only shows as a
 * ClassCastException when invoke runs.
 */
package unnamed

import android.content.Context

import androidx.activity.compose.ComposePredictiveBackHandler
import androidx.compose.foundation.MarqueeSpacing
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeChain
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Density
import androidx.navigation.NavController

import com.global.brandhub.nowplaying.NowStreamingInteractor
import com.global.brandhub.nowplaying.NowStreamingInteractorFactory
import com.global.core.AdInfoProvider
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.downloads.ui.listing.presenters.MyDownloadsShowPresenter
import com.global.downloads.ui.listing.views.MyDownloadsEpisodeItem
import com.global.guacamole.brand.BrandData
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.data.bff.navigation.UniversalLinkInfo
import com.global.guacamole.data.myradio.request.MyRadioHashAuthenticationRequestDTO
import com.global.guacamole.playback.tracks.models.TrackDetailsModel
import com.global.guacamole.storage.DataStore
import com.global.guacamole.storage.StringDataStore
import com.global.guacamole.utils.rx3.CustomSchedulers
import com.global.guacamole.utils.rx3.switchDelay
import com.global.layout.domain.PlayableItem
import com.global.layout.views.actions.TapAction
import com.global.layout.views.page.FeaturePage
import com.global.layout.views.page.PageViewModelParams
import com.global.layout.views.page.block.ButtonLink
import com.global.location.platform.GetLastKnownLocationInteractor
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.media_service.api.metadata.MetadataModel
import com.global.myradio.MyRadioAnalytics
import com.global.myradio.injection.MyRadioId
import com.global.myradio.injection.MyRadioParameterProvider
import com.global.myradio.models.MyRadioAuthenticationModel
import com.global.myradio.models.MyRadioEventModel
import com.global.myradio.models.MyRadioHashModel
import com.global.myradio.models.MyRadioKeepAliveService
import com.global.myradio.models.MyRadioKeepPlaylistReplenishedService
import com.global.myradio.models.MyRadioMessageModel
import com.global.myradio.models.MyRadioPlaylist
import com.global.myradio.models.MyRadioSessionModel
import com.global.myradio.models.MyRadioStationModel
import com.global.myradio.models.StationInfoCombiner
import com.global.myradio.models.StationSessionMapper
import com.global.navigation.links.SectionLink
import com.global.navigation_legacy.impl.behaviors.navigation.NavigatorBehavior
import com.global.playback.service.PlaylistServices
import com.global.playlists.data.models.PlaylistTracklistModel
import com.global.stations.localization.LocalizationModel

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

import java.util.Collections
import java.util.concurrent.TimeUnit

import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass

import kotlinx.serialization.descriptors.SerialDescriptor

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

/**
 * Runs one of several bound actions, picked by [counter], on [first] and [second].
 */
class CounterClickLambda(
    val first: Any?,
    val second: Any?,
    val counter: Byte
) : Function0<Any?> {

    /**
     * Returns whatever the chosen branch produces: side-effect branches return Unit, and builder
     * branches return the built object or stream without subscribing to it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // The byte is widened to Int, so codes 0 to 28 pick a named branch. Every other value,
        // such as 29 or a negative byte like -1, falls through to the link-tap branch at the end.
        return when (counter.toInt()) {
            0 -> {
                val node = first as LayoutNode
                val ref = second as Ref.ObjectRef<SemanticsConfig>
                val chain: NodeChain = node.nodes
                // Walk the chain from tail to head, applying every semantics node to the current configuration
                if ((chain.head.aggregateChildKindSet and 8) != 0) {
                    // The whole walk is skipped when the head's aggregate kind set lacks bit 8.
                    // Otherwise it starts at the tail and follows parent links, so nodes nearer
                    // the tail are applied first.
                    var e1: Modifier.Node? = chain.tail
                    while (e1 != null) {
                        // Only nodes whose kindSet has bit 8 are expanded; the rest are passed
                        // over on the way to their parent.
                        if ((e1.kindSet and 8) != 0) {
                            var current: Modifier.Node? = e1
                            var stack: NodeVector? = null
                            while (current != null) {
                                if (current is SemanticsModifierNode) {
                                    val semanticsNode = current
                                    // A clearing node swaps a fresh SemanticsConfig into ref,
                                    // discarding what earlier nodes wrote into the old one. The
                                    // owner of ref sees the new object after invoke returns, and
                                    // this node's applySemantics writes into it.
                                    if (semanticsNode.shouldClearDescendantSemantics) {
                                        val config = SemanticsConfig()
                                        ref.element = config
                                        config.isClearingSemantics = true
                                    }
                                    // Merging is flagged on whichever configuration ref holds now,
                                    // which may be the one just created above.
                                    if (semanticsNode.shouldMergeDescendantSemantics) {
                                        ref.element.isMergingSemanticsOfDescendants = true
                                    }
                                    with(semanticsNode) {
                                        (ref.element as SemanticsPropertyReceiver).applySemantics()
                                    }
                                } else if ((current.kindSet and 8) != 0 && current is DelegatingModifierNode) {
                                    // Delegates are scanned through child links. With exactly one
                                    // matching delegate the walk moves straight onto it, so no
                                    // stack is allocated in that case.
                                    var delegate: Modifier.Node? = current.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 8) != 0) {
                                            if (++count == 1) {
                                                current = delegate
                                            } else {
                                                // The stack is created with room for 16 nodes at the
                                                // second match, and the first match still held in
                                                // current is pushed as well. For matching delegates
                                                // A, B and C the stack receives A, B, then C.
                                                if (stack == null) {
                                                    val nodes = arrayOfNulls<Modifier.Node>(16)
                                                    stack = NodeVector(nodes, 0)
                                                }
                                                if (current != null) {
                                                    stack.add(current)
                                                    current = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    // A count of one means current already points at the only
                                    // matching delegate, so the loop restarts on it instead of
                                    // popping.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // Otherwise the next pending node comes from the stack, and the
                                // inner loop ends once this yields null.
                                current = NodeTraversal.pop(stack)
                            }
                        }
                        e1 = e1.parent
                    }
                }
                Unit
            }
            1 -> {
                val state = first as androidx.compose.runtime.e<*>
                val gridState = second as androidx.compose.foundation.lazy.grid.b
                // Content and range are read at each invoke, so every provider is built from the
                // values current at that moment.
                val value = state.value as GridIntervalContent
                val range = gridState.d.e.value as IntRange
                val keyIndexMap = androidx.compose.foundation.lazy.layout.q(range, value)
                LazyContentSlot(gridState, value, keyIndexMap)
            }
            2 -> {
                val state = first as androidx.compose.runtime.e<*>
                val pagerState = second as androidx.compose.foundation.pager.d
                // Same construction as the grid branch, using pager interval content and the range
                // read from the pager state.
                val value = state.value as PagerIntervalContent
                val range = pagerState.d.f.value as IntRange
                val keyIndexMap = androidx.compose.foundation.lazy.layout.q(range, value)
                PagerItemProvider(pagerState, value, keyIndexMap)
            }
            3 -> {
                val registry = first as SaveableStateRegistry
                val holder = second as SaveableStateHolder
                // The wrapper starts with an empty map in place of restored values, so only the
                // registry and holder carry state.
                SaveableStateHolderWrapper(registry, emptyMap(), holder)
            }
            4 -> {
                val item = first as PlayableItem
                val function = second as Function1<Any?, Any?>
                // Content is passed on only when the item is not already playing; tapping the
                // playing item does nothing.
                if (!item.isPlaying) {
                    function.invoke(item.content)
                }
                Unit
            }
            5 -> {
                val model = first as LocalizationModel
                val data = second as BrandData
                // Returns the repository's stream unsubscribed, looked up by the brand's universal
                // id.
                model.stationsRepository.getLocalizedStationsObservable(data.universalId)
            }
            6 -> {
                val spacing = first as MarqueeSpacing
                val marqueeNode = second as androidx.compose.foundation.m
                val density: Density = NodeTraversal.requireLayoutNode(marqueeNode).density
                marqueeNode.s.g()
                spacing.c(marqueeNode.t.g())
            }
            7 -> {
                val presenter = first as MyDownloadsShowPresenter
                val item = second as MyDownloadsEpisodeItem
                // The clicked episode is only emitted into the presenter's subject; streams the
                // presenter built on episodeClicks do the rest.
                presenter.episodeClicks.onNext(item)
                Unit
            }
            8 -> {
                val presenter = first as MyDownloadsShowPresenter
                val enabled = second as Boolean
                // The flag is emitted as is, so both true and false reach editModeChanges
                // subscribers.
                presenter.editModeChanges.onNext(enabled)
                Unit
            }
            9 -> {
                val model = first as MyRadioAuthenticationModel
                val id = second as MyRadioId
                // Auth state for id is filtered and combined with the API for id, with a side
                // effect on each pair. This cold stream feeds both request paths below, so the
                // side effect runs once per subscription of each path.
                val observable = Observable.combineLatest(
                    model.authState(id).filter(ValuePredicate(29)),
                    model.parameterProvider.getApi(id),
                    PairCombiner(1)
                ).doOnNext(AuthResultConsumer(model, id, 1))
                val hashModel: MyRadioHashModel = model.hashModel
                val observable1 = hashModel.asObservable(id)
                val adInfoProvider: AdInfoProvider = model.adInfoProvider
                val observable2 = adInfoProvider.getAdId().toObservable()
                val locationInteractor: GetLastKnownLocationInteractor = model.locationInteractor
                // The first path waits for auth state, the live hash for id and an ad id paired
                // with the last known location. It filters each triple, and switchMap drops an
                // in-flight request when a newer triple arrives.
                val observable3 = Observable.combineLatest(
                    observable,
                    observable1,
                    Observable.combineLatest(
                        observable2,
                        RxBridge.toV3(locationInteractor.getLastKnownLocation(150L).toObservable()),
                        AdLocationCombiner(0, model)
                    ),
                    TripleCombiner()
                ).subscribeOn(Schedulers.io())
                    .filter(AuthRequestFilter(model, id, 1)).switchMap(AuthRequestMapper(model, id, 2))
                // The second path reads the hash once here, at invoke time, so its DTO does not
                // follow later hash changes. It pairs the same auth stream with ad id and location
                // before its own filter and request.
                val hash = hashModel.get(id.id)
                val dto = MyRadioHashAuthenticationRequestDTO(hash)
                val observable4 = Observable.merge(
                    observable3,
                    Observable.combineLatest(
                        observable,
                        Observable.combineLatest(
                            adInfoProvider.getAdId().toObservable(),
                            RxBridge.toV3(locationInteractor.getLastKnownLocation(150L).toObservable()),
                            HashRequestCombiner(model, dto)
                        ),
                        PairCombiner(0)
                    ).subscribeOn(Schedulers.io()).filter(AuthRequestFilter(model, id, 0))
                        .switchMap(AuthRequestMapper(model, id, 0))
                ).map(ValueMapper(9))
                val subject = model.authState(id)
                // Every merged result is forwarded into the auth state subject. share lets
                // concurrent subscribers use one run of both paths, and ignoreElements leaves only
                // completion or error.
                val completable: Completable = observable4.doOnNext(SubjectForwarder(subject, 0)).share().ignoreElements()
                // The returned stream emits auth states that pass the authenticated filter, while
                // subscribing to it also drives the request pipeline through the merged
                // completable.
                Observable.merge(
                    model.authState(id).filter(MyRadioAuthenticationModel.authenticatedFilter),
                    completable.toObservable()
                )
            }
            10 -> {
                val service = first as MyRadioKeepAliveService
                val id = second as MyRadioId
                // Each session emission switches to a new keep-alive stream for id and cancels the
                // previous one. The result emits no items, so subscribing only keeps the work
                // running.
                service.sessionModel.observe(id).switchMap(KeepAliveMapper(service, id, 1)).share().ignoreElements()
            }
            11 -> {
                val service = first as MyRadioKeepPlaylistReplenishedService
                val id = second as MyRadioId
                val provider: MyRadioParameterProvider = service.parameterProvider
                // Only playlists passing MyRadioPredicate(10) start the replenish chain.
                val observable = RxBridge.toV3(provider.getPlaylist(id).getValidPlaylistObservable())
                    .filter(MyRadioPredicate(10))
                val delaySelector = DelaySelector(4)
                val scheduler: Scheduler = CustomSchedulers.delay()
                // distinctUntilChanged stops repeat replenish requests for an unchanged mapped
                // value, and switchMap abandons a replenish still running when a new one starts.
                val observable1 = observable.compose(switchDelay(delaySelector, TimeUnit.SECONDS, scheduler))
                    .map(ValueMapper(15)).distinctUntilChanged()
                    .switchMap(ReplenishMapper(service, id, 0)).map(ValueMapper(12))
                val playlist: MyRadioPlaylist = provider.getPlaylist(id)
                // Each mapped result is handed to the playlist fetched for id, and the returned
                // Completable exposes only completion or error.
                observable1.doOnNext(PlaylistConsumer(playlist, 1)).share().ignoreElements()
            }
            12 -> {
                val model = first as MyRadioMessageModel
                val id = second as MyRadioId
                // The store is named after the id's id value as a string, so each id gets its own
                // store.
                val store: DataStore = model.dataStoreFactory.create(id.id.toString(), Collections.EMPTY_SET)
                // Messages are kept under one key with an empty string as the default.
                StringDataStore(store, "MyRadioMessages", "")
            }
            13 -> {
                val id = first as MyRadioId
                val component: KoinComponent = second as MyRadioParameterProvider
                val brandData = id.brandData
                val isScoped = component is KoinScopeComponent
                // The scope is the component's own when it implements KoinScopeComponent,
                // otherwise the Koin root scope. Both lookups pass no qualifier and no parameters.
                val scope = if (isScoped) (component as KoinScopeComponent).scope else component.getKoin().scopeRegistry.rootScope
                val factory = Reflections.factory
                val eventModel = ScopeLookup.get(factory, MyRadioEventModel::class.java, scope, null, null) as MyRadioEventModel
                val scope1 = if (isScoped) (component as KoinScopeComponent).scope else component.getKoin().scopeRegistry.rootScope
                val analytics = ScopeLookup.get(factory, MyRadioAnalytics::class.java, scope1, null, null) as MyRadioAnalytics
                MyRadioPlaylist(id, brandData, eventModel, analytics)
            }
            14 -> {
                val model = first as MyRadioSessionModel
                val id = second as MyRadioId
                // Session values and keep-alive values for the same id arrive in one merged
                // stream.
                Observable.merge(model.sessionSource.observe(id), model.keepAliveProvider.getKeepAlive(id).toObservable())
            }
            15 -> {
                val model = first as MyRadioStationModel
                val id = second as MyRadioId
                // The subject starts at Int.MIN_VALUE, so a new subscriber receives that value at
                // once, before any station result is forwarded.
                val subject = BehaviorSubject.createDefault(Int.MIN_VALUE)
                val provider: MyRadioParameterProvider = model.parameterProvider
                // Station name, API, session and upcoming tracks are combined and deduplicated.
                // firstOrError keeps only the first result and errors if the stream completes
                // without one.
                val observable = Observable.combineLatest(
                    provider.getStationName(id.brandData),
                    provider.getApi(id),
                    model.sessionModel.getSessionObservable(id),
                    model.tracksModel.getUpcomingTracksObservable(id.brandData),
                    StationInfoCombiner()
                ).distinctUntilChanged().switchMap(StationSessionMapper(model, id, 2))
                    .firstOrError().toObservable().map(ValueMapper(23)).map(ValueMapper(24))
                    .doOnNext(StationConsumer(model, id, 3)).share().map(ValueMapper(25))
                // Results are forwarded into the subject, and share lets concurrent subscribers of
                // single use one upstream run.
                val single: Single<*> = observable.doOnNext(SubjectForwarder(subject, 2)).share().firstOrError()
                // Subscribers see subject values passing MyRadioPredicate(12) and, while values
                // pass MyRadioPredicate(13), the shared single's result for each such value.
                Observable.merge(
                    subject.filter(MyRadioPredicate(12)),
                    subject.takeWhile(MyRadioPredicate(13)).flatMapSingle(SingleMapper(6, single))
                )
            }
            16 -> NavController.b.h(first as NavController.b, second as NavEntry)
            17 -> {
                val tracker = first as BackStackTracker
                val function = second as Function0<*>
                // With 5 tracked entries and 3 in the source, the function runs twice. If the
                // tracker holds fewer entries than the source, the range is empty and nothing
                // runs.
                val count = tracker.entries().size - tracker.source.entries().size
                for (i in 0 until count) {
                    function.invoke()
                }
                Unit
            }
            18 -> {
                val behavior = first as NavigatorBehavior
                val info = second as UniversalLinkInfo
                // The expression evaluator is reached through its value property, and the
                // evaluated result for isEnabled is returned.
                behavior.expressionEvaluator.value.evaluate(info.isEnabled)
            }
            19 -> {
                val link = first as SectionLink
                val s = second as String
                // The holder wraps params for the link with the given name, with both trailing
                // flags set to true.
                ParameterHolders.of(PageViewModelParams(link, false, null, s, true, true))
            }
            20 -> {
                val counterState = first as UsageCounter
                val function = second as Function0<*>
                // The action runs only when the counter reads zero; any other count skips it.
                if (counterState.count.get() == 0) {
                    function.invoke()
                }
                Unit
            }
            21 -> {
                val factory = first as NowStreamingInteractorFactory
                val data = second as BrandData
                val mediaSessionConnection: MediaSessionConnectionMedia3 = factory.mediaSessionConnection
                val metadataModel: MetadataModel = factory.metadataModel
                val schedulerProvider: SchedulerProvider = factory.schedulerProvider
                // Only the track details model is chosen per brand; the other dependencies come
                // from the factory unchanged.
                val radioTrackDetailsModel: TrackDetailsModel = factory.trackDetailsProvider.getRadioTrackDetailsModel(data)
                NowStreamingInteractor(mediaSessionConnection, metadataModel, schedulerProvider, radioTrackDetailsModel)
            }
            22 -> {
                val s = first as String
                val builderBlock = second as DescriptorBuilderBlock
                val kind = DescriptorKind.instance
                val descriptors = emptyArray<SerialDescriptor>()
                var descriptor: BuiltSerialDescriptor? = null
                // Blank names and the CLASS kind go to ArgumentErrors.fail before anything is
                // built, and descriptor stays null if that call returns.
                if (!s.isBlank()) {
                    if (kind !== ClassStructureKind.instance) {
                        val builder = ClassDescriptorBuilder(s)
                        // The element count is read after the builder block runs, so it includes
                        // elements added there; the type parameter list is empty.
                        DescriptorBuilderBlock.applyTo(builderBlock, builder)
                        val size = builder.elementNames().size
                        val list = ArrayUtils.toList(descriptors)
                        descriptor = BuiltSerialDescriptor(s, kind, size, list, builder)
                    } else {
                        ArgumentErrors.fail("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
                    }
                } else {
                    ArgumentErrors.fail("Blank serial names are prohibited")
                }
                descriptor
            }
            23 -> {
                val page = first as FeaturePage
                val link = second as SectionLink
                val pageName = page.pageName
                // A missing page name becomes an empty string, while the logo and root flags come
                // straight from the page.
                val s = pageName ?: ""
                val showLogo = page.showLogo
                val root = page.isRoot
                ParameterHolders.of(PageViewModelParams(link, false, null, s, showLogo, root))
            }
            24 -> {
                val component: KoinComponent = first as PlaylistServices
                val s = second as String
                val scope: DependencyScope
                val kc: KClass<*>
                val parameters: ParameterHolder
                // Both branches resolve the same class with s as its only parameter and differ
                // only in the scope used.
                if (component is KoinScopeComponent) {
                    scope = component.scope
                    kc = PlaylistTracklistModel::class
                    parameters = ParameterHolders.of(s)
                } else {
                    scope = component.getKoin().scopeRegistry.rootScope
                    kc = PlaylistTracklistModel::class
                    parameters = ParameterHolders.of(s)
                }
                scope.resolve(parameters, kc, null) as PlaylistTracklistModel
            }
            25 -> {
                (first as ComposePredictiveBackHandler).d = second as Function2<Any?, Any?, Any?>
                Unit
            }
            26 -> ContextHelpers.create(first as Context, (second as ContextConfig).value)
            27 -> {
                val state = first as MutableIntState
                val values = second as Array<*>
                // The index wraps around the array: with 3 values, 2 becomes 0. An empty array
                // makes the modulo throw ArithmeticException.
                state.intValue = (state.intValue + 1) % values.size
                Unit
            }
            28 -> {
                val set: androidx.collection.j<*> = first as ModifiedValueSet<*>
                val composition = second as ControlledComposition
                val elements = set.b
                val metadata = set.a
                // A metadata array shorter than two words gives a negative lastIndex, and the scan
                // is skipped.
                val lastIndex = metadata.size - 2
                // Scan each metadata group and record a write for every occupied slot
                if (lastIndex >= 0) {
                    var group = 0
                    while (true) {
                        var slots = metadata[group]
                        // Groups whose masked test equals the compared constant are skipped whole;
                        // the others are scanned byte by byte.
                        if ((slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                            // Below lastIndex, group minus lastIndex is negative, its inverse is
                            // non-negative, the shift gives 0 and slotCount is 8. At group equal
                            // to lastIndex, 0.inv() is -1, the shift gives 1 and slotCount is 7.
                            val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                // A slot is recorded when its low byte is below 128, at element
                                // index group times 8 plus slot. Shifting by 8 brings the next
                                // slot's byte into place.
                                if ((0xffL and slots) < 128L) {
                                    composition.recordWriteOf(elements[(group shl 3) + slot] as Any)
                                }
                                slots = slots shr 8
                            }
                            // A group scanned with fewer than 8 slots is the last one, so the loop
                            // stops there.
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (group == lastIndex) {
                            break
                        }
                        group++
                    }
                }
                Unit
            }
            else -> {
                // Any unmatched code wraps the button's link in a LinkAction and passes it to the
                // captured function.
                val function = first as Function1<Any?, Any?>
                val link: Link = (second as ButtonLink).link
                function.invoke(TapAction.LinkAction(link))
                Unit
            }
        }
    }
}
