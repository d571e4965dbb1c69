/*
 * Wraps another outgoing request body for a server-sent events call. It keeps that body's payload
 * but exposes a header set that adds an event-stream Accept and no-store Cache-Control.
 */
package unnamed

import io.ktor.http.Headers
import io.ktor.http.content.OutgoingContent

class SseOutgoingContent(
  @JvmField val contentLength: Long,
  @JvmField val noCache: Boolean,
  @JvmField val flushOnWrite: Boolean,
  content: OutgoingContent
) : OutgoingContent.b(content) {

  // Headers of the wrapped content plus the event stream Accept and no-store caching
  @JvmField val headerSet: HeadersSnapshot = h74().apply {
    e(content.headers)
    d("Accept", ContentTypes.eventStream.toString())
    d("Cache-Control", "no-store")
  }.n()

  override fun toString(): String = "SSEClientContent"

  override val headers: Headers
    get() = headerSet

  /**
   * Rewrapping builds a new instance, so its header set is rebuilt from the new content's headers.
   */
  override fun a(content: OutgoingContent): SseOutgoingContent {
    return SseOutgoingContent(
      contentLength,
      noCache,
      flushOnWrite,
      content
    )
  }
}
