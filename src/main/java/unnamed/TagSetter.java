/*
 * Function1 that appends the captured tag to an EditorSpan, with HeaderValues.secondaryStyle as
 * its only style, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class TagSetter implements Function1 {

    public final String tag;

    public TagSetter(String str) {
        this.tag = str;
    }

    @Override
    public final Object invoke(Object obj) {
        ComposeTestHarness.Editor.EditorSpan append = (ComposeTestHarness.Editor.EditorSpan) obj;
        StyleSpec styleSpec = HeaderValues.primaryStyle;
        // getClass() throws NullPointerException for a null span, before add is reached.
        append.getClass();
        append.add(this.tag, new StyleSpec[]{HeaderValues.secondaryStyle});
        return Unit.a;
    }
}
