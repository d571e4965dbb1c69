/*
 * A singleton supplier whose get() returns the value of a wrapped supplier, built around ZzpmImpl
 * by com.google.common.base.f.h, cast to zzpm.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzpm;
import com.google.common.base.Supplier;

public final class ZzpmSupplier implements Supplier {
    public static final ZzpmSupplier INSTANCE = new ZzpmSupplier();
    public final Supplier supplier = com.google.common.base.f.h(new ZzpmImpl());

    @Override
    public final Object get() {
        return (zzpm) supplier.get();
    }
}
