/*
 * Supplies one of two values for a user consent activity, chosen by the kind byte. Kind 0 reads
 * the consent parameters from the launching intent. Every other kind builds a consent library
 * factory from the activity's lazily held dependencies.
 */
package unnamed;

import com.global.corecontracts.rx.rx3.SchedulerProvider;
import com.global.feature_toggle.api.FeatureFlagProvider;
import com.global.guacamole.brand.BrandProvider;
import com.global.guacamole.data.user_consent.SourcePointParams;
import com.global.guacamole.storage.UserPreferences;
import com.global.userconsent.repository.CachedConsentRepository;
import com.global.userconsent.sourcepoint.ConsentLibFactory;
import com.global.userconsent.ui.UserConsentActivity;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

public final class UserConsentActivityProvider implements Function0 {
    public final byte kind;
    public final UserConsentActivity activity;

    public UserConsentActivityProvider(UserConsentActivity userConsentActivity, byte kind) {
        this.kind = kind;
        this.activity = userConsentActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte kind = this.kind;
        UserConsentActivity userConsentActivity = this.activity;
        switch (kind) {
            case 0:
                UserConsentActivity.Companion companion = UserConsentActivity.Companion;
                // The extra must be present: if it is absent, the null check below throws
                // NullPointerException, and a value of another type fails the cast.
                Serializable serializableExtra = userConsentActivity.getIntent().getSerializableExtra(UserConsentActivity.SOURCE_POINT_PARAMS_KEY);
                serializableExtra.getClass();
                return (SourcePointParams) serializableExtra;
            default:
                UserConsentActivity.Companion companion2 = UserConsentActivity.Companion;
                // Forces each of the six lazy dependencies in argument order and passes the
                // activity itself first. A new factory is built on each call.
                return new ConsentLibFactory(userConsentActivity, (SourcePointParams) userConsentActivity.sourcePointParams.getValue(), (UserPreferences) userConsentActivity.userPreferences.getValue(), (CachedConsentRepository) userConsentActivity.cachedConsentRepository.getValue(), (FeatureFlagProvider) userConsentActivity.featureFlagProvider.getValue(), (SchedulerProvider) userConsentActivity.schedulerProvider.getValue(), (BrandProvider) userConsentActivity.brandProvider.getValue());
        }
    }
}
