/*
 * Turns each emitted track into an analytics call. The analytics object and brand stay fixed per
 * instance, and the kind fixes the like flag for every vote the instance logs.
 */
package unnamed;

import com.global.guacamole.brand.BrandData;
import com.global.guacamole.data.myradio.types.MyRadioTrackDTO;
import com.global.myradio.MyRadioAnalytics;

import io.reactivex.rxjava3.functions.Consumer;

/** Logs a vote on the playing track: kind 0 a like, kind 1 a dislike. */
public final class VoteAnalyticsConsumer implements Consumer {
    public final MyRadioAnalytics analytics;
    public final BrandData brand;
    public final byte kind;

    public VoteAnalyticsConsumer(MyRadioAnalytics analytics, BrandData brand, byte kind) {
        this.analytics = analytics;
        this.brand = brand;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        // Any kind other than 0, such as 2, also passes false.
        analytics.votePressed(brand, ((MyRadioTrackDTO) value).getTrackId(), kind == 0);
    }
}
