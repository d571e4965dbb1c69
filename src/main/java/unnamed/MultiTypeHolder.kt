/*
 * Adapts one stored value to many callback and listener interfaces: a tag byte and an untyped
 * value are fixed at construction, and most methods cast the value to the single type they work
 * with, so calling a method that does not match the stored value throws ClassCastException. The
 * tag picks the default value when only a tag is given, and it changes behaviour in toString,
 * onReceived and onError. The largest part feeds Matroska parsing: onEbmlStart, onEbmlInteger,
 * onEbmlFloat and onEbmlBinary write element data into a MatroskaExtractor's fields, and
 * onEbmlBinary runs a small state machine over a block's header, lace sizes and samples. The other
 * methods relay input-method, key-mapping, subtitle-decoder, media-session, paywall and purchase
 * callbacks to the held object, or balance byte-string ropes on a held stack.
 */
package unnamed

import android.content.ClipData
import android.content.ClipDescription
import android.content.ComponentName
import android.media.browse.MediaBrowser
import android.media.session.MediaController
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.service.media.MediaBrowserService
import android.util.Log
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputContentInfo
import android.view.inputmethod.InputMethodManager

import androidx.compose.foundation.lazy.layout.LazyLayoutCacheWindow
import androidx.compose.foundation.text.KeyCommand
import androidx.compose.foundation.text.KeyMapping
import androidx.compose.foundation.text.input.internal.InputEventCallback2
import androidx.compose.foundation.text.input.internal.TextInputSession
import androidx.compose.ui.tooling.animation.ClockInfo
import androidx.constraintlayout.core.motion.utils.DifferentialInterpolator
import androidx.core.view.DifferentialMotionFlingTarget
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.core.widget.NestedScrollView
import androidx.media3.common.ParserException
import androidx.media3.exoplayer.text.SubtitleDecoderFactory
import androidx.media3.extractor.ExtractorInput
import androidx.media3.extractor.TrackOutput
import androidx.media3.extractor.mkv.EbmlProcessor
import androidx.media3.extractor.mkv.MatroskaExtractor
import androidx.media3.extractor.text.SubtitleDecoder
import androidx.media3.extractor.text.SubtitleParser
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.profileinstaller.ProfileInstaller
import androidx.webkit.ProfileStore

import com.bumptech.glide.manager.RequestManagerTreeNode
import com.facebook.login.LoginClient
import com.google.common.base.Function
import com.google.common.collect.Maps
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesOrchestrator
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.interfaces.SyncPurchasesCallback
import com.revenuecat.purchases.ui.revenuecatui.PaywallListener
import com.revenuecat.purchases.ui.revenuecatui.utils.Resumable
import com.revenuecat.purchases.ui.revenuecatui.views.PaywallView

import io.ktor.client.HttpClient
import io.ktor.client.plugins.logging.Logger
import io.michaelrocks.libphonenumber.android.Phonemetadata
import io.michaelrocks.libphonenumber.android.internal.MatcherApi
import io.michaelrocks.libphonenumber.android.internal.RegexCache

import java.io.Serializable
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.util.Arrays
import java.util.Collections
import java.util.HashSet
import java.util.Stack

import org.junit.runner.manipulation.InvalidOrderingException
import org.junit.runner.manipulation.Orderable
import org.junit.runner.manipulation.Ordering

/**
 * The tag and value are public fields that never change after construction. Because the class
 * implements so many interfaces, one instance can be passed wherever any of those callbacks is
 * expected. Only the methods whose cast matches the held value's runtime type can run without a
 * ClassCastException.
 */
