/*
 * No-argument function that repeats the call on its captured owner each time it is invoked and
 * returns that result; nothing is cached here.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor;

public class DeserializedClassInvoker implements Function0 {
    public final DeserializedClassDescriptor.a_2 owner;

    public DeserializedClassInvoker(DeserializedClassDescriptor.a_2 owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        DeserializedClassDescriptor.a_2 target = this.owner;
        return target.g.e(target.this$0);
    }
}
