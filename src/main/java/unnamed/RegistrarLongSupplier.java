/*
 * Adapts a SelectionRegistrar to a Kotlin Function0 that returns the result of a() boxed as a
 * Long. Both switch branches make the same call, so the kind byte passed to the constructor never
 * changes the result.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectionRegistrar;

import kotlin.jvm.functions.Function0;

public final class RegistrarLongSupplier implements Function0 {
    public final byte kind;
    public final SelectionRegistrar registrar;

    public RegistrarLongSupplier(SelectionRegistrar selectionRegistrar, byte kind) {
        this.kind = kind;
        this.registrar = selectionRegistrar;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SelectionRegistrar selectionRegistrar = this.registrar;
                return Long.valueOf(selectionRegistrar.a());
            default:
                SelectionRegistrar selectionRegistrar2 = this.registrar;
                return Long.valueOf(selectionRegistrar2.a());
        }
    }
}
