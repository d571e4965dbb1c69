/*
 * When invoked, passes DescriptorKindFilter.ALL to the owner's o method and returns that result,
 * computing it anew on each call with no caching here.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public class LazyDescriptorSupplier implements Function0 {
    public final kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.b owner;

    public LazyDescriptorSupplier(final kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.b owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        KProperty[] properties = kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.b.m;
        DescriptorKindFilter filter = DescriptorKindFilter.ALL;
        return this.owner.o(filter);
    }
}
