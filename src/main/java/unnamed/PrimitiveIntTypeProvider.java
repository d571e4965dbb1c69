/*
 * Supplies the Kotlin built-in Int type by asking the module's built-ins for the INT primitive
 * type; the constructor only passes its int on to the superclass.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;

public final class PrimitiveIntTypeProvider extends BuiltInTypeProvider {
    public PrimitiveIntTypeProvider(int i) {
        super(i);
    }

    @Override // unnamed.BuiltInTypeProvider
    public final AbstractKotlinType getPrimitiveType(ModuleDescriptor moduleDescriptor) {
        ModuleDescriptor2 builtIns = moduleDescriptor.f();
        SimpleType simpleType = builtIns.getPrimitiveKotlinType(PrimitiveType.INT);
        return simpleType;
    }
}
