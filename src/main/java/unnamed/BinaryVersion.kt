/*
 * Holds a version as an int array, exposing the first three components as major, minor and patch,
 * each -1 when absent, and copying any further components into rest. Equality needs the exact same
 * class and matching components. Ordering checks against a major/minor/patch triple. Printing
 * joins the numbers with dots up to the first -1.
 */
package unnamed

abstract class BinaryVersion(vararg val numbers: Int) {
    val major: Int = numbers.getOrNull(0) ?: -1
    val minor: Int = numbers.getOrNull(1) ?: -1
    val patch: Int = numbers.getOrNull(2) ?: -1
    private val rest: List<Int>

    init {
        if (numbers.size > 3) {
            if (numbers.size > 1024) {
                ErrorReporter3.fail("BinaryVersion with length more than 1024 are not supported. Provided length ${numbers.size}.")
                throw NullPointerException()
            }
            rest = numbers.asList().subList(3, numbers.size).toList()
        } else {
            rest = emptyList()
        }
    }

    /**
     * Compares in order: major decides unless the two are equal, then minor, then patch. A missing
     * patch is -1, so version 1.4 gives isAtLeast(1, 4, 0) false.
     */
    fun isAtLeast(major: Int, minor: Int, patch: Int): Boolean =
        when {
            this.major > major -> true
            this.major < major -> false
            this.minor > minor -> true
            this.minor < minor -> false
            else -> this.patch >= patch
        }

    override fun equals(other: Any?): Boolean {
        if (other == null || javaClass != other.javaClass) return false
        other as BinaryVersion
        return this.major == other.major &&
                minor == other.minor &&
                patch == other.patch &&
                rest == other.rest
    }

    override fun hashCode(): Int {
        var result = major
        result += 31 * result + minor
        result += 31 * result + patch
        result += 31 * result + rest.hashCode()
        return result
    }

    /**
     * Stops at the first -1, so [1, 2, -1, 4] prints 1.2, and an empty or leading -1 array prints
     * unknown.
     */
    override fun toString(): String =
        numbers
            .takeWhile { it != -1 }
            .ifEmpty { return "unknown" }
            .joinToString(".")

    companion object Companion
}
