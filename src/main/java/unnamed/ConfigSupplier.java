/*
 * Offers one shared instance whose get delegates to a supplier wrapping a new ConfigLoader and
 * casts the result to zzpd.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzpd;
import com.google.common.base.Supplier;

public final class ConfigSupplier implements Supplier {
    public final Supplier supplier = com.google.common.base.f.h(new ConfigLoader());

    public static final ConfigSupplier INSTANCE = new ConfigSupplier();

    @Override
    public final zzpd get() {
        return (zzpd)supplier.get();
    }

}
