/*
 * Gathers standalone helpers: rectangle conversions, ASCII-only case mapping and comparison, byte
 * escaping, UTF-8 decoding into a char array, hash mixing and table sizing, billing-code and store
 * mapping, view visibility checks, a pinned lazy-layout item written directly against the Compose
 * composer, and a lock-free claim of a reusable continuation. Most helpers only read their
 * arguments and return a value. PinnedItem must run inside a composition with the composer it is
 * given. getOrCreateCompletion changes the continuation it is called on. callOnUiThread blocks its
 * caller until the main thread has run the work.
 */
package unnamed

import android.content.ContentResolver
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.layout.PinnableContainer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.test.platform.app.InstrumentationRegistry
import coil.size.Scale
import com.google.android.gms.internal.measurement.zzlh
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.google.firebase.analytics.FirebaseAnalytics
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import com.revenuecat.purchases.Store
import io.ktor.util.StringValues
import java.lang.reflect.Method
import java.util.concurrent.ExecutionException
import java.util.concurrent.FutureTask
import kotlin.coroutines.Continuation
import kotlin.reflect.jvm.internal.impl.types.TypeUsage
import sun.misc.Unsafe

@Volatile
@JvmField
var analytics: FirebaseAnalytics? = null

@JvmField
var initialized: Boolean = false

@JvmField
val lock = Any()

@JvmField
val monitor = Any()

@JvmField
var internal: Method? = null

fun IntRect.toRect() = Rect(left, top, right, bottom)

fun Rect.toIntRect() = ActionModeOptions(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())

fun ActionModeOptions.toRectF() = RectF(left, top, right, bottom)

fun RectF.toIntRect() = ActionModeOptions(left, top, right, bottom)

fun newTypeOptions(
    affectsTypeParameterBasedTypes: TypeUsage,
    isForAnnotationParameter: Boolean,
    upperBoundForTypeParameter: JavaTypeParameterDescriptor?,
    defaultsMask: Int,
): JavaTypeContext {
    // Each mask bit overrides one input: bit 1 forces isForAnnotationParameter to false, a set bit
    // 2 makes isRaw false, and bit 4 drops the upper bound. Mask 5 gives false, raw and no bound,
    // while mask 0 keeps both arguments and stays raw.
    val forAnnotationParameter = if ((defaultsMask and 1) != 0) false else isForAnnotationParameter
    val isRaw = (defaultsMask and 2) == 0
    val upperBound = if ((defaultsMask and 4) != 0) null else upperBoundForTypeParameter
    val visitedTypeParameters = if (upperBound != null) SetUtils.singletonSet(upperBound) else null
    return JavaTypeContext(
        affectsTypeParameterBasedTypes,
        isRaw = isRaw,
        isForAnnotationParameter = forAnnotationParameter,
        visitedTypeParameters = visitedTypeParameters,
    )
}

/**
 * Returns the receiver itself when it has no A to Z; otherwise it copies once, from the first
 * uppercase letter on. Flipping bit 0x20 turns 'C' (0x43) into 'c' (0x63), and non-ASCII letters
 * stay as they are. "abC" is scanned to index 2 and then becomes "abc".
 */
fun String.lowercaseAscii(): String {
    val length = length
    var i = 0
    while (i < length) {
        if (isUpperAscii(this[i])) {
            // Only characters from the first uppercase one on need converting.
            val content = toCharArray()
            while (i < length) {
                val char = content[i]
                if (isUpperAscii(char)) {
                    content[i] = (char.code xor 0x20).toChar()
                }
                i++
            }
            return String(content)
        }
        i++
    }

    return this
}

fun String.uppercaseAscii(): String {
    val length = length
    var i = 0
    while (i < length) {
        if (isLowerAscii(this[i])) {
            // Only characters from the first lowercase one on need converting.
            val content = toCharArray()
            while (i < length) {
                val char = content[i]
                if (isLowerAscii(char)) {
                    content[i] = (char.code xor 0x20).toChar()
                }
                i++
            }
            return String(content)
        }
        i++
    }

    return this
}

fun isUpperAscii(char: Char): Boolean = char in 'A'..'Z'

fun isLowerAscii(char: Char): Boolean = char in 'a'..'z'

fun Modifier.applyIntrinsicHeight(
    height: IntrinsicSize,
): Modifier = this.then(
    IntrinsicHeightModifier(
        height,
        true,
        InspectorInfos.noInspectorInfo,
    ),
)

