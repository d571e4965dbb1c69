/*
 * Flow collector that keeps a SectionList of interactions that have started but not yet ended.
 * Each start event (hover Enter, Focus, Press, drag Start) is added, and each matching end event
 * removes the start it carries. After a Press, a hover Enter and then a PressInteraction.c for
 * that press, the list holds only the Enter.
 */
package unnamed;

import androidx.compose.foundation.interaction.DragInteraction;
import androidx.compose.foundation.interaction.FocusInteraction;
import androidx.compose.foundation.interaction.HoverInteraction;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.PressInteraction;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class InteractionCollector implements FlowCollector {
    public final SectionList interactions;

    public InteractionCollector(SectionList interactions) {
        this.interactions = interactions;
    }

    @Override
    public final Object emit(Object interaction, Continuation continuation) {
        SectionList list = this.interactions;

        if (interaction instanceof HoverInteraction.Enter) {
            list.add(interaction);
        } else if (interaction instanceof HoverInteraction.Exit) {
            list.remove(((HoverInteraction.Exit) interaction).getEnter());
        }
        else if (interaction instanceof FocusInteraction.Focus) {
            list.add(interaction);
        } else if (interaction instanceof FocusInteraction.Unfocus) {
            list.remove(((FocusInteraction.Unfocus) interaction).getFocus());
        }
        else if (interaction instanceof PressInteraction.Press) {
            // A press has two end types, c and a_2, and each removes the press stored in its field
            // a; a drag Start is ended the same way.
            list.add(interaction);
        } else if (interaction instanceof PressInteraction.c) {
            list.remove(((PressInteraction.c) interaction).a);
        } else if (interaction instanceof PressInteraction.a_2) {
            list.remove(((PressInteraction.a_2) interaction).a);
        }
        else if (interaction instanceof DragInteraction.Start) {
            list.add(interaction);
        } else if (interaction instanceof DragInteraction.c) {
            list.remove(((DragInteraction.c) interaction).a);
        } else if (interaction instanceof DragInteraction.a_2) {
            list.remove(((DragInteraction.a_2) interaction).a);
        }

        // Events of any other type leave the list unchanged, and returning Unit means the
        // collector never suspends.
        return Unit.INSTANCE;
    }
}
