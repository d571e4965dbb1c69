/*
 * When invoked, wraps the context, Java field and shared result reference in a
 * JavaFieldInitializer, and returns what f yields on an object reached through the context's
 * nested fields.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.b
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaField

public class LazyJavaFieldValue(
    private val descriptorContext: b,
    private val javaField: JavaField,
    private val resultRef: Ref.ObjectRef<*>,
) : () -> Any? {
    override fun invoke(): Any? {
        val descriptorContext = descriptorContext
        return descriptorContext
            .b_4
            .a
            .a
            .f(JavaFieldInitializer(descriptorContext, javaField, resultRef))
    }
}