/**
 * Quotes, backslash and common control bytes get backslash escapes, bytes 32 to 126 appear as
 * themselves, and every other byte becomes a three-digit octal escape. zzc() gives both the count
 * and the builder's initial size.
 */
fun zzlh.escapeBytes(): String {
    val builder = StringBuilder(zzc())
    for (i in 0..<zzc()) {
        val byte = zza(i).toInt()
        when (byte) {
            '\''.code ->
                builder.append("\\'")
            '"'.code ->
                builder.append("\\\"")
            '\\'.code ->
                builder.append("\\\\")
            '\n'.code ->
                builder.append("\\n")
            '\r'.code ->
                builder.append("\\r")
            '\t'.code ->
                builder.append("\\t")
            0x0B ->
                builder.append("\\v")
            0x0C ->
                builder.append("\\f")
            0x07 ->
                builder.append("\\a")
            0x08 ->
                builder.append("\\b")
            else -> {
                // Only ASCII characters between 0x20 (space) and 0x7e (tilde) are
                // printable.  Other byte values must be escaped.
                if (byte in 32..126) {
                    builder.append(byte.toChar())
                } else {
                    // Masking keeps only the low eight bits of the sign-extended byte, so 0x80
                    // (-128) gives the digits 2, 0, 0 and is written as \200.
                    builder
                        .append('\\')
                        .append((48 + ((byte ushr 6) and 3)).toChar())
                        .append((48 + ((byte ushr 3) and 7)).toChar())
                        .append((48 + (byte and 7)).toChar())
                }
            }
        }
    }
    return builder.toString()
}

/**
 * Only the first size entries are checked, and only the lowest null index is reported; a size
 * beyond the array throws ArrayIndexOutOfBoundsException.
 */
fun checkNotNullElements(size: Int, elements: Array<out Any?>) {
    for (i in 0 until size) {
        if (elements[i] == null) {
            // The capacity is the nine characters of "at index " plus the digits of i, so 12 for i
            // = 123.
            val length = i.toString().length
            ErrorReporter3.reportFailure(StringBuilders.concat(StringBuilder(length + 9), "at index ", i))
            // Only report the first null element.
            break
        }
    }
}

fun PinnedItem(
    key: Any?,
    index: Int,
    pinnedItemList: LazyLayoutPinnedItemList,
    content: androidx.compose.runtime.internal.a_2,
    composer: Composer,
    changed: Int,
) {
    val restartComposer = composer.i(872548579)
    // Collect which arguments changed since the last composition.
    var dirty = if ((changed and 6) == 0) {
        (if (restartComposer.changed(key)) 4 else 2) or changed
    } else {
        changed
    }
    // Each argument has a two-bit slot: key 6, index 0x30, pinnedItemList 0x180, content 0xc00. A
    // slot the caller left at zero is filled by asking the composer: 4, 32, 256 or 2048 when the
    // argument changed, and 2, 16, 128 or 1024 when it is equal. A new index with everything else
    // known sets 32.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (restartComposer.changedInt(index)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (restartComposer.changed(pinnedItemList)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (restartComposer.changed(content)) 2048 else 1024)
    }
    // 1170 is 2 + 16 + 128 + 1024, and 0x493 also keeps bit 0. The second argument is therefore
    // false only when the low bit of all four slots is set and bit 0 is clear.
    if (restartComposer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val groupMarker = androidx.compose.runtime.a_2.a
        val invalid = restartComposer.changedInstance(key) or restartComposer.changedInstance(pinnedItemList)
        var remembered = restartComposer.rememberedValue()
        val empty = ComposerSentinels.empty
        // The state is rebuilt only for a new key or list instance, or when nothing is remembered
        // yet (the empty sentinel). Otherwise the same instance survives recomposition and is
        // updated in place.
        if (invalid || remembered === empty) {
            remembered = androidx.compose.foundation.lazy.layout.k(key, pinnedItemList)
            restartComposer.updateRememberedValue(remembered)
        }
        val pinnedItemState = remembered as androidx.compose.foundation.lazy.layout.k
        pinnedItemState.c = index
        val parentContainerState = pinnedItemState.g
        val localPinnableContainer = PinnableLocals.localPinnableContainer
        val pinnableContainer = restartComposer.consume(localPinnableContainer) as PinnableContainer?

        // Update the parent container without recording snapshot reads.
        val snapshot = StateSnapshot.Scope.currentSnapshot()
        val readObserver = snapshot?.readObserver()
        // Reads made while updating the parent are not recorded, so this composition does not
        // subscribe to parentContainerState. The finally block restores the previous state even if
        // release or pin throws.
        val nonObservable = StateSnapshot.Scope.makeCurrentNonObservable(snapshot)
        try {
            // Only a different container instance triggers work. While d is above zero, the handle
            // in e is released and replaced by the new container's pin(), or by null when there is
            // no container.
            if (pinnableContainer !== parentContainerState.value as PinnableContainer?) {
                parentContainerState.value = pinnableContainer
                if (pinnedItemState.d > 0) {
                    pinnedItemState.e?.release()
                    pinnedItemState.e = pinnableContainer?.pin()
                }
            }
        } finally {
            StateSnapshot.Scope.restoreNonObservable(snapshot, nonObservable, readObserver)
        }

        val stateChanged = restartComposer.changedInstance(pinnedItemState)
        var onDispose = restartComposer.rememberedValue()
        if (stateChanged || onDispose === empty) {
            onDispose = EffectLambda(13.toByte(), pinnedItemState)
            restartComposer.updateRememberedValue(onDispose)
        }
        Effects.disposableEffect(pinnedItemState, onDispose as Function1<*, *>, restartComposer)
        // The changed value moves content's slot from 0xc00 down to 0x30 and sets 8; for example,
        // 2048 becomes 0x20.
        LocalProviders.provide(
            localPinnableContainer.provides(pinnedItemState),
            content,
            restartComposer,
            ((dirty shr 6) and 0x70) or 8,
        )
    } else {
        restartComposer.skipToGroupEnd()
    }
    val scope = restartComposer.endRestartGroup()
    // The restarter keeps the same four arguments and the caller's changed value, not dirty.
    if (scope != null) {
        scope.d = PinnedItemRestarter(key, index, pinnedItemList, content, changed)
    }
}

