/*
 * RxJava consumer whose kind byte picks the action: 1 hands a track to MyRadioExpiryService.a, 2
 * passes "VOTE DOWN" and any other value above 2 "VOTE UP" to MyRadioTrackScoreModel.h.d, and 0
 * treats the item as a Throwable.
 */
package unnamed;

import com.global.guacamole.data.myradio.types.MyRadioTrackDTO;
import com.global.myradio.models.MyRadioExpiryService;
import com.global.myradio.models.MyRadioTrackScoreModel;

import io.reactivex.rxjava3.functions.Consumer;

public final class MyRadioVoteConsumer implements Consumer {
    public final byte kind;

    /**
     * The service argument is not stored; this constructor only selects kind 1.
     */
    public MyRadioVoteConsumer(MyRadioExpiryService myRadioExpiryService) {
        this.kind = 1;
    }

    public MyRadioVoteConsumer(byte b) {
        this.kind = b;
    }

    @Override
    public final void accept(Object obj) {
        byte b = this.kind;
        switch (b) {
            case 0: {
                Throwable error = (Throwable) obj;
                RectFactory.n(null);
                throw null;
            }
            case 1:
                MyRadioExpiryService.a((MyRadioTrackDTO) obj);
                return;
            case 2: {
                MyRadioTrackDTO track = (MyRadioTrackDTO) obj;
                // The track itself is not passed on; only the fixed label is.
                MyRadioTrackScoreModel.h.d("VOTE DOWN");
                return;
            }
            default: {
                MyRadioTrackDTO track = (MyRadioTrackDTO) obj;
                MyRadioTrackScoreModel.h.d("VOTE UP");
                return;
            }
        }
    }
}
