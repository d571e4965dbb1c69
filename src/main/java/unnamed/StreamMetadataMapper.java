/*
 * Builds notification stream metadata for a brand, either from a track (kind 0) or from a schedule
 * episode (any other kind). Both branches take the id from the strategy's brandData, share the
 * same subtitle rule and StreamType.MYRADIO, and pass identical trailing constructor arguments.
 */
package unnamed;

import com.global.core.schedule.models.ScheduleEpisode;
import com.global.guacamole.playback.streams.StreamType;
import com.global.guacamole.playback.tracks.data.IImageUrl;
import com.global.guacamole.playback.tracks.data.ITrackInfo;
import com.global.media_service.api.notification.StreamMetadata;
import com.global.media_service.impl.notification.strategies.MyRadioNotificationStrategy;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

public final class StreamMetadataMapper implements Function1 {
    public final MyRadioNotificationStrategy strategy;
    public final byte kind;

    public StreamMetadataMapper(MyRadioNotificationStrategy strategy, byte kind) {
        this.kind = kind;
        this.strategy = strategy;
    }

    @Override
    public final Object invoke(Object o) {
        byte kind = this.kind;
        MyRadioNotificationStrategy strategy = this.strategy;
        switch (kind) {
            case 0:
                ITrackInfo info = (ITrackInfo) o;
                StreamMetadata metadata;
                // Only skippable tracks produce metadata; a null or non-skippable track yields
                // null. The title joins track title and artist with the strategy's
                // bullet-separator helper. The subtitle joins a fixed label with "My " plus the
                // brand title, so brand title "Hits" gives the second part "My Hits".
                if (info != null && info.isSkippable()) {
                    String title = MyRadioNotificationStrategy.access$joinWithBulletSeparator(strategy, info.getTitle(), info.getArtist());
                    String subtitle = MyRadioNotificationStrategy.access$joinWithBulletSeparator(strategy, "My Radio", MessageFormatter.concat("My ", strategy.brandData.getTitle()));
                    IImageUrl imageThumbnailUrl;
                    // A missing thumbnail falls back to IImageUrl.Companion.getEMPTY(), so this
                    // branch never passes a null image.
                    metadata = new StreamMetadata(strategy.brandData.getId(), title, subtitle, (imageThumbnailUrl = info.getImageThumbnailUrl()) == null ? IImageUrl.Companion.getEMPTY() : imageThumbnailUrl, StreamType.MYRADIO, null, false, null, 0L, false, 992, null);
                } else {
                    metadata = null;
                }
                return metadata;
            default:
                // This branch has no null check. A null episode throws, a null title fails in
                // Objects.requireNonNull, and a null episode image object throws when getImageUrl
                // is called.
                ScheduleEpisode episode = (ScheduleEpisode) o;
                String subtitle = MyRadioNotificationStrategy.access$joinWithBulletSeparator(strategy, "My Radio", MessageFormatter.concat("My ", strategy.brandData.getTitle()));
                return new StreamMetadata(strategy.brandData.getId(), Objects.requireNonNull(episode.getTitle()), subtitle, episode.getEpisodeImageUrl().getImageUrl(), StreamType.MYRADIO, null, false, null, 0L, false, 992, null);
        }
    }
}
