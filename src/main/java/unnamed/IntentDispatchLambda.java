/*
 * Packs many small callbacks into one Function1, with kind choosing the case that invoke runs.
 * Most cases cast the argument, wrap it in a screen-specific intent or value, pass that to
 * callback and return Unit. A few return something else: a Boolean or null for node traversal, a
 * MappedFunction for kinds 11 and 12, or the callback's own result for kind 13. Kind 20 stores the
 * callback instead of calling it. Any kind outside 0 to 28 runs the default case, which expects
 * UserAccountDetails.
 */
package unnamed;

import androidx.compose.foundation.GestureConnection;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.TraversableNode;
import androidx.fragment.app.Fragment;

import com.global.account_access.ui.registration.RegistrationFieldName;
import com.global.account_access.ui.registration.RegistrationIntent;
import com.global.account_access.ui.registration.RegistrationRoute;
import com.global.choose_audience.ui.model.ManageAudienceIntent;
import com.global.expanded.impl.ui.ExpandedPlaybarIntent;
import com.global.guacamole.data.bff.layout.Action;
import com.global.guacamole.data.signin.UserAccountDetails;
import com.global.layout.chips.PageGroupViewModel;
import com.global.layout.chips.content.NestedNavHostKt$asNestedPageController$1;
import com.global.layout.views.actions.TapAction;
import com.global.layout.views.page.PageFragment;
import com.global.layout.views.page.PageIntent;
import com.global.listing_block.domain.ListingItem;
import com.global.listing_block.ui.ListingBlockViewModel;
import com.global.listing_block.ui.ListingItemContentKt;
import com.global.show_details_block.ui.ShowDetailsBlockViewModel;
import com.global.weather_settings.search.ui.presenter.SearchLocationIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntentDispatchLambda implements Function1 {
    public final byte kind;
    /**
     * Receives every intent or value built in invoke. Its return value is used only in kinds 3 and
     * 13, and kinds 11, 12 and 20 hand the function itself on.
     */
    public final Function1 callback;

    public IntentDispatchLambda(final Function1 function1, final byte b) {
        this.kind = b;
        this.callback = function1;
    }

    @Override
    public final Object invoke(final Object o) {
        // Each case casts o to its expected type, so a wrong type throws ClassCastException before
        // callback runs. The getClass calls throw NullPointerException on a null argument.
        switch (this.kind) {
            case 0: {
                final TapAction tapAction = (TapAction) o;
                tapAction.getClass();
                this.callback.invoke(new PageIntent.UserClickIntent(tapAction));
                return Unit.INSTANCE;
            }
            case 1: {
                final FocusState focusState = (FocusState)o;
                focusState.getClass();
                // Only gaining focus is reported; a focus loss sends nothing but still returns
                // Unit.
                if (focusState.getHasFocus()) {
                    this.callback.invoke(new RegistrationIntent.OnFormFieldTrackingIntent(RegistrationFieldName.GENDER));
                }
                return Unit.INSTANCE;
            }
            // The typed text is only null-checked and then dropped; the intent carries just the
            // GENDER route.
            case 2: {
                ((String)o).getClass();
                this.callback.invoke(new RegistrationIntent.OnFieldTextChanged(RegistrationRoute.GENDER));
                return Unit.INSTANCE;
            }
            // For a GestureNode with a connection, returns the callback's Boolean: a connection
            // whose callback returns false yields false. A node of any other type goes to
            // throwIllegalState, and result stays null.
            case 3: {
                final TraversableNode node = (TraversableNode)o;
                Object result = null;
                if (node instanceof GestureNode) {
                    final GestureConnection gestureConnection = ((GestureNode)node).connection;
                    if (gestureConnection != null) {
                        result = gestureConnection;
                    }
                    // without a connection the traversal goes on
                    result = result != null ? ((Boolean)this.callback.invoke(result)).booleanValue() : true;
                }
                else {
                    XAeadProtoSerialization.throwIllegalState("Node is not a GestureNode instance");
                }
                return result;
            }
            case 4: {
                final LayoutCoordinates layoutCoordinates = (LayoutCoordinates) o;
                layoutCoordinates.getClass();
                // Takes the low 32 bits of the packed long from a(), reads them as an int and
                // widens that to float. For a() = 0x0000000A00000014, the callback gets 20.0f.
                this.callback.invoke((float) (int) (4294967295L & layoutCoordinates.a()));
                return Unit.INSTANCE;
            }
            case 5: {
                // Unboxing throws NullPointerException on a null Integer. The same holds for the
                // Boolean kinds 9, 19 and 26 to 28.
                final int intValue = (int)((Integer)o);
                this.callback.invoke(new PageGroupViewModel.Intent.PageSelected(intValue));
                return Unit.INSTANCE;
            }
            case 6: {
                final FocusState focusState = (FocusState)o;
                focusState.getClass();
                this.callback.invoke(focusState);
                return Unit.INSTANCE;
            }
            case 7: {
                final Action action = (Action) o;
                final ListingItem listingItem = ListingItemContentKt.previewItem;
                // Kinds 7 and 8 behave the same: the action is wrapped in an OnAction intent.
                action.getClass();
                this.callback.invoke(new ListingBlockViewModel.Intent.OnAction(action));
                return Unit.INSTANCE;
            }
            case 8: {
                final Action action = (Action) o;
                final ListingItem listingItem = ListingItemContentKt.previewItem;
                action.getClass();
                this.callback.invoke(new ListingBlockViewModel.Intent.OnAction(action));
                return Unit.INSTANCE;
            }
            case 9: {
                final boolean booleanValue = (boolean)((Boolean)o);
                this.callback.invoke(new ManageAudienceIntent.OnManageAudienceClick(booleanValue));
                return Unit.INSTANCE;
            }
            case 10: {
                final LayoutCoordinates layoutCoordinates = (LayoutCoordinates) o;
                layoutCoordinates.getClass();
                // Takes the high 32 bits of the same packed long as kind 4 and passes them as an
                // Integer. For 0x0000000A00000014, the callback gets 10.
                this.callback.invoke((int) (layoutCoordinates.a() >> 32));
                return Unit.INSTANCE;
            }
            case 11: {
                final Function1 function12 = (Function1)o;
                function12.getClass();
                // Nothing is invoked here: the argument function and callback are paired into a
                // new MappedFunction tagged 1. Kind 12 does the same with tag 2.
                return new MappedFunction(function12, this.callback, (byte) 1);
            }
            case 12: {
                final Function1 function13 = (Function1) o;
                function13.getClass();
                return new MappedFunction(function13, this.callback, (byte) 2);
            }
            case 13: {
                final PlaybarStateHolder playbarStateHolder = (PlaybarStateHolder) o;
                playbarStateHolder.getClass();
                // Unlike most kinds, the callback's result on holder.state is returned as is.
                return this.callback.invoke(playbarStateHolder.state);
            }
            case 14: {
                ((String)o).getClass();
                // Kinds 14, 21 and 23 follow kind 2 with the NAME, PASSWORD and POSTCODE routes.
                // Kinds 15, 22 and 24 follow kind 1 for the same fields.
                this.callback.invoke(new RegistrationIntent.OnFieldTextChanged(RegistrationRoute.NAME));
                return Unit.INSTANCE;
            }
            case 15: {
                final FocusState focusState = (FocusState)o;
                focusState.getClass();
                if (focusState.getHasFocus()) {
                    this.callback.invoke(new RegistrationIntent.OnFormFieldTrackingIntent(RegistrationFieldName.NAME));
                }
                return Unit.INSTANCE;
            }
            case 16: {
                final Fragment fragment = (Fragment) o;
                fragment.getClass();
                // Kinds 16 to 18 wrap the fragment in a nested page controller and hand it to
                // callback. Kind 18 differs only in requiring a PageFragment.
                this.callback.invoke(new NestedNavHostKt$asNestedPageController$1(fragment));
                return Unit.INSTANCE;
            }
            case 17: {
                final Fragment fragment = (Fragment) o;
                fragment.getClass();
                this.callback.invoke(new NestedNavHostKt$asNestedPageController$1(fragment));
                return Unit.INSTANCE;
            }
            case 18: {
                final PageFragment pageFragment = (PageFragment) o;
                pageFragment.getClass();
                this.callback.invoke(new NestedNavHostKt$asNestedPageController$1(pageFragment));
                return Unit.INSTANCE;
            }
            case 19: {
                final boolean booleanValue = (boolean)((Boolean)o);
                this.callback.invoke(new ExpandedPlaybarIntent.VideoSelectedIntent(booleanValue));
                return Unit.INSTANCE;
            }
            case 20: {
                final StoreHolder storeHolder = (StoreHolder) o;
                storeHolder.getClass();
                // callback is not invoked; it is put into the holder's store together with the
                // string "offset".
                storeHolder.store.put(this.callback, "offset");
                return Unit.INSTANCE;
            }
            case 21: {
                ((String)o).getClass();
                this.callback.invoke(new RegistrationIntent.OnFieldTextChanged(RegistrationRoute.PASSWORD));
                return Unit.INSTANCE;
            }
            case 22: {
                final FocusState focusState = (FocusState)o;
                focusState.getClass();
                if (focusState.getHasFocus()) {
                    this.callback.invoke(new RegistrationIntent.OnFormFieldTrackingIntent(RegistrationFieldName.PASSWORD));
                }
                return Unit.INSTANCE;
            }
            case 23: {
                ((String)o).getClass();
                this.callback.invoke(new RegistrationIntent.OnFieldTextChanged(RegistrationRoute.POSTCODE));
                return Unit.INSTANCE;
            }
            case 24: {
                final FocusState focusState = (FocusState)o;
                focusState.getClass();
                if (focusState.getHasFocus()) {
                    this.callback.invoke(new RegistrationIntent.OnFormFieldTrackingIntent(RegistrationFieldName.POSTCODE));
                }
                return Unit.INSTANCE;
            }
            case 25: {
                final String s = (String) o;
                s.getClass();
                this.callback.invoke(new SearchLocationIntent.OnQueryChanged(s));
                return Unit.INSTANCE;
            }
            case 26: {
                final boolean b3 = (boolean)((Boolean)o);
                // Kinds 26, 27 and 28 are identical, each forwarding the flag in an
                // OnExpansionChange intent.
                this.callback.invoke(new ShowDetailsBlockViewModel.Intent.OnExpansionChange(b3));
                return Unit.INSTANCE;
            }
            case 27: {
                final boolean booleanValue = (boolean)((Boolean)o);
                this.callback.invoke(new ShowDetailsBlockViewModel.Intent.OnExpansionChange(booleanValue));
                return Unit.INSTANCE;
            }
            case 28: {
                final boolean booleanValue = (boolean)((Boolean)o);
                this.callback.invoke(new ShowDetailsBlockViewModel.Intent.OnExpansionChange(booleanValue));
                return Unit.INSTANCE;
            }
            default: {
                // Reached for kind 29 and above and for negative kinds. The account details are
                // passed to callback unwrapped.
                final UserAccountDetails userAccountDetails = (UserAccountDetails) o;
                userAccountDetails.getClass();
                this.callback.invoke(userAccountDetails);
                return Unit.INSTANCE;
            }
        }
    }
}
