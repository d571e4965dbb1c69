/*
 * Keeps a list of active interactions from a flow and publishes a bit mask of which kinds are
 * present. Each emitted interaction is either added to the shared list or causes an earlier one to
 * be removed. Then the whole list is scanned again and the mask is written to stateSink.flags
 * through m.
 */
package unnamed;

import androidx.compose.foundation.interaction.FocusInteraction;
import androidx.compose.foundation.interaction.HoverInteraction;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.PressInteraction;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class InteractionStateCollector2 implements FlowCollector {
    public final InteractionFlags stateSink;
    public final ValueList interactions;

    public InteractionStateCollector2(ValueList interactions, InteractionFlags stateSink) {
        this.interactions = interactions;
        this.stateSink = stateSink;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Interaction interaction = (Interaction) value;
        // These three types are added as they are. The other types listed below hold, in field a,
        // an interaction that is removed from the list.
        if (interaction instanceof HoverInteraction.a_2 ||
                interaction instanceof FocusInteraction.a_2 ||
                interaction instanceof PressInteraction.b) {
            interactions.add(interaction);
        } else if (interaction instanceof HoverInteraction.b) {
            interactions.remove(((HoverInteraction.b) interaction).a);
        } else if (interaction instanceof FocusInteraction.b) {
            interactions.remove(((FocusInteraction.b) interaction).a);
        } else if (interaction instanceof PressInteraction.c) {
            interactions.remove(((PressInteraction.c) interaction).a);
        } else if (interaction instanceof PressInteraction.a_2) {
            interactions.remove(((PressInteraction.a_2) interaction).a);
        }
        Object[] content = interactions.content;
        int size = interactions.size;
        // The bits are 2 for hover a_2, 1 for focus a_2 and 4 for press b. For example, one hover
        // and one press give 6.
        int mask = 0;
        // Scanning the whole list, rather than updating from the single event, keeps a bit set
        // while any interaction of that kind is still in the list.
        for (int i = 0; i < size; i++) {
            Interaction current = (Interaction) content[i];
            if (current instanceof HoverInteraction.a_2) {
                mask |= 2;
            } else if (current instanceof FocusInteraction.a_2) {
                mask |= 1;
            } else if (current instanceof PressInteraction.b) {
                mask |= 4;
            }
        }
        // The mask is written on every emission, including emissions whose type matches none of
        // the branches above.
        stateSink.flags.m(mask);
        return Unit.a;
    }
}
