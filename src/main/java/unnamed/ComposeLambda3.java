/*
 * Composable lambda adapter that Compose calls with a Composer and an Integer. It re-runs one of
 * two composable functions with the stored selection, content and changed flags: kind 0 calls
 * androidx.compose.foundation.text.b.a, and any other value calls BlurFilters.renderContent.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda3 implements Function2 {
    public final byte kind;
    public final androidx.compose.foundation.text.selection.r selection;
    public final androidx.compose.runtime.internal.a_2 content;
    public final int changed;

    public ComposeLambda3(final androidx.compose.foundation.text.selection.r selection,
            final androidx.compose.runtime.internal.a_2 content, final int changed, final byte kind) {
        this.kind = kind;
        this.selection = selection;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // The Integer argument is only cast and dereferenced, and its value is never used.
        switch (kind) {
            case 0:
                // changed | 0x1 sets the lowest bit before ComposeUtils.updateChangedFlags runs.
                // For example, changed 4 becomes 5.
                androidx.compose.foundation.text.b.a(selection, content, composer, ComposeUtils.updateChangedFlags(changed | 0x1));
                return Unit.INSTANCE;
            default:
                BlurFilters.renderContent(selection, content, composer, ComposeUtils.updateChangedFlags(changed | 0x1));
                return Unit.INSTANCE;
        }
    }
}
