/*
 * Wraps the arguments of a SnackbarIfApplicable call as a two-argument function of a Composer and
 * a changed value. Each invocation replays the same visibility, button state, coroutine scope,
 * state object, action callback and content.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.global.choose_audience.ui.view.ManageAudienceContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ManageAudienceContentComposable implements Function2 {
    public final boolean visible;
    public final ButtonState buttonState;
    public final CoroutineScope scope;
    public final androidx.compose.material.g0 state;
    public final Function1 onAction;
    public final androidx.compose.runtime.internal.a_2 content;

    /**
     * The changedFlags argument is accepted but not stored, because invoke passes its own fixed
     * flag value.
     */
    public ManageAudienceContentComposable(
            boolean visible,
            ButtonState buttonState,
            CoroutineScope scope,
            androidx.compose.material.g0 state,
            Function1 onAction,
            androidx.compose.runtime.internal.a_2 content,
            int changedFlags
    ) {
        this.visible = visible;
        this.buttonState = buttonState;
        this.scope = scope;
        this.state = state;
        this.onAction = onAction;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // The fixed value 199681 is passed through updateChangedFlags before the call.
        ManageAudienceContentKt.SnackbarIfApplicable(visible, buttonState, scope, state, onAction, content, composer, ComposeUtils.updateChangedFlags(199681));
        return Unit.a;
    }
}
