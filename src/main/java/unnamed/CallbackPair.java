/*
 * Pairs a Function0 that supplies a value with a Function1 that consumes one, both kept as public
 * final fields.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackPair {

    public final Function0 valueSupplier;
    public final Function1 consumer;

    public CallbackPair(String name, Function0<? extends Object> valueSupplier, Function1<Object, Unit> consumer) {
        // Each argument must be non-null, because getClass() throws NullPointerException on null.
        name.getClass();
        valueSupplier.getClass();
        consumer.getClass();
        this.valueSupplier = valueSupplier;
        this.consumer = consumer;
    }
}
