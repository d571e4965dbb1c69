/*
 * Models a type that ranges between a lower and an upper SimpleType bound. Each change
 * (substitution, nullability, annotations) is applied to both bounds, and a new flexible type is
 * built from the results, so the receiver is left unchanged. Rendering and toString print the pair
 * as (lower..upper).
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.CustomTypeParameter

class FlexibleType(
  lowerBound: SimpleType,
  upperBound: SimpleType,
) : FlexibleBase(lowerBound, upperBound), CustomTypeParameter {

  override fun x0(): Boolean {
    // True only when the lower bound's constructor declares a type parameter and both bounds share
    // that same constructor. For example, T..T? passes, while String..Any? does not.
    return lowerBound.getTypeConstructor().getDeclarationDescriptor() is TypeParameterDescriptor &&
        lowerBound.getTypeConstructor() == upperBound.getTypeConstructor()
  }

  override fun getLowerBound(): SimpleType {
    return lowerBound
  }

  override fun replaceAttributes(newAttributes: TypeSubstitutor): KotlinType {
    return substitute(newAttributes)
  }

  override fun substitute(substitutor: TypeSubstitutor): FlexibleBase {
    // Each transformed bound is cast to SimpleType, so a transform that returns any other
    // KotlinType fails here with ClassCastException.
    val newLowerBound = substitutor.transform(lowerBound) as SimpleType
    val newUpperBound = substitutor.transform(upperBound) as SimpleType
    return FlexibleType(newLowerBound, newUpperBound)
  }

  override fun makeNullableAsSpecified(nullable: Boolean): KotlinType {
    return FlexibleTypeFactory.create(
      lowerBound.withNullability(nullable),
      upperBound.withNullability(nullable)
    )
  }

  override fun S(type: AbstractKotlinType): KotlinType? {
    val refinedLowerBound = type.unwrap()
    // An unwrapped type that is already flexible is kept as it is. A simple one becomes flexible
    // from itself to its nullable copy, so Foo gives Foo..Foo?.
    val refinedUpperBound: KotlinType = if (refinedLowerBound is FlexibleBase) {
      refinedLowerBound
    } else {
      val a = refinedLowerBound as? SimpleType
      if (a != null) {
        FlexibleTypeFactory.create(a, a.withNullability(true))
      } else {
        ErrorReporter2.throwNoBranchMatched()
        return null
      }
    }
    return TypeEnhancements.inheritEnhancement(refinedUpperBound, refinedLowerBound)
  }

  override fun refineWithScope(annotations: Annotations2): KotlinType {
    return FlexibleTypeFactory.create(
      lowerBound.replaceAnnotations(annotations),
      upperBound.replaceAnnotations(annotations)
    )
  }

  override fun render(
      renderer: kotlin.reflect.jvm.internal.impl.renderer.d,
      options: kotlin.reflect.jvm.internal.impl.renderer.d
  ): String {
    val rendererOptions = options.e_3
    return if (rendererOptions.r()) {
      "(" + renderer.S(lowerBound) + ".." + renderer.S(upperBound) + ")"
    } else renderer.A(
      renderer.S(lowerBound),
      renderer.S(upperBound),
      TypeRenderUtils.builtInsOf(this@FlexibleType)
    )
  }

  override fun toString(): String {
    return "(" + lowerBound + ".." + upperBound + ")"
  }

  companion object
}
