/*
 * Acts as a back-press dispatcher owner. The lifecycle is read from the wrapped owner on every
 * call, while a single dispatcher is created at construction and returned each time.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.lifecycle.Lifecycle;

public final class PreviewBackPressOwner implements OnBackPressedDispatcherOwner {
    public final BackPressDispatcher dispatcher;
    public final androidx.compose.ui.tooling.a_2 owner;

    public PreviewBackPressOwner(androidx.compose.ui.tooling.a_2 owner) {
        this.owner = owner;
        this.dispatcher = new BackPressDispatcher(null, 1, null);
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.owner.m_2.a;
    }

    @Override
    public final BackPressDispatcher getOnBackPressedDispatcher() {
        return this.dispatcher;
    }
}
