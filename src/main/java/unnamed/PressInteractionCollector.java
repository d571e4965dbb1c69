/*
 * Flow collector that routes each emitted Interaction to a press handler by subtype: one subtype
 * starts a press with the stored coroutine scope, two others end it using the field they carry,
 * and every other interaction goes to the handler's delegate together with the scope. It always
 * returns Unit directly, without suspending.
 */
package unnamed;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.PressInteraction;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

public final class PressInteractionCollector implements FlowCollector {
    public final PressStateHandler pressHandler;
    public final CoroutineScope scope;

    public PressInteractionCollector(PressStateHandler aVar, CoroutineScope scope) {
        this.pressHandler = aVar;
        this.scope = scope;
    }

    @Override
    public final Object emit(Object o, Continuation continuation) {
        // The emitted value must be an Interaction; anything else throws ClassCastException before
        // any routing happens.
        Interaction interaction2 = (Interaction) o;
        if (interaction2 instanceof PressInteraction.b) {
            this.pressHandler.onPress((PressInteraction.b) interaction2, this.scope);
        } else if (interaction2 instanceof PressInteraction.c) {
            this.pressHandler.onPressEnd(((PressInteraction.c) interaction2).a);
        } else if (interaction2 instanceof PressInteraction.a_2) {
            this.pressHandler.onPressEnd(((PressInteraction.a_2) interaction2).a);
        } else {
            this.pressHandler.delegate.handle(interaction2, this.scope);
        }
        return Unit.INSTANCE;
    }
}
