/*
 * Composable lambda with two behaviours, picked by which constructor built it. Kind 0 records the
 * stored content through UiUtils.recordComposable, gated on the incoming change flags. Kind 1
 * passes the content to tooling.b with fixed flags. Both return Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewComposable implements Function2 {
    public final byte kind;
    public final androidx.compose.ui.tooling.a_2 tooling;
    public final androidx.compose.runtime.internal.a_2 content;

    /**
     * The int argument only selects kind 1; its value is not kept.
     */
    public PreviewComposable(
            final androidx.compose.ui.tooling.a_2 tooling,
            final androidx.compose.runtime.internal.a_2 content,
            final int flags
    ) {
        this.kind = 1;
        this.tooling = tooling;
        this.content = content;
    }

    public PreviewComposable(
            final androidx.compose.ui.tooling.a_2 tooling,
            final androidx.compose.runtime.internal.a_2 content
    ) {
        this.kind = 0;
        this.tooling = tooling;
        this.content = content;
    }

    @Override
    public final Object invoke(final Object p5, final Object p6) {
        final byte kind = this.kind;
        final androidx.compose.runtime.internal.a_2 content = this.content;
        final androidx.compose.ui.tooling.a_2 tooling = this.tooling;
        final Composer composer = (Composer) p5;
        final Integer n = (Integer) p6;
        // The constructors only produce kind 0 or 1, so the default branch handles kind 1.
        switch(kind) {
        default:
            // Unboxing here throws NullPointerException for a null second argument, as it does in
            // the kind 0 branch.
            n.intValue();
            final int bitMask1 = androidx.compose.ui.tooling.a_2.q;
            // The flags come from changedFlags(0x7), not from the caller's value.
            tooling.b(content, composer, ComposeUtils.changedFlags(0x7));
            break;
        case 0: {
            final int intValue = n;
            final int bitMask0 = androidx.compose.ui.tooling.a_2.q;
            // The low bit, and whether the two low bits differ from exactly 2, decide the branch;
            // a false result calls composer.D and records nothing.
            if(composer.q((intValue & 1), ((intValue & 0x3) != 2))) {
                final ComposerScope scope = androidx.compose.runtime.a_2.a;
                UiUtils.recordComposable(tooling.e, content, composer, 0);
            } else {
                composer.D();
            }
            break;
        }
        }
        return Unit.INSTANCE;
    }
}
