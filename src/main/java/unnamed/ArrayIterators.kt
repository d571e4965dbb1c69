/*
 * Collects standalone helpers for an Android app: a lazily created main-thread Handler and thread
 * checks, read-only copies of lists and maps, a ranking of attached input devices, a lenient UTF-8
 * decoder, a walk that builds a view's matrix up to the root, kotlinx.serialization descriptor and
 * hash helpers, and bitmap size estimates. Most functions take everything they need as arguments
 * and return a value. The shared state they use is mainHandler, which getMainHandler creates once
 * under a class lock and then hands to every caller. The abstract class at the end wraps atomic
 * field updaters, so a future's waiter list, listener slot and value change only through
 * compare-and-set, get-and-set or lazy writes.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.hardware.input.InputManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Modifier
import java.io.InputStream
import java.io.Reader
import java.io.StringWriter
import java.lang.reflect.InvocationTargetException
import java.util.Collections
import java.util.Date
import java.util.LinkedHashSet
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.elementDescriptors

/**
 * getMainHandler reads this without a lock; the volatile write lets other threads see the Handler
 * fully built once it is non-null.
 */
@Volatile
var mainHandler: Handler? = null

var sharedState: SharedState? = null

/**
 * Shared zero-length arrays, so callers that need an empty array don't allocate a new one each
 * time.
 */
val EMPTY_CHARS: CharArray = CharArray(0)

val charBuffer: CharArray = CharArray(64)

val EMPTY_CONTINUATIONS: Array<Continuation<*>?> = arrayOfNulls(0)

val EMPTY_SERIALIZERS: Array<KSerializer<*>?> = arrayOfNulls(0)

/**
 * decodeUtf8 writes this for every truncated, malformed, overlong or surrogate sequence instead of
 * failing.
 */
private const val REPLACEMENT_CHARACTER: Char = '\ufffd'

/**
 * Reads in 8192-char chunks until read returns a negative count, then returns everything written.
 * Nothing here closes the reader.
 */
fun Reader.readAll(): String =
    StringWriter().run {
        val cs = CharArray(8192)
        var read: Int
        read = this@readAll.read(cs)

        while (read >= 0) {
            this.write(cs, 0, read)
            read = this@readAll.read(cs)
        }
        toString()
    }

/**
 * Pairs the stream, wrapped as an InputStreamRawSource, with Dispatchers.IO.
 */
fun InputStream.toByteReadChannel(): io.ktor.utils.io.jvm.javaio.c =
    io.ktor.utils.io.jvm.javaio.c(InputStreamRawSource(this), Dispatchers.IO)

/**
 * Size 0 gives the shared empty list and size 1 a singleton. Larger lists are copied first, so
 * later changes to the receiver don't show through the read-only view.
 */
fun List<*>.toImmutableList(): List<Any?> =
    when (size) {
        0 -> emptyList()
        1 -> Collections.singletonList(first())
        else -> Collections.unmodifiableList(this.toMutableList())
    }

/**
 * Same scheme as toImmutableList. The copy made by toMutableMap is a LinkedHashMap, so the
 * receiver's iteration order is kept.
 */
fun Map<Any, Any?>.toImmutableMap(): Map<Any, Any?> =
    when (size) {
        0 -> emptyMap()
        1 -> {
            val entry = entries.first()
            Collections.singletonMap(entry.key, entry.value)
        }
        else -> Collections.unmodifiableMap(this.toMutableMap())
    }

/**
 * Ranks the attached input devices and returns FINE, COARSE, BLUNT or NONE. A null manager gives
 * NONE. A declared source always beats the motion-range fallbacks. Example: a gamepad then a
 * touchscreen gives BLUNT, then COARSE, so the result is COARSE. A touchscreen then a gamepad also
 * gives COARSE, because the gamepad branch only fills NONE.
 */
