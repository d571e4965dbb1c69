/*
 * Callback that registers its header name on an editor span with three default header values and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class HeaderInjector implements Function1 {

    public final String headerName;

    public HeaderInjector(String str) {
        this.headerName=str;
    }

    @Override
    public final Object invoke(Object obj) {
        ComposeTestHarness.Editor.EditorSpan editorSpan = (ComposeTestHarness.Editor.EditorSpan) obj;
        HeaderValue headerValue = HeaderValues.INITIAL;
        editorSpan.getClass();
        // A fresh array is built on every call, so spans never share one array, while all three
        // slots hold the same DEFAULT instance.
        HeaderValue[] values = new HeaderValue[3];
        HeaderValue headerValue2 = HeaderValues.DEFAULT;
        values[0] = headerValue2;
        values[1] = headerValue2;
        values[2] = headerValue2;
        editorSpan.put(this.headerName, values);
        return Unit.INSTANCE;
    }
}
