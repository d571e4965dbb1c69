/*
 * A Function1 that captures seven untyped values and a kind byte; invoke picks its action by kind.
 * Kind 0 builds and shows an alert dialog, and kind 1 builds a navigation ContentTransform while
 * tracking z-indices per back stack item id. Kind 2 wires playlist-detail intent resolvers and
 * processors into an mvi3 MviCore, and any other kind wires push opt-in resolvers and processors
 * into an mvi MviCore. The secondary constructors fix the slot order for kinds 2 and 1, and invoke
 * reads each slot back with a matching cast. A constructor and its branch must therefore change
 * together. Kind 0 and the push opt-in kind use the primary constructor directly.
 */
package unnamed

import android.app.Activity
import android.app.AlertDialog
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.global.block.episodes_details_block.ui.AutoDownloadCatchupDialogOnDispose1
import com.global.core.analytics.data.ReferrerParameters
import com.global.corecontracts.configuration.EndpointConfigInteractor
import com.global.corecontracts.error.rx3.IRetryHandler
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.brand.AppBrand
import com.global.guacamole.mvi3.MviCore
import com.global.guacamole.storage.Preferences
import com.global.layout.LayoutsAnalytics
import com.global.notification.push.NotificationsAnalytics
import com.global.notification.push.optin.PushOptInLoader
import com.global.notification.push.optin.PushOptInRxProcessor1
import com.global.notification.push.optin.PushOptInRxProcessor2
import com.global.notification.push.optin.PushOptInRxProcessor3
import com.global.notification.push.optin.PushOptInRxProcessor4
import com.global.notification.push.optin.PushOptinInteractor
import com.global.playlists.data.PlaylistInfoInteractor
import com.global.playlists.playback.PlaylistStreamInteractor
import com.global.playlists.views.detail.PlaylistDetailRxProcessor1
import com.global.playlists.views.detail.PlaylistDetailRxProcessor2
import com.global.playlists.views.detail.PlaylistDetailRxProcessor3
import com.global.playlists.views.detail.PlaylistDetailRxProcessor4
import com.global.playlists.views.detail.PlaylistDetailSequentialProcessor1
import com.global.playlists.views.detail.PlaylistDetailsLoader
import com.global.playlists.views.detail.PlaylistMetadataEffect
import com.global.playlists.views.detail.PlaylistPlayEffect
import com.global.playlists.views.detail.PlaylistPlayingChecker
import com.global.stations.StationsModel
import com.global.ui_components.dialog.createAlertDialog
import kotlin.jvm.internal.Ref

/**
 * Shared function implementation; [kind] selects which action [invoke] runs
 * on the captured values.
 */
