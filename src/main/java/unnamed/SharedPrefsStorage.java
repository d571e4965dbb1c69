/*
 * Keeps experiment variants as JSON strings in a SharedPreferences file whose name is built from a
 * fixed prefix, str2 and a shortened str. put writes the value and an optional payload under the
 * given key. getAll parses every string entry back into a Variant and drops entries that parse to
 * null. clear empties the whole file.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.amplitude.experiment.storage.Storage;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class SharedPrefsStorage implements Storage {
    public final SharedPreferences prefs;

    public SharedPrefsStorage(Context context, String str, String str2) {
        // These getClass calls throw a NullPointerException for any null argument before the
        // preferences file is opened.
        context.getClass();
        str.getClass();
        str2.getClass();
        // Example: str2 "dev" yields a file name that starts with "amplitude-experiment-dev-" and
        // ends with StringUtils.shorten(6, str). Mode 0 is MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getSharedPreferences("amplitude-experiment-" + str2 + "-" + StringUtils.shorten(6, str), 0);
        sharedPreferences.getClass();
        this.prefs = sharedPreferences;
    }

    @Override // com.amplitude.experiment.storage.Storage
    public final void put(String str, Variant variant) {
        str.getClass();
        variant.getClass();
        SharedPreferences.Editor edit = this.prefs.edit();
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("value", variant.value);
            Object obj = variant.payload;
            if (obj != null) {
                jSONObject.put("payload", obj);
            }
        } catch (JSONException unused) {
            ExperimentLogger experimentLogger = CommonUtils.logger;
            if (experimentLogger != null) {
                experimentLogger.warn("Error converting Variant to json string");
            }
        }
        String jSONObject2 = jSONObject.toString();
        jSONObject2.getClass();
        // apply writes asynchronously, so a read straight after put may run before the data
        // reaches disk.
        edit.putString(str, jSONObject2).apply();
    }

    @Override // com.amplitude.experiment.storage.Storage
    public final void clear() {
        this.prefs.edit().clear().apply();
    }

    @Override // com.amplitude.experiment.storage.Storage
    public final LinkedHashMap getAll() {
        try {
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            SharedPreferences sharedPreferences = this.prefs;
            Map<String, ?> all = sharedPreferences.getAll();
            all.getClass();
            for (Map.Entry<String, ?> entry : all.entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();
                // Entries that are not strings are skipped and left in the file.
                if (value instanceof String) {
                    // A malformed string makes JSONObject throw, and the catch below rethrows it,
                    // so one bad entry fails the whole getAll rather than being skipped.
                    Variant parseVariant = CommonUtils.parseVariant(new JSONObject((String) value));
                    if (parseVariant == null) {
                        // Entries that parse as JSON but give a null Variant are deleted from the
                        // file and left out of the result.
                        sharedPreferences.edit().remove(key).apply();
                    } else {
                        key.getClass();
                        linkedHashMap.put(key, parseVariant);
                    }
                }
            }
            return linkedHashMap;
        } catch (Throwable th) {
            // sneakyThrow never returns normally; writing throw lets the method end without a
            // return value.
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable propagates unchanged whether it is
        // checked or not.
        throw (T) thrown;
    }
}
