/*
 * Defines a base for constant wrappers whose equality, hash and text all come from the held value.
 * Subclasses supply resolve, which maps the constant to a type in a given module.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor

abstract class ConstantValue<out T : Any?>(open val value: T) {
    abstract fun resolve(module: ModuleDescriptor): AbstractKotlinType

    final override fun equals(other: Any?): Boolean {
        if (this !== other) {
            // Compares against any ConstantValue subclass, so two different subclasses holding
            // equal values are equal.
            return this.value == (other as? ConstantValue<*>)?.value
        }
        return true
    }

    final override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }

    override fun toString(): String {
        return value.toString()
    }
}
