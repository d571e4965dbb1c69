/*
 * Configures an editor span for one named entry: it applies the header style under the stored name
 * and sets the span's type to BOOLEAN.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

public class PermissionConfigurer implements Function1 {
    public final String name;

    public PermissionConfigurer(String str) {
        this.name = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ComposeTestHarness.Editor.EditorSpan editorSpan = (ComposeTestHarness.Editor.EditorSpan) obj;
        StyleSpec styleSpec = HeaderValues.defaultStyle;
        editorSpan.getClass();
        StyleSpec[] styleSpecArr = {HeaderValues.headerStyle};
        // A one-element array is passed, so the header style is the only style set for the name.
        editorSpan.setStyles(this.name, styleSpecArr);
        editorSpan.setType(JvmPrimitiveType.BOOLEAN);
        return Unit.INSTANCE;
    }
}
