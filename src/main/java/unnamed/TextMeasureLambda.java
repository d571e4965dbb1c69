/*
 * Returns a boxed float read from a text layout result: g.g for kind 0 and g.f for any other kind.
 * Each invoke recomputes the value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class TextMeasureLambda implements Function0 {
    public final byte kind;
    public final androidx.compose.ui.text.g layoutResult;

    public TextMeasureLambda(androidx.compose.ui.text.g layoutResult, byte kind) {
        this.kind = kind;
        this.layoutResult = layoutResult;
    }

    @Override
    public final Object invoke() {
        int i = kind;
        androidx.compose.ui.text.g result = layoutResult;
        if (i != 0) {
            return Float.valueOf(androidx.compose.ui.text.g.f(result));
        }
        return Float.valueOf(androidx.compose.ui.text.g.g(result));
    }
}
