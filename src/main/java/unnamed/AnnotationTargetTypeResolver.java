/*
 * Takes a ModuleDescriptor and returns the type of the value descriptor named
 * AnnotationTargetNames.parameterName, looked up against what the module yields for
 * BuiltInNames.ANNOTATION_TARGET. If no descriptor is found, or it has no type, it returns an
 * error type of kind UNMAPPED_ANNOTATION_TARGET_TYPE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueDescriptor;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

/**
 * Resolves the annotation target type of a module, falling back to an error type.
 */
public class AnnotationTargetTypeResolver implements Function1 {
    /**
     * Keeps no state, so the one shared instance serves every caller.
     */
    public static final AnnotationTargetTypeResolver INSTANCE = new AnnotationTargetTypeResolver();

    @Override
    public final Object invoke(Object o) {
        ModuleDescriptor moduleDescriptor = (ModuleDescriptor) o;
        int marker = AnnotationTargetTypeSupport.marker;
        ValueDescriptor valueDescriptor = DescriptorLookup.findValueDescriptor(AnnotationTargetNames.parameterName,
                moduleDescriptor.f().j(BuiltInNames.ANNOTATION_TARGET));
        if (valueDescriptor != null) {
            ResolvedType type = valueDescriptor.getType();
            if (type != null) {
                return type;
            }
        }
        // Both failure cases end up here: a missing descriptor and a descriptor whose type is
        // null.
        return ErrorTypes.createErrorType(ErrorTypeKind.UNMAPPED_ANNOTATION_TARGET_TYPE);
    }
}
