/*
 * Provides an annotation descriptor built with AnnotationFqNames.TARGET that reads its value
 * arguments from a lazy value made by the context's storage manager; that lambda returns an empty
 * map, so no arguments appear.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue

class LazyAnnotationDescriptor2(java: JavaAnnotation, c: ResolverContext) :
    LazyAnnotationDescriptor(c, java, AnnotationFqNames.TARGET) {
    @JvmField
    val allValueArgumentsLazy: NotNullLazyValue<Map<Any, Any?>> =
        c.components.storageManager.d { emptyMap<Any, Any?>() }

    override val allValueArguments: Map<Any, Any?>
        get() {
            return this.allValueArgumentsLazy()
        }
}
