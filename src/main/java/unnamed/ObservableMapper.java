package unnamed;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.functions.Function1;

/**
 * One-argument lambdas that map a value onto an Observable; the kind passed at construction picks
 * which.
 */
public final class ObservableMapper implements Function1 {
    public final byte kind;

    public ObservableMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                // The value as a one-item Observable.
                return Observable.just(value);
            default:
                throw new IllegalStateException("No mapper of kind " + this.kind);
        }
    }
}
