/*
 * Serves two roles, picked by kind. As a lazy logger, it creates a java.util.logging Logger named
 * by key on first request and caches it in the volatile current field, using double-checked
 * locking on holder; getLogger and getLoggerSynchronized share that cache. When the no-class
 * constructor gets a kind other than 3 or 4, it acts instead as a memoizing supplier. In that mode
 * current holds the delegate until zza runs it once, stores the result in holder and replaces
 * current with ComputedSupplier.MARKER, using key as the lock. toString describes the supplier
 * state for kind 2.
 */
package unnamed;

import com.google.android.gms.internal.cast.zzhg;
import com.google.android.gms.internal.cast.zzhk;
import com.google.android.gms.internal.oss_licenses.zzi;
import com.google.android.gms.internal.play_billing.zzbp;

import java.io.Serializable;
import java.util.logging.Logger;

public final class LazyLogger implements zzhg {
    public final byte kind;
    /**
     * Logger name as a String in logger mode; in supplier mode, a zzhk used only as a lock.
     */
    public final Serializable key;
    /**
     * Volatile, so the unlocked first read in each getter and in zza sees a value that another
     * thread published inside a lock.
     */
    public volatile Object current;
    /**
     * Lock object in logger mode; in supplier mode, the memoized result once zza has run.
     */
    public Object holder;

    /**
     * Names the logger after the given class. Kind 1 locks on a zzbp instance and every other kind
     * on a plain Object.
     */
    public LazyLogger(Class type, byte kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                holder = new zzbp();
                key = type.getName();
                return;
            default:
                holder = new Object();
                key = type.getName();
                return;
        }
    }

    /**
     * Kinds 3 and 4 name the logger after OssLicensesLogging and CastLogging. Any other kind sets
     * up supplier mode with PendingSupplier.DEFAULT as the delegate and leaves holder unset.
     */
    public LazyLogger(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                holder = new zzi();
                key = OssLicensesLogging.class.getName();
                return;
            case 4:
                holder = new zzhk();
                key = CastLogging.class.getName();
                return;
            default:
                {
                    PendingSupplier initial = PendingSupplier.DEFAULT;
                    key = new zzhk();
                    current = initial;
                    return;
                }
        }
    }

    public Logger getLogger() {
        // The fast path returns the cached logger without locking. Inside the lock, current is
        // read again, so when two threads race only the first creates and stores a logger, and the
        // other returns that one.
        Logger cached = (Logger) this.current;
        if (cached != null) {
            return cached;
        }
        Logger latest;
        synchronized (holder) {
            latest = (Logger) this.current;
            if (latest == null) {
                Logger logger = Logger.getLogger((String) key);
                this.current = logger;
                return logger;
            }
        }
        return latest;
    }

    public Logger getLoggerSynchronized() {
        // Same double-checked pattern as getLogger, except that holder is cast to the lock type
        // for the kind: zzbp for 1, zzi for 3 and zzhk otherwise.
        switch (kind) {
            case 1:
                {
                    Logger cached = (Logger) this.current;
                    Object lock = cached;
                    if (lock == null) {
                        lock = (zzbp) holder;
                        synchronized (lock) {
                            cached = (Logger) this.current;
                            if (cached == null) {
                                cached = Logger.getLogger((String) key);
                                this.current = cached;
                            }
                        }
                        lock = cached;
                    }
                    return cached;
                }
            case 3:
                {
                    Logger cached = (Logger) this.current;
                    Object lock = cached;
                    if (lock == null) {
                        lock = (zzi) holder;
                        synchronized (lock) {
                            cached = (Logger) this.current;
                            if (cached == null) {
                                cached = Logger.getLogger((String) key);
                                this.current = cached;
                            }
                        }
                        lock = cached;
                    }
                    return cached;
                }
            default:
                {
                    Logger cached = (Logger) this.current;
                    Object lock = cached;
                    if (lock == null) {
                        lock = (zzhk) holder;
                        synchronized (lock) {
                            cached = (Logger) this.current;
                            if (cached == null) {
                                cached = Logger.getLogger((String) key);
                                this.current = cached;
                            }
                        }
                        lock = cached;
                    }
                    return cached;
                }
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 2:
                {
                    // Before zza has run, this shows the delegate's own text. After zza stores
                    // "abc", the result is "Suppliers.memoize(<supplier that returned abc>)". The
                    // extra capacities 25 and 19 are the lengths of the fixed text around each
                    // value.
                    Object supplier = (zzhg) this.current;
                    if (supplier == ComputedSupplier.MARKER) {
                        String value = String.valueOf(holder);
                        int length = value.length();
                        supplier = StringBuilders.appendAll(new StringBuilder(length + 25), "<supplier that returned ",
                                value, ">");
                    }
                    String text = String.valueOf(supplier);
                    int length = text.length();
                    return StringBuilders.appendAll(new StringBuilder(length + 19), "Suppliers.memoize(", text, ")");
                }
            default:
                return super.toString();
        }
    }

    @Override
    public Object zza() {
        zzhg delegate = (zzhg) this.current;
        ComputedSupplier marker = ComputedSupplier.MARKER;
        if (delegate != marker) {
            zzhk lock = (zzhk) this.key;
            synchronized (lock) {
                if ((zzhg) this.current != marker) {
                    // holder is written before the volatile write of MARKER. A thread that reads
                    // MARKER from current therefore also sees the result when it returns holder
                    // below.
                    Object result = holder = ((zzhg) this.current).zza();
                    this.current = marker;
                    return result;
                }
            }
        }
        return holder;
    }
}
