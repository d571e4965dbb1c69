/*
 * Navigation argument type named "reference" that keeps its values as ints in a Bundle. put stores
 * any Number as an int, get delegates to ErrorReporter4.getValue, and parseValue turns text into
 * an Integer in base 16 or base 10.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavType;

import kotlin.text.CharsKt;

public final class ReferenceNavType extends NavType<Object> {
    @Override // androidx.navigation.NavType
    public final Object get(Bundle bundle, String str) {
        // A null bundle or key throws NullPointerException before the lookup.
        bundle.getClass();
        str.getClass();
        return ErrorReporter4.getValue(bundle, str);
    }

    @Override // androidx.navigation.NavType
    public final Object parseValue(String str) {
        str.getClass();
        // When kotlin.text.d.u returns true for str and "0x", the first two characters are dropped
        // and the rest is read in base 16, so "0x1F" gives 31; otherwise "42" gives 42. Text that
        // is not a number throws NumberFormatException.
        return Integer.valueOf(kotlin.text.d.u(str, "0x", false) ? Integer.parseInt(str.substring(2), CharsKt.checkRadix(16)) : Integer.parseInt(str));
    }

    @Override // androidx.navigation.NavType
    public final void put(Bundle bundle, String str, Object obj) {
        // Any Number is accepted and narrowed through intValue, so 3.9 is stored as 3. A
        // non-Number throws ClassCastException.
        bundle.putInt(str, ((Number) obj).intValue());
    }

    public ReferenceNavType(boolean z) {
        // z goes to NavType as its nullability flag.
        super(z);
    }

    @Override // androidx.navigation.NavType
    public final String getName() {
        return "reference";
    }
}
