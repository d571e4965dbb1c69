/*
 * Holds a UUID, a flags value narrowed to short, a byte array and a UUID array. The arrays are
 * stored as given, without copying.
 */
package unnamed;

import java.util.UUID;

public final class UuidBundle {
    public final UUID uuid;
    public final short flags;
    public final byte[] localName;
    public final UUID[] serviceData;

    public UuidBundle(UUID uuid, int flags, byte[] localName, UUID[] serviceData) {
        this.uuid = uuid;
        // The cast keeps only the low 16 bits, so 0x12345 is stored as 0x2345.
        this.flags = (short) flags;
        this.localName = localName;
        this.serviceData = serviceData;
    }
}
