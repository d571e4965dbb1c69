/*
 * Configures an EditorSpan: it adds two parameters, both named by the stored name and marked with
 * HeaderValues.PARAMETER, and sets the return type to the JVM boolean primitive.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

public class JvmTypeConfigurer implements Function1 {
    public final String name;

    public JvmTypeConfigurer(String name) {
        this.name = name;
    }

    @Override
    public final Object invoke(Object obj) {
        ComposeTestHarness.Editor.EditorSpan editorSpan = (ComposeTestHarness.Editor.EditorSpan) obj;
        StyleSpec styleSpec = HeaderValues.DEFAULT;
        StyleSpec[] parameterSpecs = new StyleSpec[1];
        StyleSpec[] parameterSpecs1 = new StyleSpec[1];
        // Two separate one-element arrays hold the same spec, so each addParameter call receives
        // its own array.
        parameterSpecs[0] = parameterSpecs1[0] = HeaderValues.PARAMETER;
        String str = this.name;
        editorSpan.addParameter(str, parameterSpecs1);
        editorSpan.addParameter(str, parameterSpecs);
        editorSpan.setReturnType(JvmPrimitiveType.BOOLEAN);
        return Unit.a;
    }
}
