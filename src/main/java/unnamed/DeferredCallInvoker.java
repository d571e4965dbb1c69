/*
 * Each invoke resolves the source's target through ReflectJavaAnnotationOwner.resolve with null
 * and 3, then returns the result of passing that to the source's wrap.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class DeferredCallInvoker implements Function0 {
    public final DeferredCallSource source;

    public DeferredCallInvoker(DeferredCallSource source) {
        this.source = source;
    }

    @Override
    public final Object invoke() {
        DeferredCallSource source = this.source;
        return source.wrap(ReflectJavaAnnotationOwner.resolve(source.target, null, 3));
    }
}
