/*
 * Maps an incoming action to a reducer, and the byte mode fixed at construction decides how the
 * input is read. Mode 0 reads the input as an unknown page block. It logs an AssertionError naming
 * the block id through the analytics logger and yields a do-nothing page reducer. Every other mode
 * reads the input as a registration field change and returns the reducer that clears validation
 * for the changed screen.
 */
package unnamed;

import com.global.account_access.ui.registration.Reducers;
import com.global.account_access.ui.registration.RegistrationAction;
import com.global.analytics.api.AnalyticsLogger;
import com.global.layout.views.page.PageAction;
import com.global.layout.views.page.PageReducer;

import kotlin.jvm.functions.Function1;

public final class ActionToReducerMapper implements Function1 {
   public final byte mode;
   public final AnalyticsLogger analyticsLogger;

   public ActionToReducerMapper(AnalyticsLogger analyticsLogger, byte mode) {
      this.mode = mode;
      this.analyticsLogger = analyticsLogger;
   }

   @Override
   public final Object invoke(Object input) {
      byte mode = this.mode;
      AnalyticsLogger logger = this.analyticsLogger;
      Object result;
      switch(mode) {
      case 0:
         // The cast throws ClassCastException if the input type does not match the mode.
         PageAction.UnknownBlock block = (PageAction.UnknownBlock)input;
         logger.logException((Throwable)(new AssertionError((Object)("Unable parse block: " + block.getBlockId()))));
         result = PageReducer.INSTANCE.nothing();
         break;
      default:
         RegistrationAction.FieldChanged changed = (RegistrationAction.FieldChanged)input;
         // Ordinals follow the enum's declaration order, so reordering its constants changes which
         // reducer each screen gets. Ordinals 7 and above log an AssertionError and fall back to
         // an empty reducer.
         switch(changed.getScreen().ordinal()) {
         case 0:
            result = Reducers.INSTANCE.clearEmailValidation();
            break;
         case 1:
            result = Reducers.INSTANCE.clearPasswordValidation();
            break;
         case 2:
            result = Reducers.INSTANCE.clearFirstnameValidation();
            break;
         case 3:
            result = Reducers.INSTANCE.clearDateOfBirthValidation();
            break;
         case 4:
            result = Reducers.INSTANCE.clearGenderValidation();
            break;
         case 5:
            result = Reducers.INSTANCE.clearCountryValidation();
            break;
         case 6:
            result = Reducers.INSTANCE.clearPostcodeValidation();
            break;
         default:
            logger.logException((Throwable)(new AssertionError((Object)("No supported action for the " + changed.getScreen() + " on registration"))));
            result = Reducers.INSTANCE.emptyReducer();
         }
         break;
      }

      return result;
   }
}
