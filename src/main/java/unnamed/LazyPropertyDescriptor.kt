/*
 * Resolves a property reference by trying four cases in order: a descriptor that fully matches the
 * pattern in d.b, a static field on a class without the Kotlin Metadata annotation, a container of
 * type f, and finally a GenericPropertyAccessor for everything else.
 */
package unnamed

import java.lang.reflect.Modifier
import kotlin.jvm.internal.CallableReference
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.jvm.internal.KClassImpl

/**
 * Builds the reflection object for a property reference, chosen by where the property can be found.
 */
open class LazyPropertyDescriptor(
    val descriptor: String,
    val container: kotlin.reflect.jvm.internal.d,
    val reference: MutablePropertyReference0,
    val signature: String
) : Function0<Any?> {

    final override fun invoke(): Any? {
        val result = kotlin.reflect.jvm.internal.d.b.matchEntire(descriptor)
        val container = this.container
        if (result != null) {
            // The first capture group is parsed as an Int; if it is not a number, toInt throws
            // instead of falling through.
            val index = result.groupValues[1].toInt()
            return container.I(index, descriptor)
        }
        val reference: CallableReference = this.reference
        // Classes compiled from Kotlin carry the Metadata annotation, so only other classes reach
        // this check; a non-static field falls through to the later cases.
        if (container is KClassImpl<*> && container.jClass.getAnnotation(Metadata::class.java) == null) {
            val field = container.L(reference.name)
            if (Modifier.isStatic(field.modifiers)) {
                return StaticFieldAccessor(container, field, reference.boundReceiver, AccessorDefaults.DEFAULT)
            }
        }
        if (container is kotlin.reflect.jvm.internal.f) {
            val resolved = container.N(signature, descriptor)
            return kotlin.reflect.jvm.internal.g(
                container,
                descriptor,
                reference.boundReceiver,
                resolved,
                AccessorDefaults.DEFAULT
            )
        }
        return GenericPropertyAccessor(container, signature, descriptor, reference.boundReceiver)
    }
}
