/*
 * Extension helpers that add to, convert and remove from mutable collections, with list removal
 * done in place when the list supports indexed access.
 */
package unnamed

import java.util.RandomAccess

fun <T> MutableCollection<T>.addAllTo(iterable: Iterable<T>) {
    if (iterable is Collection) addAll(iterable) else iterable.forEach(::add)
}

fun <T> MutableCollection<T>.addAllArray(array: Array<out T>) {
    addAll(array.asList())
}

/**
 * Returns the receiver itself when it is already a Collection, so no copy is made.
 */
fun <T> Iterable<T>.toMutableCollectionOrList() = this as? Collection<T> ?: toMutableList()

/**
 * Removes each element whose predicate result equals default, and reports whether any element was
 * removed.
 */
fun <T> MutableIterable<T>.removeMatching(predicate: (T) -> Boolean, default: Boolean): Boolean {
    var result = false
    val each = iterator()
    while (each.hasNext()) {
        if (predicate(each.next()) == default) {
            each.remove()
            result = true
        }
    }
    return result
}

fun <T> MutableList<T>.removeMatchingInPlace(predicate: (T) -> Boolean) {
    if (this !is RandomAccess) {
        removeMatching(predicate, default = true)
        return
    }

    // Compacts kept elements to the front, then trims the tail from the end; for [a, x, b, x] with
    // x removed, a and b are written to 0 and 1, then indices 3 and 2 are removed.
    var writeIndex = 0
    for (i in 0..lastIndex) {
        val element = this[i]
        if (!predicate(element)) {
            if (writeIndex != i) this[writeIndex] = element
            writeIndex++
        }
    }

    if (writeIndex < size) {
        for (i in lastIndex downTo writeIndex) {
            removeAt(i)
        }
    }
}

fun <T> MutableList<T>.removeFirstOrThrow(): T? {
    if (isNotEmpty()) return removeAt(0)
    ParameterValidator.fail("List is empty.")
    return null
}

fun <T> MutableList<T>.removeLastOrThrow(): T? {
    if (isNotEmpty()) return removeAt(lastIndex)
    ParameterValidator.fail("List is empty.")
    return null
}

fun <T> MutableList<T>.removeLastOrNull(): T? {
    return if (isNotEmpty()) removeAt(lastIndex) else null
}
