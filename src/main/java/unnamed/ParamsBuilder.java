/*
 * Collects named parameters in a HashMap and wraps them in a ParamsSnapshot on build. The copy
 * constructor starts from an existing snapshot's entries. Putting a name again replaces its value.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public final class ParamsBuilder {
    private final Map<String, Object> params;

    public ParamsBuilder() {
        this.params = new HashMap();
    }

    public final ParamsSnapshot build() {
        return new ParamsSnapshot(this.params);
    }

    public final void putBuffer(String name, ByteBuffer value) {
        if (value == null) {
            // Null is kept as an explicit entry, which differs from removeParam dropping the name.
            this.params.put(name, null);
            return;
        }
        // Copies only the remaining bytes through a duplicate, so the caller's position is
        // untouched. A buffer at position 2 with limit 10 gives an 8-byte copy.
        ByteBuffer copy = ByteBuffer.allocate(value.remaining());
        copy.put(value.duplicate());
        ((Buffer) copy).flip();
        this.params.put(name, copy);
    }

    public final void putFloat(String name, float value) {
        this.params.put(name, Float.valueOf(value));
    }

    public final void putInt(int value, String name) {
        this.params.put(name, Integer.valueOf(value));
    }

    public final void putLong(long value, String name) {
        this.params.put(name, Long.valueOf(value));
    }

    public final void putString(String name, String value) {
        this.params.put(name, value);
    }

    public final void removeParam(String name) {
        this.params.remove(name);
    }

    public ParamsBuilder(ParamsSnapshot existing) {
        this.params = new HashMap(ParamsSnapshot.paramsOf(existing));
    }
}
