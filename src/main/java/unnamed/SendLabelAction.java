/*
 * Function1 that applies HeaderValues.accentStyle to this label within the given editor span
 * through applyStyles, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SendLabelAction implements Function1 {
    public final String label;

    public SendLabelAction(String label) {
        this.label = label;
    }

    @Override
    public final Object invoke(Object editorSpan) {
        ComposeTestHarness.Editor.EditorSpan span = (ComposeTestHarness.Editor.EditorSpan) editorSpan;
        SpanStyleValue defaultStyle = HeaderValues.defaultStyle;
        // A null span throws NullPointerException here, before any style is applied.
        span.getClass();
        // Only the accent style goes into the array, so the label gets exactly one style.
        SpanStyleValue[] styles = {HeaderValues.accentStyle};
        span.applyStyles(this.label, styles);
        return Unit.INSTANCE;
    }
}
