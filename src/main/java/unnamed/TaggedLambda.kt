/*
 * Packs many unrelated callbacks into one Function1 whose byte tag picks the branch that runs on
 * each invoke. Each branch casts the two captured values, and usually the invoke argument, to the
 * types it expects. A tag paired with values of other types therefore fails with a cast error only
 * when invoked, not at construction. Some branches perform side effects and return Unit. Others
 * build and return a value such as a dispose handle, a measured item, stream metadata, a Boolean,
 * a Single or a copied state. Any tag outside 0 to 28 runs the final branch, which pushes false to
 * two subjects.
 */
package unnamed

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView

import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.MultiSubscriptionSnapshotFlowManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.session.SessionCommand
import androidx.navigation.NavController
import androidx.navigation.NavDestination

import com.global.car.data.children.MediaBrowserImageUriProviderImpl
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.downloads.ui.listing.presenters.MyDownloadsShowPresenter
import com.global.downloads.ui.listing.views.MyDownloadsEpisodeItem
import com.global.downloads.ui.listing.views.MyDownloadsEpisodeListAdapter
import com.global.favourite_brands.domain.FavouriteBrandSource
import com.global.favourite_brands.platform.NetworkBrandsRepository
import com.global.favourite_brands.platform.SelectedBrandsRequest
import com.global.guacamole.blocks.TapExtraInfo
import com.global.guacamole.brand.BrandUniversalId
import com.global.guacamole.data.bff.layout.Action
import com.global.guacamole.data.myradio.types.MyRadioTrackDTO
import com.global.guacamole.data.nowplaying.Show
import com.global.guacamole.mvi.MviCore
import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.playback.streams.identifiers.LiveRestartStreamIdentifier
import com.global.guacamole.playback.tracks.data.IImageUrl
import com.global.guacamole.playback.tracks.data.ITrackInfo
import com.global.guacamole.utils.kotlin.extractValue
import com.global.layout.chips.PageGroupViewModel
import com.global.layout.chips.content.CurrentPage
import com.global.layout.domain.liveradio.FavouriteBrand
import com.global.layout.views.actions.TapAction
import com.global.layout.views.page.PageIntent
import com.global.layout.views.page.block.LiveRadioBlock
import com.global.listing_block.domain.ListingItem
import com.global.listing_block.ui.ListingBlockViewModel
import com.global.listing_block.ui.activeModifierForAction
import com.global.media_service.api.notification.StreamMetadata
import com.global.media_service.impl.notification.strategies.LiveNotificationStrategy
import com.global.myradio.streams.MyRadioPlayerModelImpl
import com.global.navigation.chips.NestedPageController
import com.global.player.R
import com.global.playback.api.streams.PlayerTrack
import com.global.playback.models.LiveRestartPlayerModel
import com.global.settings.qrcode.NotificationQRInteractor
import com.global.settings.qrcode.`NotificationQRPresenter$_init_$lambda$0$$inlined$applyRxProcessor$1`
import com.global.settings.qrcode.`NotificationQRPresenter$_init_$lambda$0$$inlined$applySequentialProcessor$1`
import com.global.settings.qrcode.NotificationQRState
import com.global.settings.qrcode.QRCodeState
import com.global.ui_components.compose.`LifecycleKt$OnLifecycleEvent$lambda$0$0$$inlined$onDispose$1`
import com.global.ui_components.compose.`LifecycleKt$rememberIsInPipMode$lambda$3$0$$inlined$onDispose$1`
import com.global.videos.ui.FullScreenExoPlayerFragment
import com.global.webviews.LinkWebViewClient
import com.sylerio.guacamole.main.views.MainActivity

import io.reactivex.subjects.BehaviorSubject

import java8.util.Optional

import kotlin.text.StringsKt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel

/**
 * The tag must agree with the kinds of firstArg and secondArg that its branch casts to; nothing
 * checks this when the object is created.
 */
