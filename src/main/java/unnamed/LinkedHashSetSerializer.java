/*
 * Serializes sets through a LinkedHashSet builder. newBuilder starts an empty one, insert adds
 * each decoded element, builderSize reports its size, and toBuilder hands back the same set
 * without copying. The descriptor wraps the element serializer's descriptor in a
 * SetSerialDescriptor.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.LinkedHashSet;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class LinkedHashSetSerializer extends CollectionSerializer {

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final Object toResult(Object builder) {
        throw null;
    }

    public final SetSerialDescriptor descriptor;

    public LinkedHashSetSerializer(KSerializer<Object> elementSerializer) {
        super(elementSerializer);
        // getClass() makes a null element serializer fail with NullPointerException.
        elementSerializer.getClass();
        descriptor = new SetSerialDescriptor(elementSerializer.getDescriptor());
    }

    @Override
    public final Object newBuilder() {
        return new LinkedHashSet<>();
    }

    @Override
    public final int builderSize(Object builder) {
        AbstractCollection collection = (LinkedHashSet) builder;
        collection.getClass();
        return collection.size();
    }

    @Override
    public final Object toBuilder(Object builder) {
        LinkedHashSet linkedHashSet = (LinkedHashSet) builder;
        linkedHashSet.getClass();
        return linkedHashSet;
    }

    /**
     * The index is not used. A duplicate element is dropped by the set, and the first insertion
     * keeps its position.
     */
    @Override
    public final void insert(int i, Object collection, Object element) {
        AbstractCollection collection2 = (LinkedHashSet) collection;
        collection2.getClass();

        collection2.add(element);
    }
}
