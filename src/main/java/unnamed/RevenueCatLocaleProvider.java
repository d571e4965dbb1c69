/*
 * Supplies RevenueCat's locale provider with the language tag from AppLocaleSource, returned
 * unchanged.
 */
package unnamed;

import com.revenuecat.purchases.common.LocaleProvider;

public final class RevenueCatLocaleProvider implements LocaleProvider {
    @Override
    public final String a() {
        String languageTag = AppLocaleSource.getInstance().getLanguageTag();
        return languageTag;
    }
}
