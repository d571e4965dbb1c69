/*
 * Stateless singleton function that casts its argument to ModuleDescriptor2 and returns that
 * module's built-in type for primitive INT; an argument of any other type throws
 * ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public class IntPrimitiveTypeLookup implements Function1 {
    public static final IntPrimitiveTypeLookup INSTANCE = new IntPrimitiveTypeLookup();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        ModuleDescriptor2 p0 = (ModuleDescriptor2) o;
        IntTypeProvider provider = IntTypeProvider.INSTANCE;
        return p0.getBuiltInType(PrimitiveType.INT);
    }
}