fun getInputSourceType(inputManager: InputManager?): String {
    if (inputManager == null) {
        return LocationPrecision.NONE
    }

    var precision: String = LocationPrecision.NONE
    var hasPrimaryPointerDevice = false
    var hasTouchscreen = false

    // Devices are scanned in id order, and a null device (for example one removed during the scan)
    // is skipped.
    for (deviceId in inputManager.inputDeviceIds) {
        val device = inputManager.getInputDevice(deviceId) ?: continue

        // A mouse, stylus or touchpad decides the result at once
        if (device.supportsSource(InputDevice.SOURCE_MOUSE) ||
            device.supportsSource(InputDevice.SOURCE_STYLUS) ||
            device.supportsSource(InputDevice.SOURCE_TOUCHPAD)
        ) {
            return LocationPrecision.FINE
        }

        when {
            // A touchscreen overrides an earlier BLUNT from a gamepad, so a touchscreen outranks a
            // joystick or gamepad whatever the order.
            device.supportsSource(InputDevice.SOURCE_TOUCHSCREEN) -> precision = LocationPrecision.COARSE
            // A joystick or gamepad only sets BLUNT while nothing has been found yet, so it never
            // lowers COARSE.
            precision == LocationPrecision.NONE &&
                (device.supportsSource(InputDevice.SOURCE_JOYSTICK) || device.supportsSource(InputDevice.SOURCE_GAMEPAD)) -> {
                precision = LocationPrecision.BLUNT
            }
        }

        // Fallback taken from the motion ranges the device reports
        if (device.getMotionRange(MotionEvent.AXIS_X)?.isFromSource(InputDevice.SOURCE_MOUSE) == true &&
            device.getMotionRange(MotionEvent.AXIS_VSCROLL) != null
        ) {
            // An X axis from a mouse source plus a vertical scroll axis marks a pointer even when
            // supportsSource rejected the device.
            hasPrimaryPointerDevice = true
        } else if (!hasPrimaryPointerDevice &&
            device.getMotionRange(MotionEvent.AXIS_X)?.isFromSource(InputDevice.SOURCE_TOUCHSCREEN) == true &&
            (
                device.getMotionRange(MotionEvent.AXIS_TOUCH_MAJOR) != null ||
                    device.getMotionRange(MotionEvent.AXIS_TOUCH_MINOR) != null
            )
        ) {
            // Only set while no pointer has been seen. It matters only when no source check
            // matched, and then it yields COARSE.
            hasTouchscreen = true
        }
    }

    // Order of priority: a precision from declared sources, then a pointer found through motion
    // ranges (FINE), then a touchscreen found through them (COARSE).
    if (precision != LocationPrecision.NONE) {
        return precision
    } else if (hasPrimaryPointerDevice) {
        return LocationPrecision.FINE
    } else if (hasTouchscreen) {
        return LocationPrecision.COARSE
    }

    return LocationPrecision.NONE
}

/**
 * Every bit of source must be in sources, because composite constants such as SOURCE_MOUSE also
 * carry class bits. The device must also report an X-axis range for that source, so a device that
 * only declares the source does not count.
 */
fun InputDevice.supportsSource(source: Int): Boolean = (sources and source) == source && getMotionRange(MotionEvent.AXIS_X, source) != null

/**
 * For serial name Point with elements x and y this gives "Point(x, y)". With no elements it gives
 * "Point()".
 */
fun SerialDescriptor.toDescriptorString(): String =
    (0 until elementsCount).joinToString(", ", "$serialName(", ")") { getElementName(it) }

fun View.transformMatrixToRoot(
    viewMatrix: FloatArray,
    transformedPoint: FloatArray,
    tempPoint: IntArray,
) {
    // The local copy lets the smart cast to View hold for the recursive call.
    val parent = parent
    if (parent is View) {
        // Recursing first means the ancestors' offsets go into viewMatrix before this view's
        // scroll and position, so the matrix is built from the root down.
        parent.transformMatrixToRoot(viewMatrix, transformedPoint, tempPoint)
        MatrixUtils.preTranslate(viewMatrix, -scrollX.toFloat(), -scrollY.toFloat(), transformedPoint)
        MatrixUtils.preTranslate(viewMatrix, left.toFloat(), top.toFloat(), transformedPoint)
    } else {
        // The topmost view uses its window location instead of left and top. getLocationInWindow
        // fills tempPoint[0] and tempPoint[1], so tempPoint needs at least two slots.
        getLocationInWindow(tempPoint)
        MatrixUtils.preTranslate(viewMatrix, -scrollX.toFloat(), -scrollY.toFloat(), transformedPoint)
        MatrixUtils.preTranslate(viewMatrix, tempPoint[0].toFloat(), tempPoint[1].toFloat(), transformedPoint)
    }

    // A local copy of View.matrix. Views without a transform report an identity matrix and skip
    // the extra step.
    val matrix = matrix
    if (!matrix.isIdentity) {
        MatrixConversions.copyToArray(matrix, transformedPoint)
        MatrixUtils.preTransform(viewMatrix, transformedPoint)
    }
}

