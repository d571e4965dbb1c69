/*
 * Returns a boxed float that density.E1 computes from one of three fixed size constants, chosen by
 * the type byte. The input Float plays no part in the result.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;

public final class DpConverter implements Function1 {
    public final byte type;
    public final Density density;

    public DpConverter(Density density, byte type) {
        this.type = type;
        this.density = density;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is unboxed but its value is not used.
        float floatValue = ((Float) obj).floatValue();
        // Types 0 and 1 each select their own constant, and any other byte, such as 2 or -1, takes
        // the default. The cast above still throws for null or non-Float input.
        switch (type) {
            case 0:
                int defaultsIndex = LayoutDefaults.index;
                return Float.valueOf(density.E1(DimensionTokens.defaultSize));
            case 1:
                androidx.compose.material.j.a_2 companion = androidx.compose.material.j.b;
                return Float.valueOf(density.E1(androidx.compose.material.i.b));
            default:
                androidx.compose.material.u.a_2 defaultCompanion = androidx.compose.material.u.d;
                return Float.valueOf(density.E1(androidx.compose.material.t.a));
        }
    }
}
