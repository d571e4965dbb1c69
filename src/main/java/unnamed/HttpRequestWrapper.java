/*
 * An HttpRequest that forwards content, coroutine context, method, URL, headers and attributes to
 * a delegate request. The exception is getCall, which returns the call given to the constructor
 * rather than the delegate's, so code that reads the request's call sees the wrapping call.
 */
package unnamed;

import io.ktor.client.request.HttpRequest;
import io.ktor.http.Headers;
import io.ktor.http.content.OutgoingContent;
import io.ktor.util.Attributes;

import kotlin.coroutines.CoroutineContext;

public final class HttpRequestWrapper implements HttpRequest {

    public HttpRequestWrapper(WrappedHttpCall call, HttpRequest delegate) {
        super();
        this.delegate = delegate;
        this.call = call;
    }

    public final HttpRequest delegate;
    public final WrappedHttpCall call;

    @Override
    public OutgoingContent h() {
        // Content is read from the delegate on each call, not copied.
        return delegate.h();
    }

    public CoroutineContext getCoroutineContext() {
        return delegate.getCoroutineContext();
    }

    public io.ktor.client.call.HttpClientCall getCall() {
        // Returns the wrapping call, not the delegate's call.
        return call;
    }

    public RequestMethod getMethod() {
        return delegate.getMethod();
    }

    public RequestUrl getUrl() {
        return delegate.getUrl();
    }

    public Headers getHeaders() {
        return delegate.getHeaders();
    }

    public Attributes getAttributes() {
        return delegate.getAttributes();
    }
}
