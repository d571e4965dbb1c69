/*
 * Function that takes a ModuleDescriptor2 and returns the SimpleType it gives for the BOOLEAN
 * primitive type; one shared instance lives in INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public class BuiltInBooleanTypeProvider implements Function1 {
    public static final BuiltInBooleanTypeProvider INSTANCE;

    @Override
    public final Object invoke(final Object o) {
        final ModuleDescriptor2 moduleDescriptor2 = (ModuleDescriptor2)o;
        final BuiltInsPackage builtInsPackage = BuiltInsPackage.INSTANCE;
        moduleDescriptor2.getClass();
        final SimpleType t = moduleDescriptor2.getPrimitiveType(PrimitiveType.BOOLEAN);
        if (t != null) {
            return t;
        }
        // A null type is passed to reportNull(64), and throw null then raises NullPointerException
        // if that call returns.
        ModuleDescriptor2.reportNull(64);
        throw null;
    }

    static {
        INSTANCE = new BuiltInBooleanTypeProvider();
    }
}
