/*
 * Lookup table that maps each UrlMethod ordinal to a case number from 1 to 4 for switch
 * statements. Any slot not assigned stays 0.
 */
package unnamed;

import com.revenuecat.purchases.paywalls.components.ButtonComponent;

public abstract class UrlMethodSwitchMap {
    public static final int[] $SwitchMap$com$revenuecat$purchases$paywalls$components$ButtonComponent$UrlMethod;

    static {
        int[] iArr = new int[ButtonComponent.UrlMethod.values().length];
        // Every store is guarded by a NoSuchFieldError catch, so the table still builds when a
        // constant is absent from the enum at run time. That constant's slot just stays 0.
        try {
            iArr[ButtonComponent.UrlMethod.EXTERNAL_BROWSER.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ButtonComponent.UrlMethod.IN_APP_BROWSER.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[ButtonComponent.UrlMethod.DEEP_LINK.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[ButtonComponent.UrlMethod.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$com$revenuecat$purchases$paywalls$components$ButtonComponent$UrlMethod = iArr;
    }
}
