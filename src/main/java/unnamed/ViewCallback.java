/*
 * Handles three callbacks for an Android view embedded in Compose, chosen by the byte tag. The
 * callbacks replace a stored function, detach the holder from its owner, or forward touch input.
 * Each instance acts on the one holder given at construction.
 */
package unnamed;

import android.view.MotionEvent;

import androidx.compose.ui.node.Owner;
import androidx.compose.ui.platform.AndroidComposeView;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewCallback implements Function1 {
    public final byte tag;
    public final androidx.compose.ui.viewinterop.a_2 holder;

    public ViewCallback(androidx.compose.ui.viewinterop.a_2 holder, byte tag) {
        this.tag = tag;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.tag) {
            case 0: {
                Function1 it = (Function1) obj;
                androidx.compose.ui.viewinterop.a_2 $this$_set_function_ = this.holder;
                // Replaces the holder's q field with the function passed in, then returns Unit.
                $this$_set_function_.q = it;
                return Unit.INSTANCE;
            }
            case 1: {
                Owner owner = (Owner) obj;
                androidx.compose.ui.viewinterop.a_2 viewHolder = this.holder;
                SwitchingLambda2 switchingLambda2 = androidx.compose.ui.viewinterop.a_2.A;
                // Only an AndroidComposeView owner keeps the handler maps, so with any other owner
                // the cleanup below is skipped and only the child views are removed.
                AndroidComposeView androidComposeView = owner instanceof AndroidComposeView ? (AndroidComposeView) owner : null;
                if (androidComposeView != null) {
                    androidComposeView.getAndroidViewsHandler$ui().removeViewInLayout(viewHolder);
                    HashMap layoutNodeToHolder = androidComposeView.getAndroidViewsHandler$ui().getLayoutNodeToHolder();
                    // The node must come out of the holder-to-node map first, because the node it
                    // returns is the key that removes the reverse entry on the next line.
                    Object remove = androidComposeView.getAndroidViewsHandler$ui().getHolderToLayoutNode().remove(viewHolder);
                    ListMutator.asMutableMap(layoutNodeToHolder).remove(remove);
                    // 0 is View.IMPORTANT_FOR_ACCESSIBILITY_AUTO, which leaves the accessibility
                    // decision to the platform.
                    viewHolder.setImportantForAccessibility(0);
                }
                // Runs whatever the owner type is, so the holder always loses its child views when
                // detached.
                viewHolder.removeAllViewsInLayout();
                return Unit.INSTANCE;
            }
            default: {
                boolean dispatchTouchEvent;
                MotionEvent event = (MotionEvent) obj;
                androidx.compose.ui.viewinterop.a_2 viewHolder = this.holder;
                // Masked actions 0 to 6 are MotionEvent's ACTION_DOWN through ACTION_POINTER_UP
                // and go through touch dispatch. Any other action, such as hover or scroll, goes
                // to generic motion dispatch.
                switch (event.getActionMasked()) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        dispatchTouchEvent = viewHolder.dispatchTouchEvent(event);
                        break;
                    default:
                        dispatchTouchEvent = viewHolder.dispatchGenericMotionEvent(event);
                }
                // Returns whether the holder consumed the event, boxed as a Boolean.
                return Boolean.valueOf(dispatchTouchEvent);
            }
        }
    }
}