fun newEmptyHolder(): ValueHolder = ValueHolder(null)

/**
 * The state holder comes in as Any and is cast, so any other type throws ClassCastException. Saved
 * state is keyed by key, not index, so an item keeps its state when its index changes.
 */
@Composable
fun LazyLayoutItemProvider.SaveableItemContent(
    saveableStateHolder: Any,
    index: Int,
    key: Any,
) {
    (saveableStateHolder as SaveableStateHolder).SaveableStateProvider(key) {
        Item(index, key)
    }
}

/**
 * Looper.myLooper() is null on a thread without a looper, and that case also counts as off the
 * main thread.
 */
fun ensureMainThread() {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        return
    } else {
        ErrorHelpers.raise("You must call this method on the main thread")
    }
}

/**
 * when(null) takes the first branch only if a is null, and then the result is true only if b is
 * also null. Otherwise a's equals decides, e.g. ("x", null) gives false.
 */
fun equalsNullable(
    a: Any?,
    b: Any?,
): Boolean =
    when (null) {
        a -> null == b
        else -> a == b
    }

/**
 * Decodes bytes[startIndex, endIndex) without throwing on bad data: each malformed unit becomes
 * U+FFFD and consumes just its valid prefix, so the next byte is checked again. Bad indices go to
 * ErrorHelpers.raiseWithValue, and null is returned if that call returns.
 */
