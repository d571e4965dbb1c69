/*
 * Callback that describes a signature on an editor span: two parameters and a return value, all of
 * the stored type name and each tagged with the qualifier style.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class MultiUseConfigurer implements Function1 {
    public final String typeName;

    public MultiUseConfigurer(String str) {
        this.typeName = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object spanStyle) {
        ComposeTestHarness.Editor.EditorSpan spanScope = (ComposeTestHarness.Editor.EditorSpan) spanStyle;
        StyleSpec spanStyle2 = HeaderValues.base;
        // getClass() fails fast with NullPointerException if the span is null.
        spanScope.getClass();
        // Each declaration gets its own one-element style array.
        StyleSpec[] returnStyles = new StyleSpec[1];
        StyleSpec[] secondStyles = new StyleSpec[1];
        StyleSpec[] firstStyles = new StyleSpec[1];
        StyleSpec qualifier = HeaderValues.qualifier;
        firstStyles[0] = qualifier;
        secondStyles[0] = qualifier;
        String typeValue = this.typeName;
        spanScope.parameter(typeValue, firstStyles);
        returnStyles[0] = qualifier;
        spanScope.parameter(typeValue, secondStyles);
        spanScope.returns(typeValue, returnStyles);
        return Unit.INSTANCE;
    }
}
