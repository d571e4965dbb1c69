/*
 * Serializes maps through a LinkedHashMap, so decoded entries keep the order they were read in.
 * builder creates an empty LinkedHashMap, and toResult returns that same map unchanged. The
 * descriptor is built from the key and value serializers' descriptors.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class LinkedHashMapSerializer extends MapLikeSerializerBase {
    public final LinkedHashMapDescriptor descriptor;

    public LinkedHashMapSerializer(final KSerializer<Object> kSerializer, final KSerializer<Object> kSerializer2) {
        super(kSerializer, kSerializer2, null);
        this.descriptor = new LinkedHashMapDescriptor(kSerializer.getDescriptor(), kSerializer2.getDescriptor());
    }

    @Override
    public final Object builder() {
        return new LinkedHashMap();
    }

    @Override
    public final int builderSize(final Object o) {
        AbstractMap map = (LinkedHashMap) o;
        // Counts keys and values as separate slots, so a map with 3 entries reports 6.
        return map.size() * 2;
    }

    @Override
    public final Iterator collectionIterator(final Object o) {
        Map map = (Map) o;
        return map.entrySet().iterator();
    }

    @Override
    public final int collectionSize(final Object o) {
        Map map = (Map) o;
        // Unlike builderSize, this counts entries, so the same 3-entry map reports 3.
        return map.size();
    }

    @Override
    public final Object toBuilder(final Object o) {
        throw null;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final Object toResult(final Object o) {
        LinkedHashMap map = (LinkedHashMap) o;
        return map;
    }
}