fun decodeUtf8(
    bytes: ByteArray,
    startIndex: Int,
    endIndex: Int,
): String? {
    if (startIndex < 0 || endIndex > bytes.size || startIndex > endIndex) {
        val builder = StringBuilder("size=")
        builder.append(bytes.size).append(" beginIndex=").append(startIndex).append(" endIndex=")
        ErrorHelpers.raiseWithValue(endIndex, builder)
        return null
    }

    // One char per input byte is always enough: 1-, 2- and 3-byte sequences give one char, and a
    // 4-byte sequence gives two.
    val chars = CharArray(endIndex - startIndex)
    var writeIndex = 0
    var byteIndex = startIndex

    while (byteIndex < endIndex) {
        // Bytes are signed, so ASCII is 0..127 and every lead or continuation byte is negative.
        val byte0 = bytes[byteIndex].toInt()

        // 0xxx_xxxx
        if (byte0 >= 0) {
            chars[writeIndex++] = byte0.toChar()
            byteIndex++

            // Copy the following run of ASCII bytes directly
            while (byteIndex < endIndex) {
                val nextByte = bytes[byteIndex].toInt()
                if (nextByte < 0) break
                byteIndex++
                chars[writeIndex++] = nextByte.toChar()
            }
            continue
        }

        val bytesConsumed: Int
        // Arithmetic shifts on the signed value sort the lead byte: 110xxxxx shifted by 5, and
        // 1110xxxx shifted by 4, give -2. Continuation bytes and 0xF8..0xFF reach the invalid
        // branch.
        if (byte0 shr 5 == -2) {
            // 2B UTF-8 (110x_xxxx)
            if (endIndex <= byteIndex + 1) {
                chars[writeIndex++] = REPLACEMENT_CHARACTER
                bytesConsumed = 1
            } else {
                val byte1 = bytes[byteIndex + 1].toInt()
                if ((byte1 and 0xc0) == 0x80) {
                    // The constant cancels the sign extension and the marker bits. Example: C3 A9
                    // gives 0xFFFFF0C0 xor 0xFFFFF029 = 0xE9. C0 and C1 lead bytes always fall
                    // below 0x80 and are rejected.
                    val codePoint = (byte0 shl 6) xor (byte1 xor 0xf80)
                    if (codePoint < 0x80) {
                        chars[writeIndex++] = REPLACEMENT_CHARACTER // Reject overlong encoding.
                    } else {
                        chars[writeIndex++] = codePoint.toChar()
                    }
                    bytesConsumed = 2
                } else {
                    chars[writeIndex++] = REPLACEMENT_CHARACTER
                    bytesConsumed = 1
                }
            }
        } else if (byte0 shr 4 == -2) {
            // 3B UTF-8 (1110_xxxx)
            if (endIndex <= byteIndex + 2) {
                chars[writeIndex++] = REPLACEMENT_CHARACTER
                // A truncated 3-byte sequence consumes its second byte as well when that byte is a
                // valid continuation.
                bytesConsumed =
                    if (endIndex > byteIndex + 1 && (bytes[byteIndex + 1].toInt() and 0xc0) == 0x80) 2 else 1
            } else {
                val byte1 = bytes[byteIndex + 1].toInt()
                if ((byte1 and 0xc0) != 0x80) {
                    chars[writeIndex++] = REPLACEMENT_CHARACTER
                    bytesConsumed = 1
                } else {
                    val byte2 = bytes[byteIndex + 2].toInt()
                    if ((byte2 and 0xc0) != 0x80) {
                        chars[writeIndex++] = REPLACEMENT_CHARACTER
                        bytesConsumed = 2
                    } else {
                        // Example: E2 82 AC gives 0x20AC. 0x0001E02C xor 0xFFFFE080 = 0xFFFE00AC,
                        // and xor 0xFFFE2000 leaves 0x20AC.
                        val codePoint = (byte0 shl 12) xor (byte2 xor 0xfffe1f80.toInt() xor (byte1 shl 6))
                        when {
                            codePoint < 0x800 -> chars[writeIndex++] = REPLACEMENT_CHARACTER // Reject overlong encoding.
                            // 0xD800..0xDFFF are surrogate halves, which are not valid as single
                            // 3-byte code points.
                            codePoint < 0xd800 || codePoint >= 0xe000 -> chars[writeIndex++] = codePoint.toChar()
                            else -> chars[writeIndex++] = REPLACEMENT_CHARACTER // Reject surrogate.
                        }
                        bytesConsumed = 3
                    }
                }
            }
        } else if (byte0 shr 3 != -2) {
            // Invalid UTF-8 sequence: bad high-order bits.
            chars[writeIndex++] = REPLACEMENT_CHARACTER
            bytesConsumed = 1
        } else {
            // 4B UTF-8 (1111_0xxx)
            if (endIndex <= byteIndex + 3) {
                chars[writeIndex++] = REPLACEMENT_CHARACTER
                // Consumes 1 to 3 bytes: the lead byte plus however many continuation bytes are
                // present before the slice ends.
                bytesConsumed =
                    when {
                        endIndex <= byteIndex + 1 || (bytes[byteIndex + 1].toInt() and 0xc0) != 0x80 -> 1
                        endIndex <= byteIndex + 2 || (bytes[byteIndex + 2].toInt() and 0xc0) != 0x80 -> 2
                        else -> 3
                    }
            } else {
                val byte1 = bytes[byteIndex + 1].toInt()
                if ((byte1 and 0xc0) != 0x80) {
                    chars[writeIndex++] = REPLACEMENT_CHARACTER
                    bytesConsumed = 1
                } else {
                    val byte2 = bytes[byteIndex + 2].toInt()
                    if ((byte2 and 0xc0) != 0x80) {
                        chars[writeIndex++] = REPLACEMENT_CHARACTER
                        bytesConsumed = 2
                    } else {
                        val byte3 = bytes[byteIndex + 3].toInt()
                        if ((byte3 and 0xc0) == 0x80) {
                            val codePoint =
                                (byte0 shl 18) xor (byte3 xor 0x381f80 xor (byte2 shl 6) xor (byte1 shl 12))
                            when {
                                codePoint > 0x10ffff -> chars[writeIndex++] = REPLACEMENT_CHARACTER // Reject out of bounds.
                                codePoint in 0xd800..0xdfff -> chars[writeIndex++] = REPLACEMENT_CHARACTER // Reject encoded surrogate.
                                codePoint >= 0x10000 -> {
                                    if (codePoint != 0xfffd) {
                                        // Encode the code point as a surrogate pair.
                                        chars[writeIndex++] = ((codePoint ushr 10) + 0xd7c0).toChar()
                                        chars[writeIndex++] = ((codePoint and 0x3ff) + 0xdc00).toChar()
                                    } else {
                                        chars[writeIndex++] = REPLACEMENT_CHARACTER
                                    }
                                }
                                else -> chars[writeIndex++] = REPLACEMENT_CHARACTER // Reject overlong encoding.
                            }
                            bytesConsumed = 4
                        } else {
                            chars[writeIndex++] = REPLACEMENT_CHARACTER
                            bytesConsumed = 3
                        }
                    }
                }
            }
        }
        byteIndex += bytesConsumed
    }

    // Only the first writeIndex chars are filled, because multi-byte sequences leave the rest of
    // the array unused.
    return String(chars, 0, writeIndex)
}

