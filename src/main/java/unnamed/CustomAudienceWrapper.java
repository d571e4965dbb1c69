/*
 * Builds a CustomAudienceClient around the platform CustomAudienceManager for the given context.
 */
package unnamed;

import android.adservices.customaudience.CustomAudienceManager;
import android.content.Context;

import java.util.Objects;

public final class CustomAudienceWrapper extends CustomAudienceClient {

    public CustomAudienceWrapper(Context context) {
        // requireNonNull fails fast with NullPointerException if get returns null.
        super((CustomAudienceManager) Objects.requireNonNull(CustomAudienceManager.get(context)));
    }
}
