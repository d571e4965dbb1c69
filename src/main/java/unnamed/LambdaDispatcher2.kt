/*
 * Routes one call of the function type (Any?) -> Any? to one of many unrelated actions, chosen by
 * the kind byte given at construction. LambdaDispatcher2 carries two captured values, target and
 * argument, and each case casts them and the call's own parameter p to the types it needs before
 * acting. The cases cover Room adapter writes, Compose draw and lazy-list blocks, text insertion,
 * deep link, download and video player callbacks, font resolution and grid line measuring. The
 * instance holds no mutable state of its own; everything it touches lives in the objects it was
 * built with or is handed.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.PlatformTypefaces
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.platform.AndroidTypeface
import androidx.core.view.isVisible
import androidx.datastore.core.CorruptionException
import androidx.media3.ui.PlayerView
import androidx.sqlite.SQLiteConnection
import com.braze.storage.DataStoreProvider
import com.global.block.episode_details_block.api.platform.ParentLink
import com.global.block.episodes_details_block.ui.EpisodeDetailsBlockViewModel
import com.global.core.behavioral.activity.IBehaviorActivity
import com.global.core.behavioral.behaviors.ConfirmationDialogSource
import com.global.db.DownloadState
import com.global.db.EpisodePositionEntity
import com.global.db.dao.EpisodePositionsDao_Impl
import com.global.db.dao.catchup.CatchupEpisodesDao_Impl
import com.global.db.dao.catchup.CatchupShowEntity
import com.global.db.dao.catchup.CatchupShowsDao_Impl
import com.global.debug_menu.feature_flags.domain.FeatureFlagMenuItem
import com.global.debug_menu.feature_flags.ui.FeatureFlagsMenuIntent
import com.global.design_system.text_field.TextFieldState
import com.global.downloads.mydownloads.DownloadEpisodeFailed
import com.global.downloads.mydownloads.DownloadsModelImpl
import com.global.downloads.mydownloads.getLogger
import com.global.drm.data.DrmToken
import com.global.drm.ui.DrmTokenManagementViewModel
import com.global.drm.ui.components.`DrmTokenManagementScreenKt$TokenList$lambda$1$0$$inlined$items$default$1`
import com.global.drm.ui.components.`DrmTokenManagementScreenKt$TokenList$lambda$1$0$$inlined$items$default$3`
import com.global.drm.ui.components.`DrmTokenManagementScreenKt$TokenList$lambda$1$0$$inlined$items$default$4`
import com.global.favourite_brands.domain.AvailableBrand
import com.global.favourite_brands.ui.`ComposableSingletons$FavouriteBrandsContentKt`
import com.global.favourite_brands.ui.`FavouriteBrandsContentKt$FavouriteBrands$lambda$0$0$0$$inlined$items$default$1`
import com.global.favourite_brands.ui.`FavouriteBrandsContentKt$FavouriteBrands$lambda$0$0$0$$inlined$items$default$3`
import com.global.favourite_brands.ui.`FavouriteBrandsContentKt$FavouriteBrands$lambda$0$0$0$$inlined$items$default$4`
import com.global.favourite_brands.ui.`FavouriteBrandsContentKt$FavouriteBrands$lambda$0$0$0$$inlined$items$default$5`
import com.global.favourite_brands.ui.FavouriteBrandsState
import com.global.guacamole.download.ShowType
import com.global.guacamole.playback.streams.StreamStatus
import com.global.navigation.deeplink.DeepLinkBehavior
import com.global.navigation.deeplink.GlobalDeepLinkResult
import com.global.navigation.links.VideoType
import com.global.player.R
import com.global.playback.api.streams.IStreamProgressObservable
import com.global.playback.service.stream.ExoPlayerStreamProgressObservable
import com.global.ui_components.compose.`ComposeCastingMediaRouteButtonKt$CastingMediaRouteButton$1$1$listener$1`
import com.global.ui_components.compose.`ComposeCastingMediaRouteButtonKt$CastingMediaRouteButton$lambda$11$0$$inlined$onDispose$1`
import com.global.ui_components.dialog.CustomAlertDialog
import com.global.videos.domain.OnDemandVideoArgs
import com.global.videos.domain.OverlayUserInteraction
import com.global.videos.domain.VideoPlayerArgs
import com.global.videos.ui.fullscreen.FullScreenVideoViewModel
import java.util.Date

/**
 * The kind byte is widened with toInt and matched against 0 to 28; any other value, negative ones
 * included, falls to the final grid-line branch. Every case casts without checking, so a target,
 * argument or p of the wrong type for its kind throws ClassCastException. Some cases ignore p
 * entirely, and the result is Unit, null, a Boolean or a built object depending on the case.
 */
