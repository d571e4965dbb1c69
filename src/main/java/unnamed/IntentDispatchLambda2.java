/*
 * Deferred click handler: each invoke wraps itemId in an intent chosen by intentType, passes it to
 * onIntent and returns Unit. Code 0 builds a renew-subscription intent, 1 a manage-subscription
 * intent, 2 passes the bare itemId, 3 a location-clicked intent, and any other byte, such as 9, a
 * social block click.
 */
package unnamed;

import com.global.monetization.impl.ui.manage_subscription.ui.ManageSubscriptionViewModel;
import com.global.social_block.ui.view_model.SocialBlockViewModel;
import com.global.weather_settings.search.ui.presenter.SearchLocationIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntentDispatchLambda2 implements Function0 {
    public final byte intentType;
    public final Function1 onIntent;
    public final String itemId;

    public IntentDispatchLambda2(Function1 onIntent, String itemId, byte intentType) {
        this.intentType = intentType;
        this.onIntent = onIntent;
        this.itemId = itemId;
    }

    @Override
    public final Object invoke() {
        switch(intentType) {
            case 0:
                onIntent.invoke(new ManageSubscriptionViewModel.Intent.OnRenewSubscriptionClicked(itemId));
                return Unit.INSTANCE;

            case 1:
                onIntent.invoke(new ManageSubscriptionViewModel.Intent.OnManageSubscriptionClicked(itemId));
                return Unit.INSTANCE;

            case 2:
                // Here onIntent receives the String itself rather than a wrapper, so the function
                // paired with code 2 must accept a String.
                onIntent.invoke(itemId);
                return Unit.INSTANCE;

            case 3:
                onIntent.invoke(new SearchLocationIntent.OnLocationClicked(itemId));
                return Unit.INSTANCE;

            default:
                onIntent.invoke(new SocialBlockViewModel.Intent.OnClick(itemId));
                return Unit.INSTANCE;
        }
    }
}