class MultiActionFunction2(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
    private val seventh: Any?,
    private val kind: Byte,
) : Function1<Any?, Any?> {

    /**
     * Kind 2 layout: first is playlistInfoInteractor, second retryHandler, third
     * schedulerProvider, fourth layoutsAnalytics, fifth referrerParameters, sixth function0 and
     * seventh playlistStreamInteractor. The parameter order differs from the slot order, and
     * branch 2 relies on the slot order.
     */
    constructor(
        function0: Function0<*>,
        playlistInfoInteractor: PlaylistInfoInteractor,
        playlistStreamInteractor: PlaylistStreamInteractor,
        schedulerProvider: SchedulerProvider,
        retryHandler: IRetryHandler,
        layoutsAnalytics: LayoutsAnalytics,
        referrerParameters: ReferrerParameters,
    ) : this(
        playlistInfoInteractor,
        retryHandler,
        schedulerProvider,
        layoutsAnalytics,
        referrerParameters,
        function0,
        playlistStreamInteractor,
        2,
    )

    /**
     * Kind 1 layout: enterTransition goes into seventh, not third. The slots are zIndices,
     * navigator, exitTransition, sizeTransform, visibleEntries, isGoingBack, then enterTransition,
     * and branch 1 reads them back in that arrangement.
     */
    constructor(
        zIndices: ZIndexMap,
        navigator: androidx.navigation.compose.b,
        enterTransition: Function1<*, *>,
        exitTransition: Function1<*, *>,
        sizeTransform: Function1<*, *>,
        visibleEntries: State<*>,
        isGoingBack: MutableState<*>,
    ) : this(
        zIndices,
        navigator,
        exitTransition,
        sizeTransform,
        visibleEntries,
        isGoingBack,
        enterTransition,
        1,
    )

    /**
     * Every branch casts its slots and p1 without checking. A value of the wrong type for the kind
     * fails at the cast, before any work is done.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // The byte is widened to Int, and any value other than 0, 1 or 2 takes the push opt-in
        // branch.
        return when (kind.toInt()) {
            0 -> {
                // Only the activity may be null; the four strings and two functions are cast to
                // non-null types, so a null in those slots fails here.
                val activity = first as Activity?
                val title = second as String
                val message = third as String
                val positiveText = fourth as String
                val negativeText = fifth as String
                val onAction = sixth as Function0<*>
                val onResult = seventh as Function1<*, *>
                // Without an activity, no dialog is created, and the callbacks are never attached.
                val dialog: AlertDialog? =
                    if (activity != null) {
                        // Both callbacks are bundled into one DialogCallback, with the tag 13
                        // passed alongside them.
                        createAlertDialog(
                            activity,
                            title,
                            message,
                            positiveText,
                            negativeText,
                            DialogCallback(onAction, onResult, 13),
                        )
                    } else {
                        null
                    }
                dialog?.show()
                // The result is built from the dialog even when it is null, so callers always get
                // an object back.
                AutoDownloadCatchupDialogOnDispose1(dialog)
            }
            1 -> {
                val zIndices = first as ZIndexMap
                val navigator = second as androidx.navigation.compose.b
                val enterTransition = seventh as Function1<Any?, Any?>
                val exitTransition = third as Function1<Any?, Any?>
                val sizeTransform = fourth as Function1<Any?, Any?>
                val visibleEntries = fifth as State<*>
                val isGoingBack = sixth as MutableState<*>
                // For this kind, p1 must be the AnimatedContentTransitionScope of the running
                // transition.
                val scope = p1 as AnimatedContentTransitionScope<*>
                // Only a transition that starts from an entry still in the visible list gets a
                // z-index; otherwise the no-animation pair below is used.
                if ((visibleEntries.value as List<*>).contains(scope.initialState)) {
                    val initialId = (scope.initialState as BackStackItem).id
                    // The z-index is looked up by the id of the initial back stack item.
                    val index = zIndices.indexOf(initialId)
                    var zIndex: Float
                    if (index >= 0) {
                        zIndex = zIndices.values[index]
                    } else {
                        // The put call takes the z-index first and the id second. An unseen
                        // initial item is recorded at 0 so later transitions have a base.
                        zIndices.put(0f, initialId)
                        zIndex = 0f
                    }
                    // When the target has the same id as the initial item, the z-index stays
                    // unchanged.
                    if ((scope.targetState as BackStackItem).id != (scope.initialState as BackStackItem).id) {
                        // Forward moves stack the target above the initial item, and back moves
                        // stack it below. For example, initial at 2 goes to 3 going forward, or to
                        // 1 when navigator.c or isGoingBack is true.
                        if (!(navigator.c.value as Boolean) && !(isGoingBack.value as Boolean)) {
                            zIndex += 1f
                        } else {
                            zIndex -= 1f
                        }
                    }
                    // The target's z-index is stored so the next transition that starts from it
                    // continues from this value. For example, A at 0 moving forward to B stores B
                    // at 1.
                    zIndices.put(zIndex, (scope.targetState as BackStackItem).id)
                    // Each transition function is applied to the same scope; a null size transform
                    // is allowed.
                    ContentTransform(
                        enterTransition(scope) as EnterTransition,
                        exitTransition(scope) as ExitTransition,
                        zIndex,
                        sizeTransform(scope) as SizeTransform?,
                    )
                } else {
                    // Both enter and exit are None here, passed through
                    // androidx.compose.animation.d.d.
                    androidx.compose.animation.d.d(EnterTransition.None, ExitTransition.None)
                }
            }
            2 -> {
                val playlistInfoInteractor = first as PlaylistInfoInteractor
                val function0 = sixth as Function0<*>
                val retryHandler = second as IRetryHandler
                val schedulerProvider = third as SchedulerProvider
                val layoutsAnalytics = fourth as LayoutsAnalytics
                val referrerParameters = fifth as ReferrerParameters
                val playlistStreamInteractor = seventh as PlaylistStreamInteractor
                // For this kind, p1 must be the mvi3 MviCore, which every resolver and processor
                // below is bound to.
                val mviCore = p1 as MviCore
                // Shared by the metadata and play effects
                val playlistIdResolver = Ref.ObjectRef<Any?>()
                val intentResolvers = TaggedLambda(mviCore, 1)
                // Intent resolvers are registered before any processor is added to the stream
                // list.
                mviCore.registerIntentResolvers(intentResolvers)
                val playlistDetailRxProcessor1 =
                    PlaylistDetailRxProcessor1(
                        mviCore,
                        PlaylistMetadataEffect(
                            playlistInfoInteractor,
                            function0,
                            retryHandler,
                            schedulerProvider,
                            playlistIdResolver,
                            layoutsAnalytics,
                            referrerParameters,
                        ),
                    )
                // Processors are appended in order: metadata effect, details loader, playing
                // checker, play effect, then the sequential error-logging processor.
                mviCore.processorStreamList.add(playlistDetailRxProcessor1)
                val playlistDetailRxProcessor2 =
                    PlaylistDetailRxProcessor2(
                        mviCore,
                        PlaylistDetailsLoader(
                            playlistInfoInteractor,
                            function0,
                            retryHandler,
                            schedulerProvider,
                        ),
                    )
                mviCore.processorStreamList.add(playlistDetailRxProcessor2)
                val playlistDetailRxProcessor3 =
                    PlaylistDetailRxProcessor3(
                        mviCore,
                        PlaylistPlayingChecker(
                            playlistStreamInteractor,
                            function0,
                            schedulerProvider,
                        ),
                    )
                mviCore.processorStreamList.add(playlistDetailRxProcessor3)
                val playlistDetailRxProcessor4 =
                    PlaylistDetailRxProcessor4(
                        mviCore,
                        PlaylistPlayEffect(
                            playlistInfoInteractor,
                            function0,
                            schedulerProvider,
                            playlistStreamInteractor,
                            playlistIdResolver,
                            referrerParameters,
                        ),
                    )
                mviCore.processorStreamList.add(playlistDetailRxProcessor4)
                // The tag 14 is passed as given.
                val errorLogConsumer = ErrorLogConsumer(14)
                mviCore.processorStreamList.add(
                    PlaylistDetailSequentialProcessor1(errorLogConsumer),
                )
                // The branch only wires the core, so it returns Unit.
                Unit
            }
            else -> {
                // The same seven slots are read here with push opt-in meanings, so the caller must
                // fill them in this order.
                val appBrand = first as AppBrand
                val stationsModel = second as StationsModel
                val schedulerProvider = third as SchedulerProvider
                val pushOptinInteractor = fourth as PushOptinInteractor
                val endpointConfigInteractor = fifth as EndpointConfigInteractor
                val notificationsAnalytics = sixth as NotificationsAnalytics
                val preferences = seventh as Preferences
                // This branch expects the mvi MviCore, a different type from the mvi3 core used by
                // kind 2.
                val mviCore = p1 as com.global.guacamole.mvi.MviCore
                // Each intent resolver is registered just before the processor it is paired with;
                // the tags 16 to 19 are passed as given.
                mviCore.registerIntentResolvers(CoreIntentResolver(mviCore, 16))
                val pushOptInLoader =
                    PushOptInLoader(
                        appBrand,
                        stationsModel,
                        schedulerProvider,
                        pushOptinInteractor,
                        endpointConfigInteractor,
                    )
                // The loader combines brand, stations, schedulers, opt-in interactor and endpoint
                // configuration for the first processor.
                mviCore.processorStreamList.add(PushOptInRxProcessor1(mviCore, pushOptInLoader))
                mviCore.registerIntentResolvers(CoreIntentResolver(mviCore, 17))
                val brandedAction =
                    BrandedAction(
                        appBrand,
                        mviCore,
                        stationsModel,
                        schedulerProvider,
                        pushOptinInteractor,
                        notificationsAnalytics,
                        3,
                    )
                // The second processor uses the opt-in interactor and analytics through
                // BrandedAction, which is also given the core.
                mviCore.processorStreamList.add(PushOptInRxProcessor2(mviCore, brandedAction))
                mviCore.registerIntentResolvers(CoreIntentResolver(mviCore, 18))
                val preferencesAction = PreferencesAction(preferences, 2)
                mviCore.processorStreamList.add(PushOptInRxProcessor3(mviCore, preferencesAction))
                mviCore.registerIntentResolvers(CoreIntentResolver(mviCore, 19))
                val stationsAnalyticsAction =
                    StationsAnalyticsAction(appBrand, stationsModel, notificationsAnalytics, mviCore, 9)
                mviCore.processorStreamList.add(PushOptInRxProcessor4(mviCore, stationsAnalyticsAction))
                // This branch, too, only wires the core and returns Unit.
                Unit
            }
        }
    }
}
