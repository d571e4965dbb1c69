/*
 * Maps a ModuleDescriptor to the type for the PrimitiveType fixed at construction, looked up
 * through module.f().r; the argument must be a ModuleDescriptor or the cast fails.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;

public class PrimitiveTypeResolver implements Function1 {
    public final PrimitiveType primitiveType;

    public PrimitiveTypeResolver(PrimitiveType primitiveType) {
        this.primitiveType = primitiveType;
    }

    @Override
    public final Object invoke(Object obj) {
        ModuleDescriptor module = (ModuleDescriptor) obj;
        ResolvedKotlinType type = module.f().r(this.primitiveType);
        return type;
    }
}
