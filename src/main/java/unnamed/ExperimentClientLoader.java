/*
 * Callable that refreshes feature flags. It first applies cached flag values, then builds an
 * experiment user from the device, user id and brand. It fetches variants for that user with the
 * provider's default client, blocking until the fetch is done, and stores every fetched value back
 * in the provider's cache.
 */
package unnamed;

import com.amplitude.experiment.ExperimentClient;
import com.amplitude.experiment.ExperimentUser;
import com.global.feature_toggle.FeatureFlagProviderImpl;
import com.global.feature_toggle.api.DeviceInfo;
import com.global.guacamole.brand.BrandProvider;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class ExperimentClientLoader implements Callable<ExperimentClient> {
    public final FeatureFlagProviderImpl provider;
    public final DeviceInfo deviceInfo;
    public final String userId;
    public final BrandProvider brandProvider;

    @Override
    public final ExperimentClient call() throws InterruptedException, ExecutionException {
        final FeatureFlagProviderImpl provider = this.provider;
        // Runs before the fetch, so cached values are applied even if the fetch later fails.
        provider.updateFlagsFromCache();
        ExperimentUser.Builder experimentUserBuilder = ExperimentUser.builder();
        DeviceInfo deviceInfo = this.deviceInfo;
        experimentUserBuilder.deviceId(deviceInfo.getDeviceId());
        experimentUserBuilder.userId(this.userId);
        // Two user properties, app_brand and platform_variant, are sent along with the device id
        // and user id; a null userId is handed to the builder as is.
        experimentUserBuilder.userProperty("app_brand", this.brandProvider.getAmplitudeBrand());
        experimentUserBuilder.userProperty("platform_variant", deviceInfo.getPlatformVariant());
        final ExperimentUser user = experimentUserBuilder.build();
        // get() blocks until the fetch completes and rethrows failures as ExecutionException; in
        // that case updateCachedValues is not reached.
        final ExperimentClient value = provider.getDefaultClient().fetch(user).get();
        provider.updateCachedValues(value.all());
        return value;
    }

    public ExperimentClientLoader(final FeatureFlagProviderImpl provider, final DeviceInfo deviceInfo, final String userId, final BrandProvider brandProvider) {
        this.provider = provider;
        this.deviceInfo = deviceInfo;
        this.userId = userId;
        this.brandProvider = brandProvider;
    }
}
