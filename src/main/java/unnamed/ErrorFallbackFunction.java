/*
 * RxJava function that turns any error into the CatchUpStreamModel given at construction, for use
 * as an error fallback.
 */
package unnamed;

import com.global.guacamole.playback.streams.CatchUpStreamModel;

import io.reactivex.rxjava3.functions.Function;

public final class ErrorFallbackFunction implements Function {
    public final byte variant;
    public final CatchUpStreamModel fallbackModel;

    public ErrorFallbackFunction(CatchUpStreamModel catchUpStreamModel, byte b) {
        this.variant = b;
        this.fallbackModel = catchUpStreamModel;
    }

    @Override
    public final Object apply(Object obj) {
        byte b = this.variant;
        CatchUpStreamModel catchUpStreamModel = this.fallbackModel;
        Throwable it = (Throwable) obj;
        // Both variants behave the same: a null throwable fails at getClass with
        // NullPointerException, and any other returns fallbackModel.
        switch (b) {
            case 0:
                it.getClass();
                return catchUpStreamModel;
            default:
                it.getClass();
                return catchUpStreamModel;
        }
    }
}
