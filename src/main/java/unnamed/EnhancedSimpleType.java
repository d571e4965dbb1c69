/*
 * Pairs a simple type with an enhancement type and keeps the pair together when the type is
 * substituted, made nullable or re-annotated. Both substitution entry points go through
 * substituteEnhanced, which substitutes each half and builds a new pair. Nullability and
 * annotation changes go through KotlinTypeFactory.combine, and the result is cast back to
 * SimpleType. toString shows the enhancement as a bracketed marker in front of the delegate.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancement;

public final class EnhancedSimpleType extends DelegatingKotlinType2 implements TypeWithEnhancement {
    public final SimpleType delegate;
    public final AbstractKotlinType enhancement;

    @Override
    public final SimpleType getDelegate() {
        return delegate;
    }

    @Override
    public final AbstractKotlinType d0() {
        return enhancement;
    }

    /**
     * The getClass calls throw NullPointerException on a null argument before either field is set.
     */
    public EnhancedSimpleType(SimpleType simpleType, AbstractKotlinType abstractKotlinType) {
        simpleType.getClass();
        abstractKotlinType.getClass();
        this.delegate = simpleType;
        this.enhancement = abstractKotlinType;
    }

    @Override
    public final KotlinType A0() {
        return this.delegate;
    }

    @Override
    public final SimpleType refineDelegate(TypeSubstitutor typeSubstitutor) {
        return substituteEnhanced(typeSubstitutor);
    }

    @Override
    public final EnhancedSimpleType substituteEnhanced(TypeSubstitutor typeSubstitutor) {
        typeSubstitutor.getClass();
        // The substituted delegate is cast to SimpleType, so a substitution that yields a type of
        // another kind fails with ClassCastException here.
        AbstractKotlinType substituteType = typeSubstitutor.substituteType(this.delegate);
        substituteType.getClass();
        return new EnhancedSimpleType((SimpleType) substituteType, typeSubstitutor.substituteType(this.enhancement));
    }

    @Override
    public final SimpleType withNullabilitySimple(boolean z) {
        // The same nullability goes to both the delegate and the unwrapped enhancement, so the two
        // halves agree after the change.
        KotlinType combine = KotlinTypeFactory.combine(this.delegate.withNullabilitySimple(z), this.enhancement.unwrap().withNullability(z));
        combine.getClass();
        return (SimpleType) combine;
    }

    @Override
    public final SimpleType withAnnotationsSimple(Annotations2 annotations2) {
        annotations2.getClass();
        // Only the delegate takes the new annotations; the enhancement is passed on unchanged.
        KotlinType combine = KotlinTypeFactory.combine(this.delegate.withAnnotationsSimple(annotations2), this.enhancement);
        combine.getClass();
        return (SimpleType) combine;
    }

    @Override
    public final KotlinType substitute(TypeSubstitutor typeSubstitutor) {
        return substituteEnhanced(typeSubstitutor);
    }

    @Override
    public final DelegatingKotlinType2 replaceDelegate(SimpleType simpleType) {
        // The new delegate is paired with the existing enhancement, so the enhancement survives a
        // delegate swap.
        return new EnhancedSimpleType(simpleType, this.enhancement);
    }

    @Override
    public final KotlinType withAnnotations(Annotations2 annotations2) {
        return withAnnotationsSimple(annotations2);
    }

    @Override
    public final String toString() {
        return "[@EnhancedForWarnings(" + this.enhancement + ")] " + this.delegate;
    }
}
