/*
 * Configures the signature editor span passed to invoke: it declares a parameter of the stored
 * parameter type and the stored return type, then marks the return value as must-use.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.resolve.ReturnValueStatus;

public class MustUseAnnotator implements Function1 {
    public final String parameterType;
    public final String returnType;

    public MustUseAnnotator(String parameterType, String returnType) {
        this.parameterType = parameterType;
        this.returnType = returnType;
    }

    @Override
    public final Object invoke(Object value) {
        SignatureEnhancer.ClassBuilder.EditorSpan span = (SignatureEnhancer.ClassBuilder.EditorSpan) value;
        HeaderStyleSpec headerStyleSpec = HeaderValues.primary;
        // getClass makes a null span throw NullPointerException before anything is changed.
        span.getClass();
        // The parameter gets only the primary header spec, while the return type gets the
        // secondary and tertiary specs in that order.
        HeaderStyleSpec[] parameterSpecs = {HeaderValues.primary};
        span.parameter(this.parameterType, parameterSpecs);
        HeaderStyleSpec[] returnSpecs = {HeaderValues.secondary, HeaderValues.tertiary};
        span.returns(this.returnType, returnSpecs);
        span.returnValueStatus = ReturnValueStatus.MustUse;
        return Unit.INSTANCE;
    }
}
