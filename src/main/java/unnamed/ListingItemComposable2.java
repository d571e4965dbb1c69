/*
 * Captures the arguments of a ListingItemDetails call and replays them each time it is invoked
 * with a composer. The changed flags are not taken from the caller: invoke() ignores changedArg
 * and always derives them from ComposeLambdas.updateChangedFlags(1). defaultsMask is passed
 * through unchanged on every call.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.global.guacamole.data.bff.layout.Metadata;
import com.global.listing_block.domain.ListingItem;
import com.global.listing_block.ui.ListingBlockViewModel;
import com.global.listing_block.ui.ListingItemContentKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListingItemComposable2 implements Function2 {

    public final ListingBlockViewModel.DataState $state$inlined;
    public final ListingItem $viewData$inlined;
    public final List $videoResourceUrls;
    public final Metadata $metadata$inlined;
    public final androidx.compose.ui.text.v $textStyle;
    public final Function0 $onClick;
    public final Function1 $onPrimaryActionClick;
    public final Function1 $onIconActionClick;
    public final byte defaultsMask;

    public ListingItemComposable2(ListingBlockViewModel.DataState dataState, ListingItem listingItem, List list, Metadata metadata, androidx.compose.ui.text.v textStyle, Function0 onClick, Function1 onPrimaryActionClick, Function1 onIconActionClick, int changed, int defaults) {
        this.$state$inlined = dataState;
        this.$viewData$inlined = listingItem;
        this.$videoResourceUrls = list;
        this.$metadata$inlined = metadata;
        this.$textStyle = textStyle;
        this.$onClick = onClick;
        this.$onPrimaryActionClick = onPrimaryActionClick;
        this.$onIconActionClick = onIconActionClick;
        // Only the low eight bits of defaults are kept, so 5 stays 5 and 0x105 also becomes 5.
        this.defaultsMask = (byte) defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changedFlags = ComposeLambdas.updateChangedFlags(1);
        // Arguments go in constructor order, with the composer and the changed flags inserted just
        // before defaultsMask.
        ListingItemContentKt.ListingItemDetails(this.$state$inlined, this.$viewData$inlined, this.$videoResourceUrls, this.$metadata$inlined, this.$textStyle, this.$onClick, this.$onPrimaryActionClick, this.$onIconActionClick, composer, changedFlags, this.defaultsMask);
        return Unit.a;
    }
}
