/*
 * Builds the reflective caller for a Java-backed Kotlin function. It picks one of four
 * MethodCaller variants from two tests: whether the Method returned by H() is static, and whether
 * the callable has a bound receiver.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.JavaKNamedFunction;

public class KFunctionCallerFactory implements Function0 {

    public final JavaKNamedFunction namedFunction;

    public KFunctionCallerFactory(JavaKNamedFunction namedFunction) {
        this.namedFunction = namedFunction;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        JavaKNamedFunction kCallable = this.namedFunction;
        if (Modifier.isStatic(kCallable.H().getModifiers())) {
            Method member = kCallable.H();
            // With a bound receiver, the receiver is captured in the caller, so later calls need
            // not supply it.
            if (CallableUtils.hasBoundReceiver(kCallable)) {
                return new Callers.MethodCaller.StaticBoundCall(member, false,
                        CallableUtils.getBoundReceiver(kCallable));
            }
            return new Callers.MethodCaller.StaticCall(member);
        }
        // Non-static methods get the same split between bound and unbound callers, but the
        // instance variants take no boolean flag.
        Method member2 = kCallable.H();
        if (CallableUtils.hasBoundReceiver(kCallable)) {
            return new Callers.MethodCaller.InstanceBoundCall(member2, CallableUtils.getBoundReceiver(kCallable));
        }
        return new Callers.MethodCaller.InstanceCall(member2);
    }
}
