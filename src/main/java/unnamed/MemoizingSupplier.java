/*
 * Caches the first result of a delegate supplier. The first get runs the delegate under a lock,
 * stores the result and swaps the delegate for a sentinel, so later calls return the stored value
 * without locking.
 */
package unnamed;

import com.google.common.base.Supplier;

public final class MemoizingSupplier implements Supplier {
    public static final PlaceholderSupplier SENTINEL = new PlaceholderSupplier((byte) 8);
    /**
     * Volatile so that a thread that sees the sentinel also sees the value written before it.
     */
    public volatile Supplier delegate;
    public final Object lock = new Object();
    public Object value;

    public MemoizingSupplier(Supplier supplier) {
        this.delegate = supplier;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        Supplier supplier = this.delegate;
        PlaceholderSupplier sentinel = SENTINEL;
        if (supplier != sentinel) {
            synchronized (this.lock) {
                // Checked again under the lock so that two racing first calls run the delegate
                // only once.
                if (this.delegate != sentinel) {
                    Object obj = this.delegate.get();
                    this.value = obj;
                    this.delegate = sentinel;
                    return obj;
                }
            }
        }
        return this.value;
    }

    @Override // java.lang.Object
    public final String toString() {
        Object obj = this.delegate;
        if (obj == SENTINEL) {
            StringBuilder sb = new StringBuilder("<supplier that returned ");
            obj = BooleanFieldAppender.appendAll(this.value, ">", sb);
        }
        StringBuilder sb2 = new StringBuilder("Suppliers.memoize(");
        return BooleanFieldAppender.appendAll(obj, ")", sb2);
    }
}
