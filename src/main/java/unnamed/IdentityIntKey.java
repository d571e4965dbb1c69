/*
 * A map key that pairs a message object, compared by reference identity rather than equals, with
 * an int index.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.MessageLite;

public final class IdentityIntKey {
    public final Object identity;
    public final int index;

    public IdentityIntKey(int i, MessageLite messageLite) {
        this.identity = messageLite;
        this.index = i;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof IdentityIntKey)) {
            return false;
        }
        IdentityIntKey identityIntKey = (IdentityIntKey) obj;
        // Uses == on identity, so two distinct but equal messages give different keys.
        if (this.identity == identityIntKey.identity && this.index == identityIntKey.index) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // For example, identity hash 2 with index 5 gives 2*65535+5 = 131075; larger products wrap
        // on int overflow.
        return System.identityHashCode(this.identity) * 65535 + this.index;
    }
}
