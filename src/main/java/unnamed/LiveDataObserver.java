/*
 * Observer wrapper that pairs a LiveData with a delegate and remembers the last version it passed
 * on, so a repeated delivery at the same version reaches the delegate at most once.
 */
package unnamed;

import androidx.lifecycle.Observer;

public final class LiveDataObserver implements Observer {
    public final androidx.lifecycle.w liveData;
    public final ValueObserver delegate;
    public int lastVersion;

    public LiveDataObserver(androidx.lifecycle.w liveData, ValueObserver delegate) {
        // Starting at -1 lets the first change through, unless the version field itself reads -1.
        this.lastVersion = -1;
        this.liveData = liveData;
        this.delegate = delegate;
    }

    @Override
    public final void onChanged(Object obj) {
        // Only forward values whose version differs from the last one seen
        int lastVersion = this.lastVersion;
        int version = liveData.g_3;
        if (lastVersion != version) {
            this.lastVersion = version;
            delegate.onChanged(obj);
        }
    }
}
