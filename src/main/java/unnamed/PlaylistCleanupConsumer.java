/*
 * Serves as an RxJava 3 Consumer whose kind byte picks between two cleanups on the service's
 * playlists for a single radio id. Kind 0 takes a list of tracks, filters it through a ValueFilter
 * built with the service and tag 3, and passes each remaining track to a TrackExpiryAction built
 * with the service, the radio id and tag 2. Any other kind takes a single MyRadioTrackDTO.
 */
package unnamed;

import com.global.guacamole.data.myradio.types.MyRadioTrackDTO;
import com.global.guacamole.utils.stream.StreamUtils;
import com.global.logger.api.android_logger.Logger;
import com.global.myradio.injection.MyRadioId;
import com.global.myradio.models.MyRadioExpiryService;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

public final class PlaylistCleanupConsumer implements Consumer {
    public final byte kind;
    public final MyRadioExpiryService service;
    public final MyRadioId radioId;

    public PlaylistCleanupConsumer(MyRadioExpiryService service, MyRadioId radioId, byte kind) {
        this.kind = kind;
        this.service = service;
        this.radioId = radioId;
    }

    @Override
    public final void accept(Object value) {
        byte kind = this.kind;
        MyRadioId radioId = this.radioId;
        MyRadioExpiryService service = this.service;
        switch (kind) {
            case 0: {
                List tracks = (List) value;
                Logger logger = MyRadioExpiryService.LOG;
                // The filter and the action are new instances for each list, and both share the
                // same service. Tracks that the filter rejects are not touched.
                StreamUtils.stream(tracks).filter(new ValueFilter(service, (byte) 3)).forEach(new TrackExpiryAction(service, radioId, (byte) 2));
                return;
            }
            default: {
                MyRadioTrackDTO radioItem = (MyRadioTrackDTO) value;
                Logger logger = MyRadioExpiryService.LOG;
                // Removes every item whose type matches the given track's type from this radio
                // id's playlist, not just the one track.
                service.playlists.getPlaylist(radioId).removeAllOfType(radioItem.getType());
            }
        }
    }
}
