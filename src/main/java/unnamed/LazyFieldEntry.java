/*
 * Map entry view over another entry whose value is a b0. Reads unwrap that value, and writes swap
 * the message stored in it instead of replacing the entry's value.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.MessageLite;
import com.google.crypto.tink.shaded.protobuf.b0;
import com.google.crypto.tink.shaded.protobuf.c0;

import java.util.Map;

public final class LazyFieldEntry implements Map.Entry {
    public Map.Entry entry;

    @Override
    public final Object getKey() {
        return this.entry.getKey();
    }

    @Override
    public final Object getValue() {
        b0 lazyField = (b0) this.entry.getValue();
        // A null stored value yields null rather than a NullPointerException.
        return lazyField == null ? null : lazyField.a(lazyField.e);
    }

    @Override
    public final Object setValue(Object newValue) {
        MessageLite messageLite = null;
        if (newValue instanceof MessageLite) {
            c0 lazyField = (b0) this.entry.getValue();
            MessageLite newMessage = (MessageLite) newValue;
            MessageLite previous = lazyField.c;
            // Clears a and d before storing the new message in c, and returns the previous c as
            // Map.Entry.setValue's old value.
            lazyField.a = null;
            lazyField.d = null;
            lazyField.c = newMessage;
            messageLite = previous;
        } else {
            // A value that is not a MessageLite goes to the error reporter, and the entry's value
            // is left untouched on this path.
            ErrorReporter3.reportError("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
        }
        return messageLite;
    }
}
