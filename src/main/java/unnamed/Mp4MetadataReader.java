/*
 * Walks a big-endian table directory at the buffer's current position to find the table tagged
 * meta. It then scans that table's entry list for an emji entry and returns a pointer into that
 * entry's little-endian data. If any step fails it logs the failure and returns null.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;

public abstract class Mp4MetadataReader {
    public static MetadataPointer read(MappedByteBuffer mappedByteBuffer) {
        long metaOffset;
        // The duplicate shares the mapped bytes but has its own position and byte order, so the
        // caller's buffer is left untouched.
        ByteBuffer duplicate = mappedByteBuffer.duplicate();
        duplicate.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) duplicate).position(duplicate.position() + 4);
        int tableCount = duplicate.getShort() & 65535;
        // A count above 100 tables is treated as unreadable input.
        if (tableCount <= 100) {
            ((Buffer) duplicate).position(duplicate.position() + 6);
            int tableIndex = 0;
            while (true) {
                if (tableIndex >= tableCount) {
                    metaOffset = -1;
                    break;
                }
                // Each 16-byte record is read as tag, four skipped bytes, unsigned offset and four
                // skipped bytes. metaOffset holds the current record's offset, so a match keeps
                // it, and running out of records sets it to -1.
                int tag = duplicate.getInt();
                ((Buffer) duplicate).position(duplicate.position() + 4);
                metaOffset = ((long) duplicate.getInt()) & 4294967295L;
                ((Buffer) duplicate).position(duplicate.position() + 4);
                // 'meta' table tag
                if (1835365473 == tag) {
                    break;
                } else {
                    tableIndex++;
                }
            }
            if (metaOffset != -1) {
                // Offsets count from the buffer start, so moving by the difference seeks to
                // metaOffset. For example, at position 60 with metaOffset 200 the move is 140.
                int position = (int) (metaOffset - ((long) duplicate.position()));
                ((Buffer) duplicate).position(duplicate.position() + position);
                ((Buffer) duplicate).position(duplicate.position() + 12);
                // Each entry is 12 bytes: a tag, an offset relative to the meta table start, and
                // an int that is skipped.
                long entryCount = ((long) duplicate.getInt()) & 4294967295L;
                int entryIndex = 0;
                while (entryIndex < entryCount) {
                    int entryTag = duplicate.getInt();
                    long entryOffset = ((long) duplicate.getInt()) & 4294967295L;
                    duplicate.getInt();
                    // 'Emji' or 'emji' entry tag
                    if (1164798569 == entryTag || 1701669481 == entryTag) {
                        ((Buffer) duplicate).position((int) (entryOffset + metaOffset));
                        MetadataPointer metadataPointer = new MetadataPointer();
                        duplicate.order(ByteOrder.LITTLE_ENDIAN);
                        // The int at the data start is a forward offset to a root position. The
                        // int stored at that root is then subtracted to get vtableStart, whose
                        // short becomes value. For example, a root at 1000 holding 12 gives
                        // vtableStart 988.
                        int position2 = duplicate.position() + duplicate.getInt(duplicate.position());
                        int vtableStart = position2 - duplicate.getInt(position2);
                        metadataPointer.buffer = duplicate;
                        metadataPointer.position = position2;
                        metadataPointer.vtableStart = vtableStart;
                        metadataPointer.value = metadataPointer.buffer.getShort(metadataPointer.vtableStart);
                        return metadataPointer;
                    }
                    entryIndex++;
                }
            }
            ParseLog.fail("Cannot read metadata.");
            return null;
        } else {
            ParseLog.fail("Cannot read metadata.");
            return null;
        }
    }
}
