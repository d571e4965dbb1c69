/*
 * Bundles 29 unrelated deferred actions into one function object: the constructor stores a kind
 * code and a target, and invoke picks a branch by that code. Each branch casts target to the one
 * type it needs. So the caller must pair each kind with a matching target, or the cast throws
 * ClassCastException. Some branches return a value, such as a flag, a Boolean, a parametersOf
 * bundle or a built object. Others only cause side effects and return Unit. Nothing is cached
 * between calls, so every invoke repeats its work on the current state of target.
 */
package unnamed

import android.content.Intent
import android.provider.Settings

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.LifecycleRetainedValuesStoreOwner
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider

import com.global.core.SignInGateOrigin
import com.global.downloads.ui.mydownloads.views.MyDownloadsFragment
import com.global.feature_toggle.api.Feature
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.playback.streams.PlaylistStreamModel
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import com.global.layout.chips.PageGroupScreenKey
import com.global.listing_block.domain.ListingItem
import com.global.listing_block.ui.ListingBlockRenderer
import com.global.media_service.impl.notification.strategies.LiveNotificationStrategy
import com.global.media_service.impl.notification.strategies.MyRadioNotificationStrategy
import com.global.myradio.views.MyRadioComplianceDialog
import com.global.navigation.impl.domain.LinkSideEffectHandler
import com.global.navigation.impl.domain.Navigator
import com.global.notification.platform.NotificationManagerImpl
import com.global.notification.ui.notification_management.NotificationManagementActivity
import com.global.notification.ui.notification_management.NotificationManagementIntent
import com.global.notification.ui.notification_management.NotificationManagementViewModel
import com.global.on_air_block.domain.OnAirBlock
import com.global.onboarding.OnboardingActivity
import com.global.playback.live.models.LiveTrackListModel
import com.global.ui_components.view.MultiSelectorState
import com.global.webviews.LinkWebViewPresenter

import io.ktor.http.content.OutgoingContent

import kotlin.math.abs

