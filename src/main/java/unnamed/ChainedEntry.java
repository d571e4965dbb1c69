/*
 * Read-only Map.Entry whose key and value are fixed at construction, with next and prev fields
 * that let entries be threaded into a doubly linked chain.
 */
package unnamed;

import java.util.Map;

public final class ChainedEntry implements Map.Entry {
    public final Object key;
    public final Object value;
    public ChainedEntry next;
    public ChainedEntry prev;

    public ChainedEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (o instanceof ChainedEntry) {
            ChainedEntry other = (ChainedEntry) o;
            // Key and value must be non-null here and in hashCode or a NullPointerException is
            // thrown; an entry of any other Map.Entry class never matches.
            if (this.key.equals(other.getKey()) && this.value.equals(other.getValue())) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        // XOR of the key and value hashes, as the Map.Entry hashCode rule requires.
        return this.key.hashCode() ^ this.value.hashCode();
    }

    @Override
    public final Object setValue(Object newValue) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
