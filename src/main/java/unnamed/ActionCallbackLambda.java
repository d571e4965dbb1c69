/*
 * Runs one of four click actions, chosen by the kind byte, and each one ends by calling the shared
 * callback and returning Unit. The default branch and kinds 0 and 1 write the shared MutableState
 * before calling back, while kind 2 only reads it.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.global.account_access.ui.registration.RegistrationFieldName;
import com.global.account_access.ui.registration.RegistrationIntent;
import com.global.brandhub.ui.BrandHubIntent;
import com.global.debug_menu.feature_flags.ui.FeatureFlagsMenuIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionCallbackLambda implements Function0 {
   /**
    * Only 0, 1 and 2 have their own branches. Any other value, including the 3 set by the
    * two-argument constructor, falls through to the toggle.
    */
   public final byte kind;
   public final Function1 callback;
   public final MutableState state;

   public ActionCallbackLambda(MutableState state, Function1 callback) {
      super();
      this.kind = 3;
      this.state = state;
      this.callback = callback;
   }

   public ActionCallbackLambda(Function1 callback, MutableState state, byte kind) {
      super();
      this.kind = kind;
      this.callback = callback;
      this.state = state;
   }

   @Override
   public Object invoke() {
      byte kind = this.kind;
      MutableState state;
      Function1 callback;
      Object intent;
      switch (kind) {
         case 0:
            callback = this.callback;
            state = this.state;
            state.setValue(Boolean.TRUE);
            intent = BrandHubIntent.RefreshBrandPagesIntent.INSTANCE;
            callback.invoke(intent);
            break;
         case 1:
            callback = this.callback;
            state = this.state;
            // The state is cleared first, so the SearchIntent built next reads back the value just
            // written rather than the earlier query.
            state.setValue("");
            intent = new FeatureFlagsMenuIntent.SearchIntent((String)this.state.getValue());
            callback.invoke(intent);
            break;
         case 2:
            callback = this.callback;
            // The submit-field tracking intent is sent before CreateAccountClicked, so the
            // callback sees the two intents in that order.
            intent = new RegistrationIntent.OnFormFieldTrackingIntent(RegistrationFieldName.SUBMIT);
            callback.invoke(intent);
            callback = this.callback;
            intent = new RegistrationIntent.CreateAccountClicked((Boolean)this.state.getValue());
            callback.invoke(intent);
            break;
         default:
            callback = this.callback;
            state = this.state;
            // The state must hold a non-null Boolean, because unboxing null here throws. Example:
            // true becomes false, and false is then what the callback receives.
            Boolean current = (Boolean)state.getValue();
            Boolean toggled;
            if (current) {
               toggled = Boolean.FALSE;
            } else {
               toggled = Boolean.TRUE;
            }

            state.setValue(toggled);
            callback.invoke(this.state.getValue());
      }

      return Unit.INSTANCE;
   }
}
