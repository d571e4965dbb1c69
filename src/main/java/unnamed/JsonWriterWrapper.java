/*
 * Forwards values to an InternalJsonWriter while tracking a first-item flag that starts true;
 * flush and close do nothing.
 */
package unnamed;

import kotlinx.serialization.json.internal.InternalJsonWriter;

public class JsonWriterWrapper {
    public final InternalJsonWriter writer;

    /**
     * Set by markFirst and cleared by either markNotFirst or clearFirst, which behave identically.
     */
    public boolean firstItem;

    public JsonWriterWrapper(InternalJsonWriter writer) {
        this.writer = writer;
        this.firstItem = true;
    }

    public void markFirst() {
        firstItem = true;
    }

    public void markNotFirst() {
        firstItem = false;
    }

    public void clearFirst() {
        firstItem = false;
    }

    public void flush() {

    }

    public void writeLong(long value) {
        writer.writeLong(value);
    }

    /**
     * Int, short and byte values widen to long and go through writeLong, so each writes the same
     * output as the equal long.
     */
    public void writeInt(int value) {
        writer.writeLong(value);
    }

    public void writeShort(short value) {
        writer.writeLong(value);
    }

    public void writeByte(byte value) {
        writer.writeLong(value);
    }

    public final void writeName(String name) {
        writer.c(name);
    }

    public void writeString(String value) {
        writer.b(value);
    }

    public final void writeChar(char c) {
        writer.writeChar(c);
    }

    public void close() {

    }
}
