/*
 * Standalone helpers with no shared state. They concatenate or append values into strings, put
 * pairs into maps, do small integer arithmetic, and build billing results, Rx streams and Result
 * failures. Others forward their arguments to Compose composers and node setters, or release
 * resources by runtime type.
 */
package unnamed

import android.content.res.TypedArray
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.os.Bundle

import androidx.compose.runtime.Composer
import androidx.recyclerview.widget.RecyclerView

import com.android.billingclient.api.BillingResult
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.mvi.MviAction
import com.global.guacamole.mvi.MviState

import io.reactivex.rxjava3.core.Observable

import java.util.ArrayList
import java.util.HashMap
import java.util.List
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit

import java8.util.Optional

import kotlin.KotlinNothingValueException
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker

import net.bytebuddy.description.type.TypeDescription

/**
 * Joins prefix and suffix with no separator, then sends the text to Debug.sendFeatures under tag.
 */
fun sendConcatenated(prefix: String, suffix: String, tag: String) {
    Debug.sendFeatures(tag, "${prefix}${suffix}")
}

/**
 * Writes in order, so if keyA equals keyB the map ends up holding valueB; a null valueA is stored
 * as a null value.
 */
fun putEntries(target: HashMap<String, Any?>, keyA: String, valueA: Int?, valueB: Int, keyB: String) {
    target[keyA] = valueA
    target[keyB] = valueB
}

/**
 * Checks whether message has a mapping for label; key takes no part in the check.
 */
fun containsBundleKey(message: Bundle, @Suppress("UNUSED_PARAMETER") key: String, label: String): Boolean =
    message.containsKey(label)

/**
 * Multiplies before dividing, and integer division truncates: value 7, numerator 3, denominator 2
 * and offset 1 give 21 / 2 = 10, plus 1 = 11. A zero denominator throws ArithmeticException.
 */
fun scaleDivideOffset(value: Int, numerator: Int, denominator: Int, offset: Int): Int = value * numerator / denominator + offset

fun linearSum(left: Int, right: Int, additive: Int, base: Int): Int = additive + left * right + base

/**
 * Adds offset to the link's hash before multiplying: offset 3, hash 10 and prime 31 give 13 * 31 =
 * 403, with Int wraparound on overflow.
 */
fun hashScaled(identifier: Link, offset: Int, prime: Int): Int = (offset + identifier.hashCode()) * prime

fun billingResult(resultCode: Int, message: String?): BillingResult {
    return BillingResult.newBuilder().setResponseCode(resultCode).setDebugMessage(message).build()
}

/**
 * Each subscriber first receives Optional.empty(), then the upstream items.
 */
fun startWithEmpty(stream: Observable<Optional<Any>>): Observable<Optional<Any>> {
    return stream.startWithItem(Optional.empty())
}

/**
 * Counts from the end: index 1 reads the last element of a five-element list (position 4), and
 * index 0 or size + 1 is out of bounds.
 */
fun elementFromEnd(index: Int, collection: List<Any?>): Any? {
    return collection[collection.size - index]
}

fun invokeWith(key: MviAction, subject: MviState, receiver: Function2<MviAction?, MviState?, Any?>, first: MviAction?, second: MviState?): Any? {
    return receiver.invoke(first, second)
}

fun failure(cause: Throwable): Result<Any?> = Result.failure(cause)

/**
 * Runs p1.L(p1Help), then the stringResource lookup through p2, then p1.F(), so the two p1 calls
 * bracket the lookup in that order.
 */
fun composedString(p1: Composer, p1Help: Int, resourceId: Int, p2: Composer): String {
    p1.L(p1Help)
    var res = stringResource(p2, resourceId)
    p1.F()

    return res
}

fun appendViewText(item: RecyclerView, lines: StringBuilder): String {
    lines.append(item.y())
    return lines.toString()
}

fun concatObject(item: Any?, prefix: String): String {
    return StringBuilder(prefix).append(item).toString()
}

fun concatFour(first: String, second: String, third: String, fourth: String): String {
    return StringBuilder(first).append(second).append(third).append(fourth).toString()
}

fun concatDescription(prefix: String, description: TypeDescription): String {
    return StringBuilder(prefix).append(description).toString()
}

/**
 * Mutates target and returns all of its content, not only the two appended strings.
 */
fun appendTwo(target: StringBuilder, first: String, second: String): String {
    return target.append(first).append(second).toString()
}

