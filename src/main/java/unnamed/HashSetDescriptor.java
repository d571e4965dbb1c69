/*
 * Describes a serialized hash set. The element descriptor goes to the collection base, and the
 * reported serial name is kotlin.collections.HashSet.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class HashSetDescriptor extends CollectionSerialDescriptor {
    public HashSetDescriptor(SerialDescriptor setDescriptor) {
        super(setDescriptor, null);
    }

    @Override
    public final String getSerialName() {
        return "kotlin.collections.HashSet";
    }
}
