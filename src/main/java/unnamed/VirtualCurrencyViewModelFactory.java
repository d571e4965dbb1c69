/*
 * A view-model factory that never reads the requested class and always returns a new
 * VirtualCurrencyBalancesScreenViewModel bound to the purchasesType given at construction, so any
 * class passed to create receives this same view-model type.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import com.revenuecat.purchases.ui.revenuecatui.customercenter.viewmodel.VirtualCurrencyBalancesScreenViewModel;
import com.revenuecat.purchases.ui.revenuecatui.data.PurchasesType;

public final class VirtualCurrencyViewModelFactory extends ViewModelProvider.c {
    public final PurchasesType purchasesType;

    public VirtualCurrencyViewModelFactory(PurchasesType purchasesType) {
        this.purchasesType = purchasesType;
    }

    @Override
    public final z1b create(Class cls) {
        return new VirtualCurrencyBalancesScreenViewModel(this.purchasesType);
    }
}
