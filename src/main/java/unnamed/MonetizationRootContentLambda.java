/*
 * A Compose restart lambda that calls MonetizationToggleItem again with the title, description,
 * enabled flag, click handler, changed bits and default flags it captured. It returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.global.monetization.impl.ui.debug_menu.root.ui.DebugMenuMonetizationRootContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MonetizationRootContentLambda implements Function2 {
    public final String title;
    public final String description;
    public final boolean enabled;
    public final Function1 onClick;
    /**
     * Stored narrowed to short and byte, so only the low 16 and 8 bits of the constructor's ints
     * are kept.
     */
    public final short changed;
    public final byte defaultsFlags;

    public MonetizationRootContentLambda(String title, String description, boolean enabled, Function1 onClick, int changed, int defaultsFlags) {
        this.title = title;
        this.description = description;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = (short) changed;
        this.defaultsFlags = (byte) defaultsFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        // Forces the low bit of the stored changed value on before updateChangedFlags. The flags
        // argument is only cast and null-checked, never used.
        int updatedChanged = ComposeUtils.updateChangedFlags(changed | 1);
        DebugMenuMonetizationRootContentKt.MonetizationToggleItem(title, description, this.enabled, onClick, composer, updatedChanged, defaultsFlags);
        return Unit.INSTANCE;
    }
}
