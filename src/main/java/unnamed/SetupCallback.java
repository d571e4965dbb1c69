/*
 * Applies header styles to an editor span under the stored name. The secondary style is applied
 * twice through applyAll, each time in its own one-element array, and the primary style is then
 * applied through apply.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SetupCallback implements Function1 {
   public final String name;

   public SetupCallback(String name) {
      this.name = name;
   }

   @Override
   public final Object invoke(Object spanArg) {
      SpanConfig.Section.EditorSpan span = (SpanConfig.Section.EditorSpan)spanArg;
      StyleSpec primaryStyle = HeaderValues.primary;
      // A null span fails here with NullPointerException before any style is applied.
      span.getClass();
      StyleSpec[] styles = new StyleSpec[1];
      StyleSpec[] stylesCopy = new StyleSpec[1];
      StyleSpec secondaryStyle = HeaderValues.secondary;
      stylesCopy[0] = secondaryStyle;
      styles[0] = secondaryStyle;
      String name = this.name;
      span.applyAll(name, stylesCopy);
      span.applyAll(name, styles);
      span.apply(name, HeaderValues.primary);
      return Unit.INSTANCE;
   }
}
