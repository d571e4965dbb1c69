/*
 * Function1 that styles an EditorSpan's key and value text: the key gets ALTERNATE added, the
 * value gets ALTERNATE twice then DEFAULT twice, and finally the key's styles are set to DEFAULT.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class TagAssigner implements Function1 {
    public final String key;
    public final String value;

    public TagAssigner(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        ComposeTestHarness.Editor.EditorSpan $receiver = (ComposeTestHarness.Editor.EditorSpan) obj;
        StyleSpec span = HeaderValues.DEFAULT;
        // Throws NullPointerException on a null span before any style call is made.
        $receiver.getClass();
        StyleSpec[] valueStyles = new StyleSpec[4];
        StyleSpec[] keyStyles = new StyleSpec[1];
        StyleSpec alternate = HeaderValues.ALTERNATE;
        keyStyles[0] = alternate;
        valueStyles[0] = alternate;
        valueStyles[1] = alternate;
        String key = this.key;
        $receiver.addStyles(key, keyStyles);
        StyleSpec defaultStyle = HeaderValues.DEFAULT;
        valueStyles[2] = defaultStyle;
        valueStyles[3] = defaultStyle;
        $receiver.addStyles(this.value, valueStyles);
        // Runs after both addStyles calls, so this is the last style change applied to the key.
        $receiver.setStyles(key, defaultStyle);
        return Unit.INSTANCE;
    }
}
