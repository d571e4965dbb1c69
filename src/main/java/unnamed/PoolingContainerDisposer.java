package unnamed;

import androidx.customview.poolingcontainer.PoolingContainerListener;

/**
 * Disposes the held Worker when its pooling container calls the listener.
 */
public final class PoolingContainerDisposer implements PoolingContainerListener {
    public final Worker holder;

    public PoolingContainerDisposer(Worker worker) {
        this.holder = worker;
    }

    @Override // androidx.customview.poolingcontainer.PoolingContainerListener
    public final void b() {
        this.holder.dispose();
    }
}