/**
 * An empty second returns first unchanged, even when it is null. A null first returns second
 * itself, not a copy. A LinkedHashSet first is changed in place. Any other first is copied into a
 * new LinkedHashSet. Example: list [a, b] with [b, c] gives {a, b, c}, with duplicates dropped and
 * first-seen order kept.
 */
fun unionCollections(
    first: MutableCollection<*>?,
    second: MutableCollection<*>,
): MutableCollection<*>? {
    if (second.isEmpty()) return first
    if (first == null) return second

    return if (first is LinkedHashSet<*>) {
        @Suppress("UNCHECKED_CAST")
        (first as LinkedHashSet<Any?>).also { it.addAll(second) }
    } else {
        LinkedHashSet<Any?>(first).also { it.addAll(second) }
    }
}

/**
 * A non-null names[i] replaces the constant's own name, and a missing or null entry falls back to
 * value.name. Annotations are read back through lastAddedIndex after addElement for the same i.
 * Each list is made on the first annotation, so elements without annotations keep null.
 */
fun createEnumDescriptor(
    serialName: String,
    values: Array<out Enum<*>>,
    names: Array<out String?>,
    annotations: Array<out Array<out Annotation>?>,
): EnumTypeSerializer {
    val descriptor = EnumTypeDescriptor(serialName, values.size)
    for ((i, value) in values.withIndex()) {
        val name = names.getOrNull(i) ?: value.name
        descriptor.addElement(name, false)
        annotations.getOrNull(i)?.forEach { annotation ->
            val elementAnnotations = descriptor.elementAnnotations
            var list = elementAnnotations[descriptor.lastAddedIndex]
            if (list == null) {
                list = ArrayList(1)
                elementAnnotations[descriptor.lastAddedIndex] = list
            }
            list.add(annotation)
        }
    }
    return EnumTypeSerializer(serialName, values, descriptor)
}

fun createHandler(looper: Looper): Handler? {
    // From API 28 the async handler comes from HandlerApi28.createAsync, and no reflection is
    // used.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        return HandlerApi28.createAsync(
            looper,
        )
    }

    try {
        // Older versions reach the three-argument constructor by reflection, because it is not in
        // the public SDK. True asks for an async handler.
        return Handler::class
            .java
            .getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType,
            ).newInstance(
                looper,
                null,
                java.lang.Boolean.TRUE,
            )
    } catch (ignored: IllegalAccessException) {
        // Each of the three reflection failures is only logged, and control falls through to the
        // plain Handler at the end.
        Log.w(
            "HandlerCompat",
            "Unable to invoke Handler(Looper, Callback, boolean) constructor",
            ignored,
        )
    } catch (ignored: InstantiationException) {
        Log.w(
            "HandlerCompat",
            "Unable to invoke Handler(Looper, Callback, boolean) constructor",
            ignored,
        )
    } catch (ignored: NoSuchMethodException) {
        Log.w(
            "HandlerCompat",
            "Unable to invoke Handler(Looper, Callback, boolean) constructor",
            ignored,
        )
    } catch (e: InvocationTargetException) {
        // Exceptions thrown inside the constructor are unwrapped. Runtime exceptions and errors
        // are rethrown as they are. Any other cause goes to ExceptionUtils.propagate, and null is
        // returned if that call returns.
        val cause = e.cause
        if (cause is RuntimeException) {
            throw cause
        }
        if (cause is Error) {
            throw cause
        }

        ExceptionUtils.propagate(cause)
        return null
    }
    // Reached only after a logged reflection failure. This Handler is the ordinary kind, not
    // async.
    return Handler(
        looper,
    )
}

