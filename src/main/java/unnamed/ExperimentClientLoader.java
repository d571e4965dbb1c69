package unnamed;

import com.amplitude.experiment.ExperimentClient;
import com.global.feature_toggle.FeatureFlagProviderImpl;
import com.global.feature_toggle.api.DeviceInfo;
import com.global.guacamole.brand.BrandProvider;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

/**
 * Applies cached flags, builds the experiment user from device and brand data, then blocks until
 * the client fetch finishes.
 */
public final class ExperimentClientLoader implements Callable {
    public final FeatureFlagProviderImpl provider;
    public final DeviceInfo deviceInfo;
    public final String userId;
    public final BrandProvider brandProvider;

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        final FeatureFlagProviderImpl provider = this.provider;
        // Cached values are applied before the fetch, so they stay in place even if the blocking
        // get below throws.
        FeatureFlagProviderImpl._access$updateFlagsFromCache(provider);
        ExperimentUser.p.getClass();
        ExperimentUser.Builder experimentUserBuilder = new ExperimentUser.Builder();
        DeviceInfo deviceInfo = this.deviceInfo;
        experimentUserBuilder.b = deviceInfo.getDeviceId();
        experimentUserBuilder.a = this.userId;
        experimentUserBuilder.c("app_brand", this.brandProvider.getAmplitudeBrand());
        experimentUserBuilder.c("platform_variant", deviceInfo.getPlatformVariant());
        final ExperimentUser user = experimentUserBuilder.a();
        // get() blocks the calling thread; InterruptedException and ExecutionException leave
        // call() before the cache update below runs.
        final ExperimentClient value = (ExperimentClient) FeatureFlagProviderImpl._access$getDefaultClient(provider).b(user).get();
        FeatureFlagProviderImpl._access$updateCachedValues(provider, value.c());
        return value;
    }

    public ExperimentClientLoader(final FeatureFlagProviderImpl provider, final DeviceInfo deviceInfo, final String userId, final BrandProvider brandProvider) {
        this.provider = provider;
        this.deviceInfo = deviceInfo;
        this.userId = userId;
        this.brandProvider = brandProvider;
    }
}
