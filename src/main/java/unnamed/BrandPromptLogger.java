/*
 * Rx transformer for brand notification prompts. Applying it to an Observable records one
 * analytics event whose name is chosen by promptType, with the brand id and name in a Bundle, and
 * then hands back the upstream unchanged.
 */
package unnamed;

import android.os.Bundle;

import com.global.notification.push.NotificationsAnalytics;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

public final class BrandPromptLogger<T> implements ObservableTransformer<T, T> {

    /**
     * Selects which of the three event names apply logs.
     */
    public enum Type { OPT_IN_DISMISSED, SUBSCRIBED, UNSUBSCRIBED }

    public final NotificationsAnalytics.Impl analytics;
    public final String brandName;
    public final int brandId;
    public final Type promptType;


    public BrandPromptLogger(
            final NotificationsAnalytics.Impl analytics,
            final int brandId,
            final String brandName, Type promptType) {
        // promptType is not null-checked, and switching on a null enum throws
        // NullPointerException, so apply would fail before logging anything.
        this.promptType = promptType;
        this.analytics = analytics;
        this.brandId = brandId;
        this.brandName = brandName;
    }

    // The event is logged once, when the transformer is applied.
    @Override
    public final ObservableSource<T> apply(Observable<T> upstream) {
        // Any promptType other than OPT_IN_DISMISSED or SUBSCRIBED falls to default and logs the
        // unsubscribed prompt event; where default sits among the cases does
        // not affect matching.
        switch (promptType)
        {

            case SUBSCRIBED:
                {
                    // Each case builds a fresh Bundle, so no Bundle is shared between calls to
                    // apply.
                    Bundle bundle = new Bundle();
                    bundle.putInt("brand_id", brandId);
                    bundle.putString("brand_name", brandName);
                    analytics.logLegacyEvent("notification_subscribed_prompt", bundle);
                    // No operator is inserted, so items, errors and completion pass straight
                    // through to subscribers.
                    return upstream;
                }

            default:
                {
                    Bundle bundle = new Bundle();
                    bundle.putInt("brand_id", brandId);
                    bundle.putString("brand_name", brandName);
                    analytics.logLegacyEvent("notification_unsubscribed_prompt", bundle);
                    return upstream;
                }

            case OPT_IN_DISMISSED:
                {
                    Bundle bundle = new Bundle();
                    bundle.putInt("brand_id", brandId);
                    bundle.putString("brand_name", brandName);
                    analytics.logLegacyEvent("notification_opt_in_dismissed", bundle);
                    return upstream;
                }
        }
    }
}
