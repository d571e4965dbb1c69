/*
 * Bundles many unrelated zero-argument actions into one function object: the Byte kind picks a
 * branch, and target is the object that branch works on. Each branch casts target to its own type,
 * so kind and target must be paired correctly when the thunk is built. Results differ by branch.
 * Some build and return a configured object such as an ExoPlayerWrapper or SQLite open helper,
 * some return a Boolean flag or a looked-up service, and others only act and return Unit. The
 * thunk holds no other state, so every invoke reruns its branch.
 */
package unnamed

import android.os.Build
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.material3.DrawerState
import androidx.compose.ui.tooling.animation.ClockInfo
import androidx.compose.ui.unit.Density
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.upstream.DefaultAllocator
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper
import androidx.test.espresso.IdlingResource
import com.amplitude.experiment.Source
import com.braze.storage.EventDuplicationValidatorDataStoreProvider.Companion
import com.global.block.episode_details_block.api.platform.EpisodeDetailsBlock
import com.global.continue_listening.domain.GetUnfinishedEpisodesUseCase
import com.global.core.device.InstallationIdProvider
import com.global.debug_menu.environment.ui.EnvironmentActivity
import com.global.drm.media3.datasource.DrmDataSourceInteractorImpl
import com.global.drm.platform.DrmTokenRepositoryImpl
import com.global.drm.ui.DrmTokenManagementActivity
import com.global.error.ui.ErrorScreenFragment
import com.global.feature_toggle.FeatureFlagProviderImpl
import com.global.feature_toggle.api.Feature
import com.global.guacamole.storage.DataStore
import com.global.info_banner_block.impl.data.InfoBannerBlock
import com.global.info_banner_block.impl.ui.InfoBannerBlockViewModel
import com.global.layout.ui.IsAppBarLogoEnabledUseCase
import com.global.media_service.impl.player.ExoPlaybackPreparer
import com.global.media_service.impl.player.ExoPlayerWrapper
import com.global.player.R
import com.global.ui_components.compose.Progress
import com.global.user.models.SignInUserModel
import com.global.user.social.ISocialSignInListener
import java.io.File
import java.util.Objects
import java.util.UUID
import kotlin.jvm.internal.KotlinGenericDeclaration

/**
 * Runs one of several small actions on [target], chosen by [kind].
 */
