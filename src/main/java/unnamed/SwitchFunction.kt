/*
 * Acts as a single (Any?) -> Any? callback whose behaviour is picked by the kind byte. Each branch
 * of invoke casts target, and usually arg, to a fixed type. It then either mutates state, forwards
 * the argument to a handler, or builds and returns a new value. Side-effect branches yield Unit.
 * Builder branches return a copied state, a TrackInfo, a String, a row list, an Observable or a
 * Boolean. Any kind not listed falls through to a save check on the target's registry.
 */
package unnamed

import android.view.MotionEvent
import androidx.activity.ComponentActivity
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.input.pointer.PointerInteropFilter
import androidx.compose.ui.text.input.EditCommand
import androidx.media3.common.Player
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import com.braze.BrazeUser
import com.braze.ui.actions.brazeactions.steps.RemoveFromCustomAttributeArrayStep
import com.braze.ui.actions.brazeactions.steps.StepData
import com.global.account_access.analytics.AccountAccessAnalytics
import com.global.account_access.ui.registration.RegistrationAction
import com.global.account_access.ui.registration.RegistrationRoute
import com.global.account_access.ui.registration.RegistrationState
import com.global.db.dao.podcast.PodcastShowsSummary
import com.global.db.dao.podcast.PodcastsDao_Impl
import com.global.guacamole.brand.AppBrand
import com.global.guacamole.data.bff.playlists.PlaylistService
import com.global.guacamole.data.playback.MetadataTrackDTO
import com.global.guacamole.data.tracks.TrackType
import com.global.guacamole.mvi.MviCore
import com.global.guacamole.mvi.`MviKt$4`
import com.global.guacamole.mvi3.identityComposeReducer
import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.playback.tracks.data.TrackInfo
import com.global.guacamole.playback.tracks.models.Tracklist
import com.global.monetization.impl.ui.paywall.ui.`PaywallContentKt$TransparentNavigationBarEffect$lambda$0$0$$inlined$onDispose$1`
import com.global.my_library.ui.LibraryRow
import com.global.my_library.ui.podcasts.PodcastsLibraryViewModel
import com.global.my_library.ui.radio.RadioLibraryViewModel
import com.global.notification.push.optin.CompletionMessage
import com.global.notification.push.optin.`PushOptInMainPresenter$_init_$lambda$0$4$2$0$$inlined$addSideEffect$1`
import com.global.notification.push.optin.PushOptInMainReducer
import com.global.player.R
import com.global.playlists.PlaylistNotificationStrategy
import com.global.playlists.data.models.PlaylistTrackInfoModel
import com.global.playlists.views.detail.PlaylistDetailState
import com.global.user.domain.CreatedUser
import com.sourcepoint.cmplibrary.mobile_core.SPConsentWebView
import com.sourcepoint.cmplibrary.mobile_core.`SPConsentWebView$1`
import io.reactivex.Observable
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Function object that runs one of several callbacks, chosen by [kind], bound to [target].
 */
