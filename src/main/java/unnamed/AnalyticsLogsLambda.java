/*
 * Builds the analytics logs screen as a Compose function of a Composer and an int of change flags.
 * An instance with variant 0 passes DesignSystemTheme a composable lambda that wraps a second
 * instance for the same activity with variant 1. That second instance, when invoked, hands
 * AnalyticsLogsContent a back action tied to the activity. Both branches return Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.global.debug_menu.analytics.ui.AnalyticsLogsActivity;
import com.global.debug_menu.analytics.ui.AnalyticsLogsContentKt;
import com.global.design_system.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AnalyticsLogsLambda implements Function2 {
    public final byte variant;
    public final AnalyticsLogsActivity activity;

    public AnalyticsLogsLambda(AnalyticsLogsActivity analyticsLogsActivity, byte variant) {
        this.variant = variant;
        this.activity = analyticsLogsActivity;
    }

    // Variant 0 wraps the screen in the design system theme; the other variant draws the logs content.
    @Override
    public final Object invoke(Object o, Object o1) {
        byte variant = this.variant;
        AnalyticsLogsActivity activity = this.activity;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) o;
                int changed = (Integer) o1;
                // q gets the lowest flag bit and whether the low two bits differ from 2: changed =
                // 2 gives (0, false) and changed = 3 gives (1, true); when q returns false, only D
                // is called.
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    ThemeKt.DesignSystemTheme(null, false, null,
                            (Function2) ComposeUtils.composableLambda(-1657849555, new AnalyticsLogsLambda(activity, (byte) 1), composer),
                            composer, 3072, 7);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o;
                int changed = (Integer) o1;
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    boolean activityChanged = composer.y(activity);
                    Object onBack = composer.x();
                    // The action is rebuilt as a DispatchingAction with tag 2 for this activity
                    // when y reports a change for it or x yields the EMPTY sentinel; otherwise the
                    // earlier object from x is passed on unchanged.
                    if (activityChanged || onBack == ComposerSentinels.EMPTY) {
                        onBack = new DispatchingAction((byte) 2, activity);
                        composer.r(onBack);
                    }
                    AnalyticsLogsContentKt.AnalyticsLogsContent((Function0) onBack, null, composer, 0, 2);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
