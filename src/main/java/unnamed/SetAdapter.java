/*
 * A Set on top of SetBase whose equals and hashCode call the static methods c and f of
 * com.google.common.collect.z1. The constructor passes its byte and object on unchanged.
 */
package unnamed;

import java.util.Set;

public final class SetAdapter extends SetBase implements Set {
    public SetAdapter(byte b, Object obj) {
        super(b, obj);
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean equals(Object obj) {
        return com.google.common.collect.z1.c(this, obj);
    }

    @Override // java.util.Set, java.util.Collection
    public final int hashCode() {
        return com.google.common.collect.z1.f(this);
    }
}
