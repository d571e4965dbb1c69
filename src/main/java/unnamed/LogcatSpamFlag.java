/*
 * Reports the measurement flag named measurement.fix_params_logcat_spam, which has default true
 * and is created once in the static initializer, by unboxing its current Boolean value in zza().
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzpy;

public final class LogcatSpamFlag implements zzpy {
    public static final FlagValue fixParamsLogcatSpamFlag;

    @Override
    public final boolean zza() {
        return ((Boolean)LogcatSpamFlag.fixParamsLogcatSpamFlag.get()).booleanValue();
    }

    static {
        fixParamsLogcatSpamFlag = new FlagBuilder(FlagConfig.defaultConfig()).applyDefaults().applyOverrides().createFlag("measurement.fix_params_logcat_spam", true);
    }
}
