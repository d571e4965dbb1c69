/*
 * A singleton supplier whose get() returns the value of a wrapped supplier, built around ZzpaImpl
 * by com.google.common.base.f.h, cast to zzpa.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzpa;
import com.google.common.base.Supplier;

public final class ZzpaSupplier implements Supplier {
    public static final ZzpaSupplier INSTANCE = new ZzpaSupplier();
    public final Supplier supplier = com.google.common.base.f.h(new ZzpaImpl());

    @Override
    public final Object get() {
        return (zzpa) supplier.get();
    }
}