fun PurchasesError(errorCode: Int, message: String): PurchasesError {
    val purchasesErrorCode: PurchasesErrorCode = when (errorCode) {
        12 -> PurchasesErrorCode.NetworkError
        -3, -1, 2, 6 -> PurchasesErrorCode.StoreProblemError
        -2, 3, 8 -> PurchasesErrorCode.PurchaseNotAllowedError
        0 -> PurchasesErrorCode.UnknownError
        1 -> PurchasesErrorCode.PurchaseCancelledError
        4 -> PurchasesErrorCode.ProductNotAvailableForPurchaseError
        5 -> PurchasesErrorCode.PurchaseInvalidError
        7 -> PurchasesErrorCode.ProductAlreadyPurchasedError
        else -> PurchasesErrorCode.UnknownError
    }
    return PurchasesError(purchasesErrorCode, message)
}

/**
 * Takes the highest power of two not above size, treating a size below 2 as 2, and doubles it when
 * size exceeds that power times load. With load 0.75 and size 10, the limit is 6, so the result is
 * 16; with load 1.5 the limit is 12, so it stays 8. Doubling 2^30 overflows to a negative number,
 * so 2^30 is returned instead.
 */
fun computeCapacity(size: Int, load: Double): Int {
    val max = maxOf(size, 2)
    val highestOneBit = Integer.highestOneBit(max)
    return if (max > (load * highestOneBit).toInt()) {
        val capacity = highestOneBit.shl(1)
        if (capacity > 0) capacity else 1073741824
    } else {
        highestOneBit
    }
}

fun computeScaleFactor(
    srcWidth: Int,
    srcHeight: Int,
    dstWidth: Int,
    dstHeight: Int,
    scale: Scale,
): Double {
    // Double division makes a zero source side give infinity or NaN instead of an exception.
    // Source 100x50 into 200x200 gives ratios of 2.0 and 4.0: FILL picks 4.0 so the target is
    // covered, and FIT picks 2.0 so the image fits inside.
    val widthPercent = dstWidth / srcWidth.toDouble()
    val heightPercent = dstHeight / srcHeight.toDouble()
    return when (scale) {
        Scale.FILL -> maxOf(widthPercent, heightPercent)
        Scale.FIT -> minOf(widthPercent, heightPercent)
    }
}

/**
 * Each of the four listed stores gets a new client per call. Any other value is logged and passed
 * with the message pieces to MessageErrors.failWithValue, and if that call returns, the result is
 * null.
 */
