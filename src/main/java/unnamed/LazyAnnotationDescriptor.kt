/*
 * Describes a Java annotation whose type is computed only on the first read of type, through a
 * lazy value from the storage manager. The source element, first argument and owner are fixed at
 * construction.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.PossiblyExternalAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationArgument
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue

open class LazyAnnotationDescriptor(context: LazyContext, annotation: JavaAnnotation?, val owner: QualifiedName) : PossiblyExternalAnnotationDescriptor {
    final override val source: SourceElement

    val typeLazy: NotNullLazyValue<SimpleType>
    val firstArgument: JavaAnnotationArgument?
    val isExternal: Boolean

    override fun a(): Map<*, *> {
        return emptyMap<Any?, Any?>()
    }

    final override fun b(): Boolean {
        return isExternal
    }

    final override fun c(): QualifiedName {
        return owner
    }

    final override val type: KotlinType
        get() = typeLazy.invoke()

    init {
        val components = context.components

        // A null annotation falls back to SourceElement.a instead of asking the factory.
        source = if (annotation != null) components.sourceElementFactory.source(annotation) else SourceElement.a

        typeLazy = components.storageManager.createLazyValue(AnnotationTypeProvider(context, this))

        // This is null when the annotation is null or has no arguments; later arguments are not
        // kept.
        firstArgument = annotation?.arguments?.firstOrNull()

        isExternal = false
    }
}
