/*
 * Gives type objects one shared rule for equality and hashing. Two types are equal when they are
 * the same instance, or when they agree on nullability and TypeEquality.equalTypes finds their
 * unwrapped forms equal under the shared TypeContexts instance. The hash mixes the constructor,
 * the argument list and nullability, and is kept in hashCodeCache after the first call.
 * Annotations are rebuilt by AnnotationsExtractor from the annotations source on every access.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker

abstract class AbstractKotlinType : Annotated, KotlinTypeMarker {

    // Cached result of hashCode(); 0 means not computed yet.
    @JvmField
    var hashCodeCache: Int = 0

    abstract fun getArguments(): List<*>

    abstract fun getAnnotationsSource(): TypeDelegate

    abstract fun getTypeConstructor(): TypeConstructor

    abstract fun isMarkedNullable(): Boolean

    abstract fun refine(refiningContext: TypeRefiningContext): AbstractKotlinType

    abstract fun unwrap(): TypeWrapper

    final override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is AbstractKotlinType) {
                val markedNullable = isMarkedNullable()
                // Nullability is compared first, so two types that differ only in that marking
                // never reach the structural comparison.
                if (markedNullable == other.isMarkedNullable()) {
                    val unwrapped = unwrap()
                    val otherUnwrapped = other.unwrap()
                    if (TypeEquality.equalTypes(TypeContexts.instance, unwrapped, otherUnwrapped)) {
                        return true
                    }
                }
            }
            return false
        }
        return true
    }

    final override val annotations: Annotations
        get() = AnnotationsExtractor.fromSource(getAnnotationsSource())

    final override fun hashCode(): Int {
        val cached = hashCodeCache
        // A hash that really comes out as 0 is computed again on every call, because 0 also means
        // not computed yet.
        if (cached != 0) {
            return cached
        }
        val hashCode: Int
        if (ObservableUtils.isErrorType(this)) {
            // Error types fall back to the identity hash from Any instead of the structural
            // formula.
            hashCode = super.hashCode()
        } else {
            // Example: a constructor hash of 2 and an arguments hash of 5 give (5 + 62) * 31 =
            // 2077, and 2078 if the type is marked nullable.
            val constructorHash = getTypeConstructor().hashCode() * 31
            val argumentsHash = (getArguments().hashCode() + constructorHash) * 31
            hashCode = (if (isMarkedNullable()) 1 else 0) + argumentsHash
        }
        hashCodeCache = hashCode
        return hashCode
    }

    abstract fun getMemberScope(): MemberScope
}
