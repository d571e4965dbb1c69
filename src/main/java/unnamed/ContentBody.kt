/*
 * Models a body part as a sealed set of variants, each holding its headers and a dispose callback.
 * Each also has two values computed on first access by ContentBodyInitializer, which is given this
 * instance and a different byte selector for each value. The variants supply content as a channel
 * factory, a source factory or a fixed string.
 */
package unnamed

import io.ktor.http.Headers
import io.ktor.utils.io.ByteReadChannel
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode
import kotlin.Unit
import kotlinx.io.Source

internal
sealed class ContentBody(
    val dispose: () -> Any?,
    val headers: Headers,
) {
    val contentDisposition: Lazy<Any?>

    val headerDetails: Lazy<Any?>

    init {
        // With NONE mode, the lazy values are not guarded against concurrent first access.
        val mode = LazyThreadSafetyMode.NONE
        contentDisposition = lazy(mode, ContentBodyInitializer(this, 0.toByte()))
        headerDetails = lazy(mode, ContentBodyInitializer(this, 1.toByte()))
    }

    public class ChannelContent(
        val content: () -> ByteReadChannel,
        headers: Headers,
    ) : ContentBody(IndexedLambda(13.toByte()), headers)

    public class SourceContent(
        val content: () -> Source,
        dispose: () -> Unit,
        headers: Headers,
    ) : ContentBody(dispose, headers)

    public class NamedChannelContent(
        val content: () -> ByteReadChannel,
        dispose: () -> Unit,
        headers: Headers,
    ) : ContentBody(dispose, headers) {
        init {
            // Reading value here runs the first initializer during construction; a result that is
            // not a DispositionHeader throws ClassCastException.
            val value: ParameterizedHeaderValue? = contentDisposition.value as DispositionHeader?
            value?.parameter("filename")
        }
    }

    public class TextContent(
        val text: String,
        dispose: () -> Unit,
        headers: Headers,
    ) : ContentBody(dispose, headers)
}
