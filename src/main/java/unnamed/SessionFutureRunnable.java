/*
 * A Runnable that gets the future's result through s0.G. When that result is not null, it passes
 * the result with the callback to session.A, then passes the result code and result to s0.H. Both
 * mode branches do this work. Mode 0 also reads the static N and null-checks the session first.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class SessionFutureRunnable implements Runnable {
    public final byte mode;
    public final androidx.media3.session.s0 session;
    public final ListenableFuture future;
    public final androidx.media3.session.w0 resultCallback;
    public final int resultCode;

    public SessionFutureRunnable(androidx.media3.session.s0 session, ListenableFuture future, androidx.media3.session.w0 resultCallback, int resultCode, byte mode) {
        this.mode = mode;
        this.session = session;
        this.future = future;
        this.resultCallback = resultCallback;
        this.resultCode = resultCode;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        int resultCode = this.resultCode;
        androidx.media3.session.w0 resultCallback = this.resultCallback;
        ListenableFuture future = this.future;
        androidx.media3.session.s0 session = this.session;
        switch (mode) {
            case 0:
                {
                    int code = androidx.media3.session.s0.N;
                    session.getClass();
                    // A null result skips both calls, so nothing is delivered for it.
                    bk5 result = (bk5) androidx.media3.session.s0.G(future);
                    if (result != null) {
                        session.A(resultCallback, result);
                        // session.A is called first, and the static H with the stored result code
                        // after it.
                        androidx.media3.session.s0.H(resultCode, result);
                    }
                    return;
                }
            default:
                {
                    bk5 result = (bk5) androidx.media3.session.s0.G(future);
                    if (result != null) {
                        session.A(resultCallback, result);
                        androidx.media3.session.s0.H(resultCode, result);
                    }
                    return;

                }
        }
    }
}