fun createStore(store: Store): StoreClient? {
    return when (store) {
        Store.PLAY_STORE -> PlayStoreClient()
        Store.AMAZON -> AmazonStoreClient()
        Store.TEST_STORE -> TestStoreClient()
        Store.GALAXY -> GalaxyStoreClient()
        else -> {
            PurchasesLogger.instance.e("[Purchases] - ERROR", "Incompatible store ($store) used", null)
            MessageErrors.failWithValue(store, ") used", "Couldn't configure SDK. Incompatible store (")
            null
        }
    }
}

fun currentThreadId(): Long = Thread.currentThread().id

fun equalsIgnoreAsciiCase(first: String, second: String): Boolean {
    val length = first.length
    if (first !== second) {
        if (length == second.length) {
            for (i in 0 until length) {
                val char1 = first[i]
                val char2 = second[i]
                if (char1 != char2) {
                    // Letters differ only in bit 0x20; anything else is a mismatch.
                    val letter = ((char1.code or 0x20) - 97).toChar()
                    // OR-ing in 0x20 and subtracting 'a' puts both cases of a letter at 0 to 25.
                    // Anything else lands at 26 or above, or wraps to a large Char, and fails. 'A'
                    // and 'a' both give 0, '[' gives 26, and '@' gives 0xFFFF.
                    if (letter >= '\u001a' || letter != ((char2.code or 0x20) - 97).toChar()) {
                        return false
                    }
                }
            }
            return true
        }
        return false
    }
    return true
}

fun StringValues.forEach(body: (key: String, values: List<String>) -> Unit) {
    for (entry in entries()) {
        body(entry.key, entry.value)
    }
}

/**
 * Multiplies, rotates left by 15 and multiplies again; Int overflow wraps, and 0 maps to 0.
 */
fun smear(hashCode: Int): Int {
    return Integer.rotateLeft(hashCode * -862048943, 15) * 461845907
}

fun Any?.mixHash(): Int {
    return smear(this?.hashCode() ?: 0)
}

/**
 * Returns the most hidden visibility from view up through its View ancestors, relying on the order
 * VISIBLE 0 < INVISIBLE 4 < GONE 8. GONE ends the walk at once, and a parent that is not a View
 * counts as VISIBLE. A visible view inside an invisible parent gives INVISIBLE.
 */
fun maxVisibility(view: View): Int {
    if (view.visibility == View.GONE) return View.GONE
    val parentView = view.parent as? View
    val parentViewVisibility = parentView?.let { maxVisibility(it) } ?: View.VISIBLE
    return maxOf(view.visibility, parentViewVisibility)
}

/** @return true if the root has a pending measure or layout that still has to be run */
fun ViewRootForTest.needsLayout() =
    hasPendingMeasureOrLayout &&
            maxVisibility(view) != View.GONE &&
            !(maxVisibility(view) == View.INVISIBLE && !view.isLayoutRequested)

@Suppress("UNCHECKED_CAST")
fun <T> Continuation<T>.getOrCreateCompletion(): kotlinx.coroutines.b<T>? {
    if (this !is ReusableContinuation<*>) return kotlinx.coroutines.b(this, 1)
    val offset = ReusableContinuation.reusableOffset
    var unsafe: Unsafe = UnsafeAccess.unsafe
    var result: kotlinx.coroutines.b<T>? = null
    var claimed: kotlinx.coroutines.b<T>? = null
    // Lock-free loop that claims the cached continuation, if there is one.
    loop@ while (true) {
        unsafe = UnsafeAccess.unsafe
        val state = unsafe.getObjectVolatile(this, offset)
        if (state == null) {
            unsafe.putObjectVolatile(this, offset, ContinuationSymbols.claimed)
            claimed = null
            break
        }
        // A cached b is taken by a compare-and-swap to the claimed marker. The swap is retried
        // while the slot still holds that object, and the outer loop rereads the slot once it
        // changes.
        if (state is kotlinx.coroutines.b<*>) {
            val marker = ContinuationSymbols.claimed
            do {
                unsafe = UnsafeAccess.unsafe
                if (unsafe.compareAndSwapObject(this, ReusableContinuation.reusableOffset, state, marker)) {
                    claimed = state as kotlinx.coroutines.b<T>
                    break@loop
                }
            } while (unsafe.getObjectVolatile(this, offset) === state)
            continue
        }
        // The claimed marker or a Throwable keeps the loop spinning until the slot changes; any
        // other value goes to StateErrors.fail.
        if (state !== ContinuationSymbols.claimed && state !is Throwable) {
            StateErrors.fail(Messages.prefixed(state, "Inconsistent state "))
            return null
        }
    }
    if (claimed != null) {
        val stateOffset = kotlinx.coroutines.b.h
        val state = unsafe.getObjectVolatile(claimed, stateOffset)
        // A b whose state is a CompletedState with a handler is not reused: l() runs on it and a
        // fresh b created with 2 is returned. Otherwise its fields at f and h are reset, and that
        // b is returned.
        if (state is CompletedState && state.handler != null) {
            claimed.l()
        } else {
            unsafe.putIntVolatile(claimed, kotlinx.coroutines.b.f, 536870911)
            unsafe.putObjectVolatile(claimed, stateOffset, ContinuationStates.active)
            result = claimed
        }
        if (result != null) {
            return result
        }
    }
    return kotlinx.coroutines.b(this, 2)
}

