/*
 * Re-runs a listing block's item rendering for Compose, carrying the renderer, the item and the
 * original change bits. Compose calls invoke with a Composer and an Integer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.global.layout.ui.block.MultiItemBlockRenderer;
import com.global.listing_block.ui.ListingBlockRenderer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemRenderer implements Function2 {

    public final byte tag;
    public final ListingBlockRenderer renderer;
    public final MultiItemBlockRenderer.Item item;
    public final int changedBits;

    public ItemRenderer(ListingBlockRenderer properties, MultiItemBlockRenderer.Item item, int changedBits, byte tag) {
        this.tag = tag;
        this.renderer = properties;
        this.item = item;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting bit 0 before calling updateChangedFlags turns, for example, changedBits 6 into
        // 7. The Integer argument is only checked for null, so a null value throws
        // NullPointerException.
        int $changed = ComposeUtils.updateChangedFlags(this.changedBits | 1);
        // Both branches make the same call, so the tag does not change the result.
        switch (this.tag) {
            case 0:
                this.renderer.RenderItem(this.item, $composer, $changed);
                return Unit.INSTANCE;
            default:
                this.renderer.RenderItem(this.item, $composer, $changed);
                return Unit.INSTANCE;
        }
    }
}