class TaggedLambda(
    val firstArg: Any?,
    val secondArg: Any?,
    val tag: Byte
) : Function1<Any?, Any?> {
    /**
     * The branches for tags 1, 3, 4, 12, 13, 18, 19, 23 and 24 and the final else branch ignore
     * p1, so callers may pass anything there.
     */
    override fun invoke(p1: Any?): Any? {
        when (tag.toInt()) {
            1 -> {
                val wrapper = firstArg as SaveableStateHolderWrapper
                val key = secondArg
                // The holder's entry for the key is removed at the moment invoke runs. The
                // returned DisposeCallback only receives the same wrapper and key.
                wrapper.holder.remove(key)
                return DisposeCallback(wrapper, key)
            }
            0 -> {
                val lineProvider = firstArg as MeasuredLineProvider
                val itemProvider = secondArg as MeasuredItemProvider
                val index = p1 as Int
                val spanLayout = lineProvider.spanLayout
                // The same span value is passed to both childConstraints and getAndMeasure, with 0
                // as the other position argument in each, so the constraints and the measured item
                // are derived from one span.
                val span = spanLayout.spanOf(index, spanLayout.slotCount)
                val constraints = lineProvider.childConstraints(0, span)
                return itemProvider.getAndMeasure(index, 0, span, itemProvider.measureScope, constraints)
            }
            2 -> {
                val parentRegistry = firstArg as SaveableStateRegistry
                val animatedScopeHolder = secondArg as SaveableStateHolder
                // The cast allows null, and a null map is passed on to the new wrapper unchanged.
                val restored = p1 as Map<*, *>?
                return SaveableStateHolderWrapper(
                    parentRegistry, restored, animatedScopeHolder
                )
            }
            3 -> {
                val localActivity = firstArg as PipCapableActivity
                val isInPipMode = secondArg as MutableState<*>
                val listener = PipModeListener(4.toByte(), isInPipMode)
                // The listener is registered during invoke. The same instance is then handed, with
                // the activity, to the returned onDispose object, so the two stay paired.
                localActivity.addOnPictureInPictureModeChangedListener(listener)
                return `LifecycleKt$rememberIsInPipMode$lambda$3$0$$inlined$onDispose$1`(localActivity, listener)
            }
            4 -> {
                val currentLifecycleOwner = firstArg as MutableState<*>
                val lifecycleEvent = secondArg as MutableState<*>
                // The owner is read from the state once, at invoke time. A later change of that
                // state does not move this observer; the returned object keeps the lifecycle and
                // observer that were used here.
                val lifecycle = (currentLifecycleOwner.value as LifecycleOwner).lifecycle
                val observer = DispatchingObserver(lifecycleEvent, 0.toByte())
                lifecycle.addObserver(observer)
                return `LifecycleKt$OnLifecycleEvent$lambda$0$0$$inlined$onDispose$1`(lifecycle, observer)
            }
            5 -> {
                val client = firstArg as LinkWebViewClient
                val webView = secondArg as WebView
                val result = p1 as String?
                val linkView = client.linkView
                // When the page has no title, the client's own title is used instead.
                val title = webView.title ?: client.title
                val link: String
                // The script result arrives as the literal "null" when nothing was found
                if (result != null && result != "null") {
                    link = StringsKt.a0(result)
                } else {
                    // If the script result is null or "null" and the WebView has no URL, the
                    // branch returns Unit without updating the link view.
                    link = webView.url ?: return Unit
                }
                linkView.setShareableLink(title, link)
                return Unit
            }
            6 -> {
                val children = firstArg as List<*>
                val source = secondArg as PlaceableSource
                val scope = p1 as Placeable.PlacementScope
                // When pairWithOffsets returns null, nothing is placed and the branch simply
                // returns Unit.
                val placements = ChildPlacements.pairWithOffsets(children, source.placeables)
                if (placements != null) {
                    val size = placements.size
                    for (i in 0 until size) {
                        val pair = placements[i] as Pair<*, *>
                        val placeable = pair.component1() as Placeable
                        val offsetProvider = pair.component2() as Function0<*>?
                        val offset: Long = if (offsetProvider != null) {
                            (offsetProvider.invoke() as PixelOffset).packedValue
                        } else {
                            0L
                        }
                        Placeable.PlacementScope.m(scope, placeable, offset)
                    }
                }
                return Unit
            }
            7 -> {
                val dataState = firstArg as ListingBlockViewModel.DataState
                val listingItem = secondArg as ListingItem
                val action = p1 as Action
                // Only the item's downloading status is forwarded, not the item itself.
                return activeModifierForAction(dataState, listingItem.downloadingStatus, action)
            }
            8 -> {
                val strategy = firstArg as LiveNotificationStrategy
                val showOptional = secondArg as Optional<*>
                // p1 may be null. In that case title and artist are both null, and the thumbnail
                // falls back to IImageUrl.EMPTY.
                val info = p1 as ITrackInfo?
                val trackTitle = info?.title
                val artist = info?.artist
                val text = strategy.joinWithBulletSeparator(trackTitle, artist)
                // The second line of text is "Live" joined with the station title, so it does not
                // depend on the track info.
                val liveText = strategy.joinWithBulletSeparator("Live", strategy.station.title)
                val show = showOptional.extractValue() as Show?
                val duration = if (show != null) show.finish.time - show.start.time else 0L
                val id = strategy.station.id
                val imageThumbnailUrl = info?.imageThumbnailUrl ?: IImageUrl.EMPTY
                return StreamMetadata(
                    id, text, liveText, imageThumbnailUrl, StreamType.LIVE,
                    durationMs = duration
                )
            }
            9 -> {
                val block = firstArg as LiveRadioBlock
                val onIntent = secondArg as Function1<Any?, *>
                val brand = p1 as FavouriteBrand
                // This when is used as an expression over the enum, so adding a new
                // FavouriteBrandSource value stops this branch from compiling until a label is
                // given for it.
                val sourceName = when (brand.source) {
                    FavouriteBrandSource.RECOMMENDATION -> "Recommendation"
                    FavouriteBrandSource.USER_SELECTION -> "UserSelection"
                    FavouriteBrandSource.DEFAULT -> "Default"
                }
                // Block and item positions are reported 1-based. For example, block index 0 and
                // brand index 2 become 1 and 3, next to the total count of preferred brands.
                val info = TapExtraInfo(
                    block.identifier,
                    block.index + 1,
                    itemIndex = brand.index + 1,
                    itemsCount = block.preferredBrandsSize,
                    source = sourceName
                )
                val action = TapAction.PlayAction(brand, info)
                onIntent.invoke(PageIntent.UserClickIntent(action))
                return Unit
            }
            10 -> {
                val model = firstArg as LiveRestartPlayerModel
                val streamIdentifier = secondArg as LiveRestartStreamIdentifier
                val track = p1 as PlayerTrack
                // Playback resumes from the tracker's current position. If streamPlayer is null,
                // nothing plays, yet Unit is still returned.
                model.streamPlayer?.play(track, streamIdentifier, model.positionTracker.currentPositionMs)
                return Unit
            }
            11 -> {
                val offsetState = firstArg as State<*>
                val sizeState = secondArg as MutableState<*>
                val scope = p1 as ContentDrawScope
                // The original content is drawn first so that the gradient is painted over it.
                scope.drawContent()
                val edgeColor = ColorValue.edgeColor
                // The three stops are edge, highlight at 0.3 alpha, then edge again, so the
                // highlight sits in the middle of the band.
                val colors = ListUtils.listOf(
                    arrayOf(
                        ColorValue(edgeColor),
                        ColorValue(ColorValue.withAlpha(ColorValue.highlightColor, 0.3f)),
                        ColorValue(edgeColor)
                    )
                )
                // Offsets are packed as two raw float bits: x in the high word, y in the low word
                val start = ((offsetState.value as Number).toFloat().toRawBits().toLong() shl 32) or
                        (0.0f.toRawBits().toLong() and 0xffffffffL)
                // The end x is the offset plus the width from the high 32 bits of the packed size,
                // read as an integer. For example, offset 50 and width 200 give 250.
                val endX = (offsetState.value as Number).toFloat() +
                        ((sizeState.value as PixelSize).packedValue shr 32).toInt()
                // The end y is the height from the low 32 bits, while the start y is 0. The
                // gradient therefore runs from (offset, 0) to (offset + width, height).
                val endY = ((sizeState.value as PixelSize).packedValue and 0xffffffffL).toInt().toFloat()
                val end = (endX.toRawBits().toLong() shl 32) or (endY.toRawBits().toLong() and 0xffffffffL)
                DrawScope.P1(scope, LinearGradientBrush(colors, null, start, end, 0, null), 0L, 0L, 0.0f, null, null, 0, 126)
                return Unit
            }
            12 -> {
                val activity = firstArg as MainActivity
                val savedState = secondArg as Bundle?
                activity.resumeObserver.onResume(activity)
                if (savedState != null) {
                    val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)
                    if (fragment != null && fragment is FullScreenExoPlayerFragment) {
                        activity.setFullScreenMode(true)
                    }
                }
                return Unit
            }
            13 -> {
                val provider = firstArg as MediaBrowserImageUriProviderImpl
                val parentId = secondArg as String
                // Each invoke publishes the same captured parent id again.
                provider.parentUpdater.publish(parentId)
                return Unit
            }
            14 -> {
                val commandName = firstArg as String
                val bundle = secondArg as Bundle
                val session = p1 as androidx.media3.session.f
                // The command itself carries Bundle.EMPTY, and the captured bundle is passed as a
                // separate argument.
                session.i(SessionCommand(commandName, Bundle.EMPTY), bundle)
                return Unit
            }
            15 -> {
                val sheetState = firstArg as androidx.compose.material.u
                val coroutineScope = secondArg as CoroutineScope
                val receiver = p1 as SemanticsPropertyReceiver
                val anchoredState = sheetState.c_3
                // No accessibility actions are set while the value is Hidden.
                if (anchoredState.g.value != ModalBottomSheetValue.Hidden) {
                    // Whenever the sheet is not Hidden, a dismiss action is always added. After
                    // it, at most one of the expand and collapse actions is added.
                    SemanticsPropertySetters.dismiss(receiver, androidx.compose.material.r(sheetState, coroutineScope, 0.toByte()))
                    val current = anchoredState.g.value
                    val halfExpanded = ModalBottomSheetValue.HalfExpanded
                    // The value is read again after setting up dismiss. Expand is offered only
                    // when the value is HalfExpanded. Collapse is offered only otherwise, and only
                    // if anchoredState.e().e(halfExpanded) is true.
                    if (current == halfExpanded) {
                        val expandAction = androidx.compose.material.r(sheetState, coroutineScope, 1.toByte())
                        receiver.set(SemanticsKeys.expand, ActionLabel(null, expandAction))
                    } else if (anchoredState.e().e(halfExpanded)) {
                        val collapseAction = androidx.compose.material.r(sheetState, coroutineScope, 2.toByte())
                        receiver.set(SemanticsKeys.collapse, ActionLabel(null, collapseAction))
                    }
                }
                return Unit
            }
            16 -> {
                val measurable = firstArg as Measurable
                val constraints = secondArg as LayoutConstraints
                val scope = p1 as Placeable.PlacementScope
                // Measurement happens inside the placement call, so each invoke measures the child
                // again with the same captured constraints.
                scope.i(measurable.measure(constraints.value), 0, 0, 0.0f)
                return Unit
            }

            17 -> {
                (firstArg as MultiSubscriptionSnapshotFlowManager).f(
                    p1, secondArg as SendChannel<*>
                )
                return Unit
            }
            18 -> {
                val mutex = firstArg as kotlinx.coroutines.sync.a_2
                val waiter = secondArg as kotlinx.coroutines.sync.a_2.a_3
                mutex.f(waiter.b)
                return Unit
            }
            19 -> {
                val adapter = firstArg as MyDownloadsEpisodeListAdapter
                val item = secondArg as MyDownloadsEpisodeItem
                // Each invoke emits the same captured item again on retryClicks.
                adapter.retryClicks.onNext(item)
                return Unit
            }
            20 -> {
                val completedStateList = firstArg as List<*>
                val presenter = secondArg as MyDownloadsShowPresenter
                val episodeItem = p1 as MyDownloadsEpisodeItem
                // The result is true only when the state stored for the episode id appears in the
                // captured list.
                return completedStateList.contains(presenter.downloadStates.getStateForEpisode(episodeItem.episodeId))
            }
            21 -> {
                val model = firstArg as MyRadioPlayerModelImpl
                val uris = secondArg as Map<*, *>
                val dto = p1 as MyRadioTrackDTO
                val provider = model.urlsProvider
                // When the map has no entry for this DTO, the URI is null, and that null is still
                // passed to set together with the AAC URL.
                val uri = uris[dto] as Uri?
                val aacUrl = dto.aacUrl
                provider.set(uri, aacUrl)
                return Unit
            }
            22 -> {
                val destination = firstArg as NavDestination
                val controller = secondArg as NavController
                val builder = p1 as androidx.navigation.i
                AnimOptions()
                val anim = builder.a
                anim.g = 0
                anim.h = 0
                // Only a destination of type androidx.navigation.e gets the pop-up handling. Any
                // other destination only has the two anim fields set to 0.
                if (destination is androidx.navigation.e) {
                    val iterator = NavDestination.a_2.b(destination).iterator()
                    var inHierarchy = false
                    // The loop stops at the first yielded destination that equals current?.c. When
                    // k() returns null, no non-null element can match, so inHierarchy stays false.
                    while (iterator.hasNext()) {
                        val parent = iterator.next() as NavDestination
                        val current = controller.b_4.k()
                        if (parent == current?.c) {
                            inHierarchy = true
                            break
                        }
                    }
                    // The builder fields change only when no match was found and NavController.i
                    // is true.
                    if (!inHierarchy && NavController.i) {
                        val graph = controller.b_4.l()
                        builder.d = (kotlin.sequences.a_2.p(SequenceBuilder.generate(graph, ParentLambda(18.toByte()))) as NavDestination).b_4.b_4
                        builder.f = false
                        val popUpTo = PopUpToOptions()
                        popUpTo.inclusive = true
                        builder.f = popUpTo.saveState
                        builder.g = true
                    }
                }
                return Unit
            }
            23 -> {
                val thisState = firstArg as State<*>
                val fullAnimationState = secondArg as androidx.navigation.compose.b
                return NavDisposeResult(thisState, fullAnimationState)
            }
            24 -> {
                val controller = firstArg as HostNavController
                val localLifecycleOwner = secondArg as LifecycleOwner
                val controllerState = controller.b_4
                val observer = controllerState.lifecycleObserver
                // The observer moves only when the owner has changed. It is removed from the
                // previous owner's lifecycle, if there is one, and then added to the new one, so
                // repeated calls with the same owner do not add it twice.
                if (localLifecycleOwner != controllerState.lifecycleOwner) {
                    controllerState.lifecycleOwner?.lifecycle?.removeObserver(observer)
                    controllerState.lifecycleOwner = localLifecycleOwner
                    localLifecycleOwner.lifecycle.addObserver(observer)
                }
                // The same kind of result is returned whether or not the owner changed.
                return EmptyDisposeResult()
            }
            25 -> {
                val onPageSelected = firstArg as Function1<Any?, *>
                val group = secondArg as PageGroupViewModel.PageGroupItem
                val pageController = p1 as NestedPageController
                val id = group.viewId
                // The page id comes from the captured group, and the controller comes from p1.
                onPageSelected.invoke(CurrentPage(id, pageController))
                return Unit
            }
            26 -> {
                val repository = firstArg as NetworkBrandsRepository
                val brands = secondArg as List<*>
                val radio = p1 as String
                val api = repository.radioSelectionApi
                val brandIds = ArrayList<String>(CollectionUtils.sizeOrDefault(brands, 10))
                // Every element must be a BrandUniversalId. Their string values are sent in list
                // order.
                for (id in brands) {
                    brandIds.add((id as BrandUniversalId).value)
                }
                // The Single is returned without being subscribed. The doOnSuccess side effect and
                // then the mapping run only once a caller subscribes, and both receive the API
                // result in that order.
                val single = api.saveBrandsSelections(SelectedBrandsRequest(brandIds), radio)
                val onSaved = BrandsRepositoryLambda(repository, 1.toByte())
                val savedSingle = single.doOnSuccess(ConsumerAdapter(25.toByte(), onSaved))
                val mapper = MappingLambda(repository, 7.toByte())
                return savedSingle.map(FunctionAdapter(23.toByte(), mapper))
            }
            27 -> {
                val interactor = firstArg as NotificationQRInteractor
                val schedulerProvider = secondArg as SchedulerProvider
                val core = p1 as MviCore<*, *, *>
                // Intent resolvers are registered first. Then the sequential processor and the Rx
                // processor are appended to processorStreamList, in that order.
                core.registerIntentResolvers(IntentResolverLambda(core, 12.toByte()))
                val reducer = MappingLambda(12.toByte())
                core.processorStreamList.add(`NotificationQRPresenter$_init_$lambda$0$$inlined$applySequentialProcessor$1`(reducer))
                val processor = ProcessorLambda(interactor, schedulerProvider, 16.toByte())
                core.processorStreamList.add(`NotificationQRPresenter$_init_$lambda$0$$inlined$applyRxProcessor$1`(core, processor))
                return Unit
            }
            28 -> {
                val qrCode = firstArg as String
                val bitmap = secondArg as Bitmap
                val state = p1 as NotificationQRState
                // The new state takes the message from QRCodeState.SUCCESS, plus the captured code
                // string and bitmap.
                return state.copy(QRCodeState.SUCCESS.message, qrCode, bitmap)
            }
            else -> {
                // Any tag not matched above lands here. False is pushed to the first subject and
                // then to the second.
                val firstSubject = firstArg as BehaviorSubject<Boolean>
                val secondSubject = secondArg as BehaviorSubject<Boolean>
                firstSubject.onNext(false)
                secondSubject.onNext(false)
                return Unit
            }
        }
    }
}
