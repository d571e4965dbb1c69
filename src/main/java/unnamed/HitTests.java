/*
 * Reports whether a packed position lies within a node's rectangle; points on the edges count as
 * inside.
 */
package unnamed;

public abstract class HitTests {
    public static final boolean containsPoint(HitTestNode node, long position) {
        // Both flag checks, on node.a and on the coordinator, must pass before any geometry is
        // read; otherwise the result is false.
        if (node.a.n) {
            androidx.compose.ui.node.d coordinator = LayoutNodeAccess.requireLayoutNode(node).G.c;
            if (coordinator.u1.n) {
                // Each long packs two 32-bit halves, with x or width in the upper half and y or
                // height in the lower. The position halves hold float bits, but node.size halves
                // are plain ints. Example: top-left (10, 20) and size 100x50 accept the point
                // (110, 70).
                long topLeft = CoordinateMapper.position(coordinator);
                float left = Float.intBitsToFloat((int) (topLeft >> 32));
                float top = Float.intBitsToFloat((int) (topLeft & 4294967295L));
                long size = node.size;
                float bottom = ((int) (size & 4294967295L)) + top;
                float x = Float.intBitsToFloat((int) (position >> 32));
                if (left <= x && x <= ((int) (size >> 32)) + left) {
                    float y = Float.intBitsToFloat((int) (4294967295L & position));
                    if (top <= y && y <= bottom) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
