package unnamed;

import android.os.Bundle;

import com.global.notification.push.NotificationsAnalytics;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import kotlin.Unit;

/**
 * Logs one analytics event for each apply call and returns the upstream unchanged, so subscribers
 * see exactly the items they would without it.
 */
public final class BrandPromptLogger implements ObservableTransformer<Unit, Unit> {

    public final NotificationsAnalytics.Impl analytics;
    public final String brandName;
    public final int brandId;
    public final byte promptType;
    static final byte PROMPT_TYPE_OPT_IN = 0,
            PROMPT_TYPE_SUBSCRIBED = 1;


    public BrandPromptLogger(
            final NotificationsAnalytics.Impl analytics,
            final int brandId,
            final String brandName, byte promptType) {
        this.promptType = promptType;
        this.analytics = analytics;
        this.brandId = brandId;
        this.brandName = brandName;
    }

    // The event is logged once, when the transformer is applied.
    @Override
    public final ObservableSource<Unit> apply(Observable<Unit> upstream) {
        // Any promptType other than PROMPT_TYPE_OPT_IN (0) or PROMPT_TYPE_SUBSCRIBED (1) falls to
        // default and logs the unsubscribed prompt event; where default sits among the cases does
        // not affect matching.
        switch (promptType)
        {

            case PROMPT_TYPE_SUBSCRIBED:
                {
                    // All three events carry the same two keys, brand_id and brand_name; only the
                    // event name differs.
                    Bundle bundle = new Bundle();
                    bundle.putInt("brand_id", brandId);
                    bundle.putString("brand_name", brandName);
                    analytics.logLegacyEvent("notification_subscribed_prompt", bundle);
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

            case PROMPT_TYPE_OPT_IN:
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
