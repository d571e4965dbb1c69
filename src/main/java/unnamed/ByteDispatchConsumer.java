/*
 * Forwards each RxJava value to a Kotlin Function1, with a byte tag choosing a branch so that one
 * class can serve as several consumers.
 */
package unnamed;

import com.global.guacamole.mvi.MviCore;
import com.global.logger.api.android_logger.Logger;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ByteDispatchConsumer implements Consumer {
    public final byte tag;
    public final Function1 sink;

    public ByteDispatchConsumer(Function1 sink, byte tag) {
        this.tag = tag;
        this.sink = sink;
    }

    @Override
    public final void accept(Object value) {
        byte tag = this.tag;
        Function1 sink = this.sink;
        // Every tag, including unknown ones, ends in sink.invoke(value). Tag 0 also reads
        // MviCore.LOG first, which makes sure that class is initialised before the call.
        switch (tag) {
            case 0: {
                Logger logger = MviCore.LOG;
                sink.invoke(value);
                return;
            }
            case 1: {
                sink.invoke(value);
                return;
            }
            default: {
                sink.invoke(value);
            }
        }
    }
}