fun Modifier.pointerIcon(
    pointerIcon: PointerIcon,
): Modifier = this.then(PointerIconModifier(pointerIcon, false))

fun Uri?.isMediaUri() =
        this != null && ContentResolver.SCHEME_CONTENT == scheme && MediaStore.AUTHORITY == authority

fun Modifier.applyIntrinsicWidth(
    width: IntrinsicSize,
): Modifier = this.then(
    IntrinsicWidthModifier(
        width,
        true,
        InspectorInfos.noInspectorInfo,
    ),
)

/**
 * Searches from up to but not including to, shifted by offset into the backing array, and returns
 * the view-relative index or -1. from must be below size, and to must lie between from and size;
 * otherwise reportBadIndex gets the bad value, and 0 follows if that call returns.
 */
fun ByteArrayView.indexOfArr(element: Byte, from: Int, to: Int): Int {
    if (from >= 0 && from < size) {
        if (from <= to && to <= size) {
            val offset = offset
            val array = array

            var index = from
            while (index < to) {
                if (array[offset + index] == element) {
                    return index
                }
                index++
            }
            return -1
        }
        IndexErrors.reportBadIndex(to.toString())
        return 0
    }
    IndexErrors.reportBadIndex(from.toString())
    return 0
}

fun callOnUiThread(f: () -> Any?): Any? {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        // already on UiThread
        return f.invoke()
    }
    // call on UiThread and wait for finish
    val task = FutureTask<Any?>(UiCallable(2.toByte(), f))
    // runOnMainSync blocks until the task has run on the main thread, so get returns at once with
    // its result or its failure.
    InstrumentationRegistry.b().runOnMainSync(task)
    try {
        return task.get()
    } catch (e: ExecutionException) {
        // The cause itself is rethrown so callers can catch its own type, after it is handed to
        // SuppressedErrors.addSuppressed together with an ExecutionException naming the UI thread.
        // Without a cause, the ExecutionException is rethrown.
        val cause = e.cause
        if (cause != null) {
            SuppressedErrors.addSuppressed(
                cause,
                ExecutionException("An Exception occurred on the UI thread during runOnUiThread()", null),
            )
            throw cause
        }
        throw e
    }
}

fun Any?.applyMapping(map: Map<Any?, Any?>): Any? {
    if (this == null) {
        return null
    }
    return map[this] ?: this
}

/**
 * Decodes a 2-byte UTF-8 sequence into a Unicode codepoint.
 *
 *
 * Used in decoding a UTF-8 byte sequence to UTF-16. If the two bytes do not represent a
 * well-formed UTF-8 encoded Unicode codepoint this method throws an `
 * InvalidProtocolBufferException`.
 *
 * @param byte1 the first byte in the UTF-8 sequence.
 * @param byte2 the second byte in the UTF-8 sequence.
 */
@Throws(InvalidProtocolBufferException::class)
fun decodeTwoByteUtf8(
    byte1: Byte,
    byte2: Byte,
    resultArr: CharArray,
    resultPos: Int
) {
    // Rejects leads 0x80 to 0xC1 (signed -128 to -63), which include the overlong 0xC0 and 0xC1,
    // and rejects a second byte that is not a continuation. For example, 0xC3 0xA9 gives 0xC0 or
    // 0x29, which is 0xE9, 'é'.
    if (byte1 < -62 || isMalformedByte(byte2)) {
        throw InvalidProtocolBufferException.invalidUtf8()
    }

    resultArr[resultPos] = (
            ((byte1.toInt() and 0x1F) shl 6)
                    or (byte2.toInt() and 0x3F))
        .toChar()
}

