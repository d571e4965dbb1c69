package unnamed;

import android.net.Uri;

import com.global.guacamole.data.myradio.types.MyRadioTrackDTO;
import com.global.guacamole.types.Mapper;

/** Kind 2: the URI the player is handed for a My Radio track (its AAC stream's URL). */
public final class TrackUriMapper implements Mapper<MyRadioTrackDTO, Uri> {
    public final int kind;

    public TrackUriMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Uri map(MyRadioTrackDTO track) {
        switch (kind) {
            case 2:
                return Uri.parse(track.getAACUrl());
            default:
                throw new IllegalStateException("No mapper of kind " + kind);
        }
    }
}
