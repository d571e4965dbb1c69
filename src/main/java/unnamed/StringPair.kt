/*
 * A text value made of two strings. Its string form joins them with no separator, so ("ab", "cd")
 * becomes "abcd".
 */
package unnamed

data class StringPair(val first: String, val second: String) : TextValue() {
    override fun toString(): String = first + second
}
