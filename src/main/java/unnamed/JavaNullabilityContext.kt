/*
 * Answers the questions a NullabilityContextBase asks while working out nullability for
 * Java-declared types: which annotations apply to the subject or to a type, which defaults and
 * qualifier resolver to use, and how to compare, unwrap or classify types. Shared services come
 * from context.components, and default qualifiers come from context.defaultQualifiers. Every type
 * marker passed in is cast to AbstractKotlinType, so markers from another implementation fail with
 * ClassCastException. Two flags are kept apart: isEnabled backs enabled and defaults to false,
 * while enableNullability backs nullabilityEnabled.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.PossiblyExternalAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.RigidTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeSystemContext

public class JavaNullabilityContext(
    private val annotated: Annotated?,
    private val enableNullability: Boolean,
    private val context: LazyContext,
    private val applicability: AnnotationQualifierApplicabilityType,
    private val isEnabled: Boolean = false
) : NullabilityContextBase() {

    override fun isSameType(type1: KotlinTypeMarker, type2: KotlinTypeMarker): Boolean {
        return context.components.typeResolutionContext.b(type1 as AbstractKotlinType, type2 as AbstractKotlinType)
    }

    override val enabled: Boolean
        get() = isEnabled

    override val typeSystemContext: TypeSystemContext
        get() = TypeSystemStandardContext

    override fun defaultNullability(): Nullability? {
        // Casts the lazily held value, so a null value means there is no default nullability, and
        // a non-null value of another type throws.
        return context.defaultQualifiers.value as Nullability?
    }

    override fun nullabilityQualifiers(): kotlin.reflect.jvm.internal.impl.load.java.a {
        return context.components.annotationTypeQualifierResolver
    }

    override fun applicability(): AnnotationQualifierApplicabilityType {
        return applicability
    }

    /**
     * Always returns false, whatever the settings hold.
     */
    override fun hasMigrationWarnings(): Boolean {
        context.components.settings
        return false
    }

    override fun hasDefaultValue(): Boolean {
        // True only for a value parameter whose p0() is non-null; any other annotated subject, or
        // a null one, gives false.
        return annotated is ValueParameterDescriptor && annotated.p0() != null
    }

    override fun isNotNullByDefault(): Boolean {
        return false
    }

    override val nullabilityEnabled: Boolean
        get() = enableNullability

    /**
     * Three routes return true, checked in order: an external annotation whose b() is true; a Java
     * annotation that is type-use or is seen while applicability is TYPE_PARAMETER_BOUNDS; or, for
     * a primitive array type, an annotation accepted by the resolver's l(). Everything else is
     * false, including a null type that passes neither of the first two checks.
     */
    override fun isNullabilityAnnotation(annotation: AnnotationDescriptor, type: KotlinTypeMarker?): Boolean {
        if (annotation is PossiblyExternalAnnotationDescriptor && annotation.b()) {
            return true
        }
        if (annotation is JavaAnnotationDescriptorImpl) {
            hasMigrationWarnings()
            if (annotation.isTypeUseAnnotation || applicability == AnnotationQualifierApplicabilityType.TYPE_PARAMETER_BOUNDS) {
                return true
            }
        }
        if (type != null && ModuleDescriptor2.isPrimitiveArray(type as AbstractKotlinType)) {
            if (context.components.annotationTypeQualifierResolver.l(annotation)) {
                context.components.settings
                return true
            }
        }
        return false
    }

    override fun annotationsOf(type: KotlinTypeMarker): Iterable<AnnotationDescriptor> {
        return (type as AbstractKotlinType).getAnnotations()
    }

    override fun annotationsOfSubject(): Iterable<AnnotationDescriptor> {
        // A null subject yields an empty list, so callers can iterate without a null check.
        return annotated?.annotations ?: emptyList()
    }

    override fun hasEnhancedNullability(type: KotlinTypeMarker): Boolean {
        val kotlinType = type as AbstractKotlinType
        // Both reference arrays and primitive arrays qualify; all other types give false.
        return ModuleDescriptor2.isArray(kotlinType) || ModuleDescriptor2.isPrimitiveArray(kotlinType)
    }

    override fun isWrappedClass(type: KotlinTypeMarker): Boolean {
        // Checks the unwrapped form, so a wrapper around a NotNullTypeParameterType still counts.
        return (type as AbstractKotlinType).unwrap() is NotNullTypeParameterType
    }

    override fun classTypeOf(type: RigidTypeMarker): QualifiedName? {
        val classDescriptor = (type as AbstractKotlinType).typeConstructor().B()
        // Only class descriptors get a qualified name; any other classifier behind the type
        // constructor gives null.
        return if (classDescriptor is ClassDescriptor) DescriptorNames.qualifiedNameOf(classDescriptor) else null
    }

    override fun isJavaTypeParameter(typeParameter: TypeParameterMarker): Boolean {
        return typeParameter is JavaTypeParameterDescriptor
    }

    override fun toRigid(type: KotlinTypeMarker): KotlinTypeMarker {
        return RigidTypes.of(type as AbstractKotlinType)
    }

    override fun enhance(qualifiers: TypeQualifiers?, baseQualifiers: QualifiersHolder?): TypeQualifiers? {
        // Explicit qualifiers take priority and are copied with nullability forced to NOT_NULL;
        // without them, the base holder's qualifiers are returned as they are, and with neither
        // the result is null.
        return when {
            qualifiers != null -> TypeQualifiers.copyWithNullability(qualifiers, NullabilityQualifier.NOT_NULL, false, 2)
            baseQualifiers != null -> baseQualifiers.qualifiers
            else -> null
        }
    }
}
