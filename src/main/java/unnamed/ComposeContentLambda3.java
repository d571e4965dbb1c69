/*
 * Packs three composable content calls into one two-argument function, picked by the kind byte
 * each constructor sets. Each constructor stores its main object in data, its second object in
 * payload and a long in key. invoke casts them back and passes them, with the Composer that
 * arrives as the first argument, to the matching content call. Kinds 0 and 1 forward to
 * OffsetProviderContent and ContentSpecContent. Any other kind builds a text button for a snackbar
 * action and keeps its click lambda in the composer between calls.
 */
package unnamed;

import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.material.SnackbarData;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda3 implements Function2 {
    /**
     * Picks the branch in invoke: 0 for the offset provider, 1 for the content spec, and 2 or any
     * other value for the snackbar action.
     */
    public final byte kind;
    /**
     * The long forwarded to the content call in kinds 0 and 1; the snackbar branch passes it to
     * ButtonStyles.textButtonStyle instead.
     */
    public final long key;
    public final Object data;
    /**
     * Must hold the type its kind expects (Modifier for kinds 0 and 1, String otherwise), or the
     * cast in invoke throws ClassCastException.
     */
    public final Object payload;

    public ComposeContentLambda3(long uid, SnackbarData data, String action) {
        kind = 2;
        this.data = data;
        this.key = uid;
        this.payload = action;
    }

    public ComposeContentLambda3(ContentSpec contentSpec, long uid, Modifier modifier, int dummy) {
        kind = 1;
        this.data = contentSpec;
        this.key = uid;
        this.payload = modifier;
    }

    /**
     * The flags value lands in key, so it reaches OffsetProviderContent.content as its long
     * argument.
     */
    public ComposeContentLambda3(OffsetProvider provider, Modifier modifier, long flags, int dummy) {
        kind = 0;
        this.data = provider;
        this.payload = modifier;
        this.key = flags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 0: {
                OffsetProvider provider = (OffsetProvider) data;
                Modifier modifier = (Modifier) payload;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                int changed = ComposeUtils.updateChangedFlags(1);
                OffsetProviderContent.content(provider, modifier, key, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                ContentSpec contentSpec = (ContentSpec) data;
                Modifier modifier = (Modifier) payload;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                int changed = ComposeUtils.updateChangedFlags(385);
                ContentSpecContent.content(contentSpec, key, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                SnackbarData snackbarData = (SnackbarData) data;
                String action = (String) payload;
                Composer composer = (Composer) arg1;
                int raw = (Integer) arg2;
                // The branch depends on the bits of arg2: raw = 3 gives q(1, true), while raw = 2
                // gives q(0, false); when q is false, the else path calls D instead of building
                // the button.
                if (composer.q(raw & 1, (raw & 3) != 2)) {
                    ComposerScope scope = androidx.compose.runtime.a_2.a;
                    ButtonStyle paddings = ButtonStyles.textButtonStyle(key, composer, 5);
                    boolean eq = composer.y(snackbarData);
                    // A new click lambda is built when y(snackbarData) is true or x() returns
                    // SelectorHolder.selector; otherwise the value read from the composer is
                    // reused as the click action.
                    Object selector = composer.x();
                    // Create and remember the click action once per snackbar
                    if (eq || selector == SelectorHolder.selector) {
                        selector = new SnackbarActionLambda(snackbarData, (byte) 1);
                        composer.r(selector);
                    }
                    // The button's content is a composable lambda built around the action string.
                    Buttons.textButton((Function0) selector, null, false, paddings, ComposeUtils.composableLambda(-929149933,
                            new SnackbarTextLambda(action, (byte) 3), composer), composer, 805306368, 382);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
