/*
 * Adapts the static d.l to a Function1: invoke casts its argument to Name and returns d.l applied
 * to the stored descriptor and that name.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.d;

public class ClassDescriptorMapper implements Function1 {
    public final d descriptor;

    public ClassDescriptorMapper(d descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public final Object invoke(Object name) {
        return d.l(this.descriptor, (Name) name);
    }
}
