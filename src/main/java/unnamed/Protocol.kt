/*
 * A value type naming a protocol with a major and minor version. Equality and the hash code use
 * all three fields, and the companion holds shared instances of common protocols.
 */
package unnamed

class Protocol(val protocolName: String, val major: Int, val minor: Int) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Protocol) return false
        return protocolName == other.protocolName &&
            major == other.major &&
            minor == other.minor
    }

    override fun hashCode(): Int {
        return 31 * (31 * protocolName.hashCode() + major) + minor
    }

    /**
     * For example, Protocol("HTTP", 1, 1) prints HTTP/1.1 and http2 prints HTTP/2.0.
     */
    override fun toString(): String = "$protocolName/$major.$minor"

    companion object {
        val http2 = Protocol("HTTP", 2, 0)

        val http11 = Protocol("HTTP", 1, 1)

        val http10 = Protocol("HTTP", 1, 0)

        val spdy3 = Protocol("SPDY", 3, 0)

        val quic = Protocol("QUIC", 1, 0)
    }
}
