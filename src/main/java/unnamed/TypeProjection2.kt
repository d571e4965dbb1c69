/*
 * Data class pairing an optional variance with an optional type. EMPTY has both null, and toString
 * prints the KmTypeProjection label.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.km.KmVariance

public data class TypeProjection2 public constructor(
  public val variance: KmVariance?,
  public val type: TypeInfo?,
) {
  override fun toString(): String = "KmTypeProjection(variance=$variance, type=$type)"

  public companion object {
    @JvmField
    public val EMPTY: TypeProjection2 = TypeProjection2(null, null)
  }
}