class LambdaDispatcher2(val target: Any?, val argument: Any?, val kind: Byte) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = when (kind.toInt()) {
        // The SQLiteConnection arrives as the call parameter while the entity was captured, so the
        // same dispatcher can run on whatever connection the caller opens; the inserted row id is
        // the result.
        0 -> (target as CatchupEpisodesDao_Impl).__insertAdapterOfCatchupShowEntity
            .insertAndReturnId(p as SQLiteConnection, argument as CatchupShowEntity)
        // The captured list is passed to the update adapter in one call, and whatever that adapter
        // returns becomes this case's result.
        1 -> (target as CatchupShowsDao_Impl).__updateAdapterOfCatchupShowEntity
            .handleMultiple(p as SQLiteConnection, argument as List<CatchupShowEntity>)
        2 -> {
            val castContext = target as CastContextHolder
            val isConnected = argument as MutableState<Boolean>
            val listener = `ComposeCastingMediaRouteButtonKt$CastingMediaRouteButton$1$1$listener$1`(isConnected)
            // The main-thread check runs before the listener is registered, so a call from another
            // thread stops before the session manager is touched.
            MainThreadCheck.ensureMainThread()
            castContext.sessionManager.addSessionListener(listener, CastingSession::class.java)
            // The returned onDispose object is built from the same context and the same listener
            // instance that was just registered.
            `ComposeCastingMediaRouteButtonKt$CastingMediaRouteButton$lambda$11$0$$inlined$onDispose$1`(castContext, listener)
        }
        3 -> {
            val source   = target as ConfirmationDialogSource
            val fragment = argument as androidx.fragment.app.q
            val dialog   = p as CustomAlertDialog
            // The dialog is made cancelable first, then given its accept and cancel handlers; both
            // handlers capture the fragment, and only the accept handler also captures the source.
            dialog.setCancelable(true)
            dialog.acceptBtnClickListener(BinaryCaptureLambda(source, fragment, 1))
            dialog.cancelBtnClickListener(SingleCaptureLambda(14, fragment))
            Unit
        }
        4 -> {
            val fieldState = target as CoreTextFieldState
            val brush      = argument as HighlightBrush
            val scope      = p as ContentDrawScope
            // Content is drawn before the highlight, so the rectangle paints over the text rather
            // than under it; with neither focus nor selection only the content is drawn.
            scope.drawContent()
            if ((fieldState.hasFocus.value as Boolean) || (fieldState.hasSelection.value as Boolean)) {
                scope.drawRect(brush)
            }
            Unit
        }
        5 -> {
            val handler = target as TextInsertionHandler
            val string  = p as AnnotatedString
            // The Boolean result is true only when the handler is editable and enabled; a
            // read-only or disabled handler leaves the text untouched and returns false.
            var handled = false
            if (!handler.readOnly && handler.enabled) {
                val session = handler.fieldState.inputSession
                if (session != null) {
                    // The finish-composing edit is applied before the commit, so any pending
                    // composition is closed before the new text goes in.
                    val edits         = listOf<EditCommand>(FinishComposingEdit(), CommitTextEdit(string, 1))
                    val fieldState    = handler.fieldState
                    val processor     = fieldState.editProcessor
                    val onValueChange = fieldState.onValueChange
                    val newValue      = processor.apply(edits)
                    // Only the session that is still active may push state to the platform input
                    if (session.inputService.currentSession.get() == session) {
                        session.platformInput.updateState(null, newValue)
                    }
                    // The callback receives the processed value even when the session is no longer
                    // current and the platform was not updated.
                    onValueChange.invoke(newValue)
                } else {
                    val current   = handler.value
                    val text      = current.annotatedString.text
                    val selection = current.selection
                    // The selection is a packed Long with one offset in the high 32 bits and the
                    // other in the low 32; min and max make the order irrelevant. For example
                    // "hello world" with offsets 5 and 2 gives replaceRange(2, 5, "XY") = "heXY
                    // world".
                    val newText = text.replaceRange(
                        minOf((selection shr 32).toInt(), (selection and 0xffffffffL).toInt()),
                        maxOf((selection shr 32).toInt(), (selection and 0xffffffffL).toInt()),
                        string,
                    ).toString()
                    val start  = minOf((handler.value.selection shr 32).toInt(), (handler.value.selection and 0xffffffffL).toInt())
                    // The cursor lands just after the inserted text: in the example start is 2 and
                    // "XY" has length 2, so the new collapsed range is 4 to 4.
                    val cursor = string.text.length + start
                    val range  = TextRangeFactory.of(cursor, cursor)
                    handler.fieldState.onValueChange.invoke(EditableTextValue(newText, range))
                }
                handled = true
            }
            handled
        }
        6 -> DataStoreProvider.j(target as String, argument as DataStoreProvider, p as CorruptionException)
        7 -> {
            val behavior         = target as DeepLinkBehavior
            val behaviorActivity = argument as IBehaviorActivity
            when (val result = p as GlobalDeepLinkResult) {
                is GlobalDeepLinkResult.Found -> {
                    DeepLinkBehavior.log.d("Deep link found: $result")

                    // A Found result with a null isDeferred flag is only logged; nothing further
                    // happens for it.
                    val isDeferred = result.isDeferred
                    if (isDeferred != null) {
                        val isDeferredLink: Boolean = isDeferred

                        DeepLinkBehavior.log.d("The DeepLink data is: ${result.link}")

                        // A null link is turned into an empty string, so both the log and
                        // handleDeepLink always receive a non-null value.
                        val deepLink = result.link ?: ""

                        // Only direct links are acted on; a deferred link is logged and left
                        // alone.
                        if (isDeferredLink) {
                            DeepLinkBehavior.log.d("Deferred deep link: $deepLink")
                        } else {
                            DeepLinkBehavior.log.d("Direct deep link: $deepLink")
                            behavior.handleDeepLink(deepLink, behaviorActivity)
                        }
                    }
                }
                is GlobalDeepLinkResult.NotFound -> {
                    DeepLinkBehavior.log.d("Deep link not found")
                }
                is GlobalDeepLinkResult.Error -> {
                    DeepLinkBehavior.log.d("There was an error getting Deep Link data: ${result.error}")
                }
            }
            Unit
        }

