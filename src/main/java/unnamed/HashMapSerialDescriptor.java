/*
 * Describes a kotlin.collections.HashMap by its key and value descriptors. After the super call,
 * getClass throws NullPointerException if either descriptor is null.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class HashMapSerialDescriptor extends MapLikeDescriptor {
    public HashMapSerialDescriptor(SerialDescriptor keyDescriptor, SerialDescriptor valueDescriptor) {
        super("kotlin.collections.HashMap", keyDescriptor, valueDescriptor, null);
        keyDescriptor.getClass();
        valueDescriptor.getClass();
    }
}