/**
 * The identity test returns true for two nulls without calling equals. A null a1 with a non-null
 * a2 gives false, and otherwise a1's equals decides.
 */
fun safeEquals(
    a1: Any?,
    a2: Any?,
): Boolean =
    a1 === a2 ||
        (
            a1 != null &&
                a1 == a2
        )

/**
 * Returns the index of the first newline at or after startIndex, or length if there is none. For
 * "ab\ncd", start 0 gives 2, start 3 gives 5, and any start at or past length gives length.
 */
public fun CharSequence.findLineEnd(startIndex: Int): Int {
    var idx = startIndex
    while (idx < length) {
        if (this[idx] == '\n') {
            return idx
        }
        idx++
    }
    return length
}

/**
 * Returns the index just after the nearest newline before startIndex, or 0. For "ab\ncd", start 4
 * and start 3 both give 3, so a position right after a newline is its own line start.
 */
public fun CharSequence.findLineStart(startIndex: Int): Int {
    var idx = startIndex
    while (idx > 0) {
        if (this[idx - 1] == '\n') {
            return idx
        }
        idx--
    }
    return 0
}

fun getBitmapByteCount(width: Int, height: Int, config: Bitmap.Config?): Int {
    // A null config counts as ARGB_8888. Configs not listed, such as HARDWARE, count as 4 bytes.
    // Example: 100 x 50 RGB_565 gives 10000.
    val bytesPerPixel =
        when (config ?: Bitmap.Config.ARGB_8888) {
            Bitmap.Config.ALPHA_8 -> 1
            Bitmap.Config.RGB_565, Bitmap.Config.ARGB_4444 -> 2
            Bitmap.Config.RGBA_F16 -> 8
            else -> 4
        }
    return width * height * bytesPerPixel
}

fun getBitmapAllocationSize(bitmap: Bitmap): Int {
    // A recycled bitmap throws, and its width, height and config go into the message.
    if (bitmap.isRecycled) {
        throw IllegalStateException(
            "Cannot obtain size for recycled Bitmap: " +
                bitmap +
                "[" +
                bitmap.width +
                "" +
                bitmap.height +
                "] " +
                bitmap.config,
        )
    }

    try {
        return bitmap.allocationByteCount
    } catch (e: NullPointerException) {
        // ignored
    }
    // Reached only when allocationByteCount throws NullPointerException. rowBytes * height counts
    // the pixel rows alone, which can be less than the real allocation.
    return bitmap.rowBytes * bitmap.height // Fall back to a relative approximation.
}

fun Collection<*>.filterNonNull(): ArrayList<Any> {
    // Sized for the whole collection, so the list never grows. Nulls are dropped and order is
    // kept.
    val list = ArrayList<Any>(size)
    for (element in this) {
        if (element != null) {
            list.add(element)
        }
    }
    return list
}

fun getMainHandler(): Handler? {
    // Double-checked locking: the unlocked check skips the lock once the Handler exists, and the
    // second check under the lock stops two threads from each making one.
    if (mainHandler == null) {
        synchronized(ArrayIterators::class.java) {
            if (mainHandler == null) {
                mainHandler = Handler(Looper.getMainLooper())
            }
        }
    }

    return mainHandler
}

/**
 * Builds a new formatter with the default locale on each call. date is in epoch milliseconds, as
 * Date(long) expects.
 */
fun formatDate(date: Long): String = DateFormats.create("", Locale.getDefault()).format(Date(date))

/**
 * A null object counts as hash 0, and the receiver is added last. Example: 7 combineHashWithObject
 * "a" gives 31 * 97 + 7 = 3014.
 */
infix fun Int.combineHashWithObject(o: Any?): Int = (o?.hashCode() ?: 0).combineHash(this)

/**
 * The argument is multiplied and the receiver added, so 2 combineHash 3 gives 95 and 3 combineHash
 * 2 gives 64.
 */
infix fun Int.combineHash(h2: Int): Int = (31 * h2) + this

/**
 * Combines the serial name, the type-parameter array by content, and two 31-based folds over the
 * elements, one of their serial names and one of their kinds. Reordering the elements changes the
 * result.
 */
