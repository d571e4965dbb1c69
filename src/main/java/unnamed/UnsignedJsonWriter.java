/*
 * A JSON writer wrapper that prints byte, short, int and long values as unsigned decimal numbers.
 * The quoted flag chooses the output call: writeString when it is set, and writeName otherwise.
 */
package unnamed;

import kotlinx.serialization.json.internal.InternalJsonWriter;

public final class UnsignedJsonWriter extends JsonWriterWrapper {
    public final boolean quoted;

    public UnsignedJsonWriter(InternalJsonWriter internalJsonWriter, boolean quoted) {
        super(internalJsonWriter);
        this.quoted = quoted;
    }

    @Override
    public final void writeByte(byte b) {
        if (this.quoted) {
            UnsignedByteCompanion unused = UnsignedByte.Companion;
            // Masking with 255 widens the byte without its sign; for example, byte -1 is written
            // as 255.
            writeString(String.valueOf(b & 255));
        } else {
            UnsignedByteCompanion unused2 = UnsignedByte.Companion;
            writeName(String.valueOf(b & 255));
        }
    }

    @Override
    public final void writeInt(int i) {
        if (this.quoted) {
            IntArrayHelpers unused = UInt.companion;
            // Integer.toUnsignedString reads the bits as unsigned; for example, -1 becomes
            // 4294967295.
            writeString(Integer.toUnsignedString(i));
        } else {
            IntArrayHelpers unused2 = UInt.companion;
            writeName(Integer.toUnsignedString(i));
        }
    }

    @Override
    public final void writeLong(long j) {
        if (this.quoted) {
            ProbeDefaultsCompanion unused = ProbeDefaults.companion;
            // Long.toUnsignedString reads the bits as unsigned; for example, -1L becomes
            // 18446744073709551615.
            writeString(Long.toUnsignedString(j));
        } else {
            ProbeDefaultsCompanion unused2 = ProbeDefaults.companion;
            writeName(Long.toUnsignedString(j));
        }
    }

    @Override
    public final void writeShort(short s) {
        if (this.quoted) {
            UShortValueCompanion unused = UShortValue.Companion;
            // Masking with 65535 maps any short into the range 0 to 65535; for example, short -2
            // becomes 65534.
            writeString(String.valueOf(s & 65535));
        } else {
            UShortValueCompanion unused2 = UShortValue.Companion;
            writeName(String.valueOf(s & 65535));
        }
    }
}
