/*
 * A mockk argument matcher compares an actual argument with a stored expected value, either by
 * reference or by value, and can invert the result. Both sides pass through
 * ValueNormalizer.normalize before comparison, and the expected side is normalized once when the
 * matcher is built. substitute builds a new matcher around a remapped value, which is normalized
 * again.
 */
package unnamed

import io.mockk.Matcher

data class EqMatcher(
    val value: Any,
    val referenceEquality: Boolean = false,
    val negated: Boolean = false
) : Matcher<Any?> {
    @Suppress("NOTHING_TO_INLINE")
    private inline fun describe(sb: StringBuilder, matcherName: String) {
        sb.append(matcherName).append('(').append(io.mockk.b.c(normalized)).append(')')
    }

    /**
     * Computed once per instance, so the copy made by substitute normalizes its own new value.
     */
    val normalized = ValueNormalizer.normalize(value)

    override fun substitute(it: Map<Any, Any>): Matcher<Any?> {
        return copy(value = InteropUtils.applyMapping(value, it))
    }

    override fun match(actual: Any?): Boolean {
        // In value mode a null actual gives false before negation, so a negated matcher accepts
        // null.
        var match = if (referenceEquality) {
            (if (actual != null) ValueNormalizer.normalize(actual) else null) === normalized
        } else if (actual == null) {
            false
        } else {
            val actualNormalized = ValueNormalizer.normalize(actual)
            actualNormalized === normalized || when {
                actualNormalized == null || normalized == null -> {
                    false
                }
                // Arrays are compared by content, primitive ones by their own element type
                actualNormalized?.javaClass?.isArray == true && normalized?.javaClass?.isArray == true -> {
                    // A primitive array compared with an array of a different element type casts
                    // to null, and contentEquals then returns false. Object arrays go to
                    // ArrayEquality.arraysEqual.
                    when (actualNormalized) {
                        is BooleanArray -> actualNormalized.contentEquals(normalized as? BooleanArray)
                        is CharArray -> actualNormalized.contentEquals(normalized as? CharArray)
                        is ByteArray -> actualNormalized.contentEquals(normalized as? ByteArray)
                        is ShortArray -> actualNormalized.contentEquals(normalized as? ShortArray)
                        is IntArray -> actualNormalized.contentEquals(normalized as? IntArray)
                        is LongArray -> actualNormalized.contentEquals(normalized as? LongArray)
                        is FloatArray -> actualNormalized.contentEquals(normalized as? FloatArray)
                        is DoubleArray -> actualNormalized.contentEquals(normalized as? DoubleArray)
                        else -> normalized is Array<*> && ArrayEquality.arraysEqual(actualNormalized as Array<*>, normalized as Array<*>)
                    }
                }
                else -> actualNormalized == normalized
            }
        }

        // Negation is applied after every branch, including the identity and null cases.
        if (negated) {
            match = !match
        }
        return match
    }

    override fun toString() = buildString {
        when {
            // For example, a negated reference matcher prints as refNonEq(...) and a plain one as
            // eq(...), always showing the normalized value.
            referenceEquality -> describe(this, if (negated) "refNonEq" else "refEq")
            else -> describe(this, if (negated) "nonEq" else "eq")
        }
    }
}
