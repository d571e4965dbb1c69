/*
 * Adapts the held descriptor to a one-argument function: invoke casts its argument to Name and
 * returns the result of the static d.i for that descriptor and name.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class DescriptorMapper implements Function1 {
    public final kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.d descriptor;

    public DescriptorMapper(final kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.d descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public final Object invoke(final Object o) {
        // Any argument that is not a Name throws ClassCastException here.
        return kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.d.i(this.descriptor, (Name)o);
    }
}
