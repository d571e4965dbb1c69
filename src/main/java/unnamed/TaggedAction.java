/*
 * For kind 2, casts owner to the score model and disposes its subscription when one is set; any
 * other kind throws IllegalStateException.
 */
package unnamed;

import com.global.myradio.models.MyRadioTrackScoreModel;

import io.reactivex.rxjava3.functions.Action;

/** Actions that carry their owner; kind 2 stops the score model following the playlist. */
public final class TaggedAction implements Action {
    public final byte kind;
    public final Object owner;

    public TaggedAction(byte kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2: {
                MyRadioTrackScoreModel model = (MyRadioTrackScoreModel) owner;
                // The field is left set after disposal. TrackScoreConsumer's kind 2 checks
                // isDisposed and subscribes again.
                if (model.subscription != null) {
                    model.subscription.dispose();
                }
                return;
            }
            default:
                throw new IllegalStateException("No action of kind " + kind);
        }
    }
}
