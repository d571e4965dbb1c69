/*
 * Constant value for an unsigned short. getType looks up the UShort class in the given module and
 * returns the type that classDescriptor.n() yields. If the class or that type is missing, it falls
 * back to an error type of kind NOT_FOUND_UNSIGNED_TYPE. toString renders the value in Kotlin
 * source form.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

public final class UShortConstantValue extends BuiltInTypeProvider {
    public UShortConstantValue(short s) {
        super(s);
    }

    @Override
    public final AbstractKotlinType getType(ModuleDescriptor moduleDescriptor) {
        ClassDescriptor classDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.b.a(moduleDescriptor, ClassIdConstants.U_SHORT);
        if (classDescriptor != null) {
            SimpleKotlinType defaultType = classDescriptor.n();
            if (defaultType != null) {
                return defaultType;
            }
        }
        return ErrorTypeFactory.create(ErrorTypeKind.NOT_FOUND_UNSIGNED_TYPE, "UShort");
    }

    @Override
    public final String toString() {
        // For example, a stored value of 5 prints as 5.toUShort().
        return ((Number) value).intValue() + ".toUShort()";
    }
}