fun SerialDescriptor.computeDescriptorHash(typeParametersDescriptors: Array<out SerialDescriptor>): Int {
    var result = serialName.hashCode()
    result = (31 * result) + typeParametersDescriptors.contentHashCode()
    val elements = elementDescriptors
    val namesHash = elements.fold(initial = 1) { acc, d -> (acc * 31) + d.serialName.hashCode() }
    val kindsHash = elements.fold(initial = 1) { acc, d -> (acc * 31) + d.kind.hashCode() }

    result = (31 * result) + namesHash
    result = (31 * result) + kindsHash

    return result
}

/**
 * The interaction-source element is added after any modifiers already in the chain.
 */
fun Modifier.withInteractionSource(
    interactionSource: MutableInteractionSource,
) = this.then(InteractionSourceElement(interactionSource))

/**
 * Also true on a thread without a looper, where myLooper() is null.
 */
val isNotMainThread: Boolean
    get() = Looper.myLooper() != Looper.getMainLooper()

// Integer.MIN_VALUE stands for the original size and counts as valid
fun isValidDimensions(width: Int, height: Int): Boolean =
    (width > 0 || width == Int.MIN_VALUE) && (height > 0 || height == Int.MIN_VALUE)

fun Array<out Any?>.wrapArray(): ObjectArrayIterator = ObjectArrayIterator(this)

/**
 * Nulls are skipped, and EmptyMemberScope is skipped by identity, so only that instance is removed
 * and other scopes are kept.
 */
fun ArrayList<MemberScope?>.filterScopes(): ScopeList {
    val result = ScopeList()
    for (element in this) {
        if (element == null) continue
        if (element === EmptyMemberScope) continue
        result.add(element)
    }
    return result
}

fun openUrlInBrowser(
    context: Context,
    url: String,
    onError: (Exception) -> Unit,
) {
    // A parse failure goes to onError and returns before anything is started. onError runs at most
    // once per call.
    val uri =
        try {
            Uri.parse(url)
        } catch (e: IllegalArgumentException) {
            onError(e)
            return
        }

    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
    } catch (e: ActivityNotFoundException) {
        // Having no app to handle the view intent goes to the same callback as a bad URL.
        onError(e)
    }
}

/**
 * Atomic operations on a future's waiter list, listener list and value, and on waiter nodes.
 */
abstract class ArrayIterators {
    open fun lazySetThread(
        node: ThreadNode,
        value: Thread,
    ) {
        // A lazy write costs less than a volatile write, but other threads may not see the new
        // value at once.
        FieldUpdaters.THREAD.lazySet(node, value)
    }

    open fun lazySetNext(
        node: ThreadNode,
        value: ThreadNode,
    ) {
        FieldUpdaters.NEXT.lazySet(node, value)
    }

    open fun compareAndSetFirst(
        future: FutureState,
        expect: ThreadNode?,
        update: ThreadNode?,
    ): Boolean {
        // Returns false only after reading a value other than expect, compared by identity. If the
        // swap fails while the field still holds expect, it tries again.
        while (true) {
            if (FieldUpdaters.WAITERS.compareAndSet(future, expect, update)) return true
            if (FieldUpdaters.WAITERS.get(future) !== expect) return false
        }
    }

    /**
     * Puts ThreadNode.SENTINEL in the waiter field and returns the old list. After this, any
     * compare-and-set that expects an earlier head fails.
     */
    open fun getAndClearThread(future: FutureState): ThreadNode? =
        FieldUpdaters.WAITERS.getAndSet(future, ThreadNode.SENTINEL) as ThreadNode?

    open fun getAndClearState(future: FutureState): Singleton? =
        FieldUpdaters.LISTENERS.getAndSet(future, Singleton.INSTANCE) as Singleton?

    open fun compareAndSetValue(
        future: FutureState,
        expect: Any?,
        update: Any?,
    ): Boolean {
        // The same retry rule as compareAndSetFirst, applied to the value field: false only once
        // another value is seen.
        while (true) {
            if (FieldUpdaters.VALUE.compareAndSet(future, expect, update)) return true
            if (FieldUpdaters.VALUE.get(future) !== expect) return false
        }
    }
}
