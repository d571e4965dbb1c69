package unnamed

import java.lang.reflect.Type
import kotlin.reflect.KClass
import kotlin.reflect.KType

public class TypeInfo(
    val kClass: KClass<*>,
    val kType: KType? = null
) {
    /**
     * Creates an instance of [TypeInfo] from the provided [kClass] and [kType] parameters;
     * [type] is not used. This constructor is deprecated.
     */
    @Deprecated(
        "Creating an instance of TypeInfo with Java Type is no longer supported",
        level = DeprecationLevel.ERROR
    )
    public constructor(
        kClass: KClass<*>,
        type: Type,
        kType: KType? = null
    ) : this(kClass, kType) {
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypeInfo) return false
        // With no kType on either side, the class decides; if only one side has a kType they are
        // never equal.
        if (kType == null && other.kType == null) return kClass == other.kClass
        return kType == other.kType
    }

    override fun hashCode(): Int {
        // Mirrors equals: the kType hash when present, otherwise the class hash.
        return kType?.hashCode() ?: kClass.hashCode()
    }

    override fun toString(): String = "TypeInfo(${kType ?: kClass})"
}