@Suppress("FunctionName", "NullableCompareWithNonNullType")
class MultiTypeHolder(@JvmField val tag: Byte, @JvmField val value: Any?) :
    KeyMapping, InputEventCallback2, Logger, LoginClient.BackgroundProcessingListener,
    Maps.EntryTransformer<Any?, Any?, Any?>, EbmlProcessor, DifferentialInterpolator,
    DifferentialMotionFlingTarget, LazyLayoutCacheWindow, PaywallListener, ClockInfo,
    ProfileInstaller.DiagnosticsCallback, ProfileStore, ReceiveCustomerInfoCallback, MatcherApi,
    RequestManagerTreeNode, InputConnectionCompat.OnCommitContentListener, SubtitleDecoderFactory {

    /**
     * Tag 25 marks a reflective field holder. Setting isAccessible here lets setFieldValue write
     * fields that would otherwise be refused, so this must happen before any write.
     */
    constructor(field: Field) : this(25, field) {
        field.isAccessible = true
    }

    /**
     * Tag 9 is the tag that toString formats as ProviderMetadata, which needs a non-null
     * ComponentName, so null is rejected before the object exists.
     */
    constructor(componentName: ComponentName?) : this(9, checkComponentName(componentName))

    /**
     * The value comes from createDefaultValue, so the tag alone decides which methods work. Tag 21
     * suits matchesNationalNumber, tag 23 suits balance and tag 29 suits createDecoder and
     * supportsFormat. Every other tag gets a logger, which suits only log.
     */
    constructor(tag: Byte) : this(tag, createDefaultValue(tag))

    companion object {
        @JvmField
        var sInstance: MultiTypeHolder? = null

        @JvmStatic
        fun ofId(i: Int): MultiTypeHolder {
            return MultiTypeHolder(24, AesKeyBytes.from(IntConverter.convert(i)))
        }

        // Any tag outside 21, 23 and 29 falls to the logger branch. That includes tags such as 9,
        // 19, 22 or 25 when an instance is built through the tag-only constructor.
        private fun createDefaultValue(tag: Byte): Any {
            return when (tag) {
                21.toByte() -> RegexCache(100)
                23.toByte() -> Stack<Any>()
                29.toByte() -> androidx.media3.extractor.text.a_2()
                else -> {
                    val logger: org.slf4j.Logger = Slf4jLoggers.getLogger(HttpClient::class.java)
                    logger
                }
            }
        }

        // Errors.fail reports the problem. The explicit NullPointerException after it ends the
        // null branch even if fail returns, so the return below only ever sees a non-null value.
        private fun checkComponentName(componentName: ComponentName?): ComponentName {
            if (componentName == null) {
                Errors.fail("componentName must not be null")
                throw NullPointerException()
            }
            return componentName
        }
    }

    fun sendCustomAction(bundle: Bundle?, action: String?) {
        // Forwards when the action is anything other than FOLLOW or UNFOLLOW, or when the bundle
        // carries the media-attribute key. For example, FOLLOW with a null bundle, or with a
        // bundle lacking that key, goes to the failure below.
        if (action == null || action != "android.support.v4.media.session.action.FOLLOW" &&
            action != "android.support.v4.media.session.action.UNFOLLOW" ||
            bundle != null && bundle.containsKey("android.support.v4.media.session.ARGUMENT_MEDIA_ATTRIBUTE")
        ) {
            (value as MediaController.TransportControls).sendCustomAction(action!!, bundle)
            return
        }
        // The message is the fixed text followed by the action name and a full stop.
        Errors.fail(
            TripleConcat.of(
                "An extra field android.support.v4.media.session.ARGUMENT_MEDIA_ATTRIBUTE is required for this action ",
                action,
                "."
            )
        )
    }

    /**
     * Sends either a list of parceled media items, a single parceled item or null to the browser result.
     */
    @Suppress("UNCHECKED_CAST")
    fun sendResult(result: Any?) {
        // The value must be a browser-service result. Its type argument is unchecked, so whatever
        // is built below is delivered without further checks.
        val callbackResult = value as MediaBrowserService.Result<Any?>
        if (result is List<*>) {
            val items = ArrayList<MediaBrowser.MediaItem>(result.size)
            // Each parcel is rewound to offset 0 before it is read, because a freshly written
            // parcel sits at its end. It is recycled straight after, so callers must not touch any
            // parcel once it is passed in.
            for (parcel in result as List<Parcel>) {
                parcel.setDataPosition(0)
                items.add(MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel))
                parcel.recycle()
            }
            callbackResult.sendResult(items)
            return
        }
        // A single parcel follows the same rewind-read-recycle rule as each list entry.
        if (result is Parcel) {
            result.setDataPosition(0)
            callbackResult.sendResult(MediaBrowser.MediaItem.CREATOR.createFromParcel(result))
            result.recycle()
            return
        }
        // Null, and any object that is neither a list nor a parcel, both end here, and null is
        // sent as the result.
        callbackResult.sendResult(null)
    }

    /**
     * Writes fieldValue into the held Field on target, where target is null for a static field. An
     * IllegalAccessException is handed to ExceptionUtils.propagate rather than returned.
     */
    fun setFieldValue(target: Serializable?, fieldValue: Any?) {
        try {
            (value as Field).set(target, fieldValue)
        } catch (e: IllegalAccessException) {
            ExceptionUtils.propagate(e)
        }
    }

    /**
     * Zero is rejected. Any other value, including a negative one, is put in a bundle and routed
     * through sendCustomAction, which forwards it because the speed action is neither FOLLOW nor
     * UNFOLLOW.
     */
    fun setPlaybackSpeed(speed: Float) {
        if (speed != 0.0f) {
            val bundle = Bundle()
            bundle.putFloat("android.support.v4.media.session.action.ARGUMENT_PLAYBACK_SPEED", speed)
            sendCustomAction(bundle, "android.support.v4.media.session.action.SET_PLAYBACK_SPEED")
            return
        }
        Errors.fail("speed must not be zero")
    }

    fun showSoftInput() {
        // A null value makes the whole method do nothing.
        val view = value as View?
        if (view != null) {
            var target: View?
            if (!view.isInEditMode && !view.onCheckIsTextEditor()) {
                target = view.rootView.findFocus()
            } else {
                view.requestFocus()
                target = view
            }
            // When nothing is focused, the window's content view is the fallback target.
            if (target == null) {
                target = view.rootView.findViewById<View>(android.R.id.content)
            }
            // The task is queued only when the target holds window focus. It runs later on the
            // target's message queue, not inside this call.
            if (target != null && target.hasWindowFocus()) {
                target.post(ViewTask(target, 3.toByte()))
            }
        }
    }

    /**
     * Uses the view's window token with flags 0. A null value is ignored.
     */
    fun hideSoftInput() {
        val view = value as View?
        if (view != null) {
            (view.context.getSystemService("input_method") as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Joins the held strings with ", ", skipping the text of null entries.
     */
    @Suppress("UNCHECKED_CAST")
    fun joinedString(): String {
        // A null or empty array yields the empty string.
        val items = value as Array<String?>?
        if (items != null && items.size != 0) {
            val builder = StringBuilder()
            val length = items.size
            for (i in 0 until length) {
                val item = items[i]
                if (item != null) {
                    BuilderWrap.appendWrapped(builder, "", item, "")
                }
                // The separator depends only on the index, so a null entry still gets one. For a,
                // null, b, the result has two separators around an empty slot.
                if (i < length - 1) {
                    builder.append(", ")
                }
            }
            return builder.toString()
        }
        return ""
    }

    override fun m(): Int {
        return (value as androidx.compose.foundation.pager.d).o
    }

    /**
     * Writes each message at info level to the slf4j logger that createDefaultValue supplies for
     * tags outside 21, 23 and 29.
     */
    override fun log(logger: String) {
        (value as org.slf4j.Logger).info(logger)
    }

    override fun map(event: KeyEvent): KeyCommand? {
        // The first pass covers only Backspace and Enter, each with a fixed set of modifier masks.
        // Shift+Backspace deletes one character and Ctrl+Backspace deletes a word, while Alt+Enter
        // finds nothing here and goes on.
        val type = KeyEvents.modifiers(event)
        val check = KeyCodes.toKey(event.keyCode)
        var keyCommand: KeyCommand? = when {
            Keys.matches(check, Keys.BACKSPACE) -> when (type) {
                0,
                ModifierMasks.SHIFT,
                ModifierMasks.ALT -> KeyCommand.DELETE_PREV_CHAR

                ModifierMasks.CTRL,
                ModifierMasks.CTRL_SHIFT -> KeyCommand.DELETE_PREV_WORD

                else -> null
            }

            Keys.matches(check, Keys.ENTER) || Keys.matches(check, Keys.NUMPAD_ENTER) -> when (type) {
                0,
                ModifierMasks.SHIFT,
                ModifierMasks.CTRL,
                ModifierMasks.CTRL_SHIFT -> KeyCommand.NEW_LINE

                else -> null
            }

            else -> null
        }

        // A command from the first pass wins outright. Only a null result goes on to the
        // modifier-specific tables below.
        keyCommand?.let {
            return keyCommand
        }

        // The second pass matches the exact modifier mask, so Ctrl+Shift+Left selects a word while
        // Ctrl+Alt+Left finds no branch. The last case compares against 1 when LINE_DELETE_FLAG is
        // set and against 0 otherwise, and maps Delete under that mask to DELETE_TO_LINE_END.
        val modifiers = KeyEvents.modifiers(event)
        keyCommand = when (modifiers) {
            ModifierMasks.CTRL_SHIFT -> {
                val key = KeyCodes.toKey(event.keyCode)
                when {
                    Keys.matches(key, Keys.DIRECTION_LEFT) || Keys.matches(key, Keys.NUMPAD_LEFT) -> KeyCommand.SELECT_LEFT_WORD
                    Keys.matches(key, Keys.DIRECTION_RIGHT) || Keys.matches(key, Keys.NUMPAD_RIGHT) -> KeyCommand.SELECT_RIGHT_WORD
                    Keys.matches(key, Keys.DIRECTION_UP) || Keys.matches(key, Keys.NUMPAD_UP) -> KeyCommand.SELECT_PREV_PARAGRAPH
                    Keys.matches(key, Keys.DIRECTION_DOWN) || Keys.matches(key, Keys.NUMPAD_DOWN) -> KeyCommand.SELECT_NEXT_PARAGRAPH
                    else -> null
                }
            }

            ModifierMasks.CTRL -> {
                val key = KeyCodes.toKey(event.keyCode)
                when {
                    Keys.matches(key, Keys.DIRECTION_LEFT) || Keys.matches(key, Keys.NUMPAD_LEFT) -> KeyCommand.LEFT_WORD
                    Keys.matches(key, Keys.DIRECTION_RIGHT) || Keys.matches(key, Keys.NUMPAD_RIGHT) -> KeyCommand.RIGHT_WORD
                    Keys.matches(key, Keys.DIRECTION_UP) || Keys.matches(key, Keys.NUMPAD_UP) -> KeyCommand.PREV_PARAGRAPH
                    Keys.matches(key, Keys.DIRECTION_DOWN) || Keys.matches(key, Keys.NUMPAD_DOWN) -> KeyCommand.NEXT_PARAGRAPH
                    Keys.matches(key, Keys.H_KEY) -> KeyCommand.DELETE_PREV_CHAR
                    Keys.matches(key, Keys.DELETE) -> KeyCommand.DELETE_NEXT_WORD
                    Keys.matches(key, Keys.BACKSLASH) -> KeyCommand.DESELECT
                    else -> null
                }
            }

            ModifierMasks.SHIFT -> {
                val key = KeyCodes.toKey(event.keyCode)
                when {
                    Keys.matches(key, Keys.MOVE_HOME) || Keys.matches(key, Keys.NUMPAD_HOME) -> KeyCommand.SELECT_LINE_START
                    Keys.matches(key, Keys.MOVE_END) || Keys.matches(key, Keys.NUMPAD_END) -> KeyCommand.SELECT_LINE_END
                    else -> null
                }
            }

            (if (ModifierMasks.LINE_DELETE_FLAG) 1 else 0) ->
                if (Keys.matches(KeyCodes.toKey(event.keyCode), Keys.DELETE)) KeyCommand.DELETE_TO_LINE_END else null

            else -> null
        }
        // Anything still unmatched is delegated to the held DefaultKeyMapping, so the value must
        // be of that type whenever a key falls through.
        return keyCommand ?: (value as DefaultKeyMapping).map(event)
    }

    override fun requestLayout() {
        (value as ContentSizeSource).onRequestLayout.invoke()
    }

    override fun startDifferentialMotionFling(velocityY: Float): Boolean {
        // A zero velocity starts nothing and also leaves any running fling untouched.
        if (velocityY == 0f) {
            return false
        }
        // Any running fling is stopped first so the new one starts from rest. The velocity is
        // truncated toward zero, so 1500.9 becomes 1500.
        stopDifferentialMotionFling()
        (value as NestedScrollView).e(velocityY.toInt())
        return true
    }

    override fun stopDifferentialMotionFling() {
        (value as NestedScrollView).d.abortAnimation()
    }

    /**
     * Apply this ordering to an arbitrary [Object] if it is [Orderable].
     */
    @Throws(InvalidOrderingException::class)
    fun applyOrderingTo(`object`: Any?) {
        // Objects that are not Orderable are ignored without error. Orderable ones receive this
        // holder through b, which may throw InvalidOrderingException.
        if (`object` is Orderable) {
            `object`.b(this)
        }
    }

    override fun i() {
        // This diagnostic only logs; no other state changes.
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Set the ProfileInstaller result.
     */
    override fun onResultReceived(resultCodeOode: Int, data: Any?) {
        // Codes outside the listed ones map to an empty message, but they are still logged and
        // still passed to the receiver.
        val resultCode = when (resultCodeOode) {
            ProfileInstaller.RESULT_INSTALL_SUCCESS -> "RESULT_INSTALL_SUCCESS"
            ProfileInstaller.RESULT_ALREADY_INSTALLED -> "RESULT_ALREADY_INSTALLED"
            ProfileInstaller.RESULT_UNSUPPORTED_ART_VERSION -> "RESULT_UNSUPPORTED_ART_VERSION"
            ProfileInstaller.RESULT_NOT_WRITABLE -> "RESULT_NOT_WRITABLE"
            ProfileInstaller.RESULT_DESIRED_FORMAT_UNSUPPORTED -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            ProfileInstaller.RESULT_BASELINE_PROFILE_NOT_FOUND -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            ProfileInstaller.RESULT_IO_EXCEPTION -> "RESULT_IO_EXCEPTION"
            ProfileInstaller.RESULT_PARSE_EXCEPTION -> "RESULT_PARSE_EXCEPTION"
            ProfileInstaller.RESULT_INSTALL_SKIP_FILE_SUCCESS -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            ProfileInstaller.RESULT_DELETE_SKIP_FILE_SUCCESS -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }

        // These three codes are logged as errors with data cast to Throwable, so data must be a
        // Throwable or null for them. Every other code is logged at debug level and its data is
        // ignored. In both cases the code is then set on the held ProfileInstallReceiver.
        if (resultCodeOode == ProfileInstaller.RESULT_BASELINE_PROFILE_NOT_FOUND ||
            resultCodeOode == ProfileInstaller.RESULT_IO_EXCEPTION ||
            resultCodeOode == ProfileInstaller.RESULT_PARSE_EXCEPTION
        ) {
            Log.e("ProfileInstaller", resultCode, data as Throwable?)
        } else {
            Log.d("ProfileInstaller", resultCode)
        }
        (value as ProfileInstallReceiver).setResultCode(resultCodeOode)
    }

    @Suppress("SpreadOperator")
    override fun toString(): String {
        // Tag 9 prints its component in short flattened form. Tag 22 appends the held value, or
        // null, in braces after the default text. All other tags use the default Object text.
        if (tag == 9.toByte()) {
            return "ProviderMetadata{ " +
                "componentName=" + (value as ComponentName).flattenToShortString() +
                " }"
        }
        if (tag == 22.toByte()) {
            return super.toString() +
                "{fragment=" +
                (value as FragmentHolder?) +
                "}"
        }
        return super.toString()
    }

    override fun onImeAction(imeActionId: Int) {
        (value as androidx.compose.foundation.text.input.internal.k).d.invoke(ImeActionArgs(imeActionId))
    }

    /**
     * The key event goes to the BaseInputConnection kept in j_2's value, which must be of that
     * type.
     */
    override fun onKeyEvent(keyEvent: KeyEvent) {
        ((value as androidx.compose.foundation.text.input.internal.k).j_2.value as BaseInputConnection)
            .sendKeyEvent(keyEvent)
    }

    override fun onEditCommands(editCommand: ArrayList<*>) {
        (value as androidx.compose.foundation.text.input.internal.k).c.invoke(editCommand)
    }

    override fun createDecoder(format: Format2): SubtitleDecoder? {
        val check = value as androidx.media3.extractor.text.a_2
        val mimeType = format.sampleMimeType
        val cea608Track = format.accessibilityChannel
        // Caption types are checked first. The two CEA-608 type names share one decoder built with
        // the format's accessibility channel, and CEA-708 gets the format's initialization data.
        // Any other type, or a null type, falls through to the elvis branch.
        return when {
            mimeType != null -> when (mimeType) {
                "application/x-mp4-cea-608", "application/cea-608" -> Cea608Decoder(
                    mimeType,
                    cea608Track,
                    16000L
                )

                "application/cea-708" -> Cea708Decoder(cea608Track, format.initializationData)

                else -> null
            }

            else -> null
        }
            ?: when {
                // The factory held in value decides all other formats. The decoder is named after
                // the parser's simple class name plus Decoder, so a parser class FooParser yields
                // FooParserDecoder.
                check.a(format) -> {
                    val subtitleParser: SubtitleParser = check.b(format)
                    ParserSubtitleDecoder(
                        subtitleParser.javaClass.simpleName + "Decoder",
                        subtitleParser
                    )
                }

                else -> {
                    // Unsupported formats are reported through Errors.fail. The null after it is
                    // returned only if fail does not throw.
                    Errors.fail(PairConcat.of("Attempted to create decoder for unsupported MIME type: ", mimeType))
                    null
                }
            }
    }

    override fun supportsFormat(format: Format2): Boolean {
        val mimeType = format.sampleMimeType
        // Accepts exactly the formats createDecoder can handle: anything the held factory accepts
        // plus the three caption type names. If both would accept a caption type, createDecoder
        // still returns the caption decoder, because it checks those names first.
        return (value as androidx.media3.extractor.text.a_2).a(format) ||
            "application/cea-608" == mimeType ||
            "application/x-mp4-cea-608" == mimeType ||
            "application/cea-708" == mimeType
    }

    /**
     * See [PaywallListener.onInteraction].
     */
    override fun onInteraction(mi: PaywallInteractionEvent) {
        ((value as PaywallView).x)?.onInteraction(mi)
    }

    /**
     * See [PaywallListener.onPurchaseCancelled].
     */
    override fun onPurchaseCancelled() {
        ((value as PaywallView).x)?.onPurchaseCancelled()
    }

    /**
     * See [PaywallListener.onPurchaseCompleted].
     */
    override fun onPurchaseCompleted(
        customerInfo: CustomerInfo,
        storeTransaction: StoreTransaction
    ) {
        ((value as PaywallView).x)?.onPurchaseCompleted(customerInfo, storeTransaction)
    }

    /**
     * See [PaywallListener.onPurchaseError].
     */
    override fun onPurchaseError(error: PurchasesError) {
        ((value as PaywallView).x)?.onPurchaseError(error)
    }

    /**
     * See [PaywallListener.onPurchaseStarted].
     */
    override fun onPurchaseStarted(rcPackage: PackageInfo2) {
        ((value as PaywallView).x)?.onPurchaseStarted(rcPackage)
    }

    /**
     * See [PaywallListener.onRestoreCompleted].
     */
    override fun onRestoreCompleted(customerInfo: CustomerInfo) {
        ((value as PaywallView).x)?.onRestoreCompleted(customerInfo)
    }

    /**
     * See [PaywallListener.onRestoreError].
     */
    override fun onRestoreError(error: PurchasesError) {
        ((value as PaywallView).x)?.onRestoreError(error)
    }

    /**
     * See [PaywallListener.onRestoreStarted].
     */
    override fun onRestoreStarted() {
        ((value as PaywallView).x)?.onRestoreStarted()
    }

    /**
     * See [PaywallListener.onWebCheckoutOpened].
     */
    override fun onWebCheckoutOpened() {
        ((value as PaywallView).x)?.onWebCheckoutOpened()
    }

    /**
     * See [PaywallListener.onUrlOpened].
     */
    override fun onUrlOpened(url: String) {
        ((value as PaywallView).x)?.onUrlOpened(url)
    }

    /**
     * See [PaywallListener.onPurchasePackageInitiated]. Resumes right away when no listener is set.
     */
    override fun onPurchasePackageInitiated(rcPackage: PackageInfo2, startPurchase: Resumable) {
        if (((value as PaywallView).x)?.onPurchasePackageInitiated(
                rcPackage,
                startPurchase
            ) == null
        ) {
            startPurchase.invoke()
        }
    }

    /**
     * See [PaywallListener.onRestoreInitiated]. Resumes right away when no listener is set.
     */
    override fun onRestoreInitiated(startRestore: Resumable) {
        if (((value as PaywallView).x)?.onRestoreInitiated(startRestore) == null) {
            startRestore.invoke()
        }
    }

    /**
     * See [ReceiveCustomerInfoCallback.onReceived].
     */
    override fun onReceived(customerInfo: CustomerInfo) {
        // Tag 19 sends the customer info to the orchestrator's E. Any other tag treats the value
        // as an optional SyncPurchasesCallback, so a null value drops the result.
        if (tag == 19.toByte()) {
            (value as PurchasesOrchestrator).E.f(customerInfo)
        } else {
            ((value as SyncPurchasesCallback?))?.onSuccess(customerInfo)
        }
    }

    /**
     * See [ReceiveCustomerInfoCallback.onError].
     */
    override fun onError(error: PurchasesError) {
        // Tag 19 holders drop errors silently; other tags pass them to the optional callback.
        if (tag != 19.toByte()) {
            ((value as SyncPurchasesCallback?))?.onError(error)
        }
    }

    override fun onRequestCursorAnchorInfo(
        editable: Boolean,
        hasInputConnection: Boolean,
        needsSmartCompose: Boolean,
        needsSmartReplace: Boolean,
        wantsToShowImePicker: Boolean,
        shouldShowNotice: Boolean
    ) {
        with((value as androidx.compose.foundation.text.input.internal.k).l) {
            // All the flags change under the object's lock, so readers that take the same lock see
            // them change together.
            synchronized(lock) {
                this@with.needsSmartCompose = needsSmartCompose
                this@with.needsSmartReplace = needsSmartReplace
                this@with.wantsToShowImePicker = wantsToShowImePicker
                this@with.shouldShowNotice = shouldShowNotice
                // editable is only raised here, never cleared. When it is raised and a
                // pendingValue is waiting, update runs while the lock is still held.
                if (editable) {
                    this@with.editable = true
                    pendingValue?.let {
                        update()
                    }
                }
                // hasInputConnection is written last, after any update call.
                this@with.hasInputConnection = hasInputConnection
                Unit
            }
        }
    }

    override fun onConnectionClosed(listener: RecordingInputConnection) {
        // The loop stops at the first reference to listener. This matters because removeAt shifts
        // later entries down, which would leave the size taken before the loop out of date.
        // References whose target is already cleared stay in the list.
        run breaking@{
            (value as androidx.compose.foundation.text.input.internal.k).let { service ->
                val size: Int = androidx.compose.foundation.text.input.internal.k.b(service).size
                for (i in 0 until size) {
                    if ((androidx.compose.foundation.text.input.internal.k.b(service)[i] as WeakReference<*>).get() == listener) {
                        androidx.compose.foundation.text.input.internal.k.b(service).removeAt(i)
                        return@breaking
                    }
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun transformEntry(key: Any?, inputList: Any?): Any? {
        // The key is ignored; only the entry's value goes through the held Guava Function.
        return (value as Function<Any?, Any?>).apply(inputList)
    }

    override fun k(): Long {
        return (value as ContentSizeSource).getContentSize()
    }

    override fun onCommitContent(
        inputContentInfo: InputContentInfoCompat,
        flags: Int,
        opts: Bundle?
    ): Boolean {
        val wrapped = value as InputConnectionHolder2
        var opts = opts
        // With the read-permission flag set, b is called first. If it throws, the content is
        // refused with false and the exception is discarded.
        if (flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION != 0) {
            try {
                inputContentInfo.b()
            } catch (e: Exception) {
                e.toString()
                return false
            }
            val extras: InputContentInfo = inputContentInfo.a.a
            // The caller's bundle is copied rather than changed, and a new one is made when none
            // was given. Only then is the platform content info added under
            // EXTRA_INPUT_CONTENT_INFO.
            if (opts == null) {
                opts = Bundle()
            } else {
                opts = Bundle(opts)
            }
            opts.putParcelable("EXTRA_INPUT_CONTENT_INFO", extras)
        }
        val session: TextInputSession = wrapped.session
        val description: ClipDescription = inputContentInfo.a()
        val impl = inputContentInfo.a
        val contentUri: Uri = impl.a.contentUri
        // The content travels as a one-item ClipData built from the description and the content
        // URI. The link URI and the options go alongside it, and without the flag a null opts
        // becomes Bundle.EMPTY.
        val clipEntry = ClipDataWrapper(ClipData(description, ClipData.Item(contentUri)))
        val metadata = DescriptionWrapper(inputContentInfo.a())
        val platformContent = PlatformTransferableContent(
            impl.a.linkUri,
            opts ?: Bundle.EMPTY
        )
        // The result of the session's e is the answer the input method receives.
        return session.e(ModelHolder(clipEntry, metadata, 0, platformContent, null))
    }

    fun matchesNationalNumber(
        sequence: CharSequence,
        desc: Phonemetadata.PhoneNumberDesc
    ): Boolean {
        val pattern = desc.nationalNumberPattern
        // An empty pattern never matches.
        if (pattern.isEmpty()) {
            return false
        }
        val matcher = (value as RegexCache).getPatternForRegex(pattern).matcher(sequence)
        // lookingAt rejects a sequence whose start does not fit the pattern, and matches then
        // demands that the whole sequence fit. For example, the pattern \d{3} against 1234 passes
        // lookingAt but returns false.
        if (matcher.lookingAt()) {
            return matcher.matches()
        }
        return false
    }

    @Throws(InvalidOrderingException::class)
    fun toOrderedList(set: Set<*>): List<*> {
        val ordering = value as Ordering

        Collections.unmodifiableCollection(set)
        // The result of ordering.a() is compared with the input set. For the set {x, y}, a result
        // of [x, y, z] fails as added and [x] fails as removed.
        val ordered = ordering.a()
        val uniqueItems = HashSet(set)
        if (!(uniqueItems.containsAll(ordered))) {
            throw InvalidOrderingException("Ordering added items")
        }
        val orderedItems = HashSet(ordered)
        // A repeated item shrinks the HashSet. For example, [x, x] gives a set of one entry for
        // two items and is rejected as duplicated.
        if (orderedItems.size != ordered.size) {
            throw InvalidOrderingException("Ordering duplicated items")
        }
        if (!(orderedItems.containsAll(uniqueItems))) {
            throw InvalidOrderingException("Ordering removed items")
        }
        return ordered
    }

    override fun getScaledScrollFactor(): Float {
        return -(value as NestedScrollView).verticalScrollFactorCompat
    }

    /**
     * Inserts a piece into the stack of balanced ropes, merging smaller neighbours as needed.
     */
    @Suppress("UNCHECKED_CAST")
    fun balance(piece: ByteString) {
        // A balanced piece is pushed onto the stack and may merge with its neighbours. An
        // unbalanced rope is split and each side is balanced in turn. Any other unbalanced type is
        // an error.
        if (piece.isBalanced()) {
            val size = piece.size()
            val minLengths = BalancedRope.minLengthByDepth
            // The search finds the depth whose minimum length is the largest one not above size. A
            // miss returns minus the insertion point minus one, and the next two steps turn that
            // into the insertion point minus one. With a table of 1, 2, 3, 5, 8 and size 4, the
            // search returns -4 and depth becomes 2; size 5 hits exactly and gives 3.
            var depth = Arrays.binarySearch(minLengths, size)
            if (depth < 0) {
                depth++
                depth = -depth - 1
            }
            // limit is the minimum length one depth higher. With an empty stack, or a top piece at
            // least that long, the piece is pushed alone at the end.
            val limit = minLengths[depth + 1]
            val stack = value as Stack<ByteString>
            if (!stack.isEmpty() && stack.peek().size() < limit) {
                val previousLimit = minLengths[depth]
                var left: ByteString = stack.pop()
                // Pieces shorter than previousLimit are folded into left, each popped piece
                // becoming the left child. This keeps their original order.
                while (!stack.isEmpty() && stack.peek().size() < previousLimit) {
                    val next = stack.pop()
                    left = BalancedRope(next, left)
                }
                var rope = BalancedRope(left, piece)
                // Merging goes on while the stack top is shorter than the minimum length one depth
                // above the rope's own depth. Once the top is at least that long, the rope is
                // pushed.
                while (!stack.isEmpty()) {
                    val lengths = BalancedRope.minLengthByDepth
                    var ropeDepth = Arrays.binarySearch(lengths, rope.totalLength)
                    if (ropeDepth < 0) {
                        ropeDepth++
                        ropeDepth = -ropeDepth - 1
                    }
                    ropeDepth++
                    val ropeLimit = lengths[ropeDepth]
                    if (stack.peek().size() >= ropeLimit) {
                        break
                    }
                    val next = stack.pop()
                    rope = BalancedRope(next, rope)
                }
                stack.push(rope)
                return
            }
            stack.push(piece)
            return
        }
        // Left is balanced before right so that the bytes stay in sequence on the stack.
        if (piece is BalancedRope) {
            balance(piece.left)
            balance(piece.right)
            return
        }
        // Any other unbalanced ByteString is reported with its class name. The builder is sized
        // for the class text plus 49, the length of the fixed message text.
        val s = piece.javaClass.toString()
        Errors.fail(
            BuilderConcat.append(
                StringBuilder(s.length + 49),
                "Has a new type of ByteString been created? Found ",
                s
            )
        )
    }

    @Throws(ParserException::class)
    fun onEbmlStart(i: Int, size: Long, offset: Long) {
        val location = value as MatroskaExtractor
        // Reading q0's class throws if q0 is null, so the method fails before touching any other
        // state. Ids without a case below are ignored.
        location.q0.javaClass
        when (i) {
            128 -> {
                location.l(i).h = null
                location.l(i).i = null
            }

            160 -> {
                location.f0 = false
                location.g0 = 0L
            }

            // Starts a new current track in B with preset defaults and copies the extractor's y
            // into its a field. Later integer, float and binary events call i(id) and then write
            // their fields into this B.
            174 -> {
                val track = androidx.media3.extractor.mkv.c()
                track.o = -1
                track.p = -1
                track.q = -1
                track.r = -1
                track.s = -1
                track.t = 0
                track.u = -1
                track.v = 0.0f
                track.w = 0.0f
                track.x = 0.0f
                track.y = null
                track.z = -1
                track.A = -1
                track.B = -1
                track.C = -1
                track.D = 1000
                track.E = 200
                track.F = -1.0f
                track.G = -1.0f
                track.H = -1.0f
                track.I = -1.0f
                track.J = -1.0f
                track.K = -1.0f
                track.L = -1.0f
                track.M = -1.0f
                track.N = -1.0f
                track.O = -1.0f
                track.Q = 1
                track.R = -1
                track.S = -1
                track.T = 8000
                track.U = 0L
                track.V = 0L
                track.X = false
                track.b0 = true
                track.c0 = "eng"
                location.B = track
                track.a = location.y
            }

            // Ignored when C is set. Otherwise h(i) runs and H is reset to the same marker value
            // that onEbmlBinary stores in X when a block begins.
            187 -> {
                if (!location.C) {
                    location.h(i)
                    location.H = -9223372036854775807L
                }
            }

            // D and E return to -1 before onEbmlBinary 21419 and onEbmlInteger 21420 supply new
            // values.
            19899 -> {
                location.D = -1
                location.E = -1L
            }

            20533 -> {
                location.i(i)
                location.B.j = true
            }

            408125543 -> {
                val segmentPosition = location.u
                // A second segment is accepted only when its size equals the one already stored in
                // u; -1 means none is recorded yet. For example, a first segment of size 5000 sets
                // u to 5000, and a later one of size 6000 throws.
                if (segmentPosition != -1L && segmentPosition != size) {
                    throw ParserException.createForMalformedContainer(
                        "Multiple Segment elements not supported", null
                    )
                }
                location.u = size
                location.t = offset
            }

            475249515 -> {
                if (!location.C) {
                    location.G = true
                }
            }

            524531317 -> {
                // If P is set and S is false, Q is raised; otherwise n runs immediately.
                if (location.P != -1L && !location.S) {
                    location.Q = true
                } else {
                    location.n()
                }
            }

            182 -> {
                location.A = MatroskaExtractor.a_2()
            }

            // Ignored when C is set. Otherwise I, J and K return to -1, which lets onEbmlInteger
            // 240 and 241 store their first values, since those cases only write while the field
            // is still -1.
            183 -> {
                if (!location.C) {
                    location.h(i)
                    location.I = -1
                    location.J = -1L
                    location.K = -1L
                }
            }
        }
    }

    @Throws(ParserException::class)
    fun onEbmlBinary(id: Int, contentSize: Int, input: ExtractorInput) {
        val extractor = value as MatroskaExtractor
        val varintReader: VarintReader = extractor.b
        val tracks: SparseArray<*> = extractor.c
        val scratch: ParsableBytes = extractor.m
        val blockScratch: ParsableBytes = extractor.k
        // Ids 161 and 163 share a block parser driven by V. V 0 means nothing of the block is read
        // yet, 1 means the track number is read, and 2 means the header and lace sizes are parsed.
        // This state lives on the extractor between steps.
        if (id == 161 || id == 163) {
            if (extractor.V == 0) {
                // Reads the track number as an unsigned varint of at most 8 bytes into b0, and its
                // byte length into c0. c0 is later subtracted from contentSize because those bytes
                // belong to the element.
                extractor.b0 = varintReader.readUnsignedVarint(input, false, true, 8).toInt()
                extractor.c0 = varintReader.lastLength
                extractor.X = -9223372036854775807L
                extractor.V = 1
                blockScratch.reset(0)
            }
            val track = tracks.get(extractor.b0) as androidx.media3.extractor.mkv.c?
            if (track == null) {
                input.i(contentSize - extractor.c0)
                extractor.V = 0
                return
            }
            // Reading d0's class throws if it is null, before any lace work starts.
            track.d0.javaClass
            if (extractor.V == 1) {
                extractor.o(input, 3)
                // o is called with the header length needed before each byte is read. Bits 1 and 2
                // of the third header byte give the lacing mode, so 0x06 gives 3 and 0x02 gives 1.
                val lacing = (blockScratch.data[2].toInt() and 6) shr 1
                if (lacing == 0) {
                    // Without lacing there is one sample, sized contentSize minus the track-number
                    // bytes minus the 3 header bytes. a0 is reused when it is large enough and
                    // otherwise replaced by an array at least twice its old length.
                    extractor.Z = 1
                    var sizes = extractor.a0
                    if (sizes == null) {
                        sizes = IntArray(1)
                    } else if (sizes.size < 1) {
                        sizes = IntArray(Math.max(sizes.size * 2, 1))
                    }
                    extractor.a0 = sizes
                    sizes[0] = contentSize - extractor.c0 - 3
                } else {
                    extractor.o(input, 4)
                    // The fourth header byte holds the lace count minus one, so 0x03 means 4
                    // samples.
                    val laceCount = (blockScratch.data[3].toInt() and 0xff) + 1
                    extractor.Z = laceCount
                    var sizes = extractor.a0
                    if (sizes == null) {
                        sizes = IntArray(laceCount)
                    } else if (sizes.size < laceCount) {
                        sizes = IntArray(Math.max(sizes.size * 2, laceCount))
                    }
                    extractor.a0 = sizes
                    if (lacing != 2) {
                        if (lacing == 1) {
                            // Xiph lacing: each size is a run of 255 bytes ended by a smaller byte
                            var lace = 0
                            var totalSize = 0
                            var headerSize = 4
                            var lastIndex: Int
                            var laceSizes: IntArray
                            // Each lace except the last adds up bytes until one is below 255, so
                            // bytes 255, 255, 10 give 520. The last lace gets what remains: with
                            // contentSize 1000, c0 1, 7 header bytes and 520 before it, it gets
                            // 472.
                            while (true) {
                                lastIndex = extractor.Z - 1
                                laceSizes = extractor.a0
                                if (lace >= lastIndex) {
                                    break
                                }
                                laceSizes[lace] = 0
                                while (true) {
                                    val next = headerSize + 1
                                    extractor.o(input, next)
                                    val byteValue = blockScratch.data[headerSize].toInt() and 0xff
                                    extractor.a0[lace] += byteValue
                                    val laceSize = extractor.a0[lace]
                                    if (byteValue != 255) {
                                        totalSize += laceSize
                                        lace++
                                        headerSize = next
                                        break
                                    }
                                    headerSize = next
                                }
                            }
                            laceSizes[lastIndex] = contentSize - extractor.c0 - headerSize - totalSize
                        } else {
                            if (lacing != 3) {
                                throw ParserException.createForMalformedContainer(
                                    "Unexpected lacing value: $lacing",
                                    null
                                )
                            }
                            // EBML lacing: the first size is a varint, later ones are signed differences
                            var lace = 0
                            var totalSize = 0
                            var headerSize = 4
                            var lastIndex: Int
                            var laceSizes: IntArray
                            while (true) {
                                lastIndex = extractor.Z - 1
                                laceSizes = extractor.a0
                                if (lace >= lastIndex) {
                                    break
                                }
                                laceSizes[lace] = 0
                                var readPosition = headerSize + 1
                                extractor.o(input, readPosition)
                                // A zero first byte has no length marker bit and is rejected.
                                if (blockScratch.data[headerSize].toInt() == 0) {
                                    throw ParserException.createForMalformedContainer(
                                        "No valid varint length mask found",
                                        null
                                    )
                                }
                                var bit = 0
                                var end = readPosition
                                var readValue = 0L
                                // The number of zero bits before the first set bit gives the extra
                                // bytes to read. 0x81 is one byte with value 1, and 0x40 0x05 is
                                // two bytes with value 5; the marker bit is masked off before the
                                // following bytes are shifted in.
                                while (true) {
                                    if (bit >= 8) {
                                        readValue = 0L
                                        end = readPosition
                                        break
                                    }
                                    val mask = 1 shl (7 - bit)
                                    if ((blockScratch.data[headerSize].toInt() and mask) == 0) {
                                        bit++
                                        continue
                                    }
                                    end = readPosition + bit
                                    extractor.o(input, end)
                                    readValue = (mask.inv() and (blockScratch.data[headerSize].toInt() and 0xff)).toLong()
                                    while (readPosition < end) {
                                        readValue = (readValue shl 8) or
                                            (blockScratch.data[readPosition].toInt() and 0xff).toLong()
                                        readPosition++
                                    }
                                    // After the first lace, values are signed differences stored
                                    // with a bias of 2^(7n-1)-1 for an n-byte varint. For example,
                                    // one byte 0x81 becomes 1 - 63 = -62, so a lace of size 100
                                    // followed by 0x81 gives 38.
                                    if (lace > 0) {
                                        readValue -= (1L shl (bit * 7 + 6)) - 1L
                                    }
                                    break
                                }
                                // Values outside the Int range are rejected before the difference
                                // is added to the previous lace size.
                                if (readValue < -2147483648L || readValue > 2147483647L) {
                                    throw ParserException.createForMalformedContainer(
                                        "EBML lacing sample size out of range.",
                                        null
                                    )
                                }
                                var laceSize = readValue.toInt()
                                val currentSizes = extractor.a0
                                if (lace != 0) {
                                    laceSize += currentSizes[lace - 1]
                                }
                                currentSizes[lace] = laceSize
                                totalSize += laceSize
                                lace++
                                headerSize = end
                            }
                            laceSizes[lastIndex] = contentSize - extractor.c0 - headerSize - totalSize
                        }
                    } else {
                        // Fixed-size lacing
                        val laceSize = contentSize - extractor.c0 - 4
                        // Every lace gets an equal share, by integer division, of what remains
                        // after the track-number bytes and 4 header bytes. For example,
                        // contentSize 405 with c0 1 leaves 400, which over 4 laces gives 100 each.
                        val count = extractor.Z
                        Arrays.fill(sizes, 0, count, laceSize / count)
                    }
                }
                // The first two header bytes form a signed 16-bit offset, because header[0] keeps
                // its sign when widened: bytes 0xFF 0xFE give -2. The offset goes through q and is
                // added to the cluster time T to give W.
                val header = blockScratch.data
                val high = header[0].toInt() shl 8
                val timecode = (header[1].toInt() and 0xff) or high
                val clusterTimecode = extractor.T
                extractor.W = extractor.q(timecode.toLong()) + clusterTimecode
                // d0 is 1 when the track's f equals 1, or when a 163 block has the top bit of its
                // flags byte set; otherwise it is 0.
                extractor.d0 =
                    if (track.f != 1 && (id != 163 || (blockScratch.data[2].toInt() and 0x80) != 128)) 0 else 1
                extractor.V = 2
                extractor.Y = 0
            }
            // For 163, every lace is read with s and written at once through j, each offset by Y *
            // track.g / 1000 from W, and then V returns to 0. With g 40000, the third sample (Y 2)
            // lands 80 after W.
            if (id == 163) {
                while (true) {
                    val index = extractor.Y
                    if (index >= extractor.Z) {
                        break
                    }
                    val sampleSize = extractor.s(input, track, extractor.a0[index], false)
                    val blockTime = extractor.W
                    extractor.j(track, extractor.Y * track.g / 1000 + blockTime, extractor.d0, sampleSize, 0)
                    extractor.Y++
                }
                extractor.V = 0
                return
            }
            // For 161, only the sizes are rewritten with the results of s, called with true. V
            // stays at 2 and no sample is written here.
            while (true) {
                val index = extractor.Y
                if (index >= extractor.Z) {
                    return
                }
                val sizes = extractor.a0
                sizes[index] = extractor.s(input, track, sizes[index], true)
                extractor.Y++
            }
        }
        when (id) {
            165 -> {
                // Nothing is read unless a block is being parsed (V 2). The data is kept in r only
                // when e0 is 4 and the current track's codec id is V_VP9; otherwise it is skipped.
                // When f is false, data that begins with Vp9Metadata.IGNORED_PREFIX is discarded
                // by resetting r to length 0, while data shorter than the prefix is kept.
                if (extractor.V == 2) {
                    val track = tracks.get(extractor.b0) as androidx.media3.extractor.mkv.c?
                    val additionalId = extractor.e0
                    val supplemental = extractor.r
                    if (additionalId != 4 || "V_VP9" != track!!.c) {
                        input.i(contentSize)
                        return
                    }
                    supplemental.reset(contentSize)
                    input.readFully(supplemental.data, 0, contentSize)
                    if (!extractor.f) {
                        val data = supplemental.data
                        val prefix = Vp9Metadata.IGNORED_PREFIX
                        if (contentSize >= prefix.size) {
                            for (index in prefix.indices) {
                                if (data[index] != prefix[index]) {
                                    return
                                }
                            }
                            supplemental.reset(0)
                            return
                        }
                    }
                }
            }

            16877 -> {
                extractor.i(id)
                val track = extractor.B
                val codec = track.i
                // Only two values of the current track's i keep the data, which is stored in P;
                // for any other value the bytes are skipped.
                if (codec != 1685485123 && codec != 1685480259) {
                    input.i(contentSize)
                    return
                }
                track.P = ByteArray(contentSize)
                input.readFully(track.P, 0, contentSize)
            }

            16981 -> {
                extractor.i(id)
                extractor.B.k = ByteArray(contentSize)
                input.readFully(extractor.B.k, 0, contentSize)
            }

            18402 -> {
                // Here the bytes are read before i(id) is called, unlike the other track cases.
                val bytes = ByteArray(contentSize)
                input.readFully(bytes, 0, contentSize)
                extractor.i(id)
                extractor.B.l = TrackOutput.CryptoData(1, bytes, 0, 0)
            }

            21419 -> {
                // scratch is zeroed and the bytes land right-aligned in its first four, then are
                // read as one unsigned int from position 0. contentSize must not exceed 4, or the
                // read offset would be negative.
                Arrays.fill(scratch.data, 0.toByte())
                input.readFully(scratch.data, 4 - contentSize, contentSize)
                scratch.setPosition(0)
                extractor.D = scratch.readUnsignedInt().toInt()
            }

            25506 -> {
                extractor.i(id)
                extractor.B.m = ByteArray(contentSize)
                input.readFully(extractor.B.m, 0, contentSize)
            }

            30322 -> {
                extractor.i(id)
                extractor.B.y = ByteArray(contentSize)
                input.readFully(extractor.B.y, 0, contentSize)
            }

            else -> throw ParserException.createForMalformedContainer("Unexpected id: $id", null)
        }
    }

    @Throws(ParserException::class)
    fun onEbmlFloat(id: Int, floatValue: Double) {
        val extractor = value as MatroskaExtractor
        // Id 181 truncates into the track's T, so 48000.5 gives 48000, and id 17545 stores w as a
        // long. The listed ids set float fields of the current track after i(id). Unknown ids are
        // ignored here, while onEbmlBinary throws on them.
        if (id != 181) {
            if (id != 17545) {
                when (id) {
                    21969 -> {
                        extractor.i(id)
                        extractor.B.F = floatValue.toFloat()
                    }

                    21970 -> {
                        extractor.i(id)
                        extractor.B.G = floatValue.toFloat()
                    }

                    21971 -> {
                        extractor.i(id)
                        extractor.B.H = floatValue.toFloat()
                    }

                    21972 -> {
                        extractor.i(id)
                        extractor.B.I = floatValue.toFloat()
                    }

                    21973 -> {
                        extractor.i(id)
                        extractor.B.J = floatValue.toFloat()
                    }

                    21974 -> {
                        extractor.i(id)
                        extractor.B.K = floatValue.toFloat()
                    }

                    21975 -> {
                        extractor.i(id)
                        extractor.B.L = floatValue.toFloat()
                    }

                    21976 -> {
                        extractor.i(id)
                        extractor.B.M = floatValue.toFloat()
                    }

                    21977 -> {
                        extractor.i(id)
                        extractor.B.N = floatValue.toFloat()
                    }

                    21978 -> {
                        extractor.i(id)
                        extractor.B.O = floatValue.toFloat()
                    }

                    30323 -> {
                        extractor.i(id)
                        extractor.B.v = floatValue.toFloat()
                    }

                    30324 -> {
                        extractor.i(id)
                        extractor.B.w = floatValue.toFloat()
                    }

                    30325 -> {
                        extractor.i(id)
                        extractor.B.x = floatValue.toFloat()
                    }

                    else -> {
                    }
                }
                return
            }
            extractor.w = floatValue.toLong()
            return
        }
        extractor.i(id)
        extractor.B.T = floatValue.toInt()
    }

    @Throws(ParserException::class)
    fun onEbmlInteger(id: Int, longValue: Long) {
        val extractor = value as MatroskaExtractor
        when (id) {
            136 -> {
                extractor.i(id)
                // Flag elements are true only for the value 1, so 2 reads as false.
                extractor.B.b0 = longValue == 1L
            }

            137 -> extractor.l(id).e = longValue

            145 -> extractor.l(id).b = longValue

            146 -> extractor.l(id).c = longValue

            // Ids 240 and 241 store a value only while the field still holds -1, as reset by
            // onEbmlStart 183, so a second occurrence is ignored. Both do nothing while C is set.
            240 -> {
                if (!extractor.C) {
                    extractor.h(id)
                    if (extractor.K == -1L) {
                        extractor.K = longValue
                    }
                }
            }

            241 -> {
                if (!extractor.C) {
                    extractor.h(id)
                    if (extractor.J == -1L) {
                        extractor.J = longValue
                    }
                }
            }

            // Each of these checks accepts one supported value and throws ParserException for
            // anything else. DocTypeReadVersion alone accepts a range, 1 or 2.
            20529 -> {
                if (longValue != 0L) {
                    throw ParserException.createForMalformedContainer(
                        "ContentEncodingOrder $longValue not supported", null
                    )
                }
            }

            20530 -> {
                if (longValue != 1L) {
                    throw ParserException.createForMalformedContainer(
                        "ContentEncodingScope $longValue not supported", null
                    )
                }
            }

            29636 -> extractor.l(id).a = longValue

            29637 -> {
                extractor.i(id)
                extractor.B.e = longValue
            }

            131 -> {
                // The value is mapped into the track's f: 1 to 2, 2 to 1, 17 to 3, 33 to 5, and
                // anything else to -1. onEbmlBinary relies on f equal to 1 when setting d0.
                val trackType = longValue.toInt()
                extractor.i(id)
                extractor.B.f = when (trackType) {
                    1 -> 2
                    2 -> 1
                    17 -> 3
                    33 -> 5
                    else -> -1
                }
            }

            152 -> extractor.l(id).d = longValue == 1L

            // Times pass through q before storage, here and for ids 179 and 231.
            155 -> extractor.X = extractor.q(longValue)

            159 -> {
                extractor.i(id)
                extractor.B.Q = longValue.toInt()
            }

            176 -> {
                extractor.i(id)
                extractor.B.o = longValue.toInt()
            }

            179 -> {
                if (!extractor.C) {
                    extractor.h(id)
                    extractor.H = extractor.q(longValue)
                }
            }

            186 -> {
                extractor.i(id)
                extractor.B.p = longValue.toInt()
            }

            215 -> {
                extractor.i(id)
                extractor.B.d = longValue.toInt()
            }

            231 -> extractor.T = extractor.q(longValue)

            238 -> extractor.e0 = longValue.toInt()

            247 -> {
                if (!extractor.C) {
                    extractor.h(id)
                    extractor.I = longValue.toInt()
                }
            }

            251 -> extractor.f0 = true

            16871 -> {
                extractor.i(id)
                extractor.B.i = longValue.toInt()
            }

            16980 -> {
                if (longValue != 3L) {
                    throw ParserException.createForMalformedContainer(
                        "ContentCompAlgo $longValue not supported", null
                    )
                }
            }

            17029 -> {
                if (longValue < 1L || longValue > 2L) {
                    throw ParserException.createForMalformedContainer(
                        "DocTypeReadVersion $longValue not supported", null
                    )
                }
            }

            17143 -> {
                if (longValue != 1L) {
                    throw ParserException.createForMalformedContainer(
                        "EBMLReadVersion $longValue not supported", null
                    )
                }
            }

            18401 -> {
                if (longValue != 5L) {
                    throw ParserException.createForMalformedContainer(
                        "ContentEncAlgo $longValue not supported", null
                    )
                }
            }

            18408 -> {
                if (longValue != 1L) {
                    throw ParserException.createForMalformedContainer(
                        "AESSettingsCipherMode $longValue not supported", null
                    )
                }
            }

            // E is stored as u plus the element's value, u being the value recorded for the
            // segment in onEbmlStart. For example, u 5000 and value 120 give 5120.
            21420 -> extractor.E = longValue + extractor.u

            21432 -> {
                val stereoMode = longValue.toInt()
                extractor.i(id)
                // Only 0, 1, 3 and 15 change z. Any other value leaves the track's z as it was,
                // starting from -1.
                when (stereoMode) {
                    0 -> extractor.B.z = 0
                    1 -> extractor.B.z = 2
                    3 -> extractor.B.z = 1
                    15 -> extractor.B.z = 3
                }
            }

            21680 -> {
                extractor.i(id)
                extractor.B.r = longValue.toInt()
            }

            21682 -> {
                extractor.i(id)
                extractor.B.t = longValue.toInt()
            }

            21690 -> {
                extractor.i(id)
                extractor.B.s = longValue.toInt()
            }

            21930 -> {
                extractor.i(id)
                extractor.B.a0 = longValue == 1L
            }

            21938 -> {
                extractor.i(id)
                extractor.B.q = longValue.toInt()
            }

            21998 -> {
                extractor.i(id)
                extractor.B.h = longValue.toInt()
            }

            22186 -> {
                extractor.i(id)
                extractor.B.U = longValue
            }

            22203 -> {
                extractor.i(id)
                extractor.B.V = longValue
            }

            25188 -> {
                extractor.i(id)
                extractor.B.R = longValue.toInt()
            }

            30114 -> extractor.g0 = longValue

            30321 -> {
                extractor.i(id)
                // Values 0 to 3 are copied into u; any other value leaves it unchanged.
                when (longValue.toInt()) {
                    0 -> extractor.B.u = 0
                    1 -> extractor.B.u = 1
                    2 -> extractor.B.u = 2
                    3 -> extractor.B.u = 3
                }
            }

            2352003 -> {
                extractor.i(id)
                extractor.B.g = longValue.toInt()
            }

            2807729 -> extractor.v = longValue

            21945 -> {
                extractor.i(id)
                // 1 and 2 are stored swapped in C; other values leave C unchanged.
                when (longValue.toInt()) {
                    1 -> extractor.B.C = 2
                    2 -> extractor.B.C = 1
                }
            }

            21946 -> {
                extractor.i(id)
                val transfer = ColorConversions.transferFromIso(longValue.toInt())
                // ColorConversions returns -1 for values it does not map, and that leaves the
                // track's current B unchanged; the same holds for A below.
                if (transfer != -1) {
                    extractor.B.B = transfer
                }
            }

            21947 -> {
                extractor.i(id)
                val space = ColorConversions.spaceFromIso(longValue.toInt())
                if (space != -1) {
                    extractor.B.A = space
                }
            }

            21948 -> {
                extractor.i(id)
                extractor.B.D = longValue.toInt()
            }

            21949 -> {
                extractor.i(id)
                extractor.B.E = longValue.toInt()
            }

            else -> {
            }
        }
    }
}
