/*
 * Captures the arguments of one ListingItemContent call and replays them whenever invoke runs, so
 * the same item can be composed again with identical inputs.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.global.listing_block.domain.ListingItem;
import com.global.listing_block.ui.ListingBlockViewModel;
import com.global.listing_block.ui.ListingItemContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListingItemContentLambda implements Function2 {
    public final ListingBlockViewModel.DataState state;
    public final ListingItem item;
    public final boolean isSelected;
    public final boolean isEnabled;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final int changedFlags;
    public final int defaultFlags;

    public ListingItemContentLambda(ListingBlockViewModel.DataState state, ListingItem item, boolean isSelected, boolean isEnabled, Function1 onClick, Function1 onLongClick, int changedFlags, int defaultFlags) {
        this.state = state;
        this.item = item;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ((Integer)changed).intValue();
        // Sets the lowest bit before calling updateChangedFlags, so for example 6 becomes 7, while
        // defaultFlags pass through unchanged.
        int flags = this.changedFlags | 1;
        ListingItemContentKt.ListingItemContent(this.state, this.item, this.isSelected, this.isEnabled, this.onClick, this.onLongClick, ((Composer)composer), ComposeUtils.updateChangedFlags(flags), this.defaultFlags);
        // Returns Unit because Function2 requires an Object result.
        return Unit.INSTANCE;
    }
}
