/*
 * Wraps a JSON array in a no-argument function; each invoke call passes that array to one of two
 * static helpers, chosen by the byte given at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import org.json.JSONArray;

public final class BrazeJsonTask implements Function0 {
    public final byte variant;
    public final JSONArray $jsonArray;

    public BrazeJsonTask(JSONArray jSONArray, byte b) {
        this.variant = b;
        this.$jsonArray = jSONArray;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only variant 0 takes the first branch, and every other byte value, negative ones
        // included, falls through to the default helper.
        switch (variant) {
            case 0:
                return com.braze.triggers.utils.c.b(this.$jsonArray);
            default:
                return com.braze.support.d.a(this.$jsonArray);
        }
    }
}
