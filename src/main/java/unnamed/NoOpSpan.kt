/*
 * A SpanFlags subtype whose shared INVALID instance carries flags -1.
 */
package unnamed

class NoOpSpan internal constructor(flags: Int) : SpanFlags(flags) {
    companion object {
        @JvmField
        val INVALID = NoOpSpan(-1)
    }
}
