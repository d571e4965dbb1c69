/*
 * Builds a table that maps each PaywallComponentType ordinal to a fixed case number, from TAB as 1
 * through PURCHASE_BUTTON as 8, so switch code can branch on these numbers. Each assignment has
 * its own try that swallows NoSuchFieldError. A constant missing from the enum at run time
 * therefore leaves its slot at 0 and does not stop the class from initializing.
 */
package unnamed;

import com.revenuecat.purchases.paywalls.events.PaywallComponentType;

public abstract class PaywallComponentTypeMapping {
    public static final int[] $SwitchMap$com$revenuecat$purchases$paywalls$events$PaywallComponentType;
    
    static {
        // The array is sized by values(), so every ordinal has a slot; constants not listed below
        // keep the default 0, which matches none of the case numbers 1 to 8.
        int[] mapping = new int[PaywallComponentType.values().length];
        try {
            mapping[PaywallComponentType.TAB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PaywallComponentType.SWITCH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PaywallComponentType.CAROUSEL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PaywallComponentType.BUTTON.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PaywallComponentType.TEXT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PaywallComponentType.PACKAGE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PaywallComponentType.PACKAGE_SELECTION_SHEET.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PaywallComponentType.PURCHASE_BUTTON.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$revenuecat$purchases$paywalls$events$PaywallComponentType = mapping;
    }
}
