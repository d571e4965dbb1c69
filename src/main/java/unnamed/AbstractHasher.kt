/*
 * Gives Guava Hasher implementations their bulk inputs by reducing arrays, strings and funneled
 * objects to the subclass's putChar and ranged putBytes. It also adds atomic helpers that swap a
 * future's waiter list, listener list and value through FutureFieldUpdaters. The companion holds
 * standalone helpers that share little state beyond DEFAULT_ENCODER: UTF-8 validation, in which
 * partialIsValidUtf8 calls partialUtf8Code, which calls encodeTwoBytes, to describe a sequence cut
 * off at the range end; charset encoding and decoding; list and ASCII string helpers; and
 * kotlinx.serialization JSON polymorphism checks. ComposeSurfaceWithModifier forwards to
 * ComposeLayoutWithSlots, which remembers a view factory through rememberAndroidCallback and then
 * sets node values through initComposeNode. The remaining helpers cover ArrayValue reduce and
 * filter, Koin context lookup, coroutine undelivered-element handling, cloud bridge credential
 * storage and choosing a device identifier fetcher per store.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.view.View

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner

import com.facebook.LoggingBehavior
import com.facebook.appevents.cloudbridge.SettingsAPIFields
import com.google.android.gms.internal.measurement.zzao
import com.google.common.hash.Funnel
import com.google.common.hash.Hasher
import com.revenuecat.purchases.Store
import com.revenuecat.purchases.common.subscriberattributes.DeviceIdentifiersFetcher

import io.ktor.utils.io.ByteReadChannel

import java.nio.CharBuffer
import java.nio.charset.Charset
import java.nio.charset.CodingErrorAction
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.CancellationException

import kotlin.coroutines.CoroutineContext
import kotlin.text.Charsets

import kotlinx.coroutines.internal.UndeliveredElementException
import kotlinx.io.Sink
import kotlinx.io.Source
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.ClassDiscriminatorMode
import kotlinx.serialization.json.JsonClassDiscriminator
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.internal.JsonEncodingException

import org.koin.android.error.MissingAndroidContextException
import org.koin.core.error.NoDefinitionFoundException

/**
 * Subclasses supply putChar and the ranged putBytes. Every bulk entry point here reduces to those
 * two and returns the same hasher, so calls can be chained.
 */
abstract class AbstractHasher : Hasher {

    abstract override fun putChar(c: Char): Hasher

    /**
     * Forwards to the ranged overload with offset 0 and the full length, so an empty array arrives
     * there as a zero-length range.
     */
    override fun putBytes(bs: ByteArray): Hasher {
        return putBytes(bs, 0, bs.size)
    }

    /**
     * Feeds each UTF-16 code unit through putChar in order with no charset step, so the outcome
     * depends only on the subclass's putChar, unlike putString below.
     */
    override fun putUnencodedChars(sequence: CharSequence): AbstractHasher {
        val length = sequence.length
        var i = 0
        while (i < length) {
            this.putChar(sequence.get(i))
            i = i + 1
        }
        return this
    }

    /**
     * Encodes the whole text into a fresh array before hashing. The byte count depends on the
     * charset: "é" becomes two bytes in UTF-8 but one in ISO-8859-1, so the same text hashes
     * differently under each.
     */
    override fun putString(sequence: CharSequence, charset: Charset): Hasher {
        return putBytes(sequence.toString().toByteArray(charset))
    }

    /**
     * The funnel writes the object's parts into this same hasher, so what gets hashed is decided
     * entirely by the funnel's own put calls. The method returns this, not anything from the
     * funnel.
     */
    override fun <T> putObject(instance: T, funnel: Funnel<in T>): AbstractHasher {
        funnel.funnel(instance, this)
        return this
    }

    /**
     * lazySet is an ordered write without a full fence. The thread becomes visible to other
     * threads only once a later volatile write or compare-and-set publishes the waiter.
     */
    open fun putThread(waiter: FutureWaiter, thread: Thread) {
        FutureFieldUpdaters.waiterThread.lazySet(waiter, thread)
    }

    /**
     * Same ordered, unfenced write as putThread, applied to the waiter's next link. It relies on a
     * later atomic write to publish the link.
     */
    open fun putNext(waiter: FutureWaiter, next: FutureWaiter?) {
        FutureFieldUpdaters.waiterNext.lazySet(waiter, next)
    }

    /**
     * Returns true as soon as one compare-and-set succeeds. It returns false only after a read
     * shows the field no longer holds expect; the comparison is by identity, not equals.
     */
    open fun casWaiters(future: FutureCore, expect: FutureWaiter?, update: FutureWaiter?): Boolean {
        val updater = FutureFieldUpdaters.waiters
        do {
            if (updater.compareAndSet(future, expect, update)) {
                return true
            }
        } while (updater.get(future) === expect)
        return false
    }

    /**
     * Same retry rule as casWaiters, applied to the listener list of a ListenableFutureCore.
     */
    open fun casListeners(future: ListenableFutureCore, expect: FutureListener?, update: FutureListener?): Boolean {
        val updater = FutureFieldUpdaters.listeners
        do {
            if (updater.compareAndSet(future, expect, update)) {
                return true
            }
        } while (updater.get(future) === expect)
        return false
    }

    /**
     * Swaps in FutureWaiter.TOMBSTONE and returns the previous head, so the whole waiter list is
     * handed out once. After the swap, a casWaiters that expects any earlier head fails, because
     * the field now holds the tombstone.
     */
    open fun gasWaiters(future: ListenableFutureCore): FutureWaiter? {
        val tombstone = FutureWaiter.TOMBSTONE
        return FutureFieldUpdaters.waiters.getAndSet(future, tombstone) as FutureWaiter?
    }

