/*
 * Supplies a new data store for a brand's localization setting on each invoke(), backed by that
 * brand's storage from BrandPreferences. Tag 0 gives a StringDataStore under
 * "localization_universal_id" that defaults to the brand's default station universal id. Other
 * tags give an IntDataStore under "localization_id" that defaults to the default station id.
 */
package unnamed;

import com.global.database.storage.BrandPreferences;
import com.global.guacamole.brand.IBrand;
import com.global.guacamole.storage.IntDataStore;
import com.global.guacamole.storage.StringDataStore;

import kotlin.jvm.functions.Function0;

public final class LocalizationStoreProvider implements Function0 {
    public final byte type;
    public final IBrand brand;
    public final BrandPreferences preferences;

    public LocalizationStoreProvider(BrandPreferences brandPreferences, IBrand iBrand, byte type) {
        this.type = type;
        this.preferences = brandPreferences;
        this.brand = iBrand;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        IBrand iBrand = this.brand;
        BrandPreferences brandPreferences = this.preferences;
        switch (this.type) {
            case 0: {
                int version = BrandPreferences.VERSION;
                // Storage is looked up from the brand id on every call and is not cached in this
                // provider.
                return new StringDataStore(brandPreferences.getBrandStorage(iBrand.getId()), "localization_universal_id", iBrand.getDefaultStationUniversalId());
            }
            // Every tag other than 0 takes this integer-id branch.
            default: {
                int version = BrandPreferences.VERSION;
                return new IntDataStore(brandPreferences.getBrandStorage(iBrand.getId()), "localization_id", iBrand.getDefaultStationId());
            }
        }
    }
}