fun appendFlagAndChar(target: StringBuilder, flag: Boolean, suffix: Char): String {
    return target.append(flag).append(suffix).toString()
}

fun appendMarker(prefix: String, marker: TypeConstructorMarker, suffix: String): StringBuilder {
    return StringBuilder(prefix).append(marker).append(suffix)
}

/**
 * Stores source under key, replacing any earlier list there, and returns a new list sized to
 * capacity holding only first.
 */
fun putAndCreateList(key: Int, target: HashMap<Int, ArrayList<*>>, source: ArrayList<*>, capacity: Int, first: String): ArrayList<Any?> {
    target[key] = source
    val result = ArrayList<Any?>(capacity)
    result.add(first)
    return result
}

/**
 * Reports detail and returns the exception without throwing it, so throwing is left to the caller.
 */
fun throwNothing(detail: String): KotlinNothingValueException {
    ErrorReporter.report(detail)

    return KotlinNothingValueException()
}

fun delegateMutableProperty(
    owner: Class<*>,
    receiver: String,
    turned: String,
    onReadyToTurn: Int,
    subject: ReflectionFactory
): KMutableProperty1<*,*> {
    return subject.mutableProperty(MutablePropertyReference1Impl(owner, receiver, turned, onReadyToTurn))
}

fun restartWith(key: Int, state: ComposerImpl, subject: Int, receiver: SetterBlock) {
    state.r(key)
    state.a(subject, receiver)
}

/**
 * Sets the value through commands first, then applies remover through properties; the two composer
 * arguments may be different objects.
 */
fun setNodes(
    value: Int,
    commands: ComposerImpl,
    current: SetterBlock,
    properties: ComposerImpl,
    remover: UpdateBlock
) {
    ComposeNodeSetters.setValue(commands, value, current)
    ComposeNodeSetters.applyUpdate(properties, remover)
}

fun setNodesWithComposer(
    p1: Int,
    current: Composer,
    previous: SetterBlock,
    p1Onfortest: Composer,
    source: UpdateBlock
) {
    ComposeNodeSetters.setValue(current, p1, previous)
    ComposeNodeSetters.applyUpdate(p1Onfortest, source)
}

fun putIntPair(current: Int, x: HashMap<String, Int>, key: String, bottom: Int, top: String) {
    x[key] = current
    x[top] = bottom
}

/**
 * Invokes receiver with composer and subject, then calls composer.b0 with updated and afterwards
 * with success.
 */
fun invokeAndApply(subject: Int, receiver: Function2<ComposerImpl, Int, Unit>, composer: ComposerImpl, updated: Boolean, success: Boolean) {
    receiver.invoke(composer, subject)
    composer.b0(updated)
    composer.b0(success)
}

fun appendColor(color: Long, gap: String, target: StringBuilder) {
    target.append(colorToString(color)).append(gap)
}

fun clearAndSet(drawContext: DrawContext, color: Long) {
    drawContext.canvas().clear()
    drawContext.setColor(color)
}

/**
 * Tests the runtime type in order and stops at the first match. AutoCloseable comes first, so a
 * target that also matches a later type is closed there. A null or any unmatched type reaches
 * Failures.raise().
 */
fun closeQuietly(target: Any?) {
    if (target is AutoCloseable) {
        target.close()
        return
    }
    if (target is ExecutorService) {
        // The shared common pool is left running; only other executors are shut down and awaited.
        val pool = ForkJoinPool.commonPool()
        if (target !== pool) {
            var terminated = target.isTerminated()
            if (!terminated) {
                target.shutdown()
                var interrupted = false
                // Waits in one-day steps until termination. The first interrupt switches to
                // shutdownNow, and later interrupts just keep waiting.
                while (!terminated) {
                    try {
                        terminated = target.awaitTermination(1L, TimeUnit.DAYS)
                    } catch (_: InterruptedException) {
                        if (!interrupted) {
                            target.shutdownNow()
                            interrupted = true
                        }
                    }
                }
                // Restores the interrupt status swallowed by the wait loop, so callers can still
                // see it.
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
            }
        }
        return
    }
    if (target is TypedArray) {
        target.recycle()
        return
    }
    if (target is MediaMetadataRetriever) {
        target.release()
        return
    }
    if (target !is MediaDrm) {
        Failures.raise()
        return
    }
    target.release()
}
