/*
 * Fixed view of an HTTP request belonging to a ktor HttpClientCall. The constructor takes the
 * method, URL, body, headers and attributes from a RequestBuilder, and the getters return them.
 * The coroutine context is not stored and is read from the call on every request.
 */
package unnamed;

import io.ktor.client.request.HttpRequest;
import io.ktor.http.Headers;
import io.ktor.http.content.OutgoingContent;
import io.ktor.util.Attributes;

import kotlin.coroutines.CoroutineContext;

public class RequestData implements HttpRequest {

    public final io.ktor.client.call.HttpClientCall call;

    public final RequestMethod method;

    public final Attributes attributes;

    public final RequestUrl url;

    public final Headers headers;

    public final OutgoingContent body;

    /**
     * The builder's fields are read once here, so later reassignment of those builder fields is
     * not reflected. The objects themselves are shared by reference.
     */
    public RequestData(final io.ktor.client.call.HttpClientCall call, final RequestBuilder builder) {
        this.call = call;
        this.method = builder.method;
        this.url = builder.url;
        this.body = builder.body;
        this.headers = builder.headers;
        this.attributes = builder.attributes;
    }

    @Override
    public final Attributes getAttributes() {
        return this.attributes;
    }

    @Override
    public final io.ktor.client.call.HttpClientCall getCall() {
        return this.call;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        // Delegates on each call, so the result always follows the call's current context.
        return this.call.getCoroutineContext();
    }

    @Override
    public final Headers getHeaders() {
        return this.headers;
    }

    @Override
    public final RequestMethod getMethod() {
        return this.method;
    }

    @Override
    public final RequestUrl getUrl() {
        return this.url;
    }

    /**
     * Returns the body content taken from the builder.
     */
    @Override
    public final OutgoingContent h() {
        return this.body;
    }
}