class DispatchingThunk2(
    @JvmField val kind: Byte,
    @JvmField val target: Any?,
) : () -> Any? {
    /**
     * kind is widened to Int before matching, so values 0 through 28 reach their own branches.
     * Every other value, including negative Byte values, lands in else. A target of the wrong type
     * throws ClassCastException here, not when the thunk is built.
     */
    override fun invoke(): Any? = when (kind.toInt()) {
        0 -> {
            // Reads the density stored in the drawer state's c holder. If it is still null, the
            // elvis branch throws IllegalStateException with a message naming the drawer state.
            val pdfViewInfo = target as DrawerState
            val density = pdfViewInfo.c.value as Density?
            density?.E1(androidx.compose.material3.u.a)
                ?: error(
                    "The density on DrawerState (" + pdfViewInfo +
                        ") was not set. Did you use DrawerState with the ModalNavigationDrawer or DismissibleNavigationDrawer composables?",
                )
        }

        1 -> {
            val onBoardingWelcomeFragment = target as DensityHolder
            onBoardingWelcomeFragment.density().E1(ThresholdValues.threshold)
        }

        2 -> ListenData.ofAll(target as DrmDataSourceInteractorImpl)
        3 -> {
            val autoScrollPlugin = target as DrmTokenManagementActivity
            autoScrollPlugin.finish()
        }

        4 -> {
            val themeTransitionObservationEffect = target as DrmTokenRepositoryImpl
            // Returns the current signed-in user model from the repository's holder; the cast
            // fails if that value is null or of another type.
            themeTransitionObservationEffect.signInUserModel.value as SignInUserModel
        }

        5 -> {
            val audioItemEndedEvent = target as EnvironmentActivity
            audioItemEndedEvent.finish()
        }

        6 -> {
            val manualClock = target as Progress
            // Returns the target itself, unchanged.
            manualClock
        }

        7 -> ListenData.of(target as EpisodeDetailsBlock)
        8 -> {
            val adobeAnalyticsRetryHandler = target as ErrorScreenFragment
            val fragmentActivity = adobeAnalyticsRetryHandler.activity
            // Back navigation is forwarded to the host activity's dispatcher only while the
            // fragment is attached; a detached fragment does nothing and the branch still yields
            // Unit.
            if (fragmentActivity != null) {
                val onBackPressedDispatcher = fragmentActivity.onBackPressedDispatcher
                if (onBackPressedDispatcher != null) {
                    onBackPressedDispatcher.onBackPressed()
                }
            }
            Unit
        }

        9 -> {
            val resetEffect = target as IdlingResource.ResourceCallback
            resetEffect.onTransitionToIdle()
        }

        10 -> {
            val source = target as DataStoreSource
            Companion.c(source)
        }

        11 -> {
            val serviceProvider = target as ExoPlaybackPreparer
            val context = serviceProvider.context
            val audioAttributesBuilder = AudioAttributesBuilder()
            audioAttributesBuilder.contentType = 2
            audioAttributesBuilder.usage = 1
            val audioAttributes = audioAttributesBuilder.build()
            // Load control: 5 s min / 16 s max buffer, 1 s before playback starts, 2 s after a rebuffer.
            val loadControlBuilder = DefaultLoadControl.Builder()
            // checkState(!m) guards each write to the builder. m is set true before the load
            // control is assembled, so a write after that point would fail the check.
            StateChecks.checkState(!loadControlBuilder.m)
            // These assertions check the fixed durations before any field is set: 1000 and 2000
            // are at least 0, both are at most the 5000 minimum, and 5000 is at most the 16000
            // maximum.
            DefaultLoadControl.assertGreaterOrEqual(1000, 0, "bufferForPlaybackMs", "0")
            DefaultLoadControl.assertGreaterOrEqual(2000, 0, "bufferForPlaybackAfterRebufferMs", "0")
            DefaultLoadControl.assertGreaterOrEqual(5000, 1000, "minBufferMs", "bufferForPlaybackMs")
            DefaultLoadControl.assertGreaterOrEqual(5000, 2000, "minBufferMs", "bufferForPlaybackAfterRebufferMs")
            DefaultLoadControl.assertGreaterOrEqual(16000, 5000, "maxBufferMs", "minBufferMs")
            loadControlBuilder.c = '\u1388'
            loadControlBuilder.e = '\u3e80'
            loadControlBuilder.g = 1000
            loadControlBuilder.i = 2000
            loadControlBuilder.d = '\u1388'
            loadControlBuilder.f = '\u3e80'
            loadControlBuilder.h = 1000
            loadControlBuilder.j = 2000
            // n is defaulted to true only when unset, which makes the copy block further down run.
            if (loadControlBuilder.n == null) {
                loadControlBuilder.n = true
            }
            val allocator = DefaultAllocator(true, 65536)
            StateChecks.checkState(!loadControlBuilder.m)
            loadControlBuilder.b = allocator
            StateChecks.checkState(!loadControlBuilder.m)
            loadControlBuilder.m = true
            // Fallback allocator with the same settings, used only if b is still null at this
            // point.
            if (loadControlBuilder.b == null) {
                loadControlBuilder.b = DefaultAllocator(true, 65536)
            }
            // With n true, the d, f, h and j fields are overwritten with the c, e, g and i values,
            // so both sets passed to DefaultLoadControl carry identical durations, and l is
            // cleared.
            if (loadControlBuilder.n == true) {
                loadControlBuilder.d = loadControlBuilder.c
                loadControlBuilder.f = loadControlBuilder.e
                loadControlBuilder.h = loadControlBuilder.g
                loadControlBuilder.j = loadControlBuilder.i
                loadControlBuilder.l = false
            }
            val loadControl = DefaultLoadControl(
                loadControlBuilder.b,
                loadControlBuilder.c.code,
                loadControlBuilder.d.code,
                loadControlBuilder.e.code,
                loadControlBuilder.f.code,
                loadControlBuilder.g.toInt(),
                loadControlBuilder.h.toInt(),
                loadControlBuilder.i.toInt(),
                loadControlBuilder.j.toInt(),
                loadControlBuilder.k,
                loadControlBuilder.l,
                loadControlBuilder.a,
            )
            val trackSelector = DefaultTrackSelector(context)
            // Copies the selector's current parameters into a builder, sets its K and N flags, and
            // installs the rebuilt parameters on the selector before the player is built.
            val parametersBuilder = androidx.media3.exoplayer.trackselection.b(trackSelector.e)
            parametersBuilder.K = true
            parametersBuilder.N = true
            trackSelector.w(androidx.media3.exoplayer.trackselection.c(parametersBuilder))
            val playerBuilder = ExoPlayer.Builder(context)
            StateChecks.checkState(!playerBuilder.A)
            // The configured track selector and load control reach the player builder wrapped in
            // DispatchingSupplier objects, and checkState(!A) guards each assignment.
            playerBuilder.e = DispatchingSupplier(3, trackSelector)
            StateChecks.checkState(!playerBuilder.A)
            playerBuilder.f = DispatchingSupplier(1, loadControl)
            playerBuilder.b()
            playerBuilder.c()
            val player = playerBuilder.a()
            // The second argument, true, asks the player to handle audio focus for these
            // attributes.
            player.setAudioAttributes(audioAttributes, true)
            val firstLockManager = player.z
            val secondLockManager = player.y
            player.F()
            // Each lock manager is enabled only if it is not already enabled, and update receives
            // its current stayAwake value back unchanged.
            if (!secondLockManager.enabled) {
                secondLockManager.enabled = true
                secondLockManager.update(true, secondLockManager.stayAwake)
            }
            if (!firstLockManager.enabled) {
                firstLockManager.enabled = true
                firstLockManager.update(true, firstLockManager.stayAwake)
            }
            // The returned wrapper pairs the new player with the preparer's buffer use case and
            // car connection state.
            ExoPlayerWrapper(
                player,
                serviceProvider.includePlaybackBufferUseCase,
                serviceProvider.carConnectionState,
            )
        }

        12 -> {
            val featureFlagProviderImpl = target as FeatureFlagProviderImpl
            val application = featureFlagProviderImpl.application
            // The API key and server URL both come from string resources. The settings read from
            // local storage and allow 5000 ms for a fetch, and whatever initialize returns is the
            // branch result.
            val apiKey = application.getString(R.string.amplitude_experiment_api_key)
            val settingsBuilder = ExperimentSettings.Builder()
            settingsBuilder.source = Source.LOCAL_STORAGE
            settingsBuilder.fetchTimeoutMillis = 5000L
            settingsBuilder.serverUrl = application.getString(R.string.amplitude_experiment_server_url)
            ExperimentClients.initialize(application, apiKey, settingsBuilder.build())
        }

        13 -> {
            val manualClock2 = target as androidx.compose.ui.focus.e
            manualClock2.y2()
            Unit
        }

        14 -> {
            val sqliteHelper = target as FrameworkSQLiteOpenHelper
            val str = sqliteHelper.b_4
            // With no name, or with d false, the name is passed as it is. Otherwise it is resolved
            // inside the no-backup files directory, so app.db becomes that directory's absolute
            // path plus /app.db. requireNonNull throws if the directory is null.
            val openHelper = if (str == null || !sqliteHelper.d) {
                FrameworkSQLiteOpenHelper.OpenHelper(sqliteHelper.a, sqliteHelper.b_4, FrameworkSQLiteOpenHelper.b(null), sqliteHelper.c, sqliteHelper.e)
            } else {
                FrameworkSQLiteOpenHelper.OpenHelper(sqliteHelper.a, File(Objects.requireNonNull(sqliteHelper.a.getNoBackupFilesDir()), str).getAbsolutePath(), FrameworkSQLiteOpenHelper.b(null), sqliteHelper.c, sqliteHelper.e)
            }
            openHelper.setWriteAheadLoggingEnabled(sqliteHelper.g)
            openHelper
        }

        15 -> {
            val searchForNewTrackUseCase = target as GetUnfinishedEpisodesUseCase
            // Returns whether unplayable episodes should be hidden from continue listening, as
            // reported by the feature flag provider.
            searchForNewTrackUseCase.featureFlagProvider.isEnabled(Feature.HIDE_UNPLAYABLE_EPISODES_FROM_CONTINUE_LISTENING)
        }

        16 -> {
            val iSocialSignInListener = target as ISocialSignInListener
            iSocialSignInListener.onCancel()
            Unit
        }

        17 -> {
            val handwritingNode = target as androidx.compose.foundation.text.handwriting.a_2
            val setFirstBaseline = NodeViews.viewOf(handwritingNode)
            // From API level 34 the Api34 delegate is used, and earlier versions get the plain
            // delegate; both are built around the node's view.
            if (Build.VERSION.SDK_INT >= 34) {
                HandwritingDelegateApi34(setFirstBaseline)
            } else {
                HandwritingDelegate(setFirstBaseline)
            }
        }

        18 -> {
            val shadowEffectShaderBrush = target as ClockInfo
            shadowEffectShaderBrush.k()
        }

        19 -> {
            val mapProxy = target as InfoBannerBlock
            ListenData.of(mapProxy)
        }

        20 -> {
            val reservedDeepLinkParamsLogger = target as InfoBannerBlockViewModel
            reservedDeepLinkParamsLogger.handleIntent(InfoBannerBlockViewModel.Intent.OnClick)
            Unit
        }

        21 -> {
            val factoryPlayerView = target as ViewInputMethodManager
            // Looks up the input method service from the view's context; the cast fails if the
            // service is absent or of another type.
            val systemService = factoryPlayerView.view.context.getSystemService("input_method")
            systemService as InputMethodManager
        }

        22 -> {
            val textInputManager = target as TextInputMethodManager
            val systemService2 = textInputManager.view.context.getSystemService("input_method")
            systemService2 as InputMethodManager
        }

        23 -> {
            val installationIdProvider = target as InstallationIdProvider
            val lazyDataStorePlayer = installationIdProvider.dataStore
            // The first call stores a random UUID under INSTALLATION_ID. Later calls find the key
            // and return the stored value, so the id stays the same across calls.
            if (!(lazyDataStorePlayer.value as DataStore).contains("INSTALLATION_ID")) {
                val uuid = UUID.randomUUID()
                (lazyDataStorePlayer.value as DataStore).put("INSTALLATION_ID", uuid.toString())
            }
            (lazyDataStorePlayer.value as DataStore).get("INSTALLATION_ID", "")
        }

        24 -> {
            val isAppBarLogoEnabledUseCase = target as IsAppBarLogoEnabledUseCase
            isAppBarLogoEnabledUseCase.featureFlagProvider.isEnabled(Feature.ENABLE_APP_BAR_LOGO)
        }

        // Yields the owner's Java declaration when the owner is a KotlinGenericDeclaration, and
        // null for any other owner.
        25 -> ((target as TypeParameterBase).owner as? KotlinGenericDeclaration)?.findJavaDeclaration()
        26 -> {
            val nodeState = target as androidx.compose.ui.layout.j.b
            // The composition is deactivated only while g holds false and c is set; otherwise
            // nothing happens.
            if (!(nodeState.g.value as Boolean)) {
                val reusableComposition = nodeState.c
                if (reusableComposition != null) {
                    reusableComposition.deactivate()
                }
            }
            Unit
        }

        // Returns the content of the grid item read from e; the cast fails if that value is not
        // GridItemContent.
        27 -> {
            val lazyGridItemProviderImpl = target as androidx.compose.foundation.lazy.grid.b
            (lazyGridItemProviderImpl.e.value as GridItemContent).content
        }

        28 -> {
            val resettableLazyListMeasureResult = target as androidx.compose.foundation.lazy.layout.j
            val pendingScope = resettableLazyListMeasureResult.e
            if (pendingScope != null) {
                ScopeControls.release(pendingScope)
            }
            Unit
        }

        else -> {
            // Reached for kind 29 and above and for negative kinds. The false argument creates a
            // connection that is not a full editor.
            val executor = target as androidx.compose.foundation.text.input.internal.k
            BaseInputConnection(executor.a, false)
        }
    }
}
