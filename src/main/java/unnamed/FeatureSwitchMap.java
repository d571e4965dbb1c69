/*
 * Builds, once at class load, a lookup table from each FeatureManager.Feature ordinal to a fixed
 * case number from 1 to 32. A switch can then branch on these numbers rather than on the enum's
 * declared order.
 */
package unnamed;

import com.facebook.internal.FeatureManager;

public abstract class FeatureSwitchMap {
    public static final int[] $SwitchMap$com$facebook$internal$FeatureManager$Feature;

    static {
        // The array is sized by the enum's current constant count, so every ordinal is a valid
        // index. Constants not assigned below keep the default 0, which matches none of the
        // numbers 1 to 32.
        int[] ordinals = new int[FeatureManager.Feature.values().length];
        // Example: whatever ordinal Core has, its slot becomes 1, and Share's slot becomes 32.
        // Reordering the enum moves the slots but keeps each constant's number.
        ordinals[FeatureManager.Feature.Core.ordinal()] = 1;
        ordinals[FeatureManager.Feature.AppEvents.ordinal()] = 2;
        ordinals[FeatureManager.Feature.CodelessEvents.ordinal()] = 3;
        ordinals[FeatureManager.Feature.RestrictiveDataFiltering.ordinal()] = 4;
        ordinals[FeatureManager.Feature.Instrument.ordinal()] = 5;
        ordinals[FeatureManager.Feature.CrashReport.ordinal()] = 6;
        ordinals[FeatureManager.Feature.CrashShield.ordinal()] = 7;
        ordinals[FeatureManager.Feature.ThreadCheck.ordinal()] = 8;
        ordinals[FeatureManager.Feature.ErrorReport.ordinal()] = 9;
        ordinals[FeatureManager.Feature.AnrReport.ordinal()] = 10;
        ordinals[FeatureManager.Feature.AAM.ordinal()] = 11;
        ordinals[FeatureManager.Feature.CloudBridge.ordinal()] = 12;
        ordinals[FeatureManager.Feature.PrivacyProtection.ordinal()] = 13;
        ordinals[FeatureManager.Feature.SuggestedEvents.ordinal()] = 14;
        ordinals[FeatureManager.Feature.IntelligentIntegrity.ordinal()] = 15;
        ordinals[FeatureManager.Feature.ProtectedMode.ordinal()] = 16;
        ordinals[FeatureManager.Feature.MACARuleMatching.ordinal()] = 17;
        ordinals[FeatureManager.Feature.ModelRequest.ordinal()] = 18;
        ordinals[FeatureManager.Feature.EventDeactivation.ordinal()] = 19;
        ordinals[FeatureManager.Feature.OnDeviceEventProcessing.ordinal()] = 20;
        ordinals[FeatureManager.Feature.OnDevicePostInstallEventProcessing.ordinal()] = 21;
        ordinals[FeatureManager.Feature.IapLogging.ordinal()] = 22;
        ordinals[FeatureManager.Feature.IapLoggingLib2.ordinal()] = 23;
        ordinals[FeatureManager.Feature.Monitoring.ordinal()] = 24;
        ordinals[FeatureManager.Feature.Megatron.ordinal()] = 25;
        ordinals[FeatureManager.Feature.Elora.ordinal()] = 26;
        ordinals[FeatureManager.Feature.ServiceUpdateCompliance.ordinal()] = 27;
        ordinals[FeatureManager.Feature.Login.ordinal()] = 28;
        ordinals[FeatureManager.Feature.ChromeCustomTabsPrefetching.ordinal()] = 29;
        ordinals[FeatureManager.Feature.IgnoreAppSwitchToLoggedOut.ordinal()] = 30;
        ordinals[FeatureManager.Feature.BypassAppSwitch.ordinal()] = 31;
        ordinals[FeatureManager.Feature.Share.ordinal()] = 32;
        // The field is assigned only after all 32 slots are filled inside the static initializer,
        // so code that reads it sees the complete table.
        $SwitchMap$com$facebook$internal$FeatureManager$Feature = ordinals;
    }
}
