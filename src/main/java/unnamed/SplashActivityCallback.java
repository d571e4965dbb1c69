/*
 * Startup callbacks for SplashActivity, one object per continuation, with kind choosing what
 * invoke does with its argument. Kinds 0 and 3 receive a Throwable and continue startup. Kind 1
 * routes a sign-in gate state either to continueStartup or to an account gate or encouraging gate
 * screen. Kind 2 opens an article from notification data or handles its absence, and any other
 * kind opens the user consent screen. Gate and consent screens start for result with request codes
 * 44441, 55551 and 33331, which come back with each result to tell the screens apart.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.global.account_access.api.AccountAccessRoute;
import com.global.account_access.api.NavigateAccountGate;
import com.global.core.SignInGateOrigin;
import com.global.guacamole.data.user_consent.SourcePointParams;
import com.global.user.UserAnalytics;
import com.global.user.ui.encouraging_gate.EncouragingGateActivity;
import com.global.user.utils.SignInGateManager;
import com.global.userconsent.ui.UserConsentActivity;
import com.sylerio.guacamole.main.views.SplashActivity;
import com.sylerio.guacamole.notification.NotificationActionData;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SplashActivityCallback implements Function1 {
    public final byte kind;
    public final SplashActivity activity;

    @Override
    public final Object invoke(final Object o) {
        byte kind = this.kind;
        final SplashActivity activity = this.activity;
        switch (kind) {
            case 0: {
                // The throwable is only null-checked through getClass(); its contents are not
                // inspected before startup continues.
                final Throwable t = (Throwable) o;
                final int u = SplashActivity.stable;
                t.getClass();
                activity.continueStartup();
                return Unit.INSTANCE;
            }
            case 1: {
                final SignInGateManager.SignInGateState signInGateState = (SignInGateManager.SignInGateState) o;
                final int u2 = SplashActivity.stable;
                signInGateState.getClass();
                // NO_GATE skips all gates and continues startup directly.
                if (signInGateState != SignInGateManager.SignInGateState.NO_GATE) {
                    Pair<Intent, Integer> create;
                    switch (signInGateState.ordinal()) {
                        // Ordinal 2 is the hard gate: it logs the prompt with HARD_GATE origin and
                        // navigates to the ACCOUNT_GATE route.
                        case 2: {
                            ((UserAnalytics) activity.userAnalytics.getValue()).logHardGatePrompted(SignInGateOrigin.HARD_GATE);
                            create = new Pair((Object)((NavigateAccountGate) activity.navigateAccountGate.getValue()).navigateToAccountGate((Context)activity, SignInGateOrigin.HARD_GATE, AccountAccessRoute.ACCOUNT_GATE), (Object)44441);
                            break;
                        }
                        // Any state other than NO_GATE and ordinal 2 gets the encouraging gate,
                        // logged with the gate manager's current screen data.
                        default: {
                            ((UserAnalytics) activity.userAnalytics.getValue()).logGatePrompted(SignInGateOrigin.ENCOURAGEMENT, ((SignInGateManager) activity.signInGateManager.getValue()).getScreenData());
                            create = new Pair((Object)EncouragingGateActivity.Companion.getIntent((Context)activity), (Object)55551);
                            break;
                        }
                    }
                    final Pair<Intent, Integer> pair = create;
                    // The pair carries both the intent and the request code, so one
                    // startActivityForResult call serves both branches.
                    activity.startActivityForResult(pair.component1(), ((Number) pair.component2()).intValue());
                }
                else {
                    activity.continueStartup();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final NotificationActionData notificationActionData = (NotificationActionData) o;
                final int u3 = SplashActivity.stable;
                // A null payload means there is no notification action, which handleNoNotification
                // deals with.
                if (notificationActionData != null) {
                    // Only ArticleItem is handled; other subtypes are reported, and invoke then
                    // returns null instead of Unit.
                    if (!(notificationActionData instanceof NotificationActionData.ArticleItem)) {
                        ErrorReporter2.reportUnexpected();
                        return null;
                    }
                    final NotificationActionData.ArticleItem articleItem = (NotificationActionData.ArticleItem)notificationActionData;
                    activity.showArticle(articleItem.getPath(), articleItem.getBrandId());
                }
                else {
                    activity.handleNoNotification();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                final Throwable t2 = (Throwable) o;
                final int u4 = SplashActivity.stable;
                // Same handling as kind 0: the error is null-checked and startup continues.
                t2.getClass();
                activity.continueStartup();
                return Unit.INSTANCE;
            }
            default: {
                final SourcePointParams sourcePointParams = (SourcePointParams) o;
                final int u5 = SplashActivity.stable;
                sourcePointParams.getClass();
                // The consent screen gets the application context and the params; its result
                // returns with request code 33331.
                activity.startActivityForResult(UserConsentActivity.Companion.createIntent(activity.getApplicationContext(), sourcePointParams), 33331);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * kind stays fixed for the object's lifetime; any value outside 0 to 3 takes the consent
     * branch.
     */
    public SplashActivityCallback(final SplashActivity activity, final byte kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
