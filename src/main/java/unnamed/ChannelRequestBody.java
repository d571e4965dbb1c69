/*
 * Adapts a Ktor ByteReadChannel into an OkHttp request body. Each writeTo call asks the provider
 * for a channel, wraps it as a stream source, hands it to the sink and closes it. Every failure
 * reaches OkHttp as an IOException.
 */
package unnamed;

import io.ktor.client.engine.okhttp.StreamAdapterIOException;
import io.ktor.utils.io.ByteReadChannel;

import java.io.IOException;

import kotlin.jvm.functions.Function0;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public final class ChannelRequestBody extends RequestBody {

    public final Function0 channelProvider;

    public final Long contentLength;

    public ChannelRequestBody(Long contentLength, Function0<? extends ByteReadChannel> channelProvider) {
        this.contentLength = contentLength;
        this.channelProvider = channelProvider;
    }

    @Override
    public final long contentLength() {
        Long length = this.contentLength;
        // A null length becomes -1, which OkHttp treats as an unknown length.
        return length != null ? length.longValue() : -1L;
    }

    @Override
    public final MediaType contentType() {
        return null;
    }

    @Override
    public final boolean isOneShot() {
        // Marked one-shot so OkHttp does not replay the body, although each writeTo call still
        // invokes the provider again.
        return true;
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        try {
            ByteReadChannel channel = (ByteReadChannel) this.channelProvider.invoke();
            StreamSource source = SourceFactory.source(new io.ktor.utils.io.jvm.javaio.a_2(channel));
            // Close the source afterwards; a failure while closing is attached to the write failure
            try {
                sink.Q0(source);
            } catch (Throwable th) {
                try {
                    source.close();
                } catch (Throwable closeError) {
                    ExceptionUtils.addSuppressed(th, closeError);
                }
                throw th;
            }
            source.close();
        } catch (IOException e) {
            throw e;
        } catch (Throwable th2) {
            throw new StreamAdapterIOException(th2);
        }
    }
}
