/*
 * Exposes an array as an Iterable whose iterator ArrayIterators.wrapArray builds.
 */
package unnamed

class ArrayIterable(val elements: Array<Any?>) : Iterable<Any?> {
  override fun iterator(): Iterator<Any?> = ArrayIterators.wrapArray(elements)
}
