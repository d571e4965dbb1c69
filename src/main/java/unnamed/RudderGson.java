/*
 * Holds one shared Gson instance, configured once in the static initializer with custom adapters.
 * Its fromJson and toJson calls are wrapped so that an exception is logged and turned into a null
 * result instead of propagating.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.internal.bind.TypeAdapters;
import com.rudderstack.android.sdk.core.gson.gsonadapters.RudderContextTypeAdapter;
import com.rudderstack.android.sdk.core.gson.gsonadapters.RudderJSONArrayTypeAdapter;
import com.rudderstack.android.sdk.core.gson.gsonadapters.RudderJSONObjectTypeAdapter;
import com.rudderstack.android.sdk.core.gson.gsonadapters.RudderTraitsTypeAdapter;

import java.lang.reflect.Type;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class RudderGson {
    public static final Gson GSON;

    static {
        // TypeAdapters.newFactory binds DoubleTypeAdapter and FloatTypeAdapter each to both the
        // primitive and the boxed type. The remaining adapters are registered for Traits,
        // ContextPayload, JSONObject and JSONArray.
        GsonBuilder gsonBuilder = new GsonBuilder().registerTypeAdapterFactory(TypeAdapters.newFactory(Double.TYPE, Double.class, new DoubleTypeAdapter())).registerTypeAdapterFactory(TypeAdapters.newFactory(Float.TYPE, Float.class, new FloatTypeAdapter())).registerTypeAdapter(Traits.class, new RudderTraitsTypeAdapter()).registerTypeAdapter(ContextPayload.class, new RudderContextTypeAdapter()).registerTypeAdapter(JSONObject.class, new RudderJSONObjectTypeAdapter()).registerTypeAdapter(JSONArray.class, new RudderJSONArrayTypeAdapter());
        GSON = gsonBuilder.create();
    }

    public static Object fromJsonClass(Class cls, String jsonString) {
        try {
            return RudderGson.GSON.fromJson(jsonString, cls);
        }
        catch(Exception e) {
            // Only Exception subclasses are caught. Each failure is logged with its message and
            // also handed to com.rudderstack.android.sdk.core.g.e. Callers must treat null as a
            // failure, though Gson itself also returns null for a null input string.
            DbLogger.logError("RudderGson: deserialize: Exception: " + e.getMessage());
            com.rudderstack.android.sdk.core.g.e(e);
            return null;
        }
    }

    public static Object fromJsonType(String jsonString, Type type) {
        try {
            return RudderGson.GSON.fromJson(jsonString, type);
        }
        catch(Exception e) {
            DbLogger.logError("RudderGson: deserialize: Exception: " + e.getMessage());
            com.rudderstack.android.sdk.core.g.e(e);
            return null;
        }
    }

    public static String toJson(Object object) {
        try {
            return RudderGson.GSON.toJson(object);
        }
        catch(Exception e) {
            DbLogger.logError("RudderGson: serialize: Exception: " + e.getMessage());
            com.rudderstack.android.sdk.core.g.e(e);
            return null;
        }
    }
}
