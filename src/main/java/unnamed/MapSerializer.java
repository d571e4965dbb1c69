/*
 * Serializer singleton for a map keyed by MapKey. It delegates to a library map serializer built
 * once in the static block from MapKey's serializer and
 * com.revenuecat.purchases.paywalls.components.common.b0.a. Deserialization and the descriptor
 * both come straight from that delegate.
 */
package unnamed;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class MapSerializer implements KSerializer {

    public static final MapSerializer INSTANCE = new MapSerializer();
    public static final LinkedHashMapSerializer mapSerializer;
    public static final SerialDescriptor mapDescriptor;

    static {
        MapKey.Companion companion = MapKey.Companion;
        mapSerializer = BuiltinSerializers.mapSerializer(companion.serializer(),
                com.revenuecat.purchases.paywalls.components.common.b0.a);
        // The descriptor is cached from the delegate, so getDescriptor() describes exactly the
        // format that deserialize reads.
        mapDescriptor = mapSerializer.descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // The Map cast performs no conversion; the delegate's result is returned as is.
        return (Map) mapSerializer.deserialize(decoder);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return mapDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Only checks the value; nothing is written to the encoder.
        Map value = (Map) obj;
        // getClass() on a null map throws NullPointerException, so null is rejected here.
        value.getClass();
    }
}
