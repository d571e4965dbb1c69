/*
 * Wraps a raw property map; equality, hash and text all come from that map alone, so two events
 * with equal maps are interchangeable. EventKey keeps only the event name as a property.
 */
package unnamed

class PaywallInteractionEvent internal constructor(
    private val rawProperties: Map<String, Any>,
) {

    class EventKey(val eventName: String, actionClass: Class<Any>)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaywallInteractionEvent) return false
        return other.rawProperties == rawProperties
    }

    override fun hashCode(): Int {
        return rawProperties.hashCode()
    }

    override fun toString(): String {
        return "PaywallInteractionEvent($rawProperties)"
    }
}
