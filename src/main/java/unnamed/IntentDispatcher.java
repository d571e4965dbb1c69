/*
 * Forwards each ListingBlockViewModel.Intent it receives to the view model's handleIntent and
 * returns Unit.
 */
package unnamed;

import com.global.listing_block.ui.ListingBlockViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntentDispatcher implements Function1 {
    /**
     * Only 0 has its own case, and it runs the same steps as the default, so no value changes the
     * behaviour.
     */
    public final byte kind;
    public final ListingBlockViewModel viewModel;

    public IntentDispatcher(ListingBlockViewModel listingBlockViewModel, byte kind) {
        this.kind = kind;
        this.viewModel = listingBlockViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ListingBlockViewModel.Intent intent = (ListingBlockViewModel.Intent) obj;
                // A null intent throws NullPointerException here, before handleIntent is reached.
                intent.getClass();
                this.viewModel.handleIntent(intent);
                return Unit.INSTANCE;
            default:
                ListingBlockViewModel.Intent intent2 = (ListingBlockViewModel.Intent) obj;
                intent2.getClass();
                this.viewModel.handleIntent(intent2);
                return Unit.INSTANCE;
        }
    }
}
