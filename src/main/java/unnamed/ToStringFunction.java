/*
 * Wraps a function and returns the string form of its result. Each input is cast to
 * AbstractKotlinType first, so an input of any other type throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class ToStringFunction implements Function1 {
    public final Function1 mapper;

    public ToStringFunction(Function1 function1) {
        this.mapper = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        AbstractKotlinType type = (AbstractKotlinType) o;
        return this.mapper.invoke(type).toString();
    }
}