        8 -> {
            val model      = target as DownloadsModelImpl
            val episode    = argument as DownloadEpisodeFailed
            val episodeId = episode.episodeId
            val showType  = episode.showType
            val downloadId = p as Long

            getLogger().w("DownloadModel - Failed to download downloadId: $downloadId, episodeId: $episodeId, showType: $showType. DownloadState set to None.")

            // Any show type other than RADIO, not just podcasts, goes to podcastsDao; both paths
            // store NONE's database code, the failed download id and the current time.
            when {
                showType == ShowType.RADIO ->
                    model.openRadioDownloadRepository
                        .updateDownloadId(episodeId, downloadId, DownloadState.NONE.dbCode, Date())

                else -> model.podcastsDao.updateDownloadId(
                    episodeId,
                    downloadId,
                    DownloadState.NONE.dbCode,
                    Date(),
                )
            }
            Unit
        }
        // The predicate result is cast to Boolean; when true the captured callbacks are returned,
        // otherwise null.
        9 -> if ((target as DispatchingFunction).invoke(p as ClipboardContent) as Boolean) argument as DragAndDropCallbacks else null
        10 -> {
            val state         = target as DrmTokenManagementViewModel.State
            val onDeleteClick = argument as Function1<*, *>
            val scope         = p as LazyListScope
            // The state must be the Content variant here, otherwise the cast throws before any
            // item is added.
            val tokens: List<DrmToken> = (state as DrmTokenManagementViewModel.State.Content).tokens
            val contentType   = `DrmTokenManagementScreenKt$TokenList$lambda$1$0$$inlined$items$default$1`.INSTANCE
            // One list item is added per token, with no stable key; the content-type and item
            // lambdas both hold the same tokens list, and the item lambda also holds the delete
            // callback.
            scope.items(
                tokens.size,
                null,
                `DrmTokenManagementScreenKt$TokenList$lambda$1$0$$inlined$items$default$3`(
                    contentType,
                    tokens,
                ),
                androidx.compose.runtime.internal.a_2(802480018, true,
                    `DrmTokenManagementScreenKt$TokenList$lambda$1$0$$inlined$items$default$4`(tokens, onDeleteClick)),
            )
            Unit
        }
        11 -> ReadOnlyChannelProvider.provideAsReadOnlyChannel(target as ReadOnlyChannelProvider, argument as LinkedHashMap<*, *>, p)
        // The captured function receives an OnAction intent built from the parent link's action; p
        // is not used.
        12 -> (target as (EpisodeDetailsBlockViewModel.Intent) -> Unit).let {
            val link = argument as ParentLink
            (it)(EpisodeDetailsBlockViewModel.Intent.OnAction(link.action))
        }
        13 -> {
            (target as EpisodePositionsDao_Impl).__insertAdapterOfEpisodePositionEntity.insert(p as SQLiteConnection, argument as EpisodePositionEntity)
            Unit
        }
        14 -> {
            val observable = target as ExoPlayerStreamProgressObservable
            val status     = argument as StreamStatus
            // The position comes from the player provider and the duration from the use case keyed
            // by the status's stream identifier, so both are read at call time rather than
            // captured.
            val playerPos  = observable.playerPositionProvider.getCurrentPositionMs()
            val duration   = observable.streamDurationUseCase.invoke(status.streamIdentifier)
            IStreamProgressObservable.StreamProgressData(
                totalDurationSecs   = duration,
                playerPositionSecs  = playerPos.toInt(),
            )
        }
        15 -> {
            val controller = target as ConfigurableController
            // The new config is stored before refresh so the refresh works from it; the returned
            // EmptyDisposableResult carries nothing to undo.
            controller.config = argument as ControllerConfig
            controller.refresh()
            EmptyDisposableResult()
        }
        16 -> BindingDisposableResult(ViewCallbackBinding(target as View, argument as () -> Unit))
        17 -> {
            val uiState       = target as FavouriteBrandsState
            val onBrandSelect = argument as Function1<*, *>
            val scope         = p as LazyGridScope
            // A single header entry is added before the brand items, so brand positions in the
            // grid start one entry later.
            scope.c(
                SpanLambda(4),
                `ComposableSingletons$FavouriteBrandsContentKt`.`lambda$1322539972$favourite_brands`,
            )
            val availableBrands: List<AvailableBrand> = uiState.availableBrands
            val brandSpan   = BrandSpanLambda(0)
            val contentType = `FavouriteBrandsContentKt$FavouriteBrands$lambda$0$0$0$$inlined$items$default$1`.INSTANCE
            // One grid item is added per available brand, with no key; the span, content-type and
            // content lambdas all read the same brands list, and the content lambda also captures
            // the state and the select callback.
            scope.items(
                availableBrands.size,
                null,
                `FavouriteBrandsContentKt$FavouriteBrands$lambda$0$0$0$$inlined$items$default$3`(
                    brandSpan,
                    availableBrands,
                ),
                `FavouriteBrandsContentKt$FavouriteBrands$lambda$0$0$0$$inlined$items$default$4`(
                    contentType,
                    availableBrands,
                ),
                androidx.compose.runtime.internal.a_2(-1117249557, true,
                    `FavouriteBrandsContentKt$FavouriteBrands$lambda$0$0$0$$inlined$items$default$5`(
                        availableBrands,
                        uiState,
                        onBrandSelect,
                    )),
            )
            Unit
        }
        // The captured function receives a toggle intent for the captured menu item; p is not
        // used.
        18 -> (target as (FeatureFlagsMenuIntent) -> Unit).let {
            val item = argument as FeatureFlagMenuItem
            (it)(FeatureFlagsMenuIntent.ToggleFeatureIntent(item))
        }
        19 -> {
            (target as MutableInteractionSource).tryEmit(argument as FocusInteraction)
            Unit
        }
        20 -> {
            val resolver          = target as androidx.compose.ui.text.font.l
            val request           = argument as FontRequest
            val onAsyncCompletion = p as Function1<*, *>
            var result: TypefaceResult? = resolver.d.a(request, resolver.a, onAsyncCompletion, resolver.f)
            // The platform fallback runs only when the first lookup gave null; a non-null first
            // result is returned unchanged.
            if (result == null) {
                // Fall back to the platform typefaces when the font list adapter cannot resolve the request
                val typefaces: PlatformTypefaces = resolver.e.a
                val family: FontFamily? = request.fontFamily
                val style  = request.fontStyle
                val weight = request.fontWeight
                result = when {
                    // A null family and DefaultFamily take the same path and use only weight and
                    // style; GenericFamily also passes the family, and LoadedFamily returns its
                    // already-loaded native typeface.
                    family == null || family is DefaultFamily ->
                        TypefaceResult.Immutable(typefaces.b(weight, style))
                    family is GenericFamily ->
                        TypefaceResult.Immutable(typefaces.a(family, weight, style))
                    family is LoadedFamily ->
                        TypefaceResult.Immutable((family.typeface as AndroidTypeface).nativeTypeface)
                    else -> null
                }
                // Any other family kind leaves result null; the error helper is called with the
                // message and invoke returns null.
                if (result == null) {
                    ErrorHelper.throwIllegalState("Could not load font")
                    return null
                }
            }
            result
        }
        21 -> {
            val model = target as FullScreenVideoViewModel
            val args  = argument as VideoPlayerArgs
            when (val interaction = p as OverlayUserInteraction) {
                is OverlayUserInteraction.VideoSelected -> {
                    val id = interaction.video.id
                    val newArgs = args.copy(
                        videoType = VideoType.ON_DEMAND,
                        startPositionMs = 0L,
                        liveVideoArgs = null,
                        onDemandVideoArgs = OnDemandVideoArgs(id),
                    )
                    model.handleIntent(FullScreenVideoViewModel.Intent.PlayVideo(newArgs, false))
                }
                OverlayUserInteraction.Dismiss -> {
                    model.handleIntent(FullScreenVideoViewModel.Intent.DismissOverlay)
                }
                // Scroll events and play-next switch changes are accepted but produce no intent.
                OverlayUserInteraction.Scrolled, is OverlayUserInteraction.PlayNextSwitchChanged -> {
                }
            }
            Unit
        }
        22 -> (argument as () -> Unit).let { onClose ->
            val videoType = target as VideoType
            val context = p as Context

            // The layout is inflated with no parent, and its root is cast to PlayerView, so the
            // layout's root must be a PlayerView.
            LayoutInflater.from(context)
                .inflate(R.layout.view_fullscreen_player, null)
                .let    {
                    val playerView = it as PlayerView

                    playerView.useController = true
                    playerView.controllerAutoShow = true
                    // The controller shows automatically and hides after 5000 ms without input.
                    playerView.controllerShowTimeoutMs = 5000

                    playerView
                        .findViewById<ImageView>(R.id.close_video_button)
                        .let    { button -> button?.setOnClickListener(ViewClickLambda(13, onClose)) }

                    playerView
                        .findViewById<LinearLayout>(R.id.exo_controller_layout)
                        .let    { layout ->
                            layout?.isVisible = videoType == VideoType.ON_DEMAND
                        }

                    playerView
                }
        }
        23 -> {
            (target as CallbackScheduler).handler.removeCallbacks(argument as ScheduledTask)
            Unit
        }
        24 -> {
            val recorder = target as ValueRecorder
            val value    = argument as String
            val builder  = p as RecordBuilder
            // The value is put under VALUE_KEY before record is called, so the recorder sees a
            // builder that already holds it; the case returns null.
            builder.put(ValueRecorder.VALUE_KEY, value)
            recorder.record(builder, value)
            null
        }
        25 -> {
            val string     = target as AnnotatedString
            val uriHandler = argument as UriHandler
            val offset     = p as Int
            // Annotations tagged "URL" that cover the tapped offset are queried with a zero-length
            // range at that offset, and only the first match is used; when none covers it nothing
            // opens.
            val range = string.h(offset, offset, "URL").firstOrNull() as AnnotatedString.c<*>?
            if (range != null) {
                uriHandler.openUri(range.a as String)
            }
            Unit
        }
        26 -> {
            val path      = target as androidx.compose.ui.graphics.a_2
            val indicator = argument as androidx.compose.material3.p
            val scope     = p as ContentDrawScope
            // The path is filled after the content so it sits on top, using a color read from the
            // indicator's animated value at draw time.
            scope.drawContent()
            val animatable = indicator.x
            val color = (animatable.e() as ColorValue).value
            scope.drawPath(path, SolidFillBrush(color))
            Unit
        }
        27 -> {
            val transition     = target as androidx.compose.animation.core.e
            val animationState = argument as androidx.compose.animation.core.e.a_2
            transition.b.g(animationState)
            transition.c.value = true
            // The returned disposable holds both the transition and the animation state that were
            // just combined.
            AnimationStateDisposable(transition, animationState)
        }
        28 -> {
            val state         = target as TextFieldState
            val onValueChange = argument as ((String) -> Unit)?
            val newValue      = p as EditableTextValue
            val oldText = state.textFieldValue.annotatedString.text
            val newText = newValue.annotatedString
            // The callback fires only when the plain text changed and a callback exists; a
            // selection-only change such as moving the cursor in "ab" skips it.
            if (oldText != newText.text && onValueChange != null) {
                onValueChange.invoke(newText.text)
            }
            // The stored value is replaced on every call, so selection and composition updates are
            // kept even when no callback fires.
            state.textFieldValue = newValue
            Unit
        }
        else -> {
            val provider = target as GridLineProvider
            val constraintsFactory: SlotConstraintsFactory = argument as GridSlotMeasurer
            val line = provider.getLine(p as Int)
            var itemIndex = line.firstItemIndex
            // Each item in the line gets its index and constraints built from the running offset
            // and its span; for firstItemIndex 10 and spans 1, 2, 1 the pairs use offset and span
            // (0, 1), (1, 2) and (3, 1) for items 10, 11 and 12.
            val result = ArrayList<Pair<Int, ConstraintsValue>>(line.spans().size)
            val spans = line.spans()
            var offset = 0
            for (i in 0 until spans.size) {
                // Each span is read from the item span's packed value, truncated to Int, and is
                // also the amount the offset grows by for the next item.
                val span = (spans[i] as ItemSpan).packedValue.toInt()
                val index = itemIndex
                val constraints = constraintsFactory.constraintsFor(offset, span)
                result.add(Pair(index, ConstraintsValue(constraints)))
                itemIndex++
                offset += span
            }
            result
        }
    }
}
