/*
 * Builds a HashSet while deserializing, through the builder steps of CollectionBuilderSerializer.
 * newBuilder starts an empty set, insertElement adds each decoded element, builderSize reports the
 * current count, and finish returns that same set. The descriptor wraps the element serializer's
 * descriptor.
 */
package unnamed;

import java.util.HashSet;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class HashSetSerializer extends CollectionBuilderSerializer {
    public final HashSetDescriptor descriptor;

    public HashSetSerializer(KSerializer<Object> kSerializer) {
        super(kSerializer);
        this.descriptor = new HashSetDescriptor(kSerializer.getDescriptor());
    }

    @Override
    public final Object newBuilder() {
        return new HashSet<>();
    }

    @Override
    public final int builderSize(Object obj) {
        HashSet hashSet = (HashSet) obj;
        hashSet.getClass();
        return hashSet.size();
    }

    @Override
    public final Object elementsOf(Object obj) {
        throw null;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final Object finish(Object obj) {
        HashSet hashSet = (HashSet) obj;
        hashSet.getClass();
        return hashSet;
    }

    @Override
    public final void insertElement(int i, Object obj, Object obj2) {
        // The index is ignored and add is used, so duplicate elements collapse. For example,
        // decoding [1, 1, 2] leaves a set of size 2.
        HashSet hashSet = (HashSet) obj;
        hashSet.getClass();
        hashSet.add(obj2);
    }
}
