/*
 * Packs many unrelated callbacks into one function object: the constructor stores two captured
 * values and a byte tag, and each call to invoke casts those captures and its argument to the
 * types that tag's branch expects, then runs that branch. The branches cover press emission,
 * cookie matching, account-access navigation, action dispatch, lazy list content, popup
 * positioning, view binding inflation, SQL argument binding, dialog wiring, drawing, semantics
 * actions, channel handling and intent dispatch. Each branch depends on its creator supplying
 * captures of the right types for the tag, and a mismatch fails with a ClassCastException only
 * when invoke runs. Any tag outside 0 to 28 falls through to the final insert branch.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.BottomSheetValue
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.PlatformTextInputMethodRequest
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.window.PopupPositionProvider
import androidx.fragment.app.Fragment
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.viewbinding.ViewBinding
import com.braze.models.inappmessage.IInAppMessage
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.global.account_access.api.AccountAccessRoute
import com.global.account_access.navigation.AccountAccessEntries
import com.global.account_access.ui.utils.toScreen
import com.global.action.ui.AddToLibrary
import com.global.action.ui.Download
import com.global.brandhub.ui.BrandHubViewModel
import com.global.catchup.views.settings.CatchUpSettingsIntent
import com.global.catchup.views.settings.CatchUpSettingsMviCoreFactory
import com.global.db.DownloadState
import com.global.db.dao.catchup.CatchupEpisodesDao_Impl
import com.global.debug_menu.analytics.ui.AnalyticsListFooter
import com.global.debug_menu.analytics.ui.AnalyticsLogItem
import com.global.debug_menu.analytics.ui.AnalyticsLogRow
import com.global.debug_menu.analytics.ui.AnalyticsLogsViewModel
import com.global.guacamole.data.bff.layout.Action
import com.global.guacamole.mvi.MviCore
import com.global.layout.views.actions.TapAction
import com.global.layout.views.page.PageIntent
import com.global.layout.views.page.block.Carousel
import com.global.layout.views.page.item.BlockItem
import com.global.layout.views.page.item.ItemClickAction
import com.global.navigation.api.screens.AccountAccessFlow
import com.global.player.R
import com.global.settings.brand.presenters.BrandSettingsPresenter
import com.global.settings.brand.views.IBrandSettingsView
import com.global.ui_components.dialog.CustomAlertDialog
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ByteWriteChannel
import kotlinx.coroutines.CoroutineScope

// Shared function object; [kind] selects which behaviour [invoke] runs.
class TaggedLambda2(
    val first: Any?,
    val second: Any?,
    val kind: Byte,
) : (Any?) -> Any? {
    /**
     * Return types vary by tag: tag 1 yields a Boolean, tag 8 a new PlatformRequestCallback, tag 9
     * an EmptyEffectResult, tag 10 the binding's root view and tag 15 an EffectDisposable; tags
     * 12, 21, 23 and the fallback pass on whatever their last call returns, and the rest yield
     * Unit.
     */
    override fun invoke(value: Any?): Any? =
        when (kind.toInt()) {
            // Tag 0 ignores its argument and emits the captured press without suspending; the
            // Boolean that tryEmit returns is dropped.
            0 -> {
                (first as MutableInteractionSource)
                    .tryEmit(second as PressInteraction.a_2)
                Unit
            }
            1 -> {
                // Tag 1 is a predicate over stored cookie entries, true only when the value taken
                // from the entry has the captured cookie's name and CookieUtils.matches accepts it
                // for the captured URL.
                val cookie = first as CookieRecord
                val requestUrl = second as ParsedUrl
                val existing = (value as io.ktor.client.plugins.cookies.a_2.a_3).a
                // The name comparison runs first, so CookieUtils.matches is never called for
                // entries whose names differ.
                existing.name == cookie.name && CookieUtils.matches(existing, requestUrl)
            }
            // Tags 2, 3 and 4 differ only in which account-access screen supplies the origin; each
            // turns the route argument into a screen carrying that origin and pushes it through
            // the captured entries' router.
            2 -> {
                (first as AccountAccessEntries).router.navigateTo(
                    (value as AccountAccessRoute).toScreen(
                        (second as AccountAccessFlow.AccountGateScreen).origin,
                    ),
                )
                Unit
            }
            3 -> {
                (first as AccountAccessEntries).router.navigateTo(
                    (value as AccountAccessRoute).toScreen(
                        (second as AccountAccessFlow.SignInScreen).origin,
                    ),
                )
                Unit
            }
            4 -> {
                (first as AccountAccessEntries).router.navigateTo(
                    (value as AccountAccessRoute).toScreen(
                        (second as AccountAccessFlow.RegistrationScreen).origin,
                    ),
                )
                Unit
            }
            // Tag 5 combines the captured download action with the download state argument into a
            // Download and hands it to the captured handler.
            5 ->
                (first as (Download) -> Unit)
                    .invoke(
                        Download(
                            second as Action.Download,
                            value as DownloadState,
                        ),
                    )
            // Tag 6 ignores its argument, because the add-to-library action alone builds the
            // event.
            6 ->
                (first as (AddToLibrary) -> Unit)
                    .invoke(
                        AddToLibrary(
                            second as Action.AddToLibrary,
                        ),
                    )
            // Tag 7 fills a lazy list with one row per displayed log, keyed by
            // KeySelectorLambda(25), and then one footer after all rows.
            7 -> {
                val data = first as AnalyticsLogsViewModel.Data
                val onDeleteLog = second as (AnalyticsLogItem) -> Unit
                val scope = value as LazyListScope
                scope.items(data.displayedLogs, key = KeySelectorLambda(25)) { log ->
                    AnalyticsLogRow(log, onDeleteLog)
                }
                // The footer is added even when displayedLogs is empty, so an empty log list still
                // shows it.
                scope.item { AnalyticsListFooter() }
                Unit
            }
            // Tag 8 pairs the text input request with an InputCallbackLambda of tag 3 that wraps
            // the second capture.
            8 ->
                PlatformRequestCallback(
                    first as PlatformTextInputMethodRequest,
                    InputCallbackLambda(3, second as androidx.compose.ui.platform.g),
                )
            9 -> {
                (first as PopupLayoutView).apply {
                    // The new provider is set before updatePosition, so the position is recomputed
                    // with it rather than with the previous one.
                    setPositionProvider(second as PopupPositionProvider)
                    updatePosition()
                }
                EmptyEffectResult()
            }
            10 -> {
                // Tag 10 inflates a view binding; the fragment may be null, and then the context
                // argument supplies the inflater.
                val fragment = first as Fragment?
                val context = value as Context
                // Prefer the fragment's inflater when one is available.
                val layoutInflater = fragment?.layoutInflater ?: LayoutInflater.from(context)
                // The fresh FrameLayout only serves as the parent for layout parameters, and the
                // false flag keeps the inflated root from being attached to it.
                val inflater = (second as (LayoutInflater, FrameLayout, Boolean) -> ViewBinding)
                    .invoke(
                        layoutInflater,
                        FrameLayout(context),
                        false,
                    )
                inflater.root.apply {
                    // Tagging the root with its own binding lets code that holds only the view
                    // recover the binding later.
                    setTag(R.id.binding_reference, inflater)
                }
            }
            // Tag 11 chains the argument modifier before the captured one and hands the combined
            // modifier to the layout node.
            11 -> {
                (first as LayoutNode).j((value as Modifier).then(second as Modifier))
                Unit
            }
            12 -> {
                // Tag 12 compiles the captured statement on the database argument, binds each
                // recorded argument, then runs the captured block on the compiled program and
                // returns its result.
                val statement = first as androidx.room.support.a_2.b
                val sqLiteProgram =
                    (value as SupportSQLiteDatabase).compileStatement(statement.a)
                val bindArray =
                    ((second as (SupportSQLiteProgram) -> Any?))
                // Bind indices are 1-based; the type array says which value array holds each argument.
                for (index in 1 until statement.c.size) {
                    // Type codes outside 1 to 5 bind nothing at that index. Example: with type
                    // codes [0, 3, 1], index 1 binds the string stored at position 1 and index 2
                    // binds the long stored at position 2.
                    when (statement.c[index]) {
                        1 ->
                            sqLiteProgram.bindLong(index, statement.d[index])
                        2 ->
                            sqLiteProgram.bindDouble(index, statement.e[index])
                        3 ->
                            sqLiteProgram.bindString(index, statement.f[index]!!)
                        4 ->
                            sqLiteProgram.bindBlob(index, statement.g[index]!!)
                        5 ->
                            sqLiteProgram.bindNull(index)
                    }
                }
                bindArray(sqLiteProgram)
            }
            // Tag 13 configures the dialog argument: it becomes cancelable, dismissal runs the
            // first capture, and both buttons get a DialogButtonLambda over the same two captures,
            // told apart only by tag 0 or 1.
            13 -> {
                val onSuccess = first as () -> Unit
                val onDismiss = second as Function1<*, *>
                val accept =
                    value as CustomAlertDialog
                with(receiver = accept) {
                    setCancelable(true)
                    onDismissListener(DismissListenerLambda(onSuccess, 1))
                    acceptBtnClickListener(DialogButtonLambda(onDismiss, onSuccess, 0))
                    cancelBtnClickListener(DialogButtonLambda(onDismiss, onSuccess, 1))
                }
                Unit
            }
            // Tag 14 disposes the node's handle and hands Unit to the tracker's job, clearing each
            // reference afterwards, so a repeated call finds both null and does nothing.
            14 -> {
                (first as JobTracker.LazyJobNode).apply {
                    handle?.dispose()
                    handle = null
                }
                (second as JobTracker).apply {
                    job?.B0(Unit)
                    job = null
                }
                Unit
            }
            // Tag 15 registers the key and returns an EffectDisposable bound to the same registry
            // and key.
            15 -> {
                val key = second as EffectKey
                (first as EffectRegistry).run {
                    register(key)
                    EffectDisposable(this, key)
                }
            }
            // Tag 16 invokes the handler only when the new value differs by equals from the
            // captured one, so repeating the same value triggers no callback.
            16 -> {
                val newValue = value as FieldValue
                if ((first as FieldValue) != newValue) {
                    (second as (FieldValue) -> Unit).invoke(newValue)
                }
                Unit
            }
            17 -> {
                // Tag 17 uses only the layer block from the holder; the argument and the first
                // capture go to the call as they are.
                androidx.compose.ui.layout.z.a_2.E(
                    value as androidx.compose.ui.layout.z.a_2,
                    first as androidx.compose.ui.layout.z,
                    0,
                    0,
                    (second as LayerHolder).layerBlock,
                    4,
                )
                Unit
            }
            18 -> {
                (value as ContentDrawScope).apply {
                    drawContent()
                    drawPath(
                        path = first as Path,
                        brush = second as Brush,
                    )
                }
                Unit
            }
            19 -> {
                (value as ContentDrawScope).apply {
                    // Tag 19 differs from tag 18 only in reading the path out of the first
                    // capture.
                    drawContent()
                    drawPath(
                        path = (first as androidx.compose.ui.graphics.h.a_2).a,
                        brush = second as Brush,
                    )
                }
                Unit
            }
            20 -> {
                // Tag 20 adds accessibility actions to a bottom sheet from its state and the
                // captured coroutine scope.
                val sheetState = first as androidx.compose.material.j
                val onExpand =
                    second as CoroutineScope
                (value as SemanticsPropertyReceiver).apply {
                    // Only offer expand/collapse actions when the sheet has more than one anchor.
                    if (sheetState.a.e().b() >
                        1
                    ) {
                        // A collapsed sheet gets an expand action and any other value a collapse
                        // action; both use the same helper over the sheet state and scope, with
                        // tag 0 or 1, and with one anchor or fewer neither is set.
                        if (sheetState.a.g.value == BottomSheetValue.Collapsed) {
                            set(
                                SemanticsActionKeys.expandAction,
                                AccessibilityActionValue(
                                    null,
                                    androidx.compose.material.g(sheetState, onExpand, 0),
                                ),
                            )
                        } else {
                            set(
                                SemanticsActionKeys.collapseAction,
                                AccessibilityActionValue(
                                    null,
                                    androidx.compose.material.g(sheetState, onExpand, 1),
                                ),
                            )
                        }
                    }
                }
                Unit
            }
            21 -> {
                // Tag 21 hands the view model's onIntent to the captured consumer once and
                // registers an empty disposal, so nothing is undone when the effect leaves.
                val viewModel = second as BrandHubViewModel
                (first as (Any) -> Unit)
                    .invoke(viewModel::onIntent)
                (value as DisposableEffectScope).onDispose { }
            }
            // Tag 22 shows or hides the change-location option from the Boolean argument, together
            // with the presenter's brand.
            22 -> {
                (first as IBrandSettingsView).setChangeLocationOptionVisibility(
                    value as Boolean,
                    (second as BrandSettingsPresenter).brand,
                )
                Unit
            }
            // Tag 23 forwards the manager, the captured string and the in-app message argument, in
            // that order, to the manager's static helper and returns its result.
            23 ->
                BrazeInAppMessageManager.m(
                    first as BrazeInAppMessageManager,
                    second as String,
                    value as IInAppMessage,
                )
            24 -> {
                val draggabble2DState =
                    (first as androidx.compose.foundation.gestures.i).a
                draggabble2DState.s(second as androidx.compose.foundation.gestures.j.a_2)
                kotlin.Unit
            }
            // Tag 25 acts only on a non-null cause, passing it with each of the two channels to
            // the same helper; a null cause leaves both channels alone.
            25 -> {
                val byteReadChannel =
                    (first as ByteWriteChannel)
                val channel = second as ByteChannel
                val cause = value as Throwable?
                if (cause != null) {
                    io.ktor.utils.io.d.a(byteReadChannel, cause)
                    io.ktor.utils.io.d.a(channel, cause)
                }
                Unit
            }
            26 ->
                when (val cause = value as Throwable?) {
                    null ->
                        Unit
                    else -> {
                        (first as ByteChannel).c(cause)
                        (second as ByteChannel).c(cause)
                        Unit
                    }
                }
            // Tag 27 turns the clicked block item into a user click intent that carries the
            // carousel's identifier, the item's own index and every carousel item as siblings.
            27 -> {
                (first as Carousel).apply {
                    (second as (PageIntent) -> Unit)
                        .invoke(
                            PageIntent.UserClickIntent(
                                clickAction = TapAction.ClickAction(
                                    clickAction = ItemClickAction(
                                        item = value as BlockItem,
                                        blockId = identifier,
                                        blockItemIndex = (value as BlockItem).itemIndex,
                                        siblingItems = items,
                                    ),
                                ),
                            ),
                        )
                }
                Unit
            }
            // Tag 28 registers, on the core, a resolver for the all-autodownloads toggle intent,
            // built from the factory with IntentResolverLambda tag 1.
            28 -> {
                (first as MviCore).resolver<CatchUpSettingsIntent.AllAutodownloadsToggled>(
                    IntentResolverLambda(second as CatchUpSettingsMviCoreFactory, 1),
                )
                Unit
            }
            else ->
                (first as CatchupEpisodesDao_Impl)
                    .episodeInsertAdapter.insertAndReturnIdsList(
                        value as SQLiteConnection,
                        second as List<Nothing>,
                    )
        }
}
