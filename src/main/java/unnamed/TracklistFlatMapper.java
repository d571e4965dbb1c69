package unnamed;

import io.reactivex.rxjava3.functions.Function;

/**
 * Mapping lambdas that carry one captured value; the kind passed at construction picks which.
 */
public final class TracklistFlatMapper implements Function {
    public final byte kind;
    public final Object captured;

    public TracklistFlatMapper(byte kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 8:
                // Whether the stream type is the captured one.
                return Boolean.valueOf(obj == this.captured);
            default:
                throw new IllegalStateException("No mapping of kind " + this.kind);
        }
    }
}
