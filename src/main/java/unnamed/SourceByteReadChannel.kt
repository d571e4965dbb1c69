/*
 * Adapts a kotlinx-io Source to Ktor's ByteReadChannel. Reads go straight to the source, and
 * cancel closes the source and records the cause. After a cancel, readBuffer and awaitContent
 * rethrow that cause.
 */
package unnamed

import io.ktor.utils.io.ByteReadChannel
import java.io.IOException
import kotlinx.io.Source

class SourceByteReadChannel(private val source: Source) : ByteReadChannel {

    @Volatile
    private var closed: ClosedCause? = null

    override fun cancel(cause: Throwable?) {
        // Only the first cancel closes the source, and later calls keep the first cause.
        if (closed != null) return

        source.close()
        closed =
            ClosedCause(IOException(cause?.message ?: "Channel was cancelled", cause))
    }

    override val closedCause: Throwable?
        get() = closed?.cause

    override val readBuffer: Source
        get() {
            closedCause?.let { throw it }
            return source
        }

    override suspend fun awaitContent(min: Int): Boolean {
        closedCause?.let { throw it }
        return SourceUtils.remaining(source) >= min
    }

    override val isClosedForRead: Boolean
        get() = source.exhausted()
}
