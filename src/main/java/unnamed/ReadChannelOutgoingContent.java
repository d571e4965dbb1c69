/*
 * Wraps an OutgoingContent so its body is read from a given ByteReadChannel while its metadata
 * comes from the wrapped content. Content type, length, status and headers are read from the
 * delegate once, in the constructor, so later changes to what the delegate returns are not seen.
 * Properties are not copied: getProperty and setProperty go straight to the delegate, so both
 * objects share them.
 */
package unnamed;

import io.ktor.http.Headers;
import io.ktor.http.content.OutgoingContent;
import io.ktor.utils.io.ByteReadChannel;

public final class ReadChannelOutgoingContent extends OutgoingContent.ReadChannelContent {
    public final ContentType3 contentType;
    public final Long contentLength;
    public final ResponseStatus status;
    public final Headers headers;
    public final OutgoingContent delegate;
    public final ByteReadChannel channel;

    public ReadChannelOutgoingContent(OutgoingContent delegate, ByteReadChannel channel) {
        this.delegate = delegate;
        this.channel = channel;
        contentType = delegate.getContentType();
        // Length is a boxed Long and is copied as is, so a null from the delegate stays null here.
        contentLength = delegate.getContentLength();
        status = delegate.getStatus();
        headers = delegate.getHeaders();
    }

    @Override
    public final Long getContentLength() {
        return this.contentLength;
    }

    @Override
    public final ContentType3 getContentType() {
        return this.contentType;
    }

    @Override
    public final Headers getHeaders() {
        return this.headers;
    }

    @Override
    public final Object getProperty(ClientConfigKey key) {
        return this.delegate.getProperty(key);
    }

    @Override
    public final ResponseStatus getStatus() {
        return this.status;
    }

    @Override
    public final ByteReadChannel readFrom() {
        // The same channel given at construction is returned on every call; no new channel is
        // created.
        return this.channel;
    }

    @Override
    public final void setProperty(ClientConfigKey key, Object value) {
        this.delegate.setProperty(key, value);
    }
}
