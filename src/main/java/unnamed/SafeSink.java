/*
 * Wraps an okio sink so that IOExceptions from write, flush and close go to a callback instead of
 * being thrown. After the first one, later writes drop their data.
 */
package unnamed;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okio.Sink;

public final class SafeSink extends DelegatingSink {
    /**
     * Set by any caught failure and never cleared.
     */
    public boolean errored;
    public final Function1 onError;

    public SafeSink(Sink sink, Function1<? super IOException, Unit> function1) {
        super(sink);
        this.onError = function1;
    }

    @Override
    public final void close() {
        // Unlike write, close is still passed to the wrapped sink after an earlier error.
        try {
            super.close();
        } catch (IOException e) {
            this.errored = true;
            this.onError.invoke(e);
        }
    }

    @Override
    public final void flush() {
        try {
            super.flush();
        } catch (IOException e) {
            this.errored = true;
            this.onError.invoke(e);
        }
    }

    @Override
    public final void write(SinkBuffer source, long byteCount) {
        // Once an error has been reported, further data is discarded
        if (this.errored) {
            // Skipping still drains the bytes from the source buffer, so the caller sees them as
            // consumed.
            source.skip(byteCount);
            return;
        }
        try {
            super.write(source, byteCount);
        } catch (IOException e) {
            this.errored = true;
            this.onError.invoke(e);
        }
    }
}
