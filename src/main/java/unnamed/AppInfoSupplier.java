/*
 * Supplies app details lazily as a Kotlin Function0. The kind byte set at construction picks
 * whether invoke returns the package name or the installed version name, both read through the
 * provider's context. Checked package-manager failures leave unwrapped through rethrow, which
 * relies on generic erasure to throw them without a throws clause.
 */
package unnamed;

import android.content.pm.PackageInfo;

import com.global.core.AppInfoProvider;

import kotlin.jvm.functions.Function0;

public final class AppInfoSupplier implements Function0 {
    public final byte kind;
    public final AppInfoProvider appInfoProvider;

    public AppInfoSupplier(AppInfoProvider provider, byte kind) {
        this.kind = kind;
        this.appInfoProvider = provider;
    }


    @Override
    public final Object invoke() {
        try {
            byte kind = this.kind;
            AppInfoProvider provider = this.appInfoProvider;
            // Kind 0 gives the package name; every other kind looks up the package named by
            // applicationId and returns its versionName.
            switch (kind) {
                case 0:
                    return provider.context.getPackageName();
                default:
                    PackageInfo packageInfo = provider.context.getPackageManager().getPackageInfo(
                            (String)provider.applicationId.getValue(), 0);
                    String versionName = packageInfo.versionName;
                    return versionName;
            }
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
