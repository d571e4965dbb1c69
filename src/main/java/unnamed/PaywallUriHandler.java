/*
 * Passes each URI to the wrapped handler first and then to the view model's T. If the delegate
 * throws, T is not called.
 */
package unnamed;

import androidx.compose.ui.platform.UriHandler;

import com.revenuecat.purchases.ui.revenuecatui.data.PaywallViewModel;

public final class PaywallUriHandler implements UriHandler {
    public final UriHandler delegate;
    public final PaywallViewModel viewModel;

    public PaywallUriHandler(UriHandler uriHandler, PaywallViewModel paywallViewModel) {
        this.delegate = uriHandler;
        this.viewModel = paywallViewModel;
    }

    @Override
    public final void openUri(String uri) {
        this.delegate.openUri(uri);
        this.viewModel.T(uri);
    }
}
