/*
 * Reads one typed value from SharedPreferences each time it is called, packaged as a Callable so
 * the read can run wherever the caller submits it. The type byte picks the getter: 0 boolean, 1
 * int, 2 long, and any other value string. defaultValue must be boxed to match that type.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

public final class PreferenceGetter implements Callable {
    public final byte type;
    public final SharedPreferences preferences;
    public final String key;
    public final Object defaultValue;

    public PreferenceGetter(SharedPreferences sharedPreferences, String key, Object defaultValue, byte type) {
        this.type = type;
        this.preferences = sharedPreferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object call() {
        switch (this.type) {
            case 0: {
                SharedPreferences sharedPreferences = this.preferences;
                Object fallback = this.defaultValue;
                // A null or non-Boolean defaultValue fails here on the cast or unboxing. A stored
                // value of another type makes getBoolean throw ClassCastException.
                return Boolean.valueOf(sharedPreferences.getBoolean(this.key, ((Boolean) fallback).booleanValue()));
            }
            case 1: {
                SharedPreferences sharedPreferences = this.preferences;
                Object fallback = this.defaultValue;
                return Integer.valueOf(sharedPreferences.getInt(this.key, ((Integer) fallback).intValue()));
            }
            case 2: {
                SharedPreferences sharedPreferences = this.preferences;
                Object fallback = this.defaultValue;
                return Long.valueOf(sharedPreferences.getLong(this.key, ((Long) fallback).longValue()));
            }
            default: {
                SharedPreferences sharedPreferences = this.preferences;
                Object fallback = this.defaultValue;
                // Only this branch accepts a null defaultValue. A missing key then returns null
                // instead of a string.
                return sharedPreferences.getString(this.key, (String) fallback);
            }
        }
    }
}
