/*
 * One Function0 class serves several lazy values of a schedule day fragment, choosing the value by
 * the kind byte fixed at construction. Kinds 3 to 6 read the fragment's argument bundle. Kinds 7,
 * 8 and the default unwrap the fragment's stationId, date and originScreen lazies. Kinds 0 to 2
 * build the error view, the media item and the adapter from other fragment state. Each call reads
 * the fragment again, so the result depends on when the caller invokes it.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.global.catchup.views.scheduleday.ScheduleDayAdapter;
import com.global.catchup.views.scheduleday.ScheduleDayFragment;
import com.global.error.AbstractErrorView;
import com.global.guacamole.brand.BrandData;
import com.global.player.R;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.Date;

import kotlin.jvm.functions.Function0;

public final class ScheduleDayArgumentSupplier implements Function0 {
    public final byte kind;
    public final ScheduleDayFragment fragment;

    public ScheduleDayArgumentSupplier(ScheduleDayFragment scheduleDayFragment, byte kind) {
        this.kind = kind;
        this.fragment = scheduleDayFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte kind = this.kind;
        final ScheduleDayFragment scheduleDayFragment = this.fragment;

        String origin = null;
        switch (kind) {
            case 0: {
                final ScheduleDayFragment.Companion companion = ScheduleDayFragment.Companion;
                final Activity activity = scheduleDayFragment.getActivity();
                // Returns null instead of throwing when the fragment is not attached to an
                // activity.
                if (activity == null) return null;
                return (AbstractErrorView)activity.findViewById(R.id.error_screen);
            }
            case 1: {
                final ScheduleDayFragment.Companion companion = ScheduleDayFragment.Companion;
                // Forces the brandData lazy before building. The station id, date and origin
                // source fields are passed as the fields themselves.
                final var mediaItem = (BrandData)scheduleDayFragment.brandData.getValue();
                return MediaUtils.create(
                        mediaItem,
                        scheduleDayFragment.stationIdSource,
                        scheduleDayFragment.dateSource,
                        scheduleDayFragment.originSource);
            }
            case 2: {
                final ScheduleDayFragment.Companion companion = ScheduleDayFragment.Companion;
                return new ScheduleDayAdapter((PublishSubject)scheduleDayFragment.itemClicks.getValue());
            }
            case 3: {
                final ScheduleDayFragment.Companion companion = ScheduleDayFragment.Companion;
                final Bundle bundle = scheduleDayFragment.getArguments();
                // A missing bundle, a missing key and a stored null all become null here. A value
                // of another type makes the cast throw ClassCastException.
                var data = (BrandData)((bundle != null) ? bundle.getSerializable("brand_data") : null);
                if (data == null) {
                    // Missing data is reported and null is returned, so callers must accept a null
                    // brand.
                    ErrorReporter3.v("BRAND_DATA_KEY not found in ScheduleDayFragment arguments");
                    data = null;
                }
                return data;
            }
            case 4: {
                final ScheduleDayFragment.Companion companion = ScheduleDayFragment.Companion;
                final Bundle bundle = scheduleDayFragment.getArguments();
                // The value must have been stored as an Integer; a Long or a String under this key
                // fails the cast.
                var id = (Integer)((bundle != null) ? bundle.getSerializable("station_id") : null);
                if (id == null) {
                    ErrorReporter3.v("BRAND_STATION_ID_EXTRA_KEY not found in ScheduleDayFragment arguments");
                    id = null;
                }
                return id;
            }
            case 5: {
                final ScheduleDayFragment.Companion companion = ScheduleDayFragment.Companion;
                final Bundle bundle = scheduleDayFragment.getArguments();
                var key = (Date)((bundle != null) ? bundle.getSerializable("date_key") : null);
                if (key == null) {
                    ErrorReporter3.v("DATE_KEY not found in ScheduleDayFragment arguments");
                    key = null;
                }
                return key;
            }
            case 6: {
                final ScheduleDayFragment.Companion companion = ScheduleDayFragment.Companion;
                final Bundle args = scheduleDayFragment.getArguments();
                if (args != null) {
                    // getString returns null for an absent key, which then takes the reporting
                    // path below.
                    origin = args.getString("origin_screen");
                }
                if (origin == null) {
                    ErrorReporter3.v("ORIGIN_KEY not found in ScheduleDayFragment arguments");
                }
                return origin;
            }
            case 7: {
                final ScheduleDayFragment.Companion companion = ScheduleDayFragment.Companion;
                // Unwraps any Number to an int, which is boxed back to Integer on return. A null
                // lazy value throws NullPointerException.
                return ((Number)scheduleDayFragment.stationId.getValue()).intValue();
            }
            case 8: {
                final ScheduleDayFragment.Companion companion = ScheduleDayFragment.Companion;
                return (Date)scheduleDayFragment.date.getValue();
            }
            // Any kind not listed above, including 9 and negative values, returns the origin
            // screen string.
            default: {
                final ScheduleDayFragment.Companion companion = ScheduleDayFragment.Companion;
                return (String)scheduleDayFragment.originScreen.getValue();
            }
        }
    }
}
