package unnamed

/**
 * Metadata of an event.
 *
 * @property sessionId The id of the session in which the event appears.
 * @property timestamp The time at which the event was generated.
 */
public class EventMetadata @JvmOverloads constructor(public val sessionId: String, public val timestamp: Long, public val additionalCustomKeys: Map<String, String> = emptyMap()) {
  /**
   * All three fields take part, including additionalCustomKeys. Map equality compares entries, not
   * insertion order.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is EventMetadata) return false
    if (sessionId != other.sessionId) return false
    if (timestamp != other.timestamp) return false
    if (additionalCustomKeys != other.additionalCustomKeys) return false
    return true
  }

  /**
   * The hash uses the same three fields as equals, so equal instances hash alike.
   */
  public override fun hashCode(): Int {
    var result = sessionId.hashCode()
    result = 31 * result + timestamp.hashCode()
    result = 31 * result + additionalCustomKeys.hashCode()
    return result
  }

  public override fun toString(): String = "EventMetadata(sessionId=$sessionId, timestamp=$timestamp, additionalCustomKeys=$additionalCustomKeys)"
}
