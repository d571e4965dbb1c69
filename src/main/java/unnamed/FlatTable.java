/*
 * Reads shorts from a ByteBuffer at positions relative to offset, bounded by limit; the
 * constructor sets Utf8.a to a Utf8Safe only when it is null.
 */
package unnamed;

import androidx.emoji2.text.flatbuffer.Utf8;
import androidx.emoji2.text.flatbuffer.Utf8Safe;

import java.nio.ByteBuffer;

public class FlatTable {
    public ByteBuffer buffer;
    public int offset;
    public int limit;
    public int vtableOffset;

    public FlatTable() {
        if (Utf8.a == null) {
            Utf8.a = new Utf8Safe();
        }
    }

    // Returns 0 when the index is not below the limit
    public final int readShort(int index) {
        // Example: offset 16 and index 4 read the short at absolute position 20.
        return index < limit ? buffer.getShort(offset + index) : 0;
    }
}
