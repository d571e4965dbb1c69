/*
 * Builds the now-playing stream for a streaming source in two stages, selected by the type byte.
 * Type 0 takes an enabled flag. It then either follows the metadata source, feeding each track
 * list it emits into a type-1 mapper, or emits the empty now-playing value. Type 1 takes a track
 * list, picks the happening track and the committed tracks, observes each by id and zips three
 * results into one value.
 */
package unnamed;

import com.global.brandhub.nowplaying.NowStreamingInteractor;
import com.global.guacamole.data.nowplaying.NowPlayingData;
import com.global.guacamole.data.nowplaying.Track;
import com.global.guacamole.data.playback.MetadataTrackDTO;
import com.global.guacamole.utils.rx3.Rx3ExtensionsKt;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class NowStreamingMetadataMapper implements Function1 {
    public final byte type;
    public final NowStreamingInteractor interactor;

    public NowStreamingMetadataMapper(NowStreamingInteractor nowStreamingInteractor, byte b) {
        this.type = b;
        this.interactor = nowStreamingInteractor;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.type;
        NowStreamingInteractor nowStreamingInteractor = this.interactor;
        switch (b) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // When the flag is false, a single EMPTY_NOW_PLAYING is emitted. When it is true,
                // the rx3 metadata stream is converted to rx2, and each list goes through the
                // type-1 branch of a new mapper that shares the same interactor.
                return booleanValue
                        ? Rx3ExtensionsKt.toRx2Observable(nowStreamingInteractor.metadataSource.getMetadataObservable())
                                .flatMap(new RxFunctionAdapter(new NowStreamingMetadataMapper(nowStreamingInteractor, (byte) 1), (byte) 0))
                        : Observable.just(NowStreamingInteractor.EMPTY_NOW_PLAYING);
            default:
                List list = (List) obj;
                NowPlayingData nowPlayingData = NowStreamingInteractor.EMPTY_NOW_PLAYING;
                Track track = NowStreamingInteractor.EMPTY_TRACK;
                // Finds the first track with status HAPPENING. obj is reused to hold that track,
                // or null when no track matches.
                Iterator it = list.iterator();
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        if (((MetadataTrackDTO) next).getStatus() == MetadataTrackDTO.MetadataTrackStatus.HAPPENING) {
                            obj = next;
                            break;
                        }
                    } else {
                        obj = null;
                        break;
                    }
                }
                MetadataTrackDTO metadataTrackDTO = (MetadataTrackDTO) obj;
                String id = metadataTrackDTO != null ? metadataTrackDTO.getId() : null;
                ArrayList arrayList = new ArrayList();
                // Keeps the COMMITTED tracks in list order; their ids are then gathered in that
                // same order.
                for (Object obj2 : list) {
                    if (((MetadataTrackDTO) obj2).getStatus() == MetadataTrackDTO.MetadataTrackStatus.COMMITTED) {
                        arrayList.add(obj2);
                    }
                }
                List arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList, 10));
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    arrayList2.add(((MetadataTrackDTO) it2.next()).getId());
                }
                // The happening track is observed with false and the committed ones with true. Any
                // missing id is replaced by a single EMPTY_TRACK, so zip always has three sources.
                // For example, [COMMITTED b, HAPPENING a] observes a as current and b as first.
                Observable current = id != null ? nowStreamingInteractor.observeTrack(id, false) : Observable.just(track);
                String firstId = (String) CollectionsKt.firstOrNull(arrayList2);
                Observable first = firstId != null ? nowStreamingInteractor.observeTrack(firstId, true) : Observable.just(track);
                String secondId = (String) CollectionsKt.Q(1, arrayList2);
                // zip emits only once all three sources have emitted, combining their values in
                // order. The zipper is given EMPTY_NOW_PLAYING as its base.
                return Observable.zip(
                        current,
                        first,
                        secondId != null ? nowStreamingInteractor.observeTrack(secondId, true) : Observable.just(track),
                        new NowPlayingZipper(nowPlayingData));
        }
    }
}
