/*
 * Adapts owner.d to Function1: each invoke passes its argument together with the stored function
 * to owner.d and returns that result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class MappedFunction2 implements Function1 {
    public final kotlin.reflect.jvm.internal.impl.load.java.a_2 owner;
    public final Function1 function;

    public MappedFunction2(kotlin.reflect.jvm.internal.impl.load.java.a_2 owner, Function1 function1) {
        this.owner = owner;
        this.function = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.reflect.jvm.internal.impl.load.java.a_2 owner = this.owner;
        int i = kotlin.reflect.jvm.internal.impl.load.java.a_2.c;
        // getClass() throws NullPointerException for a null argument before owner.d is reached.
        obj.getClass();
        return owner.d(obj, this.function);
    }
}
