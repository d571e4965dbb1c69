/*
 * Packs many unrelated single-argument callbacks into one Function1, where the opcode given at
 * construction picks the branch of invoke that runs. Each branch casts captured, secondary and the
 * invoke argument to the types it expects. It then either performs a side effect and returns Unit,
 * or returns a computed value such as a disposable, a list, a database result or an observable. A
 * value that does not match its opcode throws ClassCastException only at invoke time, so callers
 * must pair each opcode with matching values. Opcodes outside 0 to 28 fall through to the last
 * branch, which updates padding-consumed insets.
 */
package unnamed

import android.content.BroadcastReceiver
import androidx.activity.compose.ComposePredictiveBackHandler
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.layout.z
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.Player
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.global.corecontracts.configuration.EndpointConfigInteractor
import com.global.db.ConvertersDb
import com.global.db.RevisionsEntity
import com.global.db.ShowDownloadsSummary
import com.global.db.dao.RevisionsDao_Impl
import com.global.db.dao.podcast.PodcastEpisodesEntity
import com.global.db.dao.podcast.PodcastShowsEntity
import com.global.db.dao.podcast.PodcastsDao_Impl
import com.global.expanded.impl.ui.components.PipBroadcastManager
import com.global.expanded.impl.ui.components.PipPlayerListener
import com.global.expanded.impl.ui.components.PipPlayerDisposable
import com.global.expanded.impl.ui.components.PipReceiverDisposable
import com.global.guacamole.brand.AppBrand
import com.global.guacamole.brand.BrandData
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.data.bff.notifications.Topic
import com.global.guacamole.data.services.UserPushNotificationSettings
import com.global.guacamole.download.ShowType
import com.global.guacamole.mvi.MviCore
import com.global.guacamole.mvi.SideEffectPublishFunction
import com.global.guacamole.mvi3.identityComposeReducer
import com.global.layout.LayoutsAnalytics
import com.global.layout.chips.PageGroupViewModel
import com.global.layout.domain.use_cases.RefreshBlocksUseCase
import com.global.layout.domain.use_cases.RefreshOfflineBlocksUseCase
import com.global.layout.domain.use_cases.ReplaceBlocksHelper
import com.global.layout.views.page.FeaturePage
import com.global.layout.views.page.PageAction
import com.global.layout.views.page.PageScreenDisposable
import com.global.layout.views.page.PageScrollEvent
import com.global.layout.views.page.PageViewModelParams
import com.global.navigation.PageType
import com.global.navigation.api.screens.TopBarTitleController
import com.global.navigation.links.FeatureLink
import com.global.navigation.links.LiveLink
import com.global.navigation.links.SectionLink
import com.global.notification.push.NotificationsAnalytics
import com.global.notification.push.optin.PushOptInSideEffect
import com.global.notification.push.optin.PushOptInMainReducer
import com.global.notification.push.optin.PushOptinInteractor
import com.global.notification.push.optin.mapToBrandSelectorListItem
import com.global.videos.domain.OverlayUserInteraction
import com.global.videos.ui.OverlayIntent
import com.global.videos.ui.OverlayViewModel
import io.reactivex.Observable
import kotlin.Pair
import kotlin.Unit
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException

/**
 * Runs one of several small actions, chosen by [opcode], on the two captured values and the argument.
 */
public class OpcodeFunction1(public val captured: Any?, public val secondary: Any?, public val opcode: Byte) : Function1<Any?, Any?> {

    // The MviCore argument is accepted but not used by this action.
    public constructor(notificationsAnalytics: NotificationsAnalytics, appBrand: AppBrand, core: MviCore) : this(notificationsAnalytics, appBrand, 17)

