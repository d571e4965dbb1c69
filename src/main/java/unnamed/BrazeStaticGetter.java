/*
 * Gives deferred access to static members of the imported SDK classes. The byte passed to the
 * constructor picks which single no-argument static call runs on each invoke, and that call's
 * result is returned as an Object. Codes 0 to 28 each map to one call. Any other value, including
 * negative bytes, falls to the last call, so one Function0 class serves thirty different call
 * sites.
 */
package unnamed;

import com.braze.BrazeActivityLifecycleCallbackListener;
import com.braze.configuration.BrazeConfig;
import com.braze.configuration.BrazeConfigurationProvider;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.push.BrazeFirebaseMessagingService;
import com.braze.support.BrazeFileUtils;
import com.braze.ui.BrazeDeeplinkHandler;
import com.braze.ui.actions.brazeactions.BrazeActionParser;
import com.braze.ui.contentcards.BrazeContentCardUtils;
import com.braze.ui.contentcards.managers.BrazeContentCardsManager;

import kotlin.jvm.functions.Function0;

public final class BrazeStaticGetter implements Function0 {
    /**
     * Selects the branch taken in invoke; it is fixed for the life of the instance, so one object
     * always performs the same call.
     */
    public final byte type;

    public BrazeStaticGetter(byte type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        // This class caches nothing: each invoke repeats the chosen static call, so whatever that
        // call computes or creates happens again every time.
        switch(this.type) {
            case 0: {
                return BrazeActionParser.e();
            }
            case 1: {
                return BrazeActivityLifecycleCallbackListener.c();
            }
            case 2: {
                return BrazeActivityLifecycleCallbackListener.i();
            }
            case 3: {
                return BrazeConfig.Builder.a();
            }
            // Codes 4 through 17 all go to the same provider class, each reaching a different
            // static member of it.
            case 4: {
                return BrazeConfigurationProvider.n();
            }
            case 5: {
                return BrazeConfigurationProvider.m();
            }
            case 6: {
                return BrazeConfigurationProvider.t();
            }
            case 7: {
                return BrazeConfigurationProvider.k();
            }
            case 8: {
                return BrazeConfigurationProvider.i();
            }
            case 9: {
                return BrazeConfigurationProvider.o();
            }
            case 10: {
                return BrazeConfigurationProvider.l();
            }
            case 11: {
                return BrazeConfigurationProvider.s();
            }
            case 12: {
                return BrazeConfigurationProvider.u();
            }
            case 13: {
                return BrazeConfigurationProvider.p();
            }
            case 14: {
                return BrazeConfigurationProvider.h();
            }
            case 15: {
                return BrazeConfigurationProvider.j();
            }
            case 16: {
                return BrazeConfigurationProvider.g();
            }
            case 17: {
                return BrazeConfigurationProvider.q();
            }
            case 18: {
                return BrazeContentCardUtils.a();
            }
            case 19: {
                return BrazeContentCardsManager.a();
            }
            case 20: {
                return BrazeDeeplinkHandler.b();
            }
            case 21: {
                return BrazeDeeplinkHandler.a();
            }
            case 22: {
                return BrazeFileUtils.h();
            }
            case 23: {
                return BrazeFileUtils.d();
            }
            case 24: {
                return BrazeFileUtils.g();
            }
            case 25: {
                return BrazeFileUtils.e();
            }
            case 26: {
                return BrazeFirebaseMessagingService.Companion.b();
            }
            case 27: {
                return BrazeFirebaseMessagingService.Companion.g();
            }
            case 28: {
                return BrazeFirebaseMessagingService.Companion.d();
            }
            // Reached for code 29 and for every value outside 0 to 28, so an out-of-range code
            // yields this result rather than an error.
            default: {
                return BrazeGeofenceManager.o();
            }
        }
    }
}
