/*
 * Wraps a DeserializedClassDescriptor.b as a no-argument function. Each call asks it, through i,
 * for its descriptors using the all-kinds filter, the accept-every-name filter and the
 * get-all-descriptors lookup location.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor;

public class AllDescriptorsGetter implements Function0 {
    public final DeserializedClassDescriptor.b owner;
    public AllDescriptorsGetter(DeserializedClassDescriptor.b owner) {
        this.owner = owner;
    }
    @Override
    public final Object invoke() {
        return this.owner.i(DescriptorKinds.ALL, NameFilters.ALL, NoLookupLocation.WHEN_GET_ALL_DESCRIPTORS);
    }
}