    /**
     * Every branch returns directly, so no branch falls through into another, and branches share
     * nothing beyond the two captured fields.
     */
    override fun invoke(obj: Any?): Any? {
        when (this.opcode.toInt()) {
            // Opcodes 0 and 3 run the same steps on different node types: rtlAware picks between
            // the two placement calls, and both receive the node's x and y after passing through
            // scope.D0.
            0 -> {
                val offsetNode = this.captured as FixedOffsetNode
                val placeable = this.secondary as z
                val scope = obj as z.a_2
                if (offsetNode.rtlAware) {
                    z.a_2.p(scope, placeable, scope.D0(offsetNode.x), scope.D0(offsetNode.y))
                } else {
                    scope.i(placeable, scope.D0(offsetNode.x), scope.D0(offsetNode.y), 0.0f)
                }
                return Unit
            }
            1 -> {
                val offsetNode = this.captured as LambdaOffsetNode
                val placeable = this.secondary as z
                val scope = obj as z.a_2
                // The offset lambda returns one Long holding two ints: the upper 32 bits give the
                // first coordinate and the lower 32 bits the second. For example,
                // 0x0000000500000003 yields 5 and 3, and a lower half of 0xFFFFFFFF yields -1
                // because toInt keeps the bit pattern.
                val packed = (offsetNode.offset.invoke(scope) as PackedIntOffset).packedValue
                if (offsetNode.rtlAware) {
                    z.a_2.w(scope, placeable, (packed shr 32).toInt(), (packed and 0xffffffffL).toInt())
                } else {
                    z.a_2.E(scope, placeable, (packed shr 32).toInt(), (packed and 0xffffffffL).toInt(), null, 12)
                }
                return Unit
            }
            2 -> {
                val overlayViewModel = this.captured as OverlayViewModel
                val onInteraction = this.secondary as Function1<OverlayUserInteraction, Any?>
                val overlayUserInteraction = obj as OverlayUserInteraction
                // The view model gets the interaction intent before the caller's callback runs,
                // and both receive the same interaction object.
                overlayViewModel.sendIntent(OverlayIntent.HandleUserInteractionIntent(overlayUserInteraction))
                onInteraction.invoke(overlayUserInteraction)
                return Unit
            }
            3 -> {
                // Same steps as opcode 0, applied to an OffsetPlacementNode.
                val offsetNode = this.captured as OffsetPlacementNode
                val placeable = this.secondary as z
                val scope = obj as z.a_2
                if (offsetNode.rtlAware) {
                    z.a_2.p(scope, placeable, scope.D0(offsetNode.x), scope.D0(offsetNode.y))
                } else {
                    scope.i(placeable, scope.D0(offsetNode.x), scope.D0(offsetNode.y), 0.0f)
                }
                return Unit
            }
            4 -> {
                val link = this.captured as Link
                val pageGroupViewModel = this.secondary as PageGroupViewModel
                val state = obj as PageGroupViewModel.State.Content
                var foundIndex: Int? = null
                // The check is by identity, not equals, so an equal but distinct link still goes
                // on. Any other link becomes currentLink before the lookup, even when no page ends
                // up opened.
                if (link === pageGroupViewModel.currentLink) {
                    return Unit
                } else {
                    pageGroupViewModel.currentLink = link
                    // A LiveLink opens the first page whose type is BRANDHUB. With pages [A,
                    // BRANDHUB, BRANDHUB] it opens index 1, and with no such page it opens
                    // nothing.
                    if (link is LiveLink) {
                        val iterator = state.pages.iterator()
                        var position = 0
                        while (true) {
                            if (!iterator.hasNext()) {
                                break
                            }
                            // position counts the pages already passed, so foundIndex is the
                            // zero-based index of the first match.
                            val nextPosition = position + 1
                            if (iterator.next().type == PageType.BRANDHUB) {
                                foundIndex = position
                                break
                            } else {
                                position = nextPosition
                            }
                        }
                        if (foundIndex != null) {
                            pageGroupViewModel.openPage(foundIndex, link, state)
                        }
                    } else if (link is FeatureLink) {
                        val iterator = state.pages.iterator()
                        var position = 0
                        while (true) {
                            if (!iterator.hasNext()) {
                                break
                            }
                            val nextPosition = position + 1
                            if (iterator.next().url == link.pageUrl) {
                                foundIndex = position
                                break
                            } else {
                                position = nextPosition
                            }
                        }
                        if (foundIndex != null) {
                            pageGroupViewModel.updateState(PageIndexUpdate(foundIndex, 0))
                        } else {
                            pageGroupViewModel.openPage(0, link, state)
                        }
                    } else {
                        pageGroupViewModel.openPage(0, link, state)
                    }
                    return Unit
                }
            }
            5 -> {
                // Only builds the disposable from the title controller and the page; the invoke
                // argument is ignored.
                return PageScreenDisposable(this.captured as TopBarTitleController, this.secondary as FeaturePage)
            }
            6 -> {
                val layoutsAnalytics = this.captured as LayoutsAnalytics
                val pageViewModelParams = this.secondary as PageViewModelParams
                val pageScrollEvent: PageScrollEvent = (obj as PageAction.CarouselScrollEventAction).pageScrollEvent
                val sectionLink: SectionLink? = pageViewModelParams.sectionLink
                // The section is null when the params carry no sectionLink. Page position and item
                // index are sent as strings, so position 2 becomes "2".
                layoutsAnalytics.carouselDidScroll(sectionLink?.section, pageScrollEvent.pagePosition.toString(), pageScrollEvent.itemTitle, pageScrollEvent.itemType, pageScrollEvent.itemIndex.toString())
                // Returns the identity reducer, so this action changes no state and only makes the
                // analytics call.
                return identityComposeReducer()
            }
            7 -> {
                val callback = this.captured as Function2<Any?, Any?, Any?>
                val infoProvider = this.secondary as PrefetchInfoProvider
                // Passes the prefetched item index and the provider's current info value to the
                // callback, in that order.
                callback.invoke((obj as LazyLayoutPrefetchState.PrefetchResultScope).index, infoProvider.currentInfo().value)
                return Unit
            }
            8 -> {
                val mutableState = this.captured as MutableState<*>
                val items = this.secondary as ArrayList<*>
                val scope = obj as z.a_2
                scope.a = true
                val size = items.size
                var index = 0
                // The size is read once before the loop, and items are placed in list order while
                // scope.a is true.
                while (index < size) {
                    (items.get(index) as PlaceableItem).place(scope)
                    index++
                }
                scope.a = false
                // The value is read and discarded, so the read itself is the only effect of this
                // line.
                mutableState.value
                return Unit
            }
            9 -> {
                val pagerScope = this.captured as androidx.compose.foundation.pager.e
                val floatValue = obj as Float
                val pagerState = pagerScope.b
                // Turns the argument into a whole page offset by dividing by pagerState.p() and
                // rounding; for example, 230 over 100 gives 2. When p() returns 0, the offset is 0
                // instead of a division by zero.
                val pageDelta = Rounding.roundToInt(if (pagerState.p() != 0) floatValue / pagerState.p() else 0.0f)
                val targetPage = pagerState.j(pagerState.k() + pageDelta)
                pagerState.q.m(targetPage)
                return Unit
            }
            10 -> {
                val pipBroadcastManager = this.captured as PipBroadcastManager
                val actionHandler = this.secondary as PipActionHandler
                // The receiver is registered first, and the disposable then holds both the handler
                // and the receiver that was returned.
                val receiver: BroadcastReceiver = pipBroadcastManager.registerReceiver(actionHandler)
                return PipReceiverDisposable(actionHandler, receiver)
            }
            11 -> {
                val player = this.captured as Player
                // The listener is added before the disposable is returned, so it is already
                // attached when the caller gets the disposable.
                val pipPlayerListener = PipPlayerListener(player, this.secondary as MutableState<Boolean>)
                player.addListener(pipPlayerListener)
                return PipPlayerDisposable(player, pipPlayerListener)
            }
            12 -> {
                val convertersDb: ConvertersDb = (this.captured as PodcastsDao_Impl).convertersDb
                val showType = this.secondary as ShowType
                val connection = obj as SQLiteConnection
                // Returns one summary per show of the given type that has at least one episode
                // whose DOWNLOAD_STATE is not 0. Those episodes are counted as downloads, and the
                // shows are ordered newest LATEST_AIRTIME first. EPISODES_COUNT is the literal 0
                // in every row.
                val statement: SQLiteStatement = connection.prepare("\n        SELECT shows.SHOW_ID, shows.SCHEDULE_SHOW_ID, shows.TITLE, shows.AUTHOR, shows.IMAGE_URL, COUNT(*) AS DOWNLOADS_COUNT, MAX (AIRTIME) AS LATEST_AIRTIME, 0 AS EPISODES_COUNT, shows.IS_SUBSCRIBED_TO_BUNDLE_EXPRESSION\n        FROM shows\n        INNER JOIN episodes ON episodes.FK_SHOW_ID=shows.PK_SHOW_ID\n        WHERE SHOW_TYPE == ? AND episodes.DOWNLOAD_STATE != 0\n        GROUP BY shows.SHOW_ID\n        ORDER BY LATEST_AIRTIME DESC;\n        ")
                try {
                    // The show type is converted with showTypeToTnt and passed with index 1, the
                    // query's only placeholder.
                    statement.V(1, convertersDb.showTypeToTnt(showType))
                    val summaries = ArrayList<ShowDownloadsSummary>()
                    // Columns are read by position in SELECT order, 0 to 8. The constructor below
                    // takes them in a different order, with the schedule show id first.
                    while (statement.step()) {
                        val showId = statement.getText(0)
                        val scheduleShowId = statement.getLong(1).toInt()
                        val title = statement.getText(2)
                        // Only AUTHOR is checked for null; the other text columns are read without
                        // that check.
                        val author = if (statement.isNull(3)) null else statement.getText(3)
                        val imageUrl = statement.getText(4)
                        val downloadsCount = statement.getLong(5).toInt()
                        val latestAirtime = convertersDb.fromTimestamp(if (statement.isNull(6)) null else statement.getLong(6))
                        // A null from fromTimestamp aborts the whole query with
                        // IllegalStateException, and rows already read are discarded.
                        if (latestAirtime == null) {
                            throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
                        }
                        val episodesCount = statement.getLong(7).toInt()
                        val bundleExpression = statement.getText(8)
                        summaries.add(ShowDownloadsSummary(scheduleShowId, showId, title, author, downloadsCount, latestAirtime, imageUrl, episodesCount, bundleExpression))
                    }
                    // No matching rows yields an empty list, never null.
                    return summaries
                } finally {
                    // The statement is closed on every path, including after the exception for a
                    // null airtime.
                    statement.close()
                }
            }
            13 -> {
                // Inserts the episode on the given connection and returns the id the adapter
                // reports.
                return (this.captured as PodcastsDao_Impl).episodesInsertAdapter.insertAndReturnId(obj as SQLiteConnection, this.secondary as PodcastEpisodesEntity)
            }
            14 -> {
                // Passes the whole array to the shows adapter in one call on the given connection
                // and returns its result.
                return (this.captured as PodcastsDao_Impl).showsDeleteOrUpdateAdapter.handleMultiple(obj as SQLiteConnection, this.secondary as Array<PodcastShowsEntity>)
            }
            15 -> {
                val dispatcher = this.captured as BackCallbackDispatcher
                val composePredictiveBackHandler = this.secondary as ComposePredictiveBackHandler
                // The handler is added at once, and the returned disposable holds the same
                // dispatcher and handler pair.
                dispatcher.addCallback(composePredictiveBackHandler)
                return BackCallbackDisposable(dispatcher, composePredictiveBackHandler)
            }
            16 -> {
                // Delegates to the interactor with the brand from the argument and the captured
                // endpoint config.
                return (this.captured as PushOptinInteractor).getPushOptinFirstScreenImage(obj as BrandData, this.secondary as EndpointConfigInteractor)
            }
            17 -> {
                val notificationsAnalytics = this.captured as NotificationsAnalytics
                val appBrand = this.secondary as AppBrand
                val brandData = obj as BrandData
                // Builds a stream that emits the dummy reducer once, publishes it through a
                // side-effect function, and composes it with the opt-in dismissal analytics for
                // this brand.
                val observable = Observable.just(PushOptInMainReducer.dummyReducer())
                val sideEffect = PushOptInSideEffect()
                val published = observable.publish(SideEffectPublishFunction(sideEffect))
                // Requires appBrand to be AppBrand.Branded; any other AppBrand fails the cast with
                // ClassCastException.
                return published.compose(notificationsAnalytics.notificationOptInDismissed((appBrand as AppBrand.Branded).brandId, brandData.title))
            }
            18 -> {
                val pushOptinInteractor = this.captured as PushOptinInteractor
                val brands = this.secondary as List<BrandData>
                val topics = obj as List<Topic>
                // The current user settings decide each item's enabled flag below.
                val userPushNotificationSettings = pushOptinInteractor.userSettingsProvider.getUserPushNotificationSettings().get() as UserPushNotificationSettings
                val pairs = ArrayList<Pair<Int?, String?>>(topics.size)
                for (topic in topics) {
                    pairs.add(Pair(topic.heraldId, topic.imageUrl))
                }
                // Maps each topic's heraldId to its imageUrl. With duplicate ids the later topic
                // wins, since toMap keeps the last pair.
                val map = pairs.toMap()
                val matchingBrands = ArrayList<BrandData>()
                // Keeps only brands that have a topic, in the order of the brands list. For
                // example, brands [1, 2, 3] with topics for 3 and 1 give items for 1 and then 3.
                for (brandData in brands) {
                    if (map.containsKey(brandData.id)) {
                        matchingBrands.add(brandData)
                    }
                }
                val items = ArrayList<Any?>(matchingBrands.size)
                for (brandData in matchingBrands) {
                    var imageUrl = map.get(brandData.id)
                    // A missing image, including a topic whose imageUrl is null, becomes the text
                    // no_url.
                    if (imageUrl == null) {
                        imageUrl = "no_url"
                    }
                    val id = brandData.id
                    // A brand absent from the settings map counts as disabled.
                    val enabled = userPushNotificationSettings.pushNotificationEnabledForBrand.get(id) as Boolean?
                    items.add(brandData.mapToBrandSelectorListItem(imageUrl, if (enabled != null) enabled else false))
                }
                return items
            }
            19 -> {
                val composition = this.captured as ControlledComposition
                val readValues = this.secondary as ReadValueSet?
                composition.s(obj)
                // The value is added to the set only after s has been called on the composition,
                // and only when a set was given.
                if (readValues != null) {
                    readValues.add(obj)
                }
                return Unit
            }
            20 -> {
                val recomposer = this.captured as Recomposer
                val cause = this.secondary as Throwable?
                val runnerCause = obj as Throwable?
                synchronized(recomposer.c) {
                    // The shutdown cause keeps a non-cancellation runner failure as suppressed.
                    var e: Throwable? = null
                    // The net result is that e ends as cause whenever cause is non-null, carrying
                    // the runner's failure as suppressed unless that failure is a
                    // CancellationException. When cause is null, e stays null and any runner
                    // failure is dropped. For example, cause IOException with runner
                    // IllegalStateException stores the IOException with the other suppressed.
                    if (cause != null) {
                        if (runnerCause != null) {
                            if (runnerCause !is CancellationException) {
                                e = runnerCause
                            }
                            if (e != null) {
                                ExceptionUtils.addSuppressed(cause, e)
                            }
                        }
                        e = cause
                    }
                    recomposer.e = e
                    // The stored cause and the ShutDown state are both written inside the lock on
                    // recomposer.c.
                    recomposer.q.value = Recomposer.State.ShutDown
                }
                return Unit
            }
            21 -> {
                // Opcodes 21 and 22 both hand the argument list and the captured block map to the
                // use case's ReplaceBlocksHelper and return its result unchanged.
                val useCase = this.captured as RefreshBlocksUseCase
                val blocks = this.secondary as Map<Any?, Any?>
                val list = obj as List<Any?>
                val helper: ReplaceBlocksHelper = useCase.replaceBlocksHelper
                return helper.invoke(list, blocks)
            }
            22 -> {
                val useCase = this.captured as RefreshOfflineBlocksUseCase
                val blocks = this.secondary as LinkedHashMap<Any?, Any?>
                val list = obj as List<Any?>
                return useCase.replaceBlocksHelper.invoke(list, blocks)
            }
            23 -> {
                val lifecycleOwner = this.captured as LifecycleOwner?
                val stateHolder = this.secondary as LifecycleStateHolder
                val observer = LifecycleStateObserver(2, stateHolder)
                // With an owner, the observer is added only when its lifecycle is non-null;
                // without an owner, no observer is added at all.
                if (lifecycleOwner != null) {
                    val lifecycle: Lifecycle? = lifecycleOwner.lifecycle
                    if (lifecycle != null) {
                        lifecycle.a(observer)
                    }
                }
                // Without an owner the holder goes straight to the resumed state.
                if (lifecycleOwner == null) {
                    val event = Lifecycle.Event.ON_RESUME
                    stateHolder.state = event.targetState
                    stateHolder.update()
                }
                // The disposable receives the owner even when it is null, together with the
                // observer and the holder.
                return LifecycleObserverDisposable(lifecycleOwner, observer, stateHolder)
            }
            24 -> {
                val onSuccess = this.captured as Function0<Any?>?
                val mutableState = this.secondary as MutableState<Boolean>
                // The flag is set before onSuccess runs, so the callback already sees true; a null
                // onSuccess leaves only the flag change.
                mutableState.value = true
                if (onSuccess != null) {
                    onSuccess.invoke()
                }
                return Unit
            }
            // Inserts the revision on the given connection and returns Unit, whatever the adapter
            // produced.
            25 -> {
                (this.captured as RevisionsDao_Impl).revisionsInsertAdapter.insert(obj as SQLiteConnection, this.secondary as RevisionsEntity)
                return Unit
            }
            26 -> {
                val predicate = this.captured as Function1<Any?, Any?>
                val observable = this.secondary as rx.Observable<Any?>
                // A false predicate emits the value alone, and a true one substitutes the captured
                // observable. The predicate must return a Boolean, or the cast throws.
                return if (!(predicate.invoke(obj) as Boolean)) rx.Observable.just(obj) else observable
            }

            // Same rule as opcode 26, using the io.reactivex Observable instead of rx.Observable.
            27 -> {
                val predicate = this.captured as Function1<Any?, Any?>
                val observable = this.secondary as Observable<Any?>
                return if (!(predicate.invoke(obj) as Boolean)) Observable.just(obj) else observable
            }
            28 -> {
                val insetsState = this.captured as ConsumedInsetsState
                val baseInsets = this.secondary as WindowInsets
                val windowInsets = obj as WindowInsets
                // The captured base insets and the new window insets are wrapped together and
                // stored, replacing the previous combined value.
                val combinedInsets = CombinedInsets(baseInsets, windowInsets)
                insetsState.insets.value = combinedInsets
                return Unit
            }
            else -> {
                // Reached for every opcode not listed above. It works like opcode 28 but combines
                // the padding insets with the new window insets.
                val insetsState = this.captured as PaddingConsumedInsetsState
                val paddingInsets = this.secondary as PaddingInsets
                val windowInsets = obj as WindowInsets
                val combinedInsets = CombinedInsets(paddingInsets, windowInsets)
                insetsState.insets.value = combinedInsets
                return Unit
            }
        }
    }
}
