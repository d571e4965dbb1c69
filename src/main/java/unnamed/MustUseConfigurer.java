/*
 * Callback that declares a return value of the stored type name on an editor span, tagged with the
 * qualifier style, and marks that return as MustUse.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.resolve.ReturnValueStatus;

public class MustUseConfigurer implements Function1 {
    public final String typeName;

    public MustUseConfigurer(String str) {
        this.typeName = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object spanStyle) {
        ComposeTestHarness.Editor.EditorSpan editorSpan = (ComposeTestHarness.Editor.EditorSpan) spanStyle;
        StyleSpec styleSpec = HeaderValues.base;
        // getClass() acts as a null check on the span.
        editorSpan.getClass();
        String typeValue = this.typeName;
        StyleSpec[] spanStyles = {HeaderValues.qualifier};
        editorSpan.returns(typeValue, spanStyles);
        editorSpan.returnValueStatus = ReturnValueStatus.MustUse;
        return Unit.INSTANCE;
    }
}
