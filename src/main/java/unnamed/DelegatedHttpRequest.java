/*
 * Wraps an existing HTTP request so that it reports a different client call. Attributes, coroutine
 * context, headers, method, URL and content are read from the wrapped request on every call, not
 * captured.
 */
package unnamed;

import io.ktor.client.call.HttpClientCall;
import io.ktor.client.request.HttpRequest;
import io.ktor.http.Headers;
import io.ktor.http.content.OutgoingContent;
import io.ktor.util.Attributes;

import kotlin.coroutines.CoroutineContext;

public final class DelegatedHttpRequest implements HttpRequest {
    public final HttpRequest delegate;
    public final HttpClientCall call;

    public DelegatedHttpRequest(HttpClientCall call, HttpRequest delegate) {
        // getClass() throws NullPointerException on a null argument, so neither field is ever
        // stored as null.
        call.getClass();
        delegate.getClass();
        this.delegate = delegate;
        this.call = call;
    }

    @Override
    public final Attributes getAttributes() {
        return delegate.getAttributes();
    }

    @Override
    public final HttpClientCall getCall() {
        return call;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return delegate.getCoroutineContext();
    }

    @Override
    public final Headers getHeaders() {
        return delegate.getHeaders();
    }

    @Override
    public final RequestMethod getMethod() {
        return delegate.getMethod();
    }

    @Override
    public final RequestUrl getUrl() {
        return delegate.getUrl();
    }

    @Override
    public final OutgoingContent getContent() {
        return delegate.getContent();
    }
}
