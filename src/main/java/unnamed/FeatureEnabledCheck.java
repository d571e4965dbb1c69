/*
 * Answers a feature-flag question for a LibraryFragmentBehavior. invoke gets the provider from
 * behavior.featureFlagProvider.getValue() and returns whether HOME_HUB (kind 0) or VIDEO_HUB (any
 * other kind) is enabled.
 */
package unnamed;

import com.global.core.behavioral.behaviors.LibraryFragmentBehavior;
import com.global.feature_toggle.api.Feature;
import com.global.feature_toggle.api.FeatureFlagProvider;

import kotlin.jvm.functions.Function0;

public final class FeatureEnabledCheck implements Function0 {
    public final byte kind;
    public final LibraryFragmentBehavior behavior;

    public FeatureEnabledCheck(LibraryFragmentBehavior behavior, byte kind) {
        this.kind = kind;
        this.behavior = behavior;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        LibraryFragmentBehavior behavior = this.behavior;
        boolean enabled;

        switch (kind) {
            case 0:
                enabled = ((FeatureFlagProvider) behavior.featureFlagProvider.getValue()).isEnabled(Feature.HOME_HUB);
                break;
            default:
                // Every kind other than 0 checks VIDEO_HUB.
                enabled = ((FeatureFlagProvider) behavior.featureFlagProvider.getValue()).isEnabled(Feature.VIDEO_HUB);
                break;
        }

        // The boolean is boxed to Boolean because Function0 returns Object.
        return enabled;
    }
}
