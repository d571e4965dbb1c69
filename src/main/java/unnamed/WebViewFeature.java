/*
 * Describes a WebView feature that counts as supported when the platform API level is at least 33,
 * or when the feature's APK name appears in the WebView APK feature list. Every instance adds
 * itself to a shared static set on construction, and getAllValues exposes that set read-only.
 */
package unnamed;

import android.os.Build;

import androidx.webkit.internal.ConditionallySupportedFeature;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public abstract class WebViewFeature implements ConditionallySupportedFeature {
   private static final Set<WebViewFeature> sValues = new HashSet();
   public final String name;
   public final String apkFeature;

   public WebViewFeature(String name, String apkFeature) {
      this.name = name;
      this.apkFeature = apkFeature;
      // Registering in the constructor means the set grows with every instance created, including
      // subclass instances.
      sValues.add(this);
   }

   public static Set getAllValues() {
      return Collections.unmodifiableSet(sValues);
   }

   @Override
   public final String getPublicFeatureName() {
      return this.name;
   }

   public boolean isFrameworkSupported() {
      return Build.VERSION.SDK_INT >= 33;
   }

   public boolean isApkFeatureSupported() {
      Collection apkFeatures = WebViewFeatures.WEBVIEW_APK_FEATURES;
      String apkFeature = this.apkFeature;
      if (apkFeatures.contains(apkFeature)) {
         return true;
      } else {
         // For example, on a build typed eng or userdebug, a feature "x" is accepted when only
         // "x:dev" is listed, but on any other build type it is not.
         String buildType = Build.TYPE;
         // development builds also accept the ":dev" variant of a feature
         return !"eng".equals(buildType) && !"userdebug".equals(buildType) ? false : apkFeatures.contains(apkFeature.concat(":dev"));
      }
   }

   @Override
   public final boolean isSupported() {
      return this.isFrameworkSupported() || this.isApkFeatureSupported();
   }
}
