/*
 * Serializes HashMap values for kotlinx.serialization by supplying HashMap-specific operations to
 * MapLikeSerializer. Its descriptor is built from the descriptors of the key and value
 * serializers.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class HashMapSerializer extends MapLikeSerializer {
    public final HashMapSerialDescriptor descriptor;

    public HashMapSerializer(KSerializer<Object> keySerializer, KSerializer<Object> valueSerializer) {
        super(keySerializer, valueSerializer, null);
        this.descriptor = new HashMapSerialDescriptor(keySerializer.getDescriptor(), valueSerializer.getDescriptor());
    }

    @Override
    public final Object toResult(Object obj) {
        throw null;
    }

    @Override
    public final Object createBuilder() {
        return new HashMap();
    }

    /**
     * Counts each entry as two flat elements, a key and a value, so a map of 3 entries reports 6.
     */
    @Override
    public final int flatSize(Object obj) {
        HashMap hashMap = (HashMap) obj;
        hashMap.getClass();
        return hashMap.size() * 2;
    }

    @Override
    public final Iterator entryIterator(Object obj) {
        Map map = (Map) obj;
        map.getClass();
        return map.entrySet().iterator();
    }

    @Override
    public final int mapSize(Object obj) {
        Map map = (Map) obj;
        map.getClass();
        return map.size();
    }

    @Override
    public final Object toBuilder(Object obj) {
        // The map itself is returned as the builder without copying. Each getClass() call here
        // throws NullPointerException when given a null argument.
        HashMap hashMap = (HashMap) obj;
        hashMap.getClass();
        return hashMap;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }
}
