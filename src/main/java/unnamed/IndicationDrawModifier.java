/*
 * Adapts an IndicationInstance into a draw modifier, so that on each draw pass the draw scope is
 * handed straight to the indication to paint.
 */
package unnamed;

import androidx.compose.foundation.IndicationInstance;
import androidx.compose.ui.draw.DrawModifier;

public final class IndicationDrawModifier implements DrawModifier {
    public final IndicationInstance indication;

    public IndicationDrawModifier(IndicationInstance indicationInstance) {
        this.indication = indicationInstance;
    }

    @Override // androidx.compose.ui.draw.DrawModifier
    public final void draw(DrawScopeHost drawScopeHost) {
        this.indication.drawIndication(drawScopeHost);
    }
}
