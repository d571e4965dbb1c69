/*
 * A property reference whose getSetter comes from the KMutableProperty0 returned by resolve(). The
 * name and the initializer that yields that property are passed to LazyNamedProperty.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KMutableProperty0;

public final class MutablePropertyReference extends LazyNamedProperty implements KMutableProperty0 {
    public MutablePropertyReference(String name, Function0<KMutableProperty0<Object>> initializer) {
        super(name, (Function0) initializer);
    }

    @Override // kotlin.reflect.KMutableProperty0
    public final KMutableProperty0.Setter getSetter() {
        return ((KMutableProperty0) resolve()).getSetter();
    }
}
