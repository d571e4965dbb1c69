/*
 * Value key pairing a name with a Class, so both must match for two keys to be equal and to share
 * a hash.
 */
package unnamed;

import java.util.Objects;

public final class NameTypeKey {

    public final String name;
    public final Class type;

    public NameTypeKey(String name, Class type) {
        this.name = name;
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Requires the exact same runtime class; this key's fields must be non-null or equals
            // throws NullPointerException.
            if (obj != null && NameTypeKey.class == obj.getClass()) {
                NameTypeKey nameTypeKey = (NameTypeKey) obj;
                if (this.name.equals(nameTypeKey.name) && this.type.equals(nameTypeKey.type)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.name, this.type);
    }
}
