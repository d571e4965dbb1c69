/*
 * Stores ints in a backing array whose length may exceed size. Only the first size slots count for
 * reading, equality, hashing and printing.
 */
package unnamed

sealed class IntList(initialCapacity: Int) {
  var elements: IntArray =
    if (initialCapacity == 0) EmptyArrays2.emptyIntArray else IntArray(initialCapacity)
    internal set
  var size: Int = 0
    internal set

  operator fun get(index: Int): Int {
    // Slots at or beyond size may hold leftovers, so indices outside 0 until size go to the error
    // call rather than being read.
    if (index in 0 until size) {
      return elements[index]
    }
    Errors.throwIndexOutOfBounds("Index must be between 0 and size")
    return 0
  }

  fun last(): Int {
    if (size != 0) return elements[size - 1]
    Checks3.throwNoSuchElement("IntList is empty.")
    return 0
  }

  override fun equals(other: Any?): Boolean {
    if (other is IntList) {
      if (other.size == size) {
        val a = elements
        val b = other.elements
        // Only the first size slots are compared, so lists with different capacities but equal
        // contents are equal.
        for (i in (0..<size)) {
          if (a[i] != b[i]) return false
        }

        return true
      }
    }

    return false
  }

  override fun hashCode(): Int {
    val a = elements
    var hash = 0
    for (i in (0..<size)) {
      hash += 31 * a[i].hashCode()
    }

    return hash
  }

  override fun toString(): String {
    val sb = StringBuilder()
    sb.append("[")
    for ((i, e) in elements.take(size).withIndex()) {
      when(i) {
        -1 -> sb.append("...")
        else -> {
          if (i != 0) sb.append(", ")
          sb.append(e)
        }
      }
    }

    sb.append("]")
    return sb.toString()
  }

  companion object {
    /**
     * Expects the first size elements in ascending order and returns the match index or
     * -(insertion point + 1). With [2, 5, 9] and value 6, m=1 moves left to 2, then m=2 moves
     * right to 1, giving -3. An empty list goes to the error call.
     */
    fun binarySearch(list: IntList, value: Int): Int {
      var right = list.size
      var left = 0
      if (right > 0 && right <= list.size) {
        right--
        while (left <= right) {
          val m = (left + right) ushr 1
          val v = list.elements[m]
          if (v < value) left = m + 1
          else if (v > value) right = m - 1
          else return m
        }

        return -(left + 1)
      }
      Errors.throwIndexOutOfBounds("")
      return 0
    }
  }
}
