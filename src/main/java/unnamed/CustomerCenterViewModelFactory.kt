/*
 * Builds the customer center view model on request, passing the purchases type, color scheme,
 * dark-mode flag and optional listener held since construction into CustomerCenterViewModelImpl.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import com.revenuecat.purchases.customercenter.CustomerCenterListener
import com.revenuecat.purchases.ui.revenuecatui.customercenter.viewmodel.CustomerCenterViewModelImpl
import com.revenuecat.purchases.ui.revenuecatui.data.PurchasesType

/**
 * The listener defaults to null, so callers may leave it out.
 */
internal class CustomerCenterViewModelFactory(
    private val purchasesType: PurchasesType,
    private val config: ColorSchemeValues,
    private val enabled: Boolean,
    private val listener: CustomerCenterListener? = null,
) : ViewModelProvider.c() {
    /**
     * modelClass is never read: the same implementation is built for every request, and the cast
     * to T is not checked at runtime because of type erasure.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : z1b> create(modelClass: Class<T>): T =
        // the second and third constructor parameters keep their defaults
        CustomerCenterViewModelImpl(
            purchasesType,
            colorScheme = config,
            isDarkMode = enabled,
            listener = listener,
        ) as T
}
