/*
 * One RxJava Consumer class whose construction byte picks one of four behaviours, with first and
 * second holding the objects that behaviour needs and obj being the emitted item. Variant 0 routes
 * errors. Variant 1 sends a list through two filtered passes to a keep-alive service. Variant 2
 * enables a presenter and shows a compliance reminder. Any other value copies a station DTO's
 * playlist items into the repository playlist for a captured id.
 */
package unnamed;

import com.global.guacamole.data.myradio.types.MyRadioStationDTO;
import com.global.guacamole.types.NetworkException;
import com.global.logger.api.android_logger.Logger;
import com.global.myradio.injection.MyRadioId;
import com.global.myradio.models.MyRadioKeepAliveService;
import com.global.myradio.models.MyRadioStationModel;
import com.global.myradio.presenters.MyRadioPresenter;
import com.global.myradio.views.IMyRadioView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import java8.util.stream.StreamSupport;

public final class MyRadioActionConsumer implements Consumer {
    public final byte variant;
    public final Object first;
    public final Object second;

    public MyRadioActionConsumer(Object first, Object second, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object obj) throws Throwable {
        switch (this.variant) {
            case 0:
                Consumer consumer = (Consumer) this.first;
                Consumer consumer2 = (Consumer) this.second;
                // getClass() makes a null throwable fail with NullPointerException before the type
                // check runs.
                Throwable th = (Throwable) obj;
                th.getClass();
                // Only network failures are forwarded, by kind
                if (th instanceof NetworkException) {
                    // A DATA failure goes to first and a CONNECTIVITY failure goes to second; a
                    // null target, or any other kind, drops the error silently.
                    switch (((NetworkException) th).getKind()) {
                        case DATA:
                            if (consumer != null) {
                                consumer.accept(th);
                            }
                            break;
                        case CONNECTIVITY:
                            if (consumer2 != null) {
                                consumer2.accept(th);
                            }
                            break;
                        default:
                            break;
                    }
                }
                return;
            case 1:
                MyRadioKeepAliveService myRadioKeepAliveService = (MyRadioKeepAliveService) this.first;
                MyRadioId myRadioId = (MyRadioId) this.second;
                List list = (List) obj;
                // The list is streamed twice. Items matching ValueFilter 8 go to
                // MyRadioServiceConsumer variant 0, then items matching ValueFilter 9 go to
                // variant 1, both with the same service and id.
                StreamSupport.stream(list).filter(new ValueFilter((byte) 8)).forEach(new MyRadioServiceConsumer(myRadioKeepAliveService, myRadioId, (byte) 0));
                StreamSupport.stream(list).filter(new ValueFilter((byte) 9)).forEach(new MyRadioServiceConsumer(myRadioKeepAliveService, myRadioId, (byte) 1));
                return;
            case 2:
                MyRadioPresenter myRadioPresenter = (MyRadioPresenter) this.first;
                IMyRadioView iMyRadioView = (IMyRadioView) this.second;
                Boolean result = (Boolean) obj;
                Logger logger = MyRadioPresenter.logger;
                // isEnabled is set to TRUE before the compliance reminder is shown.
                myRadioPresenter.isEnabled = Boolean.TRUE;
                iMyRadioView.showMyRadioComplianceReminder();
                return;
            default:
                MyRadioStationModel myRadioStationModel = (MyRadioStationModel) this.first;
                MyRadioId myRadioId2 = (MyRadioId) this.second;
                MyRadioStationDTO myRadioStationDTO = (MyRadioStationDTO) obj;
                int stability = MyRadioStationModel.stability;
                // Phantom tracks are set only when the DTO carries a playlist; the target playlist
                // is looked up by the captured id.
                if (myRadioStationDTO.getPlaylist() != null) {
                    myRadioStationModel.playlistRepository.getPlaylist(myRadioId2).setPhantomTracks(myRadioStationDTO.getPlaylist().getItems());
                }
                return;
        }
    }
}