// Runs one of several deferred actions on [target], selected by [kind].
public class AppBarLogoEnabledInitializer(
  public val kind: Byte,
  public val target: Any?
) : () -> Any? {

    /**
     * Kinds 0 to 28 have their own branches; any other byte value falls through to the else
     * branch, which expects a PageGroupScreenKey.
     */
    override public fun invoke(): Any? =
        when (kind.toInt()) {
            0 -> {
                val store = (target as LifecycleRetainedValuesStoreOwner.a_2).a.a
                // A disposed store is left alone and the call just returns Unit.
                if (!store.isDisposed) {
                    if (store.isInComposition) {
                        reportIllegalState("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    store.enterComposition()
                    // The flag is set only after enterComposition, so a second entry on the same
                    // store reaches the check above.
                    store.isInComposition = true
                }
                Unit
            }
            1 -> (target as LinkSideEffectHandler).appContext
            // Returns the Boolean for ENABLE_APP_BAR_LOGO; the provider is read through its value
            // holder on every call.
            2 -> ((target as LinkWebViewPresenter).featureFlagProvider.value as FeatureFlagProvider)
                .isEnabled(Feature.ENABLE_APP_BAR_LOGO)
            3 -> parametersOf((target as ListingBlockRenderer).getBlock())
            4 -> (target as ListingItem).progress
            5 -> (target as LiveNotificationStrategy).featureFlagProvider.isEnabled(Feature.BACK_TO_START)
            // Both the provider and brandData are read from the same target at call time.
            6 ->
                (target as LiveTrackListModel).trackDetailsModelProvider
                    .getRadioTrackDetailsModel(
                        (target as LiveTrackListModel).brandData)
            7 -> {
                (target as androidx.media3.cast.d).b()
                Unit
            }
            8 -> (target as androidx.compose.material3.t).b
            9 -> {
                // Clears the invalidated mark first, then drains the pending removals and
                // insertions recorded on the tracker.
                val tracker = target as ModifierLocalTracker
                tracker.invalidated = false
                // A HashSet, so a node reached from several keys or from both passes is updated
                // only once.
                val nodesToUpdate = HashSet<androidx.compose.ui.node.b>()
                val removedNodes = tracker.removedNodes
                if (removedNodes != null) {
                    val content = removedNodes.content
                    for (i in 0 until removedNodes.size) {
                        val layoutNode = content[i] as LayoutNode
                        // The removed nodes and removedKeys are parallel: the key at index i
                        // belongs to the node at index i.
                        var removedKeys = tracker.removedKeys
                        if (removedKeys == null) {
                            removedKeys = ObjectVector()
                            tracker.removedKeys = removedKeys
                        }
                        val key = removedKeys.get(i) as ModifierLocalKey
                        val head = layoutNode.G.f
                        if (head.n) {
                            ModifierLocalTracker.invalidateConsumers(head, key, nodesToUpdate)
                        }
                    }
                    // Both lists are cleared after the pass so the same removals are not processed
                    // again on the next call.
                    removedNodes.clear()
                    tracker.removedKeys?.clear()
                }
                val insertedNodes = tracker.insertedNodes
                if (insertedNodes != null) {
                    val content = insertedNodes.content
                    // Same pairing as above: insertedKeys at index i belongs to the inserted node
                    // at index i.
                    for (i in 0 until insertedNodes.size) {
                        val node = content[i] as androidx.compose.ui.node.b
                        var insertedKeys = tracker.insertedKeys
                        if (insertedKeys == null) {
                            insertedKeys = ObjectVector()
                            tracker.insertedKeys = insertedKeys
                        }
                        val key = insertedKeys.get(i) as ModifierLocalKey
                        if (node.n) {
                            ModifierLocalTracker.invalidateConsumers(node, key, nodesToUpdate)
                        }
                    }
                    // Cleared after the pass so each insertion is handled once.
                    insertedNodes.clear()
                    tracker.insertedKeys?.clear()
                }
                // Updates run only after both passes, once per collected node.
                for (node in nodesToUpdate) node.y2()
                Unit
            }
            10 -> {
                val bytes = target as ByteArray
                val buffer = DataBuffer()
                // Copies the whole array into a new buffer; an empty array yields an empty buffer.
                buffer.write(bytes, 0, bytes.size)
                buffer
            }
            11 -> {
                // Capacity is sized to itemCount, so one color is added per item.
                val colorList = ArrayList<Color2>((target as MultiSelectorState).itemCount)

                for (index in 0 until (target as MultiSelectorState).itemCount) {
                    val a = (target as MultiSelectorState).unselectedColor
                    val b = (target as MultiSelectorState).selectedColor
                    // The distance is clamped at 1, so the lerp weight is 1 minus the distance: if
                    // selectedIndex is 2, item 2 gets weight 1, and item 4 gets distance 2,
                    // clamped to 1, so weight 0.
                    val distanceFromSelectedItem = abs(
                            ((target as MultiSelectorState).selectedIndex - index).toFloat())
                            .coerceAtMost(1.0f)
                    val color = ColorLerp.lerp(a, b, 1 - distanceFromSelectedItem)

                    colorList.add(Color2(color))
                }

                colorList
            }
            12 -> parametersOf((target as MyDownloadsFragment).refreshBehavior)
            13 ->
                parametersOf((target as MyRadioComplianceDialog).injectedParameter)
            14 -> {
                (target as MyRadioNotificationStrategy)
                    .tracklistObservableFactory
                    .getMyRadioTracklistObservable(
                        (target as MyRadioNotificationStrategy).brandData
                    )
            }
            15 -> {
                // The SavedStateHandle is served only once the entry is on the back stack and its
                // lifecycle registry is not DESTROYED; otherwise throwIllegalState is called.
                val entryState = (target as BackStackEntryHolder).state
                var handle: Any? = null
                if (entryState.isAddedToBackStack) {
                    if (entryState.lifecycleRegistry.d != Lifecycle.State.DESTROYED) {
                        // ViewModelProvider returns the existing SavedStateViewModel for this
                        // entry or creates it with the default factory, so repeated calls share
                        // one handle.
                        handle = ViewModelProvider.create(
                            entryState.entry,
                            entryState.defaultFactory.value as ViewModelProvider.Factory
                        )[BackStackEntryState.SavedStateViewModel::class].handle
                    } else {
                        throwIllegalState("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.")
                    }
                } else {
                    throwIllegalState("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).")
                }
                handle
            }
            16 -> {
                (target as Navigator).navigateBack()
                Unit
            }
            17 -> (target as androidx.compose.ui.input.nestedscroll.a_2).d
            18 ->
                (target as androidx.compose.ui.input.nestedscroll.b).w2()
            19 -> {
                // Opens the system notification settings for this app; EXTRA_APP_PACKAGE carries
                // the activity's own package name so the right app's page is shown.
                val settingsAction = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                val intent =
                    Intent(settingsAction).putExtra(
                        Settings.EXTRA_APP_PACKAGE, (target as NotificationManagementActivity).getPackageName())
                (target as NotificationManagementActivity).startActivity(intent)
            }
            20 -> {
                // Unlike kind 19, this does not start an activity; it hands the click to the view
                // model as an intent.
                val intent =
                    NotificationManagementIntent.NavigateToNotificationSettingsClicked
                (target as NotificationManagementViewModel).handleIntent(intent)
                Unit
            }
            21 -> NotificationManagerCompat.from((target as NotificationManagerImpl).context)
            // The stream model must be a PlaylistStreamModel, or the cast throws.
            22 -> parametersOf(
                ((target as StreamIdentifier).model as PlaylistStreamModel)
                    .model.link)
            23 -> (target as OutgoingContent.ReadChannelContent).readFrom()
            24 -> parametersOf(target as OnAirBlock)
            25 -> (target as BackPressDispatcher).Callback()
            26 -> {
                val layout = target as androidx.compose.ui.layout.w
                // A null source leaves provider null, and that null is still passed to x2.
                var provider: CoordinatesProvider? = null
                val source = layout.r
                if (source != null) {
                    provider = source.valueState.value as CoordinatesProvider?
                }
                layout.x2(provider)
                Unit
            }
            27 -> {
                val layout = target as androidx.compose.ui.layout.x
                var provider: CoordinatesProvider? = null
                val source = layout.r
                if (source != null) {
                    provider = source.valueState.value as CoordinatesProvider?
                }
                // Acts only when the provider changed: a second call with the same provider does
                // nothing.
                if (layout.x != provider) {
                    layout.x = provider
                    val current = layout.w
                    // The new provider is always stored, but w2 is called only when w is non-null.
                    if (current != null) {
                        layout.w2(layout.p, current, provider)
                    }
                }
                Unit
            }
            28 -> {
                ((target as OnboardingActivity))
                    .startActivity(
                        (target as OnboardingActivity).navigateAccountGate.navigateToAccountGate(
                            (target as OnboardingActivity), SignInGateOrigin.ONBOARDING
                        )
                    )
                ((target as OnboardingActivity)).finish()
            }
            else ->
                parametersOf((target as PageGroupScreenKey).getTabId() ?: "")
        }
}
