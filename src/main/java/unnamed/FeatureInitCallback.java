/*
 * Runs after app settings have been fetched successfully and checks eight features in a fixed
 * order, from AAM to CloudBridge. Each FeatureChecker.checkFeature call gets a fresh ValueWrapper
 * built from its own byte, 14 through 21, paired one-to-one with the feature in the same
 * statement. Only the success callback is implemented in this class.
 */
package unnamed;

import com.facebook.internal.FeatureManager$Feature;
import com.facebook.internal.FetchedAppSettingsManager$FetchedAppSettingsCallback;

public final class FeatureInitCallback implements FetchedAppSettingsManager$FetchedAppSettingsCallback {
   @Override
   public void onSuccess() {
      FeatureChecker instance = FeatureChecker.INSTANCE;
      FeatureManager$Feature feature = FeatureManager$Feature.AAM;
      // When editing, keep each byte next to its feature, because that pairing is exactly what
      // checkFeature receives.
      FeatureChecker.checkFeature(
         new ValueWrapper((byte)14), feature
      );
      feature = FeatureManager$Feature.RestrictiveDataFiltering;
      FeatureChecker.checkFeature(new ValueWrapper((byte)15), feature);
      feature = FeatureManager$Feature.PrivacyProtection;
      FeatureChecker.checkFeature(new ValueWrapper((byte)16), feature);
      feature = FeatureManager$Feature.EventDeactivation;
      FeatureChecker.checkFeature(new ValueWrapper((byte)17), feature);
      feature = FeatureManager$Feature.IapLogging;
      FeatureChecker.checkFeature(new ValueWrapper((byte)18), feature);
      feature = FeatureManager$Feature.ProtectedMode;
      FeatureChecker.checkFeature(new ValueWrapper((byte)19), feature);
      feature = FeatureManager$Feature.MACARuleMatching;
      FeatureChecker.checkFeature(new ValueWrapper((byte)20), feature);
      feature = FeatureManager$Feature.CloudBridge;
      FeatureChecker.checkFeature(new ValueWrapper((byte)21), feature);
   }
}
