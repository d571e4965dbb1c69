/*
 * Implements DeviceIdentifiersFetcher with no members of its own. The constructor only
 * dereferences options, so a null argument throws NullPointerException.
 */
package unnamed;

import com.revenuecat.purchases.common.subscriberattributes.DeviceIdentifiersFetcher;

public final class DeviceIdFetcher implements DeviceIdentifiersFetcher {
    public DeviceIdFetcher(com.revenuecat.purchases.common.s options) {
        options.getClass();
    }
}