    /**
     * Listener counterpart of gasWaiters: the list is detached in one atomic step and replaced by
     * FutureListener.TOMBSTONE.
     */
    open fun gasListeners(future: ListenableFutureCore): FutureListener? {
        val tombstone = FutureListener.TOMBSTONE
        return FutureFieldUpdaters.listeners.getAndSet(future, tombstone) as FutureListener?
    }

    /**
     * Same retry rule as casWaiters, applied to the future's value field. Success or failure is
     * judged by reference identity of expect.
     */
    open fun casValue(future: FutureCore, expect: Any?, update: Any?): Boolean {
        val updater = FutureFieldUpdaters.value
        do {
            if (updater.compareAndSet(future, expect, update)) {
                return true
            }
        } while (updater.get(future) === expect)
        return false
    }

    companion object {
        @JvmField
        var enabled: Boolean = false

        @JvmField
        val DEFAULT_ENCODER: ListenerNode = ListenerNode(15)

        @JvmField
        val DEFAULT_CHARSET_INFO: ListResult = ListResult(22)

        @JvmField
        val EMPTY_LONG_ARRAY: LongArray = LongArray(0)

        // Combines a lead byte and one continuation byte into a partial UTF-8 state, or -1 if malformed.
        @JvmStatic
        fun encodeTwoBytes(
            b: Int,
            b2: Int
        ): Int {
            // As signed bytes, -12 is 0xF4, the highest lead byte UTF-8 allows, and -65 is 0xBF,
            // the top of the continuation range 0x80–0xBF. A value above either cannot start or
            // continue a sequence, so -1 is returned.
            if (b > -12 || b2 > -65) {
                return -1
            }
            // The lead goes in the low byte and the continuation in the next byte. Because both
            // ints are sign-extended, their high bits cancel under xor. Example: lead -30 (0xE2)
            // with continuation -126 (0x82) gives -30 xor -32256 = 32226 (0x7DE2), a positive
            // value that cannot be confused with -1 or 0.
            return b xor (b2 shl 8)
        }

        // State of an incomplete UTF-8 sequence at the end of the range.
        @JvmStatic
        fun partialUtf8Code(
            bs: ByteArray,
            index: Int,
            limit: Int
        ): Int {
            // b1 is the lead byte just before index, and remaining counts the bytes after it
            // inside the range. Callers in partialIsValidUtf8 only reach this with 0, 1 or 2.
            val b1 = bs.get(index - 1).toInt()
            val remaining = limit - index
            if (remaining != 0) {
                if (remaining != 1) {
                    if (remaining == 2) {
                        val b2 = bs.get(index).toInt()
                        val b3 = bs.get(index + 1).toInt()
                        // The lead must be at most 0xF4 and both following bytes at most 0xBF.
                        // They are packed lead-low, then the second byte shifted by 8, then the
                        // third shifted by 16.
                        if (b1 <= -12 && b2 <= -65 && b3 <= -65) {
                            return (b3 shl 16) xor ((b2 shl 8) xor b1)
                        }
                        return -1
                    }
                    // Any other remaining count is outside what callers pass. The assertion helper
                    // runs first, and 0 is returned only if that helper returns normally.
                    AssertionThrower.throwAssertion()
                    return 0
                }
                return encodeTwoBytes(b1, bs.get(index).toInt())
            }
            // With only the lead in range, the state is the lead itself, a negative value other
            // than -1. A lead above 0xF4 yields -1 instead.
            return if (b1 > -12) -1 else b1
        }

        @JvmStatic
        fun hasFlag(node: SemanticsOwnerNode): Boolean {
            val config = node.config()
            return config.props.contains(SemanticsKeys.flag)
        }

        @JvmStatic
        fun containsNonAsciiOrLetter(text: String): Boolean {
            var i = 0
            while (i < text.length) {
                val c = text[i]
                if (c >= '\u0080' || Character.isLetter(c)) {
                    return true
                }
                ++i
            }
            return false
        }

        @JvmStatic
        fun isUpperAsciiAt(
            index: Int,
            text: String
        ): Boolean {
            val charAt: Char = text[index]
            return charAt in 'A'..'Z'
        }

        @JvmStatic
        fun concatenate(first: List<*>, second: List<*>): ArrayList<Any?> {
            val size = first.size
            val capacity = second.size + size
            val result = ArrayList<Any?>(capacity)
            result.addAll(first)
            result.addAll(second)
            return result
        }

        @JvmStatic
        fun concatenateThree(first: List<*>, second: List<*>, third: List<*>): ArrayList<Any?> {
            val size = first.size
            val twoSize = second.size + size
            val capacity = third.size + twoSize
            val result = ArrayList<Any?>(capacity)
            result.addAll(first)
            result.addAll(second)
            result.addAll(third)
            return result
        }

        @JvmStatic
        fun prepend(element: Any?, list: List<*>): List<Any?> {
            if (list.isEmpty()) {
                return Collections.singletonList(element)
            }
            val result = ArrayList<Any?>(list.size + 1)
            result.add(element)
            result.addAll(list)
            return result
        }

        @JvmStatic
        fun append(list: List<*>, element: Any?): List<Any?> {
            if (list.isEmpty()) {
                return Collections.singletonList(element)
            }
            val result = ArrayList<Any?>(list.size + 1)
            result.addAll(list)
            result.add(element)
            return result
        }

        // Returns 0 if bytes[start, end) is well-formed UTF-8, -1 if malformed,
        // otherwise the state of a sequence cut off at the end.
        @JvmStatic
        fun partialIsValidUtf8(bs: ByteArray, start: Int, end: Int): Int {
            // Skips the leading ASCII run first, since bytes 0x00–0x7F are non-negative as signed
            // bytes. A range that is all ASCII, or empty, returns 0 without entering the main
            // loop.
            var index = start
            while (index < end && bs[index] >= 0) {
                index++
            }
            if (index >= end) {
                return 0
            }
            while (index < end) {
                val next = index + 1
                val lead = bs[index].toInt()
                if (lead < 0) {
                    // Values below -32 (0xE0) are either two-byte leads or stray continuation
                    // bytes. The check against -62 below separates the two.
                    if (lead < -32) {
                        // A two-byte lead as the last byte in range returns its own value as the
                        // state of the cut-off sequence.
                        if (next >= end) {
                            return lead
                        }
                        // -62 is 0xC2. Leads 0xC0 and 0xC1 could only encode overlong forms, and
                        // continuation bytes used as leads are also below -62, so all of these
                        // fall through to the -1 return.
                        if (lead >= -62) {
                            // index is advanced before the continuation check. If that check
                            // fails, the loop is left through the -1 return, so the early move has
                            // no effect.
                            index += 2
                            if (bs[next] <= -65) {
                                continue
                            }
                        }
                    } else if (lead < -16) {
                        // A three-byte lead (0xE0–0xEF) with fewer than two bytes after it in
                        // range returns the packed partial state instead of a verdict.
                        if (next >= end - 1) {
                            return partialUtf8Code(bs, next, end)
                        }
                        val third = index + 2
                        val second = bs[next].toInt()
                        // After 0xE0 (-32) the second byte must be at least 0xA0 (-96) to reject
                        // overlong forms. After 0xED (-19) it must be below 0xA0, which rejects
                        // the surrogate range U+D800–U+DFFF. Example: E2 82 AC passes every test
                        // and index moves by 3.
                        if (second <= -65 && (lead != -32 || second >= -96) && (lead != -19 || second < -96)) {
                            index += 3
                            if (bs[third] <= -65) {
                                continue
                            }
                        }
                    } else {
                        // A four-byte lead (0xF0 and up) needs three more bytes in range; with
                        // fewer, the partial state is returned.
                        if (next >= end - 2) {
                            return partialUtf8Code(bs, next, end)
                        }
                        val third = index + 2
                        var second = bs[next].toInt()
                        if (second <= -65) {
                            second += 112
                            // Adding 112 (0x70) to the second byte and the lead shifted left by
                            // 28, then shifting right by 30, yields 0 only when the lead is at
                            // most 0xF4 and the encoded plane is 1–16. Example: F0 9F gives 15 +
                            // 0, so 0 and the sequence is accepted. F0 80 gives -16, and F4 90
                            // gives 0x40000000, so both are rejected as overlong or above
                            // U+10FFFF.
                            if ((second + (lead shl 28)) shr 30 == 0) {
                                val fourth = index + 3
                                if (bs[third] <= -65) {
                                    index += 4
                                    if (bs[fourth] <= -65) {
                                        continue
                                    }
                                }
                            }
                        }
                    }
                    // Every failed check in the three multibyte branches ends here: the bytes are
                    // malformed.
                    return -1
                }
                // An ASCII byte met after a multibyte sequence simply advances by one.
                index = next
            }
            return 0
        }

        @JvmStatic
        fun readStringFrom(
            source: Source,
            charset: Charset?,
            mask: Int
        ): String {
            // Only the lowest bit of mask is read, and when it is set, UTF-8 replaces whatever
            // charset was passed. Otherwise charset must be non-null, or the !! below throws.
            var charset1: Charset? = charset
            if ((mask and 1) != 0) {
                charset1 = Charsets.UTF_8
            }
            // UTF-8 uses the dedicated reader. Any other charset gets a new decoder on every call.
            return if (charset1 == Charsets.UTF_8) Helpers.readUtf8String(source) else CodecUtils.decodeWith(charset1!!.newDecoder(), source)
        }

        @JvmStatic
        fun requireInteropView(node: LayoutNode): MeasureResultImpl2Interop {
            // A null p on the node raises the error built by ErrorReporter3. A non-null value of
            // another type fails the cast with ClassCastException.
            val holder = node.p ?: throw ErrorReporter3.illegalState("Required value was null.")
            return holder as MeasureResultImpl2Interop
        }

        @JvmStatic
        fun saveCloudBridgeCredentials(cloudBridgeCredentials: HashMap<String, *>?) {
            // Mode 0 is Context.MODE_PRIVATE, so the preferences file is visible only to this app.
            val sharedPreferences: SharedPreferences? = SdkContext.applicationContext().getSharedPreferences("com.facebook.sdk.CloudBridgeSavedCredentials", 0)
            if (sharedPreferences != null) {
                val fields = SettingsAPIFields.DATASETID
                val obj: Any? = cloudBridgeCredentials!![fields.rawValue]
                val fields2 = SettingsAPIFields.URL
                val obj2: Any? = cloudBridgeCredentials[fields2.rawValue]
                val fields3 = SettingsAPIFields.ACCESSKEY
                val obj3: Any? = cloudBridgeCredentials[fields3.rawValue]
                // All three values must be present. If any is missing, nothing is written, so the
                // stored settings are never partly replaced by this call.
                if (obj != null && obj2 != null && obj3 != null) {
                    val edit: SharedPreferences.Editor = sharedPreferences.edit()
                    edit.putString(fields.rawValue, obj.toString())
                    edit.putString(fields2.rawValue, obj2.toString())
                    edit.putString(fields3.rawValue, obj3.toString())
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background, so a disk failure is not reported here.
                    edit.apply()
                    // The access key itself is not written to the log.
                    SdkLogger.log(LoggingBehavior.APP_EVENTS, "px".toString(), " \n\nSaving Cloudbridge settings from saved Prefs: \n================\n DATASETID: %s\n URL: %s \n ACCESSKEY: %s \n\n ", obj, obj2, "***")
                }
            }
        }

        @JvmStatic
        fun throwPolymorphicSerializationError(element: JsonValueNode, serialName: String) {
            // The message names the runtime class of the element that could not take a
            // discriminator. The method always ends by throwing.
            val s = "Class with serial name " + serialName + " cannot be serialized polymorphically because it is represented as " + element::class.simpleName + ". Make sure that its JsonTransformingSerializer returns JsonObject, so class discriminator can be added to it."
            throw JsonEncodingException(s)
        }

        @JvmStatic
        fun encodeString(text: String, charset: Charset): ByteArray {
            // UTF-8 goes through an encoder set to REPORT, so an unpaired surrogate throws
            // CharacterCodingException instead of being silently replaced, as String.toByteArray
            // would do.
            if (charset == Charsets.UTF_8) {
                val length: Int = text.length
                val length2: Int = text.length
                IndexedListBase.checkRange(0, length, length2)
                val newEncoder = Charsets.UTF_8.newEncoder()
                val reportingAction: CodingErrorAction = CodingErrorAction.REPORT
                val result = newEncoder.onMalformedInput(reportingAction).onUnmappableCharacter(reportingAction).encode(CharBuffer.wrap(text, 0, length))
                val bArray: ByteArray
                // The encoder's backing array can be larger than its output. It is returned
                // directly only when it starts at offset 0 and is exactly full; otherwise the
                // remaining bytes are copied into an array of the right size.
                if (result.hasArray() && result.arrayOffset() == 0 && result.remaining() == result.array().size) {
                    bArray = result.array()
                } else {
                    bArray = ByteArray(result.remaining())
                    result[bArray]
                }
                return bArray
            } else {
                // Other charsets are encoded through CharsetCodec with a fresh encoder over the
                // full text.
                return CharsetCodec.encodeToBytes(charset.newEncoder(), text, 0, text.length)
            }
        }

        @JvmStatic
        fun copyChars(
            charSequence: CharSequence,
            chars: CharArray,
            destIndex: Int,
            start: Int,
            end: Int
        ) {
            // A WrappedCharSequence is unwrapped recursively, using the same indices on its inner
            // sequence, so nested wrappers are peeled one level per call.
            if (charSequence is WrappedCharSequence) {
                copyChars(charSequence.inner, chars, destIndex, start, end)
                return
            }
            var dest: Int = destIndex
            var src: Int = start
            // Copies the range [start, end) to chars starting at destIndex. For example, start 2,
            // end 5 and destIndex 0 fill chars[0..2]. Only the array's own bounds checks apply, so
            // end - start must fit after destIndex.
            while (src < end) {
                chars[dest] = charSequence[src]
                ++src
                ++dest
            }
        }

        @JvmStatic
        fun asciiLowercase(text: String): String {
            val sb = StringBuilder(text.length)

            text.toCharArray().forEach {
                // Only 'A'..'Z' are shifted, by 'a' - 'A' (32). Other letters such as 'Ä' pass
                // through unchanged, so the result does not depend on the default locale.
                if (it in 'A' .. 'Z') {
                   sb.append(it + ('a' - 'A'))
                } else {
                    sb.append(it)
                }
            }

            return sb.toString();
        }

        @JvmStatic
        fun loadClassOrNull(classLoader: ClassLoader, str: String): Class<*>? {
            return try {
                // Passing false loads the class without running its static initializers. Only
                // ClassNotFoundException maps to null; linkage errors such as NoClassDefFoundError
                // still propagate.
                Class.forName(str, false, classLoader)
            } catch (e: ClassNotFoundException) {
                null
            }
        }

        @JvmStatic
        fun initComposeNode(
            composer: Composer,
            modifier: Modifier,
            compositeKeyHash: Int,
            density: Density?,
            lifecycleOwner: LifecycleOwner?,
            savedStateRegistryOwner: SavedStateRegistryOwner?,
            layoutDirection: LayoutDirection?,
            compositionLocalMap: CompositionLocalMap?
        ) {
            // Sets the locals map, modifier, density, lifecycle owner, saved-state owner, layout
            // direction and key hash on the current node, one NodeUpdater.set call each in this
            // fixed order. Nullable values are passed on unchanged.
            NodeUpdater.set(composer, compositionLocalMap, androidx.compose.ui.node.c.e)
            NodeUpdater.set(composer, modifier, NodeSetter(10))
            NodeUpdater.set(composer, density, NodeSetter(1))
            NodeUpdater.set(composer, lifecycleOwner, NodeSetter(2))
            NodeUpdater.set(composer, savedStateRegistryOwner, NodeSetter(3))
            NodeUpdater.set(composer, layoutDirection, NodeSetter(4))
            NodeUpdater.set(composer, compositeKeyHash, androidx.compose.ui.node.c.g)
        }

        @JvmStatic
        fun createHttpResponse(
            call: io.ktor.client.call.a_2,
            channel: ByteReadChannel
        ): ChannelHttpResponse {
            // The same call object is passed twice: once through its a and once as the last
            // argument, with the channel in between as the body.
            return ChannelHttpResponse(call.a, channel, call)
        }

        @JvmStatic
        fun writeString(sink: Sink, sequence: CharSequence) {
            val length = sequence.length
            // Converts to String once and writes the full range from 0 to length.
            Helpers.writeUtf8String(sink, sequence.toString(), 0, length)
        }

        @JvmStatic
        fun reduceArray(
            array: ArrayValue,
            runtime: com.google.android.gms.internal.measurement.m,
            list: ArrayList<*>,
            leftToRight: Boolean
        ): zzao? {
            // Accepts one or two arguments: the callback and an optional initial value. Any other
            // count fails in ArgChecks.
            ArgChecks.requireMinArgs("reduce", 1, list)
            ArgChecks.requireMaxArgs(2, "reduce", list)
            val callbackArg = list[0] as zzao
            val callback = runtime.b.b(runtime, callbackArg)
            // The callback argument is first evaluated through the runtime. Any result that is not
            // a CallbackValue ends in the failure at the bottom.
            if (callback is CallbackValue) {
                var accumulator: zzao?
                if (list.size == 2) {
                    val initialArg = list[1] as zzao
                    accumulator = runtime.b.b(runtime, initialArg)
                    if (accumulator is FailureValue) {
                        ArgumentFailures.fail("Failed to parse initial value")
                        return null
                    }
                } else {
                    // With no initial value, an empty array has nothing to seed the accumulator,
                    // so it fails the way JavaScript's reduce does.
                    if (array.length() == 0) {
                        Failures.fail("Empty array with no initial value error")
                        return null
                    }
                    accumulator = null
                }
                val length = array.length()
                // The direction fixes start, end and step. Left-to-right walks 0 to length-1 with
                // +1, and right-to-left walks length-1 down to 0 with -1.
                var index = if (leftToRight) 0 else length - 1
                val last = if (leftToRight) length - 1 else 0
                val step = if (leftToRight) 1 else -1
                // With no initial value, the first element in walk order seeds the accumulator and
                // the walk starts one step later. Example: length 3 left-to-right seeds with
                // element 0 and calls the callback for indices 1 and 2.
                if (accumulator == null) {
                    accumulator = array.element(index)
                    index += step
                }
                // The condition holds while index has not passed last in the walk direction. For
                // right-to-left with last 0, index -1 gives (0 - -1) * -1 = -1, so the loop stops.
                while ((last - index) * step >= 0) {
                    // Missing indices are skipped without calling the callback, so a sparse array
                    // reduces over its present elements only.
                    if (array.hasElement(index)) {
                        val element = array.element(index)
                        // The callback receives the accumulator, the element, the index as a
                        // NumberValue and the array itself, in that order. Its result becomes the
                        // next accumulator.
                        accumulator = callback.call(runtime, Arrays.asList<zzao?>(accumulator, element, NumberValue(index.toDouble()), array))
                        if (accumulator is FailureValue) {
                            Failures.fail("Reduce operation failed")
                            return null
                        }
                    }
                    index += step
                }
                return accumulator
            }
            ArgumentFailures.fail("Callback should be a method")
            return null
        }

        @JvmStatic
        fun filterArray(
            array: ArrayValue,
            runtime: com.google.android.gms.internal.measurement.m,
            callback: FunctionValue,
            stopOn: Boolean?,
            keepOn: Boolean?
        ): ArrayValue {
            // Results are stored under their source indices, so the output has gaps wherever
            // entries were dropped or missing.
            val result = ArrayValue()
            val iterator = array.indices()
            while (iterator.hasNext()) {
                val index = iterator.next() as Int
                if (!array.hasElement(index)) {
                    continue
                }
                val element: zzao = array.element(index)
                val value: zzao = callback.call(runtime, Arrays.asList<zzao?>(element, NumberValue(index.toDouble()), array))
                // A callback result whose d() equals stopOn ends the whole walk before that entry
                // is stored.
                if (value.d() == stopOn) {
                    break
                }
                // A null keepOn keeps every result. Otherwise only results whose d() equals keepOn
                // are stored.
                if (keepOn != null && value.d() != keepOn) {
                    continue
                }
                // The callback's result is stored, not the source element.
                result.setElement(index, value)
            }
            return result
        }

        @JvmStatic
        fun ComposeSurfaceWithModifier(
            content: Function1<*, *>,
            modifier: Modifier?,
            backgroundContent: Function1<*, *>?,
            composer: Composer,
            i: Int,
            i2: Int
        ) {
            val composer1 = composer.i(-1783766393)
            var changed: Int
            // changed takes two bits per parameter from i: mask 6 for content, 0x30 for modifier,
            // 0x180 for backgroundContent. A group left empty in i is filled by a check on the
            // composer, which sets the higher value (4, 32, 256) when the check is true and the
            // lower one (2, 16, 128) otherwise.
            if ((i and 6) == 0) {
                changed = (if (composer1.y(content)) 4 else 2) or i
            } else {
                changed = i
            }
            // Bit 1 of i2 marks modifier as omitted. Its group is then forced to 0x30, and the
            // replacement value is chosen later, only on the execute path.
            val modifierDefault = i2 and 2
            if (modifierDefault != 0) {
                changed = changed or 0x30
            } else if ((i and 0x30) == 0) {
                changed = changed or (if (composer1.K(modifier)) 32 else 16)
            }
            // Bit 2 of i2 marks backgroundContent as omitted, and it is then replaced by
            // DEFAULT_ENCODER on the execute path.
            val updateDefault = i2 and 4
            if (updateDefault != 0) {
                changed = changed or 0x180
            } else if ((i and 0x180) == 0) {
                changed = changed or (if (composer1.y(backgroundContent)) 256 else 128)
            }
            val modifier1: Modifier?
            val update: Function1<*, *>?
            if (composer1.shouldExecute(changed and 1, (changed and 0x93) != 146)) {
                modifier1 = if (modifierDefault != 0) androidx.compose.ui.h.a else modifier
                update = if (updateDefault != 0) DEFAULT_ENCODER else backgroundContent
                // Passes DEFAULT_ENCODER as slotContent and update as transform. The flags keep
                // content's and modifier's bits, mark slotContent with 0xc00, and shift
                // backgroundContent's bits left by 6 into the transform group 0xe000. An i2 of 4
                // tells the callee that its own backgroundContent is omitted.
                ComposeLayoutWithSlots(content, modifier1!!, null, DEFAULT_ENCODER, update, composer1,
                    (changed and 0xe) or 0xc00 or (changed and 0x70) or (0xe000 and (changed shl 6)), 4)
            } else {
                composer1.skipGroup()
                modifier1 = modifier
                update = backgroundContent
            }
            // On the execute path the restart lambda captures the resolved modifier and update. On
            // the skip path it captures the caller's original arguments, together with both flag
            // words.
            val endRestartGroup = composer1.endRestartGroup()
            if (endRestartGroup != null) {
                endRestartGroup.d = RestartLambda(content, modifier1, update, i, i2, 1)
            }
        }

        @JvmStatic
        fun ComposeLayoutWithSlots(
            content: Function1<*, *>,
            modifier: Modifier,
            backgroundContent: Function1<*, *>?,
            slotContent: Function1<*, *>,
            transform: Function1<*, *>?,
            composer: Composer,
            i: Int,
            i2: Int
        ) {
            val composer1 = composer.i(-180024211)
            val applier = composer1.applier
            var changed: Int
            // Uses the same two-bit scheme for five parameters: content 6, modifier 0x30,
            // backgroundContent 0x180, slotContent 0xc00, transform 0x6000.
            if ((i and 6) == 0) {
                changed = (if (composer1.y(content)) 4 else 2) or i
            } else {
                changed = i
            }
            if ((i and 0x30) == 0) {
                changed = changed or (if (composer1.K(modifier)) 32 else 16)
            }
            // Bit 2 of i2 marks backgroundContent as omitted, and bit 4 (0x10) marks transform as
            // omitted. In both cases the group is forced to its full mask.
            val backgroundDefault = i2 and 4
            var background: Function1<*, *>? = backgroundContent
            if (backgroundDefault != 0) {
                changed = changed or 0x180
            } else if ((i and 0x180) == 0) {
                changed = changed or (if (composer1.y(backgroundContent)) 256 else 128)
            }
            if ((i and 0xc00) == 0) {
                changed = changed or (if (composer1.y(slotContent)) 2048 else 1024)
            }
            val transformDefault = i2 and 0x10
            var transform1: Function1<*, *>? = transform
            if (transformDefault != 0) {
                changed = changed or 0x6000
            } else if ((i and 0x6000) == 0) {
                changed = changed or (if (composer1.y(transform)) 16384 else 8192)
            }
            // 9362 is 2 + 16 + 128 + 1024 + 8192, the lower values of all five groups, and mask
            // 0x2493 also includes bit 0. The test is therefore false only when every parameter
            // has its lower value and bit 0 is clear.
            if (composer1.shouldExecute(changed and 1, (changed and 0x2493) != 9362)) {
                // Omitted arguments are resolved only here: background becomes null and transform
                // becomes DEFAULT_ENCODER.
                if (backgroundDefault != 0) {
                    background = null
                }
                if (transformDefault != 0) {
                    transform1 = DEFAULT_ENCODER
                }
                val n: Int = composer1.compoundKeyHash.hashCode()
                // The caller's modifier comes first, followed by the four fixed interop modifiers
                // in this order. The chain then passes through androidx.compose.ui.g.c with the
                // composer before it reaches the node.
                val applyIf: Modifier = androidx.compose.ui.g.c(composer1,
                    modifier.then(InteropModifierElement.modifier).then(androidx.compose.ui.focus.e.a_2.a)
                        .then(InteropFocusElement.modifier).then(InteropLayoutElement.modifier))
                val density = composer1.l(UiLocals.localDensity) as Density?
                val layoutDirection = composer1.l(UiLocals.localLayoutDirection) as LayoutDirection?
                val compositionLocalMap = composer1.currentLocals()
                val lifecycleOwner = composer1.l(LifecycleLocals.localLifecycleOwner) as LifecycleOwner?
                val savedStateRegistryOwner = composer1.l(SavedStateLocals.localSavedStateRegistryOwner) as SavedStateRegistryOwner?
                if (background != null) {
                    composer1.startGroup(1313917368)
                    val factory = rememberAndroidCallback(content, composer1, changed and 0xe)
                    // Node creation requires a NodeApplier, so any other applier goes to
                    // ComposeErrors.invalidApplier before a node is started.
                    if (applier !is NodeApplier) {
                        ComposeErrors.invalidApplier()
                    }
                    composer1.startNode()
                    // A node is built from the remembered factory only while inserting. Otherwise
                    // the existing node is reused and only the setters below update it.
                    if (composer1.inserting) {
                        composer1.createNode(factory)
                    } else {
                        composer1.useNode()
                    }
                    initComposeNode(composer1, applyIf, n, density, lifecycleOwner, savedStateRegistryOwner, layoutDirection, compositionLocalMap)
                    NodeUpdater.set(composer1, background, NodeSetter(5))
                    NodeUpdater.set(composer1, transform1, NodeSetter(6))
                    NodeUpdater.set(composer1, slotContent, NodeSetter(7))
                    // The first end closes the node group and the second closes the group opened
                    // by startGroup. The order must mirror the starts.
                    composer1.end(true)
                    composer1.end(false)
                } else {
                    composer1.startGroup(1314774735)
                    val factory = rememberAndroidCallback(content, composer1, changed and 0xe)
                    if (applier !is NodeApplier) {
                        ComposeErrors.invalidApplier()
                    }
                    composer1.start(null, 125, if (GroupKinds.node) 1 else 0, null)
                    composer1.nodeExpected = true
                    if (composer1.inserting) {
                        composer1.createNode(factory)
                    } else {
                        composer1.useNode()
                    }
                    initComposeNode(composer1, applyIf, n, density, lifecycleOwner, savedStateRegistryOwner, layoutDirection, compositionLocalMap)
                    NodeUpdater.set(composer1, transform1, NodeSetter(8))
                    NodeUpdater.set(composer1, slotContent, NodeSetter(9))
                    composer1.end(true)
                    composer1.end(false)
                }
            } else {
                composer1.skipGroup()
            }
            val endRestartGroup = composer1.endRestartGroup()
            if (endRestartGroup != null) {
                // background and transform1 hold their resolved defaults after the execute path,
                // but the caller's values after a skip.
                endRestartGroup.d = LayoutRestartLambda(content, modifier, background, slotContent, transform1, i, i2)
            }
        }

        @JvmStatic
        fun cancellationException(message: String, cause: Throwable?): CancellationException {
            // Java's CancellationException has no constructor that takes a cause, so the cause is
            // attached with initCause on the fresh exception.
            val exception = CancellationException(message)
            exception.initCause(cause)
            return exception
        }

        @JvmStatic
        fun requireApplication(scope: DependencyScope): Application {
            try {
                // Koin is asked for Application with null for the other two arguments. Only
                // NoDefinitionFoundException is translated, so other resolution errors pass
                // through unchanged.
                return scope.resolve(null, Application::class, null) as Application
            } catch (noDefinitionFoundException: NoDefinitionFoundException) {
                throw MissingAndroidContextException("Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration.")
            }
        }

        @JvmStatic
        fun requireContext(scope: DependencyScope): Context {
            try {
                // Same lookup as requireApplication, but for Context. A missing definition becomes
                // MissingAndroidContextException with a hint about androidContext().
                return scope.resolve(null, Context::class, null) as Context
            } catch (noDefinitionFoundException: NoDefinitionFoundException) {
                throw MissingAndroidContextException("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.")
            }
        }

        @JvmStatic
        fun asJsonDecoder(decoder: Decoder): JsonDecoder? {
            // A non-JSON decoder leads to Failures.fail. If that call returns normally, the caller
            // gets null.
            val jsonDecoder = decoder as? JsonDecoder
            if (jsonDecoder != null) {
                return jsonDecoder
            }
            Failures.fail("This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got ${decoder::class}")
            return null
        }

        @JvmStatic
        fun asJsonEncoder(encoder: Encoder): JsonEncoder? {
            // Encoder counterpart of asJsonDecoder: same cast, same failure path and null result.
            val jsonEncoder = encoder as? JsonEncoder
            if (jsonEncoder != null) {
                return jsonEncoder
            }
            Failures.fail("This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got ${encoder::class}")
            return null
        }

        @JvmStatic
        fun <E> callUndeliveredElement(onUndelivered: Function1<E, *>, element: E, context: CoroutineContext) {
            // Passes null as the prior exception, so any failure in the handler comes back as a
            // new UndeliveredElementException. That exception is handed to
            // CoroutineExceptions.handle with the context rather than thrown to the caller.
            val exception = callUndeliveredElementCatchingException(onUndelivered, element, null)
            if (exception != null) {
                CoroutineExceptions.handle(exception, context)
            }
        }

        @JvmStatic
        fun <E> callUndeliveredElementCatchingException(
            onUndelivered: Function1<E, *>,
            element: E,
            undeliveredException: UndeliveredElementException?
        ): UndeliveredElementException? {
            try {
                onUndelivered.invoke(element)
                return undeliveredException
            } catch (e: Throwable) {
                // When an earlier exception exists and its cause is not this same throwable, the
                // new failure is added as suppressed and the earlier one is returned, so several
                // failing handlers report through a single exception. Otherwise a new exception
                // wraps this throwable.
                if (undeliveredException != null && undeliveredException.cause !== e) {
                    ThrowableUtils.addSuppressed(undeliveredException, e)
                    return undeliveredException
                }
                return UndeliveredElementException("Exception in undelivered element handler for $element", e)
            }
        }

        @JvmStatic
        fun capitalizeAscii(text: String): String {
            // Only an ASCII lowercase first letter is changed. "éclair" and "Apple" both come back
            // as the same string instance.
            if (text.length == 0) {
                return text
            }
            val charAt = text[0]
            if (charAt in 'a'..'z') {
                return StringBuilder(text.length).append(Character.toUpperCase(charAt)).append(text, 1, text.length).toString()
            }
            return text
        }

        @JvmStatic
        fun checkDiscriminatorConflict(
            json: JsonInstance,
            baseStrategy: SerializationStrategy<*>,
            actualStrategy: SerializationStrategy<*>,
            discriminator: String
        ) {
            val descriptor = actualStrategy.descriptor
            val namingStrategy = JsonNamesUtil.namingStrategyFor(json, descriptor)
            // Property names come straight from the descriptor when no naming strategy applies.
            // Otherwise they are the strategy-produced names, computed once per descriptor through
            // SerializedNamesFactory and cached in json.schemaCache.
            val names = if (namingStrategy == null) {
                CodecUtils.elementNames(descriptor)
            } else {
                ArrayUtils.toSet(json.schemaCache.getOrPut(descriptor, JsonNamesUtil.serializedNamesKey, SerializedNamesFactory(descriptor, namingStrategy, 29)) as Array<String>)
            }
            if (names.contains(discriminator)) {
                val baseName = baseStrategy.descriptor.serialName
                val actualName = actualStrategy.descriptor.serialName
                // The message depends on mode. In ALL_JSON_OBJECTS mode with base and actual the
                // same class, it names the mode; otherwise it names the base class. Example: a
                // property "type" clashes with discriminator "type".
                val where = if (json.configuration.discriminatorMode == ClassDiscriminatorMode.ALL_JSON_OBJECTS && baseName == actualName)
                    "in ALL_JSON_OBJECTS class discriminator mode" else "as base class '$baseName'"
                throw JsonEncodingException("Class '$actualName' cannot be serialized $where because it has property name that conflicts with JSON class discriminator '$discriminator'. You can either change class discriminator in JsonConfiguration, or rename property with @SerialName annotation.")
            }
        }

        @JvmStatic
        fun checkPolymorphicKind(kind: DescriptorKind) {
            // Enum, primitive and polymorphic kinds are rejected through Failures.fail, and every
            // other kind returns silently. Each of the first two branches returns right after its
            // failure call.
            if (kind is EnumDescriptorKind) {
                Failures.fail("Enums cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead")
                return
            }
            if (kind is PrimitiveDescriptorKind) {
                Failures.fail("Primitives cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead")
                return
            }
            if (kind is PolymorphicDescriptorKind) {
                Failures.fail("Actual serializer for polymorphic cannot be polymorphic itself")
            }
        }

        @JvmStatic
        fun classDiscriminator(json: JsonInstance, descriptor: SerialDescriptor): String {
            // A @JsonClassDiscriminator on the descriptor overrides the configured name, and the
            // first such annotation found wins.
            for (annotation in descriptor.annotations) {
                if (annotation is JsonClassDiscriminator) {
                    return annotation.discriminator
                }
            }
            return json.configuration.classDiscriminatorName
        }

        @JvmStatic
        fun containsPoint(bounds: Bounds, x: Float, y: Float): Boolean {
            val left = bounds.left
            // Edges are inclusive on all four sides, so a point exactly on right or bottom counts
            // as inside. Bounds with left > right or top > bottom contain no point.
            if (x <= bounds.right && left <= x) {
                val top = bounds.top
                if (y <= bounds.bottom && top <= y) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun rememberAndroidCallback(content: Function1<*, *>, composer: Composer, i: Int): Function0<Any?> {
            val hashCode = composer.m().hashCode()
            val context = composer.l(AndroidCompositionLocals_androidKt.b) as Context
            val compositionContext = composer.H()
            val registry = composer.l(SaveableLocals.localRegistry) as SaveableStateRegistry?
            val view = composer.l(AndroidCompositionLocals_androidKt.f) as View
            val contextChanged = composer.y(context)
            // Content counts as changed when its bits in i are 4, or when they are 0 or 8 and up
            // and composer.K(content) is true. For example, bits 0 give 0 xor 6 = 6 > 4, so K
            // decides, while bits 2 give 4 and skip K. The non-short-circuit or makes every y and
            // d call run on each pass.
            val invalid = ((((i and 0xe) xor 6) > 4 && composer.K(content)) || (i and 6) == 4) or contextChanged or
                composer.y(compositionContext) or composer.y(registry) or composer.d(hashCode) or composer.y(view)
            var remembered = composer.x()
            // A new ViewFactoryCallback is built and passed to composer.r when any check reports a
            // change, or when composer.x() returns ComposerSentinels.empty. Otherwise the earlier
            // value is reused.
            if (invalid || remembered === ComposerSentinels.empty) {
                val callback = ViewFactoryCallback(context, content, compositionContext, registry, hashCode, view)
                composer.r(callback)
                remembered = callback
            }
            return remembered as Function0<Any?>
        }

        @JvmStatic
        fun createDeviceIdentifiersFetcher(
            store: Store,
            dependency: com.revenuecat.purchases.common.s
        ): DeviceIdentifiersFetcher? {
            val deviceIdentifiersFetcher: DeviceIdentifiersFetcher?
            deviceIdentifiersFetcher = when (store) {
                Store.PLAY_STORE -> PlayStoreIdentifiersFetcher(dependency)
                Store.AMAZON -> AmazonIdentifiersFetcher()
                Store.GALAXY -> GalaxyIdentifiersFetcher()
                else -> {
                    PurchasesLogging.handler.e("[Purchases] - ERROR", "Incompatible store ($store) used", null)
                    ConcatFailures.fail(store, ") used", "Couldn't configure SDK. Incompatible store (")
                    null
                }
            }
            return deviceIdentifiersFetcher
        }
    }
}
