/*
 * A Kotlin property reference that answers its own name and forwards the delegate, getter and
 * invocation to the KProperty0 returned by resolve().
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty0;

public class LazyNamedProperty extends LazyPropertyBase implements KProperty0 {
    public final String name;

    public LazyNamedProperty(String str, Function0<KProperty0<Object>> function0) {
        super((Function0) function0);
        // These null checks run after super(), so the base constructor already holds the function
        // when a null argument throws.
        str.getClass();
        function0.getClass();
        this.name = str;
    }

    @Override
    public final Object getDelegate() {
        return ((KProperty0) resolve()).getDelegate();
    }

    @Override
    public final KProperty0.Getter getGetter() {
        return ((KProperty0) resolve()).getGetter();
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final Object invoke() {
        return ((KProperty0) resolve()).invoke();
    }
}
