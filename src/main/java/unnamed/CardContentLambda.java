/*
 * Function2 that captures a full set of card arguments and, when invoked with a Composer, forwards
 * them with adjusted flags to androidx.compose.material3.b.e, returning Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CardContentLambda implements Function2 {
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final Shape shape;
    public final CardColorSet colors;
    public final PaddingValues contentPadding;
    public final Function3 content;
    public final int changedFlags;
    /**
     * Only the low 16 bits of the constructor's int are kept; for example 65541 is stored as 5.
     */
    public final short defaultFlags;

    public CardContentLambda(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, CardColorSet colors,
            PaddingValues contentPadding, Function3 content, int changedFlags, int defaultFlags) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = (short) defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        Modifier value = this.modifier;
        boolean z = this.enabled;
        Shape shape = this.shape;
        // Sets the lowest bit before passing the flags through ComposeFlags.updateChangedFlags;
        // for example a stored 6 goes in as 7.
        int e = ComposeFlags.updateChangedFlags(this.changedFlags | 1);
        // Arguments keep their constructor order, with the Composer and both flag values appended
        // last.
        androidx.compose.material3.b.e(this.onClick, value, z, shape, this.colors, this.contentPadding, this.content, composer, e, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
