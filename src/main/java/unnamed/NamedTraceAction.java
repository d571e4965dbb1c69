/*
 * Applies the shared HeaderValues.namedStyle to an EditorSpan under this action's tag, both
 * applying and registering it. The target passed to invoke must be an EditorSpan.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class NamedTraceAction implements Function1 {
   public final String tag;

   public NamedTraceAction(String tag) {
      this.tag = tag;
   }

   @Override
   public final Object invoke(Object target) {
      EditorSpan span = (EditorSpan)target;
      StyleSpec baseStyle = HeaderValues.baseStyle;
      StyleSpec style = HeaderValues.namedStyle;
      String name = this.tag;
      span.applyStyles(name, new StyleSpec[]{style});
      span.registerStyles(name, new StyleSpec[]{style});
      return Unit.INSTANCE;
   }
}
