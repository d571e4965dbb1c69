/*
 * On each call, passes the property's Java field generic type to TaskHelper.createType with fixed
 * extra arguments; nothing is cached here.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class GenericTypeProvider implements Function0 {
    public final ReflectedProperty property;

    public GenericTypeProvider(ReflectedProperty reflectedProperty) {
        this.property = reflectedProperty;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return TaskHelper.createType(this.property.getJavaField().getGenericType(), kotlin.collections.b.c(), null, false, false, null, 30);
    }
}