class SwitchFunction(
    val kind: Byte,
    val target: Any
) : (Any?) -> Any? {

    /**
     * Always uses kind 15 and keeps the brand as the target, so invoke treats arg as the opt-in
     * Boolean. Only brand is stored; core is not kept.
     */
    constructor(brand: AppBrand, core: MviCore) : this(15.toByte(), brand)

    /**
     * Every branch casts target and arg to fixed types, so a mismatched pair fails with
     * ClassCastException at the cast.
     */
    override fun invoke(arg: Any?): Any? {
        val ret = when (kind.toInt()) {
            0 -> {
                val activity = target as ComponentActivity
                // Passes the activity, an androidx.activity.f value carrying a SelectorFunction of
                // kind 22, and the flag 1 to androidx.activity.a_2.a. It then returns the
                // onDispose object built from the same activity.
                androidx.activity.a_2.a(
                    activity,
                    null,
                    androidx.activity.f(0, 0, 1, SelectorFunction(22.toByte()), null),
                    1
                )
                `PaywallContentKt$TransparentNavigationBarEffect$lambda$0$0$$inlined$onDispose$1`(activity)
            }
            1 -> {
                // Calls f(null) on the target and ignores arg.
                val task: kotlinx.coroutines.f = target as CancellableTask
                task.f(null)
                Unit
            }

            2 -> {
                val state = target as androidx.media3.ui.compose.state.e
                val player = state.a
                // Derives two values from the same object read from state.a. The
                // play/pause-enabled result goes into b_4, and the shouldShowPlay result (called
                // with true) goes into c_3.
                val value = PlayerStateUtil.isPlayPauseEnabled(player)
                val enabledState = state.b_4
                enabledState.value = value
                val value1 = PlayerStateUtil.shouldShowPlay(player, true)
                val showPlayState = state.c_3
                showPlayState.value = value1
                Unit
            }

            3 -> {
                val state = target as androidx.media3.ui.compose.state.f
                val player = state.a
                // b_4 receives the availability of command 13, and c_3 receives the current speed
                // through s(). For example, a speed of 1.5 sends 1.5f.
                val value = player.isCommandAvailable(13)
                val enabledState = state.b_4
                enabledState.value = value
                val speed = player.playbackParameters.speed
                val speedState = state.c_3
                speedState.s(speed)
                Unit
            }
            4 -> {
                val tracklist = target as Tracklist
                val state = arg as PlaylistDetailState
                val currentTrack = tracklist.currentTrack
                val upcomingTracks = tracklist.upcomingTracks
                // Returns a copy of the incoming state with only currentTrack and upcomingTracks
                // taken from the bound tracklist. The input state itself is left unchanged.
                state.copy(currentTrack = currentTrack, upcomingTracks = upcomingTracks)
            }
            5 -> {
                val strategy = target as PlaylistNotificationStrategy
                val dto = arg as MetadataTrackDTO
                // Returns whatever the strategy maps the DTO to, unchanged.
                val trackInfo = strategy.getTrackInfo(dto)
                trackInfo
            }
            6 -> {
                val state = target as androidx.media3.ui.compose.state.h
                val player = arg as Player
                // Command 17's availability is saved first because it gates both the timeline read
                // and the index read below.
                val isCommandAvailable = player.isCommandAvailable(17)
                state.b_4 = isCommandAvailable
                var playlistMetadata = PlayerMetadata.EMPTY

                // Metadata is read only when command 18 is available. Otherwise EMPTY is written,
                // so e is overwritten on every call.
                if (player.isCommandAvailable(18)) {
                    playlistMetadata = player.getPlaylistMetadata()
                }
                state.e.value = playlistMetadata
                var currentTimeline = PlayerTimeline.EMPTY

                if (state.b_4) {
                    currentTimeline = player.getCurrentTimeline()
                }
                state.c_3.value = currentTimeline
                // The index stays -1 without command 17. A player on its third item with the
                // command available yields 2.
                var currentMediaItemIndex = -1

                if (state.b_4) {
                    val currentMediaItemIndex2 = player.getCurrentMediaItemIndex()
                    currentMediaItemIndex = currentMediaItemIndex2
                }
                val indexState = state.d
                indexState.m(currentMediaItemIndex)
                Unit
            }
            7 -> {
                val model = target as PlaylistTrackInfoModel
                val service = arg as PlaylistService
                val resourceProvider = model.resourceProvider
                val station = service.station
                val tagLine = station.tagLine
                // A null tagLine is replaced with an empty string before formatting
                // playlist_info_title, so a title is always produced.
                val string = resourceProvider.getString(R.string.playlist_info_title, if (tagLine == null) { "" } else tagLine)
                val logos = service.logos
                val square = logos?.square
                val logos2 = service.logos
                // Both image slots receive the square logo, and both become null when the service
                // has no logos.
                var square2: String? = null
                if (logos2 != null) {
                    square2 = logos2.square
                }
                // The empty second text, the false flag and TrackType.UNKNOWN are fixed for every
                // playlist TrackInfo built here.
                val trackInfo = TrackInfo(StreamType.PLAYLIST, string, "", square, square2, false, TrackType.UNKNOWN)
                trackInfo
            }
            8 -> {
                val descriptor = target as SerialDescriptor
                val index = arg as Int
                // Formats one element as "name: serialName". For example, element id with a
                // kotlin.Int descriptor gives "id: kotlin.Int".
                descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
            }

            9 -> {
                val converters = (target as PodcastsDao_Impl).convertersDb
                val connection = arg as SQLiteConnection
                // The inner UNION gives each subscribed show one row counting its unseen episodes
                // (only if it has any) and one row with count 0. The outer GROUP BY with MAX keeps
                // the larger count. A show with 3 unseen episodes yields rows 3 and 0 and ends at
                // 3; a show with none ends at 0. Columns 0 to 12 follow the outer SELECT order,
                // and the getters below depend on it.
                val statement = connection.prepare("\n                SELECT PK_SHOW_ID, SCHEDULE_SHOW_ID, SHOW_ID, HREF, TITLE, AUTHOR, SHOW_TYPE, IMAGE_URL, DESCRIPTION, CATEGORIES, IS_SUBSCRIBED, IS_SUBSCRIBED_TO_BUNDLE_EXPRESSION, MAX(EPISODES_COUNT) AS EPISODES_COUNT FROM\n                (\n                SELECT shows.PK_SHOW_ID, shows.SCHEDULE_SHOW_ID, shows.SHOW_ID, shows.HREF, shows.TITLE, shows.AUTHOR, shows.SHOW_TYPE, shows.IMAGE_URL, shows.DESCRIPTION, shows.CATEGORIES, shows.IS_SUBSCRIBED, shows.IS_SUBSCRIBED_TO_BUNDLE_EXPRESSION, COUNT(*) AS EPISODES_COUNT\n                    FROM episodes\n                    INNER JOIN shows ON shows.PK_SHOW_ID=episodes.FK_SHOW_ID\n                    WHERE episodes.SEEN = 0 AND shows.IS_SUBSCRIBED = 1\n                    GROUP BY shows.PK_SHOW_ID\n                UNION\n                    SELECT shows.PK_SHOW_ID, shows.SCHEDULE_SHOW_ID, shows.SHOW_ID, shows.HREF, shows.TITLE, shows.AUTHOR, shows.SHOW_TYPE, shows.IMAGE_URL, shows.DESCRIPTION, shows.CATEGORIES, shows.IS_SUBSCRIBED, shows.IS_SUBSCRIBED_TO_BUNDLE_EXPRESSION, 0 AS EPISODES_COUNT\n                    FROM shows\n                    WHERE IS_SUBSCRIBED == 1\n                )\n                GROUP BY PK_SHOW_ID\n            ")
                // The finally block closes the statement whether the loop completes or a read or
                // converter call throws.
                try {
                    val list = ArrayList<PodcastShowsSummary>()
                    // step() returns false once rows run out, so having no subscribed shows yields
                    // an empty list.
                    while (statement.step()) {
                        val pkShowId = statement.getLong(0)
                        // Long columns are narrowed with toInt, which keeps only the low 32 bits.
                        val scheduleShowId = statement.getLong(1).toInt()
                        val showId = statement.getText(2)
                        // Only HREF, AUTHOR, DESCRIPTION and CATEGORIES are checked with isNull;
                        // all other columns are read directly.
                        val href = if (statement.isNull(3)) null else statement.getText(3)
                        val title = statement.getText(4)
                        val author = if (statement.isNull(5)) null else statement.getText(5)
                        val showType = converters.intToShowType(statement.getLong(6).toInt())
                        val imageUrl = statement.getText(7)
                        val description = if (statement.isNull(8)) null else statement.getText(8)
                        val categories = converters.toCategoryItemListFromString(
                            if (statement.isNull(9)) null else statement.getText(9)
                        )
                        // Any non-zero stored value counts as subscribed.
                        val isSubscribed = statement.getLong(10).toInt() != 0
                        val bundleExpression = statement.getText(11)
                        val episodesCount = statement.getLong(12).toInt()
                        list.add(
                            PodcastShowsSummary(
                                pkShowId, scheduleShowId, showId, href, title, author, showType,
                                imageUrl, description, categories, isSubscribed, bundleExpression, episodesCount
                            )
                        )
                    }
                    list
                } finally {
                    statement.close()
                }
            }

            10 -> {
                val viewModel = target as PodcastsLibraryViewModel
                val row = arg as LibraryRow
                // Wraps the clicked row in an OnRowClicked intent for the podcasts view model.
                viewModel.handleIntent(PodcastsLibraryViewModel.Intent.OnRowClicked(row))
                Unit
            }
            11 -> {
                val filter = target as PointerInteropFilter
                val motionEvent = arg as MotionEvent
                val onTouchEvent = filter.onTouchEvent
                // The result of onTouchEvent is discarded, so this branch always yields Unit.
                onTouchEvent.invoke(motionEvent)
                Unit
            }
            12 -> {
                val state = target as androidx.media3.ui.compose.state.j
                // Writes the availability of command 7 on state.a into b_4.
                val isCommandAvailable = state.a.isCommandAvailable(7)
                state.b_4.value = isCommandAvailable
                Unit
            }
            13 -> {
                val state = target as androidx.media3.ui.compose.state.k

                state.a()
                Unit
            }
            14 -> {
                val offsetState = target as LayerOffsetState
                val scope = arg as GraphicsLayerScope

                // The low 32 bits of the Long from scope.f() are read as raw Float bits and
                // subtracted from offset.a(). If those bits decode to 10f and offset.a() returns
                // 30f, j receives 20f.
                scope.j(offsetState.offset.a() - Float.fromBits((scope.f() and 0xffffffffL).toInt()))
                Unit
            }
            15 -> {
                val brand = target as AppBrand
                val value = arg as Boolean

                // True emits a single optedInReducer result, and false emits a single errorReducer
                // result built from a new Throwable.
                if (value) {
                    // When value is true, the cast requires brand to be AppBrand.Branded. A
                    // brandId of 24 picks LBC_CHANGES, and any other id picks CHANGES. The
                    // one-item Observable is published through MviKt$4 wrapping the side-effect
                    // object, and the published stream is returned.
                    Observable.just(PushOptInMainReducer.optedInReducer(
                        if ((brand as AppBrand.Branded).brandId == 24) CompletionMessage.LBC_CHANGES else CompletionMessage.CHANGES
                    )).publish(`MviKt$4`(`PushOptInMainPresenter$_init_$lambda$0$4$2$0$$inlined$addSideEffect$1`()))
                } else Observable.just(PushOptInMainReducer.errorReducer(Throwable("")))
            }
            16 -> {
                val viewModel = target as RadioLibraryViewModel
                val row = arg as LibraryRow
                // Same as kind 10, but for the radio library view model.
                viewModel.handleIntent(RadioLibraryViewModel.Intent.OnRowClicked(row))
                Unit
            }
            17 -> {
                val state = target as androidx.compose.material3.x
                arg as Boolean
                val function0 = state.a
                // The Boolean is only type-checked. The optional callback in state.a runs when
                // set; otherwise nothing happens.
                function0?.invoke()
                Unit
            }
            18 -> {
                val composition = target as ControlledComposition
                // A null arg throws NullPointerException at the !! before a() is reached.
                composition.a(arg!!)
                Unit
            }
            19 -> {
                val recomposer = target as Recomposer
                val throwable = arg as Throwable?
                val cancellation = ExceptionFactory.newCancellationException("Recomposer effect job completed", throwable)
                var continuation: kotlin.coroutines.Continuation<Unit>? = null
                val lock = recomposer.c

                // Both the state change and the job handling happen under lock c, so other holders
                // of that lock see them together.
                synchronized(lock) {
                    val effectJob = recomposer.d

                    // With an effect job present, the state becomes ShuttingDown and further work
                    // is left to the DisposeEvent kind 20 handler. Without a job, the cancellation
                    // is stored in e and the state moves straight to ShutDown.
                    if (effectJob != null) {
                        recomposer.q.value = Recomposer.State.ShuttingDown

                        // If n_2 is false, the job is cancelled. If it is true, the pending
                        // continuation m is taken instead.
                        if (!recomposer.n_2) {
                            effectJob.cancel(cancellation)
                        } else continuation = recomposer.m

                        // m is cleared in both cases, so this path resumes it at most once.
                        recomposer.m = null

                        effectJob.invokeOnCompletion(
                            DisposeEvent(recomposer, throwable, 20)
                        )

                    } else {
                        recomposer.e = cancellation
                        recomposer.q.value = Recomposer.State.ShutDown
                    }

                }
                // The continuation is resumed only after the lock is released, so code it runs is
                // not executed while c is held.
                val continuation2 = continuation
                if (continuation2 != null) {
                    continuation2.resumeWith(Result.success(Unit))
                }
                Unit
            }
            20 -> {
                val consumer = target as EditCommandConsumer

                // Forwards the edit command to the consumer.
                consumer.onEditCommand(arg as EditCommand)
                Unit
            }
            21 -> {
                val createdUser = target as CreatedUser
                val registrationState = arg as RegistrationState

                val finishingUp = registrationState.finishingUp
                // Returns a copy that stores the created user and sets finishingUp.isLoading to
                // false, keeping finishingUp's other fields.
                registrationState.copy(
                    finishingUp = finishingUp.copy(isLoading = false),
                    createdUser = createdUser
                )
            }
            22 -> {
                val route = target as RegistrationRoute
                val value = arg as IndexedValue<*>

                // The !== operator compares references, so an equal but distinct object still
                // returns true; only the route instance itself returns false.
                if (value.value !== route) true else false
            }
            23 -> {
                val analytics = target as AccountAccessAnalytics
                val it = arg as RegistrationAction.OnFormFieldTrackingIntent

                // Logs the field name, then returns the result of identityComposeReducer().
                analytics.logFormFieldInteraction(it.fieldName)
                identityComposeReducer()
            }
            24 -> {
                val stepData = target as StepData
                val brazeUser = arg as BrazeUser

                // Delegates to RemoveFromCustomAttributeArrayStep.a and returns its result.
                RemoveFromCustomAttributeArrayStep.a(stepData, brazeUser)
            }
            25 -> {
                val state = target as androidx.media3.ui.compose.state.n
                val player = arg as Player

                // Delegates to n.b with the state and player and returns its result.
                androidx.media3.ui.compose.state.n.b(state, player)
            }
            26 -> {
                val room = target as androidx.room.o
                val supportSQLiteDatabase = arg as SupportSQLiteDatabase

                // Stores the database passed as arg into room.f.
                room.f = supportSQLiteDatabase
                Unit
            }
            27 -> {
                val disposable = target as Disposable

                // Disposes the target; arg is ignored.
                disposable.dispose()
                Unit
            }
            28 -> {
                val webView = target as SPConsentWebView
                val message = arg as String

                // Hands the web view and message to SPConsentWebView$1.a and returns its result.
                `SPConsentWebView$1`.a(webView, message)
            }
            else -> {
                // Every unlisted kind, including negative bytes, lands here. It returns straight
                // from invoke with canBeSaved(arg), or true when the registry is null. A null arg
                // throws at !! when a registry is present.
                return (target as RegistryHolder).registry?.canBeSaved(arg!!) ?: true
            }
        }
        return ret
    }
}
