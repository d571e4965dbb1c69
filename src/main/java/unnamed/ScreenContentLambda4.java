/*
 * Kotlin two-argument function that stores the arguments for one of two composable calls and makes
 * that call when invoked. The first constructor sets variant 0 for a BlockItem drawn by
 * CarouselContent, and the second sets variant 1 for a station drawn by StationItem. The shared
 * fields content, items and onClick are typed loosely and cast back per variant. invoke takes a
 * Composer and an Integer, unboxes and ignores the Integer, and passes changed with its low bit
 * set through ComposeUtils.updateChangedFlags, with previewDataOverride as the last argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.global.layout.views.page.block.compose.views.carousel.CarouselContentKt;
import com.global.layout.views.page.item.BlockItem;
import com.global.stations_selector.domain.data.StationScreenSections;
import com.global.stations_selector.ui.StationsSelectorContentKt;
import com.global.ui_components.compose.drag_and_drop.ReorderableLazyListState;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda4 implements Function2 {
    public final int changed;
    /**
     * Holds the BlockItem in variant 0 and the Station in variant 1.
     */
    public final Object content;
    public final boolean enabled;
    /**
     * Holds a List in variant 0 and a ReorderableLazyListState in variant 1.
     */
    public final Object items;
    /**
     * Holds a Function0 in variant 0 and a Function1 in variant 1, matching the parameter types of
     * the two calls.
     */
    public final Function onClick;
    public final int previewDataOverride;
    public final boolean selected;
    public final byte variant;

    public ScreenContentLambda4(BlockItem blockItem, boolean enabled, List items, boolean selected, Function0 onClick, int changed, int previewDataOverride) {
        this.variant = 0;
        this.content = blockItem;
        this.enabled = enabled;
        this.items = items;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
        this.previewDataOverride = previewDataOverride;
    }

    public ScreenContentLambda4(StationScreenSections.Station station, boolean enabled, boolean selected, ReorderableLazyListState listState, Function1 onClick, int changed, int previewDataOverride) {
        this.variant = 1;
        this.content = station;
        this.enabled = enabled;
        this.selected = selected;
        this.items = listState;
        this.onClick = onClick;
        this.changed = changed;
        this.previewDataOverride = previewDataOverride;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only the two constructors set variant, to 0 or 1, so the default branch handles exactly
        // variant 1.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The low bit is ORed in before updating. Example: changed 6 becomes 7.
                int changedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
                int defaultFlags = this.previewDataOverride;
                CarouselContentKt.CarouselContent((BlockItem) this.content, this.enabled, (List) this.items, this.selected, (Function0) this.onClick, composer, changedFlags, defaultFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags2 = ComposeUtils.updateChangedFlags(this.changed | 1);
                int defaultFlags2 = this.previewDataOverride;
                // Each field is cast back to the type the second constructor stored, so a
                // mismatched field throws ClassCastException.
                StationsSelectorContentKt.StationItem((StationScreenSections.Station) this.content, this.enabled, this.selected, (ReorderableLazyListState) this.items, (Function1) this.onClick, composer2, changedFlags2, defaultFlags2);
                return Unit.INSTANCE;
        }
    }
}
