/*
 * Thin front over a recording object obtained by invoking the provider on every call: recordCall
 * hands the given block to that object's m method, and withLogger builds a d wrapper from a logger
 * and the same provider. Null provider and logger are rejected at once by getClass.
 */
package unnamed;

import io.mockk.impl.log.Logger;

import kotlin.jvm.functions.Function0;

public final class MockRecorder {
    public final Function0 recordingProvider;

    public MockRecorder(Function0<io.mockk.impl.recording.c> function0) {
        function0.getClass();
        this.recordingProvider = function0;
    }

    public final Object recordCall(Function0 function0) {
        return ((io.mockk.impl.recording.c) this.recordingProvider.invoke()).m(function0);
    }

    public final io.mockk.impl.log.d withLogger(Logger logger) {
        logger.getClass();
        return new io.mockk.impl.log.d(logger, this.recordingProvider);
    }
}
