/*
 * Gives each listed FeatureManager.Feature a fixed case number from 1 to 24, indexed by the
 * constant's ordinal, so code can turn a feature into its case number through
 * map[feature.ordinal()].
 */
package unnamed;

import com.facebook.internal.FeatureManager;

/**
 * Ordinal lookup table for switches over {@link FeatureManager.Feature}.
 */
public abstract class FeatureSwitchMap2 {
    /**
     * The length equals FeatureManager.Feature.values().length, so every ordinal of the enum is a
     * valid index; an entry for a feature not assigned below stays 0.
     */
    public static final int[] $SwitchMap$com$facebook$internal$FeatureManager$Feature;

    static {
        // Ordinals are read when this class is initialized, so reordering the enum's constants
        // moves the indexes but keeps the case numbers: if AAM sat at ordinal 0, map[0] would hold
        // 8.
        int[] map = new int[FeatureManager.Feature.values().length];
        map[FeatureManager.Feature.RestrictiveDataFiltering.ordinal()] = 1;
        map[FeatureManager.Feature.Instrument.ordinal()] = 2;
        map[FeatureManager.Feature.CrashReport.ordinal()] = 3;
        map[FeatureManager.Feature.CrashShield.ordinal()] = 4;
        map[FeatureManager.Feature.ThreadCheck.ordinal()] = 5;
        map[FeatureManager.Feature.ErrorReport.ordinal()] = 6;
        map[FeatureManager.Feature.AnrReport.ordinal()] = 7;
        map[FeatureManager.Feature.AAM.ordinal()] = 8;
        map[FeatureManager.Feature.CloudBridge.ordinal()] = 9;
        map[FeatureManager.Feature.PrivacyProtection.ordinal()] = 10;
        map[FeatureManager.Feature.SuggestedEvents.ordinal()] = 11;
        map[FeatureManager.Feature.IntelligentIntegrity.ordinal()] = 12;
        map[FeatureManager.Feature.ModelRequest.ordinal()] = 13;
        map[FeatureManager.Feature.EventDeactivation.ordinal()] = 14;
        map[FeatureManager.Feature.OnDeviceEventProcessing.ordinal()] = 15;
        map[FeatureManager.Feature.OnDevicePostInstallEventProcessing.ordinal()] = 16;
        map[FeatureManager.Feature.IapLogging.ordinal()] = 17;
        map[FeatureManager.Feature.IapLoggingLib2.ordinal()] = 18;
        map[FeatureManager.Feature.ProtectedMode.ordinal()] = 19;
        map[FeatureManager.Feature.MACARuleMatching.ordinal()] = 20;
        map[FeatureManager.Feature.ChromeCustomTabsPrefetching.ordinal()] = 21;
        map[FeatureManager.Feature.Monitoring.ordinal()] = 22;
        map[FeatureManager.Feature.IgnoreAppSwitchToLoggedOut.ordinal()] = 23;
        map[FeatureManager.Feature.BypassAppSwitch.ordinal()] = 24;
        $SwitchMap$com$facebook$internal$FeatureManager$Feature = map;
    }
}
