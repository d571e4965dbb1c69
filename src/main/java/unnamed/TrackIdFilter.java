package unnamed;

import io.reactivex.rxjava3.functions.Predicate;

import kotlin.Pair;

/** Kind 9: lets the (track id, score) pairs of one track through. */
public final class TrackIdFilter implements Predicate {
    public final byte kind;
    public final int trackId;

    public TrackIdFilter(byte kind, int trackId) {
        this.kind = kind;
        this.trackId = trackId;
    }

    @Override
    public final boolean test(Object value) {
        return ((Integer) ((Pair) value).getFirst()) == trackId;
    }
}
