/*
 * Runs one deferred call over two values captured at construction, with the byte kind choosing
 * what the call does. The target is usually the receiver or callback, and the argument is the
 * value passed to it. Each branch casts both values to the types its kind expects, so wrong types
 * throw at the cast. Kinds cover activity results, a secure storage reset, accessibility scroll
 * updates, text field state syncing, page and playbar intents, a bounds lookup, and forwarding to
 * Braze and Compose helpers. Kinds above 28 or below 0 fall to the Lifecycle branch.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.test.ComposeRootRegistry
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.Lifecycle
import com.braze.Braze
import com.braze.models.inappmessage.IInAppMessageZippedAssetHtml
import com.braze.push.BrazePushReceiver
import com.braze.support.BrazeImageUtils
import com.braze.ui.actions.brazeactions.BrazeActionParser
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer
import com.global.account_access.AccountAccessActivity
import com.global.action.ui.Share
import com.global.brandhub.ui.BrandHubFragment
import com.global.debug_menu.analytics.data.AnalyticsFilter
import com.global.expanded.impl.ui.ExpandedPlaybarIntent
import com.global.guacamole.brand.BrandDescription
import com.global.guacamole.data.bff.layout.Action
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.streams.StreamType
import com.global.layout.views.actions.TapAction
import com.global.layout.views.page.PageIntent
import com.global.layout.views.page.PageViewModelParams
import com.global.layout.views.page.block.SettingsLink
import com.global.layout.views.page.block.SingleBlock
import com.global.layout.views.page.block.compose.model.BlockContainerParams
import com.global.layout.views.page.item.ItemClickAction
import com.global.logger.api.android_logger.Logger
import java.net.URL
import java.security.KeyStore
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.Channel
import org.junit.rules.TestRule

// No-argument function over two captured values; the behaviour is selected by [kind].
class ThunkRunner(
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
    @JvmField val kind: Byte,
) : () -> Any? {
    override fun invoke(): Any? {
        val target = target
        val argument = argument
        when (kind.toInt()) {
            // The activity result is set with the activity's own intent before onDone runs, so it
            // is already in place when the supplier is called.
            0 -> { val activity = target as AccountAccessActivity; val onDone = argument as AccountAccessSupplier; activity.setResult(64881, activity.intent); onDone.invoke(); return Unit }
            1 -> { (target as (Share) -> Unit)(Share(argument as Action.Share)); return Unit }
            2 -> {
                val logger = target as Logger
                val context = argument as Context
                // A key store failure is logged as a warning and not rethrown, so the preferences
                // below are cleared even when deleting the key fails.
                try {
                    val keyStore = KeyStore.getInstance("AndroidKeyStore")
                    // An AndroidKeyStore instance must be loaded before entries can be deleted
                    // from it.
                    keyStore.load(null)
                    keyStore.deleteEntry("master_key")
                } catch (e: Exception) {
                    logger.w("failed to delete master key during recovery", e)
                }
                // Mode 0 is Context.MODE_PRIVATE. commit writes synchronously, so the preferences
                // are already cleared on disk when Unit is returned; its boolean result is
                // ignored.
                val preferences = context.getSharedPreferences("secure_prefs", 0)
                val editor = preferences.edit()
                editor.clear()
                editor.commit()
                return Unit
            }
            3 -> { (target as (AnalyticsFilter) -> Unit)(argument as AnalyticsFilter); return Unit }
            4 -> return (target as (TestRule) -> Any?)(argument as TestRule)
            5 -> return AndroidComposeView.R(target as AndroidComposeView, argument as KeyEvent)
            // The event is passed first and the view second, the reverse of kind 5.
            6 -> { val view = target as AndroidComposeView; return AndroidComposeView.T(argument as MotionEvent, view) }
            // Only Exception is caught and handed to the handler instead of being rethrown; an
            // Error still propagates.
            7 -> { val action = target as () -> Any?; val handler = argument as RootForTest.UncaughtExceptionHandler; try { action() } catch (ex: Exception) { handler.a(ex) }; return Unit }
            8 -> {
                // Applies the scroll delta since the last observation to the accessibility state.
                val scope = target as ScrollObservation
                val delegate = argument as androidx.compose.ui.platform.f
                val horizontal = scope.horizontalRange
                val vertical = scope.verticalRange
                val lastX = scope.lastX
                val lastY = scope.lastY
                // A missing range or no earlier observation gives a delta of 0. For example, lastX
                // 10 and a horizontal value of 25 give deltaX 15, which triggers the update below.
                val deltaX = if (horizontal != null && lastX != null) horizontal.value() - lastX else 0.0f
                val deltaY = if (vertical != null && lastY != null) vertical.value() - lastY else 0.0f
                // When neither axis moved, nothing is sent to accessibility and only the last
                // positions are stored.
                if (deltaX != 0.0f || deltaY != 0.0f) {
                    val virtualId = delegate.r(scope.nodeId)
                    val firstNode = delegate.j().b(delegate.j)
                    if (firstNode != null) {
                        // An IllegalStateException here is swallowed, so one failing node does not
                        // stop the other node's update or the invalidate below.
                        try {
                            val info = delegate.l
                            if (info != null) {
                                val rect = delegate.b(firstNode)
                                info.a.setBoundsInScreen(rect)
                            }
                        } catch (e: IllegalStateException) {
                            // The bounds are left as they were.
                        }
                    }
                    val secondNode = delegate.j().b(delegate.k)
                    if (secondNode != null) {
                        try {
                            val info = delegate.m
                            if (info != null) {
                                val rect = delegate.b(secondNode)
                                info.a.setBoundsInScreen(rect)
                            }
                        } catch (e: IllegalStateException) {
                            // The bounds are left as they were.
                        }
                    }
                    delegate.d_3.invalidate()
                    val scrolledNode = delegate.j().b(virtualId)
                    val layoutNode = scrolledNode?.node?.layoutNode
                    // The ranges are recorded only when the scrolled node is found and has a
                    // layout node.
                    if (layoutNode != null) {
                        if (horizontal != null) {
                            delegate.o.i(virtualId, horizontal)
                        }
                        if (vertical != null) {
                            delegate.p.i(virtualId, vertical)
                        }
                        delegate.n(layoutNode)
                    }
                }
                // The last values are stored on every call, even when the delta was zero, so the
                // next delta is measured from this observation.
                if (horizontal != null) {
                    scope.lastX = horizontal.value()
                }
                if (vertical != null) {
                    scope.lastY = vertical.value()
                }
                return Unit
            }
            // The thunk's result replaces whatever the ref held before.
            9 -> { (target as Ref.ObjectRef<Any?>).element = (argument as () -> Any?)(); return Unit }
            10 -> { (target as Channel<Any?>).v(argument); return Unit }
            11 -> { (target as CallbackHolder).callback = argument as () -> Unit; return Unit }
            12 -> return BackgroundInAppMessagePreparer.a(target as IInAppMessageZippedAssetHtml, argument as String)
            // The outline is recomputed from the node's shape on every call and stored on the
            // node, replacing the earlier one.
            13 -> { val node = target as ShapeBackgroundNode; val scope = argument as NodeDrawScope; node.outline = node.shape.a(scope.drawScope.f(), scope.layoutDirection, scope); return Unit }
            // Only a change in selection or composition writes the state. For example, a value
            // with new text but the same selection and composition is dropped, so the state keeps
            // its old text.
            14 -> { val value = target as TextFieldValue; val state = argument as MutableState<TextFieldValue>; if (value.selection != state.value.selection || value.composition != state.value.composition) { state.value = value }; return Unit }
            15 -> {
                val holder = target as androidx.compose.foundation.text.q?
                var text = argument as AnnotatedString
                // With a null holder, the argument text is returned as it is.
                if (holder != null) {
                    val transforms = holder.c_3
                    val empty = transforms.isEmpty()
                    // The transforms start from holder.b, not from the argument. They run in list
                    // order on one AnnotatedTextHolder, so each one sees the previous one's
                    // changes.
                    var result = holder.b
                    if (!empty) {
                        val scope = AnnotatedTextHolder(result)
                        for (i in 0 until transforms.size) {
                            transforms[i].invoke(scope)
                        }
                        result = scope.value
                    }
                    // Writing the result back means a later call starts from the transformed text
                    // and applies the transforms again on top of it.
                    holder.b = result
                    // When the result is null, the argument text is returned instead.
                    if (result != null) {
                        text = result
                    }
                }
                return text
            }
            // The settings link's link value goes to the container's tap handler as a LinkAction.
            16 -> { val params = target as BlockContainerParams; val link = argument as SettingsLink; params.onTapAction.invoke(TapAction.LinkAction(link.link)); return Unit }
            17 -> {
                val block = target as SingleBlock
                val onIntent = argument as (PageIntent) -> Unit
                // The click carries the block's item, its identifier and the item's own itemIndex,
                // and is wrapped as a UserClickIntent.
                val action = TapAction.ClickAction(ItemClickAction(block.item, block.identifier, block.item.itemIndex))
                onIntent(PageIntent.UserClickIntent(action))
                return Unit
            }
            18 -> {
                val type = target as StreamType
                val onIntent = argument as (Any?) -> Any?
                when (type) {
                    StreamType.MYRADIO -> onIntent(ExpandedPlaybarIntent.GoToLiveIntent)
                    else -> onIntent(ExpandedPlaybarIntent.SkipTrackIntent)
                }
                return Unit
            }
            19 -> {
                val fragment = target as BrandHubFragment
                val description = argument as BrandDescription
                // sectionLink and isRefreshEnabled are read once, when the parameters are built,
                // so later changes to them do not reach this parameter set.
                return parametersOf(PageViewModelParams(fragment.sectionLink.value, fragment.isRootPage, description, "", false, fragment.isRefreshEnabled.value))
            }
            // Kinds 20 to 25 only pass both values to Braze helpers and return their results.
            20 -> return Braze.L(target as Braze, argument as Context)
            21 -> return BrazeActionParser.j(target as com.braze.enums.Channel, argument as Uri)
            22 -> return BrazeImageUtils.b(target as Uri, argument as BitmapFactory.Options)
            23 -> return BrazeImageUtils.t(target as URL, argument as BitmapFactory.Options)
            24 -> return BrazeImageUtils.j(target as String, argument as Exception)
            25 -> { val message = target as String; return BrazePushReceiver.Companion.y(argument as Intent, message) }
            26 -> {
                val boundsProvider = target as (() -> Any?)?
                val coordinator = argument as NodeCoordinator
                // A non-null value from boundsProvider is returned first; the coordinator's bounds
                // are used only when the provider is missing or returns null.
                if (boundsProvider != null) {
                    val bounds = boundsProvider.invoke()
                    if (bounds != null) {
                        return bounds
                    }
                }
                // When coordinator.n1().n is false, the result is null rather than bounds.
                if (!coordinator.n1().n) {
                    return null
                }
                return boundsInRoot(layoutCoordinatesOf(coordinator.c))
            }
            // The event is passed straight to the node's onEvent callback.
            27 -> { val node = target as CallbackNode; node.onEvent.invoke(argument as NodeEvent); return Unit }
            28 -> { (target as (StreamStatus.State) -> Unit)(argument as StreamStatus.State); return Unit }
            else -> { (target as Lifecycle).d(argument as ComposeRootRegistry.a_2); return Unit }
        }
    }
}
