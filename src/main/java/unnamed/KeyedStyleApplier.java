package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class KeyedStyleApplier implements Function1 {
    public final String label;

    public KeyedStyleApplier(String label) {
        this.label = label;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        StyleRegistry.Section.EditorSpan editorSpan = (StyleRegistry.Section.EditorSpan) obj;
        StyleSpec linkStyle = HeaderValues.LINK_STYLE;
        editorSpan.getClass();
        StyleSpec[] styles = new StyleSpec[1];
        StyleSpec[] secondStyles = new StyleSpec[1];
        styles[0] = secondStyles[0] = HeaderValues.DEFAULT_STYLE;
        String key = this.label;
        editorSpan.addStyles(key, secondStyles);
        editorSpan.addStyles(key, styles);
        editorSpan.setStyle(key, HeaderValues.LINK_STYLE);
        return Unit.INSTANCE;
    }
}
