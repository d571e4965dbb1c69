/*
 * Inset-animation callback for a Compose interop view holder. Progress updates are passed straight
 * to the holder. At animation start, when the coordinator's u1.n flag is set, the bounds are
 * shrunk by four edge distances computed from the coordinator's mapped corners and the root size.
 */
package unnamed;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;

public final class InsetsAnimationCallback extends WindowInsetsAnimationCompat.Callback {
    public final androidx.compose.ui.viewinterop.a_2 viewHolder;

    public InsetsAnimationCallback(androidx.compose.ui.viewinterop.a_2 viewHolder) {
        super(1);
        this.viewHolder = viewHolder;
    }

    @Override
    public final WindowInsetsCompat onProgress(WindowInsetsCompat insets, List list) {
        return this.viewHolder.c(insets);
    }

    @Override
    public final WindowInsetsAnimationCompat.BoundsCompat onStart(WindowInsetsAnimationCompat windowInsetsAnimationCompat, WindowInsetsAnimationCompat.BoundsCompat bounds) {
        androidx.compose.ui.node.d coordinator = this.viewHolder.z.G.c;
        if (!coordinator.u1.n) {
            return bounds;
        }
        // The packed longs hold x in the high 32 bits and y in the low 32 bits; the left and top
        // distances are clamped to zero.
        long position = OffsetMath.round(coordinator.k0(0L));
        int iMax = Math.max((int) (position >> 32), 0);
        int iMax2 = Math.max((int) (position & 4294967295L), 0);
        long rootSize = CoordinateMapper.rootCoordinates(coordinator).a();
        int i = (int) (rootSize & 4294967295L);
        long size = coordinator.c;
        // Pack the integer width and height as float bits to map the far corner
        long sizeOffset = (long) Float.floatToRawIntBits((int) (size >> 32)) << 32
                | Float.floatToRawIntBits((int) (size & 4294967295L)) & 4294967295L;
        long farCorner = OffsetMath.round(coordinator.k0(sizeOffset));
        // Right and bottom are the root size minus the mapped far corner, clamped to zero; for
        // example, corners at (10, 20) and (110, 70) in a 200 by 100 root give distances 10, 20,
        // 90 and 30.
        int iMax3 = Math.max((int) (rootSize >> 32) - (int) (farCorner >> 32), 0);
        int iMax4 = Math.max(i - ((int) (farCorner & 4294967295L)), 0);
        return (iMax == 0 && iMax2 == 0 && iMax3 == 0 && iMax4 == 0) ? bounds : new WindowInsetsAnimationCompat.BoundsCompat(androidx.compose.ui.viewinterop.a_2.a(bounds.a, iMax, iMax2, iMax3, iMax4), androidx.compose.ui.viewinterop.a_2.a(bounds.b, iMax, iMax2, iMax3, iMax4));
    }
}
