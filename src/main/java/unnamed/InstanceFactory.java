/*
 * Each call returns a new Handle inner instance bound to the owning ReflectionHost, after reading
 * its static targetMethod.
 */
package unnamed;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;

public class InstanceFactory implements Function0 {
    public final ReflectionHost owner;

    public InstanceFactory(ReflectionHost reflectionHost) {
        this.owner = reflectionHost;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Method method = ReflectionHost.targetMethod;
        return this.owner.new Handle();
    }
}
