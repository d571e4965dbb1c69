/*
 * ViewSwitcher factory that builds each new child view through the given factory, using a context
 * styled with the switcher's current style resource.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ViewSwitcher;

import com.global.core.ContextUtils;
import com.global.core.view.StyledViewSwitcher;

public final class StyledViewFactory implements ViewSwitcher.ViewFactory {
   public final StyledViewSwitcher.Factory factory;
   public final StyledViewSwitcher switcher;

   public StyledViewFactory(StyledViewSwitcher switcher, StyledViewSwitcher.Factory factory) {
      this.switcher = switcher;
      this.factory = factory;
   }

   @Override
   public View makeView() {
      int defaultStyle = StyledViewSwitcher.DEFAULT_STYLE;
      StyledViewSwitcher switcher = this.switcher;
      Context context = switcher.getContext();
      // The style is read on every makeView call, so a changed styleRes applies to views made
      // afterwards, and the same value is also passed to the factory.
      int styleRes = switcher.styleRes;
      return this.factory.makeView(ContextUtils.createStyledContext(context, styleRes), styleRes);
   }
}
