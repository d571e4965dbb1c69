/*
 * Defers a reflection call: each invoke passes the holder's reflectedClass to a library function
 * and returns its result, with nothing cached.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class ReflectionSupplier implements Function0 {
    public final ReflectedClassHolder holder;

    public ReflectionSupplier(ReflectedClassHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        return kotlin.reflect.full.a_2.b(this.holder.reflectedClass);
    }
}
