package unnamed;

import com.global.guacamole.data.location.Location;
import com.global.guacamole.data.location.LocationData;
import com.global.guacamole.data.location.ObfuscatedLocation;
import com.global.guacamole.data.location.ObfuscatedLocationData;
import com.global.guacamole.storage.DataStore;
import com.global.guacamole.storage.ObjectDataStore;
import com.global.guacamole.storage.Preferences;

import kotlin.jvm.functions.Function0;

public final class LocationMigrationLambda implements Function0 {

    /**
     * Selects the branch in invoke(): 0 runs the Location migration, and every other value runs
     * the LocationData one.
     */
    public final byte id;
    public final Preferences preferences;

    public LocationMigrationLambda(Preferences preferences, byte b) {
        this.id = b;
        this.preferences = preferences;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                DataStore dataStore = this.preferences.dataStore;
                ObfuscatedLocation obfuscatedInvalidLocation = ObfuscatedLocation.Companion.getOBFUSCATED_INVALID_LOCATION();
                // Both stores use the same data store and key but different defaults, so one
                // stored entry is read through two models; each default is the invalid sentinel of
                // its type.
                ObjectDataStore obfuscatedStore = new ObjectDataStore(dataStore, "last_location", obfuscatedInvalidLocation);
                ObjectDataStore locationStore = new ObjectDataStore(dataStore, "last_location", Location.Companion.getINVALID_LOCATION());
                ObfuscatedLocation location = (ObfuscatedLocation) obfuscatedStore.get();
                Location location2 = (Location) locationStore.get();
                // Copy the old obfuscated value over when no valid plain value is stored yet.
                if (!location2.isValidForObfuscationMigration() && location.isValidForObfuscationMigration()) {
                    locationStore.put(new Location(location.getObfuscatedLatitude(), location.getObfuscatedLongitude(), location.getObfuscatedAccuracy(), location.getObfuscatedProvider(), location.getObfuscatedSpeed(), location.getObfuscatedAltitude(), location.getObfuscatedTime(), location.getObfuscatedValid()));
                }
                return locationStore;
            default:
                DataStore dataStore3 = this.preferences.dataStore;
                LocationData invalidLocation = LocationData.Companion.getINVALID_LOCATION();
                ObjectDataStore locationDataStore = new ObjectDataStore(dataStore3, "user_geolocation_key", invalidLocation);
                ObjectDataStore obfuscatedDataStore = new ObjectDataStore(dataStore3, "user_geolocation_key", ObfuscatedLocationData.Companion.getOBFUSCATED_INVALID_LOCATION());
                LocationData locationData = (LocationData) locationDataStore.get();
                ObfuscatedLocationData obfuscatedLocationData = (ObfuscatedLocationData) obfuscatedDataStore.get();
                if (!locationData.isValidForObfuscationMigration() && obfuscatedLocationData.isValidForObfuscationMigration()) {
                    locationDataStore.put(new LocationData(obfuscatedLocationData.getObfuscatedLatitude(), obfuscatedLocationData.getObfuscatedLongitude(), obfuscatedLocationData.getObfuscatedLocationName()));
                }
                return locationDataStore;
        }
    }
}
