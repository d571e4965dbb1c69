/*
 * Returns Observable.empty() from get, an observable that completes without emitting. Both
 * branches of the mode switch do the same, so mode does not change the result.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Supplier;

public final class EmptyObservableSupplier implements Supplier {
    public final byte mode;

    public EmptyObservableSupplier(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object get() {
        switch (mode) {
            case 0:
                Observable empty = Observable.empty();
                return empty;
            default:
                return Observable.empty();
        }
    }
}
