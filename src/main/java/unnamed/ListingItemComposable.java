/*
 * Holds every argument of a listing item composable plus a variant. When invoked with a Composer,
 * it re-runs one of three listing item layouts (expanded, compact or medium) with exactly those
 * captured arguments. The changed integer passed at call time is unboxed but not used. Instead,
 * the flags captured at construction get bit 0 set and go through ComposeUtils.updateChangedFlags,
 * while the defaults mask is passed on as stored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

import com.global.listing_block.domain.ListingItem;
import com.global.listing_block.ui.ListingBlockViewModel;
import com.global.listing_block.ui.ListingItemContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListingItemComposable implements Function2 {
    public final byte variant;
    public final ListingBlockViewModel.DataState state;
    public final ListingItem item;
    public final Shape shape;
    public final boolean showIcon;
    public final boolean showImage;
    public final Function1 onItemClick;
    public final Function1 onItemLongClick;
    /**
     * Both flag fields are bit masks captured from the original call; this class forwards them but
     * never interprets them.
     */
    public final int changedFlags;
    public final int defaultFlags;
    public ListingItemComposable(ListingBlockViewModel.DataState dataState, ListingItem listingItem, Shape shape, boolean showIcon, boolean showImage, Function1 onItemClick, Function1 onItemLongClick, int changedFlags, int defaultFlags, byte variant) {
        this.variant = variant;
        this.state = dataState;
        this.item = listingItem;
        this.shape = shape;
        this.showIcon = showIcon;
        this.showImage = showImage;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Bit 0 is set the same way on every branch; for example, stored flags 6 become 7
                // before the helper sees them.
                int updatedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                ListingItemContentKt.ExpandedListingItemExpanded(this.state, this.item, this.shape, this.showIcon, this.showImage, this.onItemClick, this.onItemLongClick, composer, updatedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                ListingItemContentKt.CompactListingItemCompact(this.state, this.item, this.shape, this.showIcon, this.showImage, this.onItemClick, this.onItemLongClick, composer, updatedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            // Any variant other than 0 and 1 renders the medium layout.
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                ListingItemContentKt.MediumListingItemExpanded(this.state, this.item, this.shape, this.showIcon, this.showImage, this.onItemClick, this.onItemLongClick, composer, updatedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
