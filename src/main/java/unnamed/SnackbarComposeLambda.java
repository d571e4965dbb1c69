/*
 * Adapts two composable calls to Function2 so that each can be invoked with a Composer: kind 0
 * renders ContentStateView and kind 1 renders SlideInSnackbarItems. Each constructor stores a
 * modifier, one data object in arg1, one function in arg2 and the defaults bits. Neither
 * constructor keeps changed, and invoke ignores its own second argument, passing fixed
 * updateChangedFlags results instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.global.ui_components.compose.CustomSnackbarKt;
import com.global.ui_components.compose.SnackbarData;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SnackbarComposeLambda implements Function2 {
    public final byte kind;
    public final Modifier modifier;
    public final Object arg1;
    public final Function arg2;
    /**
     * Holds defaults narrowed to a byte, so only its low eight bits survive; it is passed as the
     * last argument of the composable call.
     */
    public final byte changedFlags;

    public SnackbarComposeLambda(Modifier modifier, ContentState contentState, Function1 callback, int changed, int defaults) {
        this.kind = (byte) 0;
        this.modifier = modifier;
        this.arg1 = contentState;
        this.arg2 = callback;
        this.changedFlags = (byte) defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                ContentState contentState = (ContentState) this.arg1;
                Function1 callback = (Function1) this.arg2;
                // The content-state branch uses updateChangedFlags(1), while the snackbar branch
                // below uses updateChangedFlags(385).
                int flags = ComposeUtils.updateChangedFlags(1);
                ContentStateKt.ContentStateView(this.modifier, contentState, callback, (Composer) composer, flags, this.changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                SnackbarData snackbarData = (SnackbarData) this.arg1;
                Function3 content = (Function3) this.arg2;
                int flags = ComposeUtils.updateChangedFlags(385);
                CustomSnackbarKt.SlideInSnackbarItems(snackbarData, this.modifier, content, (Composer) composer, flags, this.changedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Parameter order differs from the other constructor: the snackbar data comes before the
     * modifier.
     */
    public SnackbarComposeLambda(SnackbarData snackbarData, Modifier modifier, Function3 content, int changed, int defaults) {
        this.kind = (byte) 1;
        this.arg1 = snackbarData;
        this.modifier = modifier;
        this.arg2 = content;
        this.changedFlags = (byte) defaults;
    }
}
