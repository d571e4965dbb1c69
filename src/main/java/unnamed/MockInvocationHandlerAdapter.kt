/*
 * Bridges Java dynamic-proxy calls to a MockKInvocationHandler. invoke answers equals and hashCode
 * itself, by identity. Every other call goes to the delegate together with a SuperCallCallable,
 * which, when called, runs the proxy class's matching super$ method.
 */
package unnamed

import io.mockk.proxy.MockKInvocationHandler
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.Callable

/**
 * Adapter for the [MockKInvocationHandler] interface
 */
class MockInvocationHandlerAdapter(@JvmField val delegate: MockKInvocationHandler) : InvocationHandler {
    
    override fun invoke(proxy: Any, method: Method, args: Array<Any>?): Any? {
        // A null args array, as for no-argument methods, becomes an empty one, so the delegate and
        // the callable always receive an array.
        val openArgs: Array<Any> = args ?: emptyArray()
        // The === test relies on both names being interned. The parameter check keeps overloads
        // such as equals(Foo) going to the delegate.
        if (method.name === EQUALS_NAME && method.parameterTypes.size == 1 && method.parameterTypes[0] == Any::class.java) {
            return proxy === args?.get(0)
        }
        if (method.name === HASH_CODE_NAME && method.parameterTypes.size == 0) {
            return java.lang.System.identityHashCode(proxy)
        }
        val originCallable: Callable<*> = SuperCallCallable(proxy, method, openArgs)
        return delegate.invocation(proxy, method, originCallable, openArgs)
    }
    
    class SuperCallCallable(proxy: Any, method: Method, args: Array<Any>) : Callable<Any> {
        
        @JvmField
        val target: Any
        
        @JvmField
        val method: Method
        
        @JvmField
        val args: Array<Any>
        
        init {
            this.target = proxy
            this.method = method
            this.args = args
        }
        
        override fun call(): Any {
            try {
                val subClass: Class<*> = target.javaClass
                val origMethodName: String = method.name
                // The super method name is built from the return type. A method foo returning
                // java.lang.String maps to super$foo$java_lang_String. A String[] return, named
                // [Ljava.lang.String;, gives the suffix _Ljava_lang_String_.
                var prefix: String = method.returnType.name.replace('.', '_')
                prefix = prefix.replace('[', '_')
                prefix = prefix.replace(';', '_')
                val superMethodName: String = "super\$${origMethodName}\$${prefix}"
                // getMethod finds only public methods with the same parameter types; if there is
                // none, NoSuchMethodException escapes.
                val superMethod: Method = subClass.getMethod(superMethodName, *method.parameterTypes)
                return superMethod.invoke(target, *args)
            } catch (e: InvocationTargetException) {
                // Rethrows the exception raised inside the super method rather than the reflection
                // wrapper.
                throw e.cause!!
            }
        }
    }
    
    companion object {
        @JvmField
        val EQUALS_NAME: String = "equals".intern()
        
        @JvmField
        val HASH_CODE_NAME: String = "hashCode".intern()
    }
}
