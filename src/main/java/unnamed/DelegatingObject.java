/*
 * Returns field c of this object viewed as c0, and forwards toString to that value.
 */
package unnamed;

public abstract class DelegatingObject {
    public Object delegate() {
        return ((com.google.common.collect.c0) this).c;
    }

    @Override
    public String toString() {
        return delegate().toString();
    }
}
