/*
 * Captures every argument of one BlockMetadata call so the Compose runtime can run it again:
 * invoking it with a Composer and a boxed int calls BlockMetadataKt.BlockMetadata_RfXq3Jk with the
 * saved modifier, scale, metadata, items, style and nested content, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.global.show_details_block.domain.ShowDetailsBlockMetadata;
import com.global.show_details_block.ui.compose.BlockMetadataKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BlockMetadataComposable implements Function2 {
    public final TextStyle $captionStyle;
    public final int $changed;
    public final float $captionFontScale;
    public final List $metadataItems;
    public final Function3 $nestedContent;
    public final Modifier $modifier;
    public final int $default;
    public final ShowDetailsBlockMetadata $metadata;

    public BlockMetadataComposable(Modifier modifier, float f, ShowDetailsBlockMetadata showDetailsBlockMetadata, List list, TextStyle textStyle, Function3 function3, int i, int i2) {
        this.$modifier = modifier;
        this.$captionFontScale = f;
        this.$metadata = showDetailsBlockMetadata;
        this.$metadataItems = list;
        this.$captionStyle = textStyle;
        this.$nestedContent = function3;
        this.$changed = i;
        this.$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The saved $changed gets bit 0 set before ComposeUtils.updateChangedFlags, so 6 becomes
        // 7, while $default is passed through unchanged and the Composer comes from the first
        // argument.
        BlockMetadataKt.BlockMetadata_RfXq3Jk(this.$modifier, this.$captionFontScale, this.$metadata, this.$metadataItems, this.$captionStyle, this.$nestedContent, (Composer) obj, ComposeUtils.updateChangedFlags(this.$changed | 1), this.$default);
        return Unit.INSTANCE;
    }
}
