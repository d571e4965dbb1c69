/*
 * Runs one of two NavController actions chosen by id. Id 0 recomputes whether the controller's
 * back-press callback f is enabled. Any other id returns a new androidx.navigation.g built from
 * the controller's a and b_4.n fields.
 */
package unnamed;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavControllerAction implements Function0 {

    public final byte id;
    public final NavController navController;

    public NavControllerAction(NavController navController, byte b) {
        this.id = b;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        int i = 0;
        NavController navController = this.navController;
        switch (this.id) {
            case 0:
                // When g is false, the callback is disabled without looking at the back stack.
                boolean hasBackStack = navController.g;
                BackPressCallback callback = navController.f;
                boolean enabled = false;
                if (hasBackStack) {
                    DequeList backStack = navController.b_4.f;
                    if (backStack != null && backStack.isEmpty()) {
                        i = 0;
                    } else {
                        // Count the back stack entries whose destination is not a graph.
                        for (Object obj : backStack) {
                            if (((NamedSegmentKey) obj).destination instanceof androidx.navigation.e) {
                                continue;
                            } else {
                                i++;
                                // i turns negative only if the count passes Integer.MAX_VALUE;
                                // throwCountOverflow handles that case.
                                if (i < 0) {
                                    ListFactory.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                    }
                    // The callback is enabled only with two or more counted entries. For example,
                    // three entries with one androidx.navigation.e destination count 2 and enable
                    // it, while two such entries count 1 and leave it disabled.
                    if (i > 1) {
                        enabled = true;
                    }
                }
                callback.setEnabled(enabled);
                return Unit.a;
            default:
                return new androidx.navigation.g(navController.a, navController.b_4.n);
        }
    }
}
