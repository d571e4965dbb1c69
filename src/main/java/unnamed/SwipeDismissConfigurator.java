/*
 * Sets a SwipeDismissBehavior's g to 0.1 and h to 0.6, each clamped into 0 to 1, and its e to 0.
 */
package unnamed;

import com.google.android.material.behavior.SwipeDismissBehavior;

public class SwipeDismissConfigurator {

    public com.google.android.material.snackbar.a_2 snackbarCallback;

    public SwipeDismissConfigurator(SwipeDismissBehavior<?> behaviour) {
        behaviour.g = Math.min(Math.max(0.0f, 0.1f), 1.0f);
        behaviour.h = Math.min(Math.max(0.0f, 0.6f), 1.0f);
        behaviour.e = 0;
    }
}
