/*
 * Glide Key that wraps a non-null object and delegates equality, hashing and digest input to it.
 */
package unnamed;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class ObjectKey implements Key {
    public final Object object;

    public ObjectKey(Object obj) {
        // Null is rejected up front, so the methods below can dereference object without checking.
        ComposeUtils2.checkNotNull(obj, "Argument must not be null");
        this.object = obj;
    }

    @Override // com.bumptech.glide.load.Key
    public final boolean equals(Object obj) {
        if (obj instanceof ObjectKey) {
            // Keys are equal exactly when their wrapped objects are equal; a key never equals a
            // non-ObjectKey.
            return this.object.equals(((ObjectKey) obj).object);
        }
        return false;
    }

    @Override // com.bumptech.glide.load.Key
    public final int hashCode() {
        return this.object.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ObjectKey{object=" + this.object + "}";
    }

    @Override // com.bumptech.glide.load.Key
    public final void b(MessageDigest messageDigest) {
        // The digest input is the object's toString bytes, so two objects that are equal but print
        // differently give different digests.
        messageDigest.update(this.object.toString().getBytes(Key.a));
    }
}
