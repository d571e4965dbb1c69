/*
 * Lazy supplier that calls a static helper on the Braze user class for one notification
 * subscription type. The byte variant picks the helper: 0 calls BrazeUser.C, and any other value
 * calls BrazeUser.A, each given the stored type.
 */
package unnamed;

import com.braze.BrazeUser;
import com.braze.enums.NotificationSubscriptionType;

import kotlin.jvm.functions.Function0;

public final class SubscriptionTypeSupplier implements Function0 {
    public final NotificationSubscriptionType subscriptionType;
    public final byte variant;

    public SubscriptionTypeSupplier(NotificationSubscriptionType notificationSubscriptionType, byte variant) {
        this.variant = variant;
        this.subscriptionType = notificationSubscriptionType;
    }

    @Override
    public final Object invoke() {
        NotificationSubscriptionType notificationSubscriptionType = this.subscriptionType;
        // The helper runs again on each invoke; nothing is cached between calls.
        switch (this.variant) {
            case 0:
                return BrazeUser.C(notificationSubscriptionType);
            default:
                return BrazeUser.A(notificationSubscriptionType);
        }
    }
}
