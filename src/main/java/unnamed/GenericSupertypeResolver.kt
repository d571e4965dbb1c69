/*
 * Finds the generic Type under which the Java class behind classImpl extends or implements
 * supertype, and is called as a no-argument function. The direct superclass is checked first, then
 * the directly implemented interfaces. If neither matches, it reports a reflection error through
 * LambdaDispatcher.
 */
package unnamed

import java.lang.reflect.Type
import kotlin.reflect.jvm.internal.KClassImpl

public open class GenericSupertypeResolver(
  @JvmField public val classImpl: KClassImpl<*>,
  @JvmField public val supertype: Class<*>,
  @JvmField public val kClassRef: ClassDataProvider,
) : () -> Type? {

  final override operator fun invoke(): Type? {
    val classImpl = this.classImpl
    val superclass = classImpl.c_3.superclass
    val supertype = this.supertype
    val javaClass = classImpl.c_3
    if (superclass == supertype) {
      return javaClass.genericSuperclass
    }
    val interfaces = javaClass.interfaces
    // The index is valid for genericInterfaces because Java reflection lists the interfaces and
    // the generic interfaces in the same declaration order.
    val indexOf = ArrayUtils.indexOf(interfaces, supertype)
    if (indexOf >= 0) {
      return javaClass.genericInterfaces[indexOf]
    }
    LambdaDispatcher.throwReflectionError(classImpl, " in Java reflection for ", this.kClassRef, "No superclass of ")
    return null
  }
}
