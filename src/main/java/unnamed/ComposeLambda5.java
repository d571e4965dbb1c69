/*
 * Packs two composable bodies into one Function2, and the constructor that is used sets kind to
 * pick between them. Kind 0 passes a stored alignment, offset, dismiss callback, popup settings
 * and content to androidx.compose.ui.window.b.b. Kind 1 shows an icon button only while a boolean
 * state is true. It keeps the button's click action in the composer's remembered slot and builds
 * it again only when one of the action's inputs changes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda5 implements Function2 {
    public final byte kind;
    public final Object arg0;
    public final Function function;
    public final Object arg3;
    public final Object arg2;
    public final long arg1;
    /**
     * Set only by the kind 0 constructor. It stays 0 for kind 1, which reads its flags from obj2
     * instead.
     */
    private int changedFlags;
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Alignment alignment = (Alignment) this.arg0;
                Function0 onDismissRequest = (Function0) this.function;
                PopupSettings properties = (PopupSettings) this.arg2;
                Function2 content = (Function2) this.arg3;
                Composer composer = (Composer) obj;
                // This branch ignores obj2 and builds its changed flags from the caller's flags.
                int changed = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                androidx.compose.ui.window.b.b(alignment, this.arg1, onDismissRequest, properties, content, composer, changed);
                return Unit.a;
            }
            default: {
                MutableState mutableState = (MutableState) this.arg0;
                Function1 onChange = (Function1) this.function;
                androidx.compose.ui.focus.d focus = (androidx.compose.ui.focus.d) this.arg2;
                State state = (MutableState) this.arg3;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // composer.q gets the low bit of changed and whether the two low bits differ from
                // 2, and it decides whether the body runs. If it returns false, composer.D skips
                // the body.
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    if ((Boolean) state.getValue()) {
                        // The two branches open groups with different keys, and F closes each
                        // group, so the group structure stays balanced whether or not the button
                        // is shown.
                        composer.L(-621439021);
                        // K reports whether each captured input differs from the previous
                        // composition. Any change, or a slot that still holds the EMPTY marker,
                        // causes a new action to be built and stored with r.
                        boolean invalid = composer.K(mutableState) | composer.K(onChange) | composer.K(focus);
                        Object action = composer.x();
                        if (invalid || action == RememberedSlot.EMPTY) {
                            action = new StateCallbackLambda(mutableState, onChange, focus, (byte) 18);
                            composer.r(action);
                        }
                        // The icon content is a remembered composable lambda built from the stored
                        // long value.
                        Buttons.iconButton((Function0) action, null, false, null,
                                ComposeUtils.rememberComposableLambda(1311739002, new LongContentLambda(this.arg1, (byte) 2), composer),
                                composer, 24576, 14);
                        composer.F();
                    } else {
                        composer.L(-620658689);
                        composer.F();
                    }
                } else {
                    composer.D();
                }
                return Unit.a;
            }
        }
    }
    /**
     * Constructor for kind 0. The offset is stored in arg1 and i becomes changedFlags.
     */
    public ComposeLambda5(Alignment alignment, long offset, Function0 onDismissRequest, PopupSettings properties, Function2 content, int i) {
        this.kind = 0;
        this.changedFlags = i;
        this.arg0 = alignment;
        this.arg1 = offset;
        this.function = onDismissRequest;
        this.arg2 = properties;
        this.arg3 = content;
    }
    /**
     * Constructor for kind 1. visible goes to arg3 and is read as the show-or-hide state, and
     * value goes to arg1 and feeds the icon content.
     */
    public ComposeLambda5(MutableState mutableState, Function1 onChange, androidx.compose.ui.focus.d focus, MutableState visible, long value) {
        this.kind = 1;
        this.arg0 = mutableState;
        this.function = onChange;
        this.arg2 = focus;
        this.arg3 = visible;
        this.arg1 = value;
    }
}
