/*
 * A two-branch Function1, with the branch chosen by kind. Kind 0 sets up an MviCore for the
 * catch-up brands screen. It registers intent resolvers and appends two Rx processors to the
 * core's processor stream list. Any other kind reports a brand click to the factory's analytics.
 * Both branches return Unit.
 */
package unnamed;

import com.global.catchup.views.brands.CatchUpBrandsAction;
import com.global.catchup.views.brands.CatchUpBrandsMviCoreFactory;
import com.global.catchup.views.brands.CatchUpBrandsMviCoreFactory$create$lambda$0$$inlined$applyRxProcessor$1;
import com.global.catchup.views.brands.CatchUpBrandsMviCoreFactory$create$lambda$0$$inlined$applyRxProcessor$2;
import com.global.catchup.views.brands.GetBrandsEffect;
import com.global.guacamole.mvi.MviCore;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BrandClickHandler implements Function1 {
    /**
     * 0 selects the MviCore setup branch; every other value selects the analytics branch.
     */
    public final byte kind;
    public final CatchUpBrandsMviCoreFactory factory;

    public BrandClickHandler(CatchUpBrandsMviCoreFactory catchUpBrandsMviCoreFactory, byte b) {
        this.kind = b;
        this.factory = catchUpBrandsMviCoreFactory;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        CatchUpBrandsMviCoreFactory catchUpBrandsMviCoreFactory = this.factory;
        switch (b) {
            case 0:
                MviCore mviCore = (MviCore) obj;
                // getClass() works as a null check: a null core throws NullPointerException before
                // anything is registered.
                mviCore.getClass();
                // Order of setup: resolver factory kind 3, then the processor wrapping
                // GetBrandsEffect, then resolver factory kind 4, then the processor wrapping
                // SwitchingFunction kind 11. The processors are appended to the list in that
                // order.
                mviCore.registerIntentResolvers(new IntentResolverFactory(mviCore, (byte) 3));
                GetBrandsEffect eff = new GetBrandsEffect(catchUpBrandsMviCoreFactory);
                List processorStreamList = mviCore.getProcessorStreamList();
                CatchUpBrandsMviCoreFactory$create$lambda$0$$inlined$applyRxProcessor$1 catchUpBrandsMviCoreFactory$create$lambda$0$$inlined$applyRxProcessor$1 = new CatchUpBrandsMviCoreFactory$create$lambda$0$$inlined$applyRxProcessor$1(mviCore, eff);
                processorStreamList.add(catchUpBrandsMviCoreFactory$create$lambda$0$$inlined$applyRxProcessor$1);
                mviCore.registerIntentResolvers(new IntentResolverFactory(mviCore, (byte) 4));
                SwitchingFunction proc = new SwitchingFunction(mviCore, catchUpBrandsMviCoreFactory, (byte) 11);
                List processorStreamList2 = mviCore.getProcessorStreamList();
                CatchUpBrandsMviCoreFactory$create$lambda$0$$inlined$applyRxProcessor$2 catchUpBrandsMviCoreFactory$create$lambda$0$$inlined$applyRxProcessor$2 = new CatchUpBrandsMviCoreFactory$create$lambda$0$$inlined$applyRxProcessor$2(mviCore, proc);
                processorStreamList2.add(catchUpBrandsMviCoreFactory$create$lambda$0$$inlined$applyRxProcessor$2);
                return Unit.INSTANCE;
            default:
                // The argument must be a ShowScheduleAction, or the cast throws
                // ClassCastException. The brand data's id is what gets reported.
                CatchUpBrandsAction.ShowScheduleAction showScheduleAction = (CatchUpBrandsAction.ShowScheduleAction) obj;
                catchUpBrandsMviCoreFactory.analytics.listBrandClick(showScheduleAction.getCatchupBrand().getBrandData().getId());
                return Unit.INSTANCE;
        }
    }
}