/**
 * Decodes a 3-byte UTF-8 sequence into a Unicode codepoint.
 *
 *
 * Used in decoding a UTF-8 byte sequence to UTF-16. If the three bytes do not represent a
 * well-formed UTF-8 encoded Unicode codepoint this method throws an `
 * InvalidProtocolBufferException`.
 *
 * @param byte1 the first byte in the UTF-8 sequence.
 * @param byte2 the second byte in the UTF-8 sequence.
 * @param byte3 the third byte in the UTF-8 sequence.
 *
 */
@Throws(InvalidProtocolBufferException::class)
fun decodeThreeByteUtf8(
    byte1: Byte,
    byte2: Byte,
    byte3: Byte,
    resultArr: CharArray,
    resultPos: Int
) {
    // A lead of 0xE0 with a second byte below 0xA0 is overlong, and 0xED with 0xA0 or more would
    // encode a surrogate; both are rejected. For example, 0xE2 0x82 0xAC gives 0x2000 or 0x80 or
    // 0x2C, which is 0x20AC, the euro sign.
    if ((isMalformedByte(byte2)
                || (byte1 == (-0x20).toByte() && byte2 < -0x60)
                || ((byte1 == 0xED.toByte()) && byte2 >= -0x60)
                || isMalformedByte(byte3))
    ) {
        throw InvalidProtocolBufferException.invalidUtf8()
    }
    resultArr[resultPos] = (
            ((byte1.toInt() and 0x0F) shl 12)
                    or ((byte2.toInt() and 0x3F) shl 6)
                    or (byte3.toInt() and 0x3F))
        .toChar()
}

/**
 * Decodes a 4-byte UTF-8 sequence into two Unicode code points and writes them to a CharSequence.
 *
 *
 * Used in decoding a UTF-8 byte sequence to UTF-16. If the four bytes do not represent a
 * well-formed UTF-8 encoded pair of Unicode codepoints this method throws an `
 * InvalidProtocolBufferException`.
 *
 * @param byte1 the first byte in the UTF-8 sequence.
 * @param byte2 the second byte in the UTF-8 sequence.
 * @param byte3 the third byte in the UTF-8 sequence.
 * @param byte4 the fourth byte in the UTF-8 sequence.
 */
@Throws(InvalidProtocolBufferException::class)
fun decodeFourByteUtf8(
    byte1: Byte,
    byte2: Byte,
    byte3: Byte,
    byte4: Byte,
    resultArr: CharArray,
    resultPos: Int
) {
    // The shift test is nonzero for lead 0xF0 with a second byte below 0x90 (overlong), for 0xF4
    // with 0x90 or more (above U+10FFFF), and for leads 0xF5 and up. For 0xF0 the nibble shifts to
    // 0, so a negative byte2 + 112 fails; for 0xF4 it becomes 2^30, which shr 30 keeps unless that
    // sum is negative.
    if ((isMalformedByte(byte2)
                || (((byte1.toInt() shl 28) + (byte2 + 112)) shr 30) != 0
                || isMalformedByte(byte3)
                || isMalformedByte(byte4))
    ) {
        throw InvalidProtocolBufferException.invalidUtf8()
    }
    // Codepoints outside the 16 bit range are written as a surrogate pair.
    val codepoint = (((byte1.toInt() and 0x07) shl 18)
            or ((byte2.toInt() and 0x3F) shl 12)
            or ((byte3.toInt() and 0x3F) shl 6)
            or (byte4.toInt() and 0x3F))
    // 0xD800 plus (codepoint - 0x10000) shr 10 folds into codepoint shr 10 plus 0xD7C0. U+1F600
    // gives 0xD83D and then 0xDE00, and resultPos + 1 must also be in range.
    resultArr[resultPos] = ((codepoint ushr 10) + 0xD7C0).toChar()
    resultArr[resultPos + 1] = ((codepoint and 0x03FF) + 0xDC00).toChar()
}

fun ByteArrayView.isEmpty(): Boolean = size == 0

/**
 * Continuation bytes 0x80 to 0xBF are -128 to -65 when signed, so anything above -65, ASCII
 * included, is not a continuation byte.
 */
fun isMalformedByte(value: Byte): Boolean {
    return value > -65
}
