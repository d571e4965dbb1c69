/*
 * Produces one of two results, chosen by kind: an empty definitions object for an OkHttp engine,
 * or a coroutine context built for the engine.
 */
package unnamed;

import io.ktor.client.engine.okhttp.OkHttpEngine;

import kotlin.jvm.functions.Function0;

public final class HttpEngineContextProvider implements Function0 {
    public final byte kind;
    public final io.ktor.client.engine.c engine;

    public HttpEngineContextProvider(io.ktor.client.engine.c engine, byte kind) {
        this.kind = kind;
        this.engine = engine;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                OkHttpEngine okHttpEngine = (OkHttpEngine) engine;
                // getClass() throws NullPointerException when f is null, so in that case kind 0
                // fails before it returns.
                okHttpEngine.f.getClass();
                return EmptyDefinitions.INSTANCE;
            default:
                ChildJob job = new ChildJob(null);
                // The context joins a default exception handler, a new ChildJob with no parent,
                // the dispatcher held in b_4, and a name formed by appending "-context" to
                // engine.a. For example, "client" becomes "client-context".
                return kotlin.coroutines.e.d(new ExceptionHandlerImpl(CoroutineExceptionHandlers.DEFAULT), job).plus((IoDispatcher) engine.b_4.getValue()).plus(new CoroutineNameElement(Helpers.appendSuffix(new StringBuilder(), engine.a, "-context")));
        }
    }
}
