/*
 * Orders two playlist tracks by type alone, ranking an advert before a presenter link in either
 * argument order.
 */
package com.global.myradio.models;

import com.global.guacamole.data.myradio.types.MyRadioTrackDTO;
import com.global.guacamole.data.tracks.TrackType;
import com.global.logger.api.android_logger.Logger;

import java.util.Comparator;

public final class TrackTypeComparator implements Comparator {

    // Orders presenter links after adverts; all other pairs compare equal
    public final int compare(Object first, Object second) {
        MyRadioTrackDTO firstTrack = (MyRadioTrackDTO) first;
        MyRadioTrackDTO secondTrack = (MyRadioTrackDTO) second;
        Logger logger = MyRadioPlaylist.LOGGER;
        TrackType firstType = firstTrack.getType();
        // A null first type is treated as UNKNOWN, so the switch falls to the default and returns
        // 0 instead of throwing NullPointerException on a null enum.
        if (firstType == null) {
            firstType = TrackType.UNKNOWN;
        }

        switch (firstType) {
            case PRESENTER_LINK:
                return TrackType.ADVERT.equals(secondTrack.getType()) ? 1 : 0;
            case ADVERT:
                // For example, (presenter link, advert) gives 1 and (advert, presenter link) gives
                // -1, so the result for this pair flips when the arguments are swapped.
                if (TrackType.PRESENTER_LINK.equals(secondTrack.getType())) {
                    return -1;
                }
                break;
            default:
                break;
        }

        return 0;
    }
}
