/*
 * Stands for a null value in the measurement interface. It reads as the string "null", the number
 * 0.0 and false, and gives no iterator. Any function call is rejected with an
 * IllegalStateException that names the function.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzao;

import java.util.ArrayList;
import java.util.Iterator;

public final class NullValue implements zzao {
    @Override // com.google.android.gms.internal.measurement.zzao
    public final zzao r() {
        return zzao.o0;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any two instances are equal, which matches the constant hash code of 1.
        return obj == this || (obj instanceof NullValue);
    }

    @Override // com.google.android.gms.internal.measurement.zzao
    public final zzao t(String str, com.google.android.gms.internal.measurement.m mVar, ArrayList arrayList) {
        throw new IllegalStateException("null has no function ".concat(str));
    }

    @Override // com.google.android.gms.internal.measurement.zzao
    public final String e() {
        return "null";
    }

    @Override // com.google.android.gms.internal.measurement.zzao
    public final Double f() {
        return Double.valueOf(0.0d);
    }

    @Override // com.google.android.gms.internal.measurement.zzao
    public final Iterator g() {
        // Callers must handle a null iterator here.
        return null;
    }

    @Override // com.google.android.gms.internal.measurement.zzao
    public final Boolean d() {
        return Boolean.FALSE;
    }

    @Override
    public final int hashCode() {
        return 1;
    }
}
