/*
 * Builds Android linear, radial and sweep gradients from points packed into longs. Each long holds
 * two floats, x in the high 32 bits and y in the low 32 bits. Each method unpacks them with
 * Float.intBitsToFloat and passes them to the compat helpers. For linear and radial gradients, the
 * int tile-mode code is first converted with ParcelReader2.toTileMode.
 */
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.SweepGradient;

public final class GradientFactory {
    public static final GradientFactory INSTANCE = new GradientFactory();

    public final LinearGradient createLinearGradient(long j, long j2, long[] jArr, float[] fArr, int i) {
        // For j packing the float bits of 10f in the high half and 20f in the low half, the start
        // point is (10, 20); j2 gives the end point the same way.
        return RenderNodeCompat.createLinearGradient(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)), Float.intBitsToFloat((int) (j2 >> 32)), Float.intBitsToFloat((int) (j2 & 4294967295L)), jArr, fArr, ParcelReader2.toTileMode(i));
    }

    public final RadialGradient createRadialGradient(long j, float f, long[] jArr, float[] fArr, int i) {
        // f is the radius and goes through unchanged; only the centre is unpacked from j.
        return RenderNodeCompat.createRadialGradient(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)), f, jArr, fArr, ParcelReader2.toTileMode(i));
    }

    public final SweepGradient createSweepGradient(long j, long[] jArr, float[] fArr) {
        return GradientCompat.createSweepGradient(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)), jArr, fArr);
    }
}
