/*
 * Wraps another ExoTrackSelection and forwards every interface call, with its arguments, straight
 * to it, returning its result unchanged. Most forwarding methods are final, but t, o and g can be
 * overridden. A subclass can therefore change only the reported formats and track group, while
 * every other call keeps reaching the delegate. Equality and hashing also follow the delegate.
 */
package unnamed;

import androidx.media3.exoplayer.source.chunk.MediaChunkIterator;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;

import java.util.List;

public class ExoTrackSelectionWrapper implements ExoTrackSelection {
    /**
     * Every call goes to this one selection; the wrapper keeps no state of its own.
     */
    public final ExoTrackSelection delegate;

    public ExoTrackSelectionWrapper(ExoTrackSelection delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void v() {
        delegate.v();
    }

    @Override
    public final void k(float speed) {
        delegate.k(speed);
    }

    @Override
    public final void i(
            long playbackPositionUs,
            long bufferedDurationUs,
            long availableDurationUs,
            List queue,
            MediaChunkIterator[] mediaChunkIterators) {
        delegate.i(playbackPositionUs, bufferedDurationUs, availableDurationUs, queue, mediaChunkIterators);
    }

    @Override
    public final boolean b(int selectedIndex, long nowMs) {
        return delegate.b(selectedIndex, nowMs);
    }

    @Override
    public final int r(long playbackPositionUs, List queue) {
        return delegate.r(playbackPositionUs, queue);
    }

    @Override
    public final boolean j(int index, long blacklistDurationMs) {
        return delegate.j(index, blacklistDurationMs);
    }

    @Override
    public final int s() {
        return delegate.s();
    }

    /**
     * Not final, unlike most of its neighbours, so a subclass may replace the reported format.
     */
    @Override
    public Format2 t() {
        return delegate.t();
    }

    @Override
    public final int u() {
        return delegate.u();
    }

    /**
     * Also overridable, as is g below.
     */
    @Override
    public TrackGroup o() {
        return delegate.o();
    }

    @Override
    public final int length() {
        return delegate.length();
    }

    @Override
    public Format2 g(int index) {
        return delegate.g(index);
    }

    @Override
    public final int h(int index) {
        return delegate.h(index);
    }

    @Override
    public final int n(int format) {
        return delegate.n(format);
    }

    @Override
    public final void p(boolean onDiscontinuity) {
        delegate.p(onDiscontinuity);
    }

    @Override
    public final Object l() {
        return delegate.l();
    }

    @Override
    public final void q() {
        delegate.q();
    }

    @Override
    public final void m() {
        delegate.m();
    }

    @Override
    public final long a() {
        return delegate.a();
    }

    @Override
    public final void c() {
        delegate.c();
    }

    @Override
    public final int d() {
        return delegate.d();
    }

    @Override
    public final void e() {
        delegate.e();
    }

    @Override
    public final boolean f(long nowMs, LoadingChunk chunk, List list) {
        return delegate.f(nowMs, chunk, list);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also accepts subclasses, so a subclass wrapper equals a plain wrapper around
        // an equal delegate.
        if (!(o instanceof ExoTrackSelectionWrapper)) return false;
        ExoTrackSelectionWrapper that = (ExoTrackSelectionWrapper) o;
        // Two distinct wrappers around the same delegate compare equal.
        return delegate.equals(that.delegate);
    }

    @Override
    public int hashCode() {
        // Consistent with equals: wrappers around equal delegates get the same hash.
        return delegate.hashCode();
    }
}
