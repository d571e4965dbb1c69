/*
 * Implements one Kotlin function object whose byte mode picks among three callbacks for an Android
 * view hosted in a Compose layout node. Mode 0 receives layout coordinates, lays the holder out
 * from the node, tracks the view's screen position and size, and re-sends window insets when
 * either changes. Mode 1 receives the owner, registers the holder with an AndroidComposeView's
 * views handler, and attaches the wrapped view to the holder. Any other mode receives a placement
 * scope and only repeats the layout step. Every mode returns Unit.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.platform.AndroidComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AndroidViewInteropAction implements Function1 {
    /**
     * Set once by the constructor; 0 and 1 have their own branches and every other value shares
     * the default branch.
     */
    public final byte mode;
    public final androidx.compose.ui.viewinterop.a_2 holder;
    public final LayoutNode layoutNode;

    public AndroidViewInteropAction(androidx.compose.ui.viewinterop.a_2 holder, LayoutNode layoutNode, byte mode) {
        this.mode = mode;
        this.holder = holder;
        this.layoutNode = layoutNode;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.mode) {
            case 0: {
                LayoutCoordinates coordinates = (LayoutCoordinates) arg;
                ViewHolderCompanion companion = androidx.compose.ui.viewinterop.a_2.A;
                BindingExtensions.layoutAccordingTo(this.holder, this.layoutNode);
                this.holder.c.N();
                // The holder's array is reused as the output of getLocationOnScreen, so the old
                // coordinates must be copied out first or the comparison below would always see
                // equal values.
                int[] location = this.holder.n;
                int oldX = location[0];
                int oldY = location[1];
                View view = this.holder.b;
                view.getLocationOnScreen(location);
                long previousSize = this.holder.o;
                // The new size is stored on the holder before the comparison, so the next call
                // compares against this one.
                long size = this.holder.o = coordinates.a();
                androidx.core.view.r insetsCompat = this.holder.p;
                // Re-dispatch insets when the view moved on screen or changed size
                if (insetsCompat != null && (oldX != location[0] || oldY != location[1] || !PackedSize.equalsLong(previousSize, size))) {
                    WindowInsets insets = this.holder.c(insetsCompat).f();
                    // If converting the stored insets yields null, nothing is dispatched.
                    if (insets != null) {
                        view.dispatchApplyWindowInsets(insets);
                        break;
                    }
                }
                break;
            }
            case 1: {
                Owner owner = (Owner) arg;
                ViewHolderCompanion companion = androidx.compose.ui.viewinterop.a_2.A;
                View view2 = this.holder.b;
                AndroidComposeView androidComposeView = owner instanceof AndroidComposeView ? (AndroidComposeView) owner : null;
                if (androidComposeView != null) {
                    // The holder and node are put in both maps, so lookups work from either side.
                    androidComposeView.getAndroidViewsHandler$ui().getHolderToLayoutNode().put(this.holder, this.layoutNode);
                    androidComposeView.getAndroidViewsHandler$ui().addView(this.holder);
                    androidComposeView.getAndroidViewsHandler$ui().getLayoutNodeToHolder().put(this.layoutNode, this.holder);
                    this.holder.setImportantForAccessibility(1);
                    androidx.core.view.k.p(this.holder, new InteropAccessibilityDelegate(androidComposeView, this.layoutNode, androidComposeView));
                }
                // Adding is skipped when the holder is already the view's parent, so repeated
                // attach calls do not add it twice. This check also runs for an owner that is not
                // an AndroidComposeView, where the registration above is skipped.
                if (view2.getParent() != this.holder) {
                    this.holder.addView(view2);
                    break;
                }
                break;
            }
            default: {
                androidx.compose.ui.layout.z.a_2 placementScope = (androidx.compose.ui.layout.z.a_2) arg;
                // Placement only reruns the layout step from the node; no position tracking or
                // insets work happens here.
                BindingExtensions.layoutAccordingTo(this.holder, this.layoutNode);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
