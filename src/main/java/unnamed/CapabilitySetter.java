/*
 * Function1 that, given an EditorSpan, applies the ALTERNATE style to the stored name through
 * setStyles and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CapabilitySetter implements Function1 {
    public final String name;

    public CapabilitySetter(String name) {
        this.name = name;
    }

    @Override
    public final Object invoke(Object obj) {
        ComposeTestHarness.Editor.EditorSpan $receiver = (ComposeTestHarness.Editor.EditorSpan) obj;
        StyleSpec styleSpec = HeaderValues.DEFAULT;
        // Throws NullPointerException when invoked with null, before any style call is made.
        $receiver.getClass();
        StyleSpec[] styles = {HeaderValues.ALTERNATE};
        $receiver.setStyles(this.name, styles);
        return Unit.INSTANCE;
    }
}
