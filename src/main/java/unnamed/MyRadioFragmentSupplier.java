/*
 * Lazy value supplier for a radio fragment, where the byte variant chooses what invoke returns.
 * Variant 0 gives a media object built from the brand data and an int cached value. Variant 1
 * gives a new tracklist adapter, variants 2 and 3 give brand data and a station id read from the
 * fragment's arguments, and any other variant gives the adapter the fragment already holds.
 * Variants 0 and 1 read the fragment's held brand data, so that value must resolve when they run.
 * A missing argument is reported and returns null rather than throwing.
 */
package unnamed;

import android.os.Bundle;

import com.global.guacamole.brand.BrandData;
import com.global.myradio.views.MyRadioFragment;
import com.global.myradio.views.MyRadioTracklistAdapter;

import kotlin.jvm.functions.Function0;

public final class MyRadioFragmentSupplier implements Function0 {
    public final MyRadioFragment fragment;
    public final byte variant;

    public MyRadioFragmentSupplier(MyRadioFragment myRadioFragment, byte variant) {
        this.variant = variant;
        this.fragment = myRadioFragment;
    }

    @Override
    public final Object invoke() {
        byte mode = this.variant;
        MyRadioFragment myRadioFragment = this.fragment;
        switch (mode) {
            case 0:
                MyRadioFragment.Companion companion = MyRadioFragment.Companion;
                // The cached value is read as a Number and narrowed with intValue before it is
                // passed on.
                return MediaUtils.create((BrandData) myRadioFragment.brandData.getValue(), ((Number) myRadioFragment.cachedValue.getValue()).intValue());
            case 1:
                MyRadioFragment.Companion companion2 = MyRadioFragment.Companion;
                return new MyRadioTracklistAdapter((BrandData) myRadioFragment.brandData.getValue());
            case 2:
                MyRadioFragment.Companion companion3 = MyRadioFragment.Companion;
                Bundle arguments = myRadioFragment.getArguments();
                // The argument is cast directly, so a serializable of another type stored under
                // brand_data throws ClassCastException.
                BrandData brandData = (BrandData) (arguments != null ? arguments.getSerializable("brand_data") : null);
                if (brandData != null) {
                    return brandData;
                }
                // Reporting the missing key still returns null, so callers of this variant must
                // handle a null result.
                ErrorReporter.report("BRAND_DATA_KEY not found in BrandFragment arguments");
                return null;
            case 3:
                MyRadioFragment.Companion companion4 = MyRadioFragment.Companion;
                Bundle arguments2 = myRadioFragment.getArguments();
                Object stationId = arguments2 != null ? Integer.valueOf(arguments2.getInt("station_id")) : null;
                if (stationId != null) {
                    return (Integer) stationId;
                }
                ErrorReporter.report("STATION_ID_KEY not found in BrandFragment arguments");
                return null;
            // Any other variant, negatives included, lands here. Unlike variant 1, it returns the
            // fragment's existing adapter instead of building a new one.
            default:
                MyRadioFragment.Companion companion5 = MyRadioFragment.Companion;
                return myRadioFragment.getTracklistAdapter();
        }
    }
}
