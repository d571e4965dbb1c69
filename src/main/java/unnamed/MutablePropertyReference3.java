/*
 * Kotlin mutable property reference that forwards both getSetter and set to the KMutableProperty1
 * returned by getDelegate(). The name and a Function0 producing that property go to the
 * superclass; the casts fail if the delegate is not a KMutableProperty1.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KMutableProperty1;

public final class MutablePropertyReference3 extends DelegatedPropertyReference implements KMutableProperty1 {
    public MutablePropertyReference3(String str, Function0<KMutableProperty1<Object, Object>> function0) {
        super(str, (Function0) function0);
    }

    @Override // kotlin.reflect.KMutableProperty1
    public final KMutableProperty1.Setter getSetter() {
        return ((KMutableProperty1) getDelegate()).getSetter();
    }

    @Override // kotlin.reflect.KMutableProperty1
    public final void set(Object obj, Object obj2) {
        ((KMutableProperty1) getDelegate()).set(obj, obj2);
    }
}
