package unnamed;

import com.global.playback.live.models.ObitModeMessageModel;

import io.reactivex.rxjava3.functions.BiFunction;

/**
 * Two-argument lambdas that carry their owner; the kind passed at construction picks which.
 */
public final class TracklistAccumulator implements BiFunction {
    public final byte kind;
    public final Object owner;

    public TracklistAccumulator(byte kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object first, Object second) {
        switch (this.kind) {
            case 3: {
                // (playing My Radio, obit mode on): obit mode coming on while My Radio plays
                // makes the message due; it is shown once, when playback has moved off My Radio.
                ObitModeMessageModel model = (ObitModeMessageModel) this.owner;
                boolean isMyRadio = (Boolean) first;
                boolean obitMode = (Boolean) second;
                if (obitMode && isMyRadio) {
                    model.obitModeMessageReady = true;
                    return Boolean.FALSE;
                }
                boolean show = obitMode && model.obitModeMessageReady;
                model.obitModeMessageReady = false;
                return Boolean.valueOf(show);
            }
            default:
                throw new IllegalStateException("No combiner of kind " + this.kind);
        }
    }
}
