/*
 * Holds two BrandHubActionResolver constants built with codes 1 and 2. isNodeEnabled reads the
 * enabled flag from the layout state of the layout node that requireLayoutNode returns for the
 * given node.
 */
package unnamed;

public abstract class LayoutFlags2 {

    public static final BrandHubActionResolver FIRST;

    public static final BrandHubActionResolver SECOND;

    static {
        FIRST = new BrandHubActionResolver((byte) 1);
        SECOND = new BrandHubActionResolver((byte) 2);
    }

    public static final boolean isNodeEnabled(final androidx.compose.ui.node.b node) {
        final NodeLayoutState layoutState = LayoutNodeAccess.requireLayoutNode(node).layoutDelegate.layoutState;
        layoutState.getClass();

        return layoutState.enabled;
    }
}
