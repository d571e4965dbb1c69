/*
 * Supplies a callable parameter's type lazily: invoke picks a class loader from the callable's
 * container and hands the type to TypeResolver.resolve.
 */
package unnamed

open class ReflectedTypeSupplier(
    val source: CallableParameterRequest,
    val container: kotlin.reflect.jvm.internal.p
) : Function0<Any?> {
    final override fun invoke(): Any? {
        val request = source
        val type = request.parameter.type
        val loader = ClassLoaders.of(request.callable.container.n())
        return TypeResolver.resolve(type, loader, container, ParameterTypeSupplier(request), 4)
    }
}
