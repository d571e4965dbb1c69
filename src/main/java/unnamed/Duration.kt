/*
 * Wraps a millisecond count and computes micro and whole-second values once at construction.
 * Seconds truncate, so 1999 ms gives 1, and equality and hashing use millis alone.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class Duration(val millis: Long) {
    val micros: Long = millis * 1000L
    val seconds: Long = millis / 1000L

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Duration) return false
        return millis == other.millis
    }

    override fun hashCode(): Int = millis.hashCode()

    override fun toString(): String = "Time(ms=$millis)"
}
