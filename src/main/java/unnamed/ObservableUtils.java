package unnamed;

import hu.akarnokd.rxjava3.bridge.RxJavaBridge;
import io.reactivex.rxjava3.core.Observable;

/**
 * Static helpers for observables. Only the members the compiled callers use are here.
 */
public final class ObservableUtils {
    private ObservableUtils() {
    }

    /** The RxJava 3 form of an RxJava 2 observable. */
    public static <T> Observable<T> wrap(io.reactivex.Observable<T> source) {
        return RxJavaBridge.toV3Observable(source);
    }

    /** The RxJava 3 form of an RxJava 2 observable (a Retrofit call's result). */
    public static <T> Observable<T> toRx3(io.reactivex.Observable<T> source) {
        return RxJavaBridge.toV3Observable(source);
    }
}
