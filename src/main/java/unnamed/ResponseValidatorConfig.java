/*
 * Mutable settings holder for response validation: validators are appended in call order to one
 * list, exception handler wrappers sit in another, and expectSuccess starts true. Both getters
 * hand out the backing lists themselves, so changes made through them show up in this object.
 */
package unnamed;

import io.ktor.client.plugins.HandlerWrapper;
import io.ktor.client.statement.HttpResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ResponseValidatorConfig {
    private final List<Function2<HttpResponse, Continuation<? super Unit>, Object>> responseValidators = new ArrayList();

    public boolean expectSuccess;

    private final List<HandlerWrapper> responseExceptionHandlers = new ArrayList();

    public ResponseValidatorConfig() {
        this.expectSuccess = true;
    }

    public final List getResponseExceptionHandlers() {
        return responseExceptionHandlers;
    }

    public final List getResponseValidators() {
        return responseValidators;
    }

    public final void addResponseValidator(Function2 validator) {
        // Duplicates are kept, so a validator added twice appears twice.
        responseValidators.add(validator);
    }
}
