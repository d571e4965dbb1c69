/*
 * Routes a dialog button or list-item click to one of several behaviours chosen by the kind byte,
 * and each behaviour casts the stored target to the type it expects. Some kinds pass the click
 * straight on to a function object. Others rebuild a login dialog, report a selection to the
 * hosting activity or target fragment, or stop a sleep countdown. Kind and target must agree,
 * because a mismatched pair fails with a ClassCastException on the first click.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.BaseBundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.login.LoginClient;
import com.global.debug_menu.main_screen.domain.BrazeLoggingHelperImpl;
import com.global.debug_menu.main_screen.domain.GigyaConfigurationHelperImpl;
import com.global.debug_menu.main_screen.domain.ThrowExceptionConfigurationHelperImpl;
import com.global.logger.api.android_logger.Logger;
import com.global.media_service.api.notification.SleepNotificationBuilder;
import com.global.media_service.impl.notification.SleepTimerImpl;
import com.global.ui_components.dialog.SingleChoiceDialogFragment;
import com.global.ui_components.textinputlayout.DialogTextInputListener;
import com.global.ui_components.textinputlayout.SingleChoiceTextInputLayout;
import com.revenuecat.purchases.SimulatedStoreErrorDialogActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Branch selector for onClick; kinds 0 to 6 are handled explicitly and any other value takes
     * the default branch.
     */
    public final byte kind;
    /**
     * Receiver of the click, whose required runtime type depends on kind.
     */
    public final Object target;

    public DialogClickListener(byte kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override  // android.content.DialogInterface$OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        DialogTextInputListener activityInputListener;
        DialogInterface.OnClickListener activityClickListener;
        switch(this.kind) {
            // Forwards the dialog and the clicked index unchanged to the function target.
            case 0: {
                Logger logger = BrazeLoggingHelperImpl.logger;
                ((SwitchingFunction)this.target).invoke(dialogInterface, which);
                return;
            }
            case 1: {
                DeviceLoginDialog loginDialog = (DeviceLoginDialog)this.target;
                DeviceLoginDialog.Companion companion = DeviceLoginDialog.Companion;
                // Builds a fresh content view by passing false to createContentView, and installs
                // it only when the fragment currently has a dialog; a missing dialog skips the
                // swap but still allows the login restart below.
                View view = loginDialog.createContentView(false);
                Dialog dialog = loginDialog.getDialog();
                if(dialog != null) {
                    dialog.setContentView(view);
                }
                LoginClient.b request = loginDialog.currentRequest;
                // Login restarts only when a request is stored; with none, the click just
                // refreshes the view.
                if(request != null) {
                    loginDialog.startLogin(request);
                }
                break;
            }
            case 2: {
                int stable = GigyaConfigurationHelperImpl.$stable;
                ((SwitchingLambda3)this.target).invoke(dialogInterface, which);
                return;
            }
            case 3: {
                SimulatedStoreErrorDialogActivity.a_2 activityCompanion = SimulatedStoreErrorDialogActivity.a;
                ((SimulatedStoreErrorDialogActivity)this.target).a();
                return;
            }
            case 4: {
                int stable = SingleChoiceDialogFragment.$stable;
                // Reports the choice to the hosting activity only if that activity implements
                // DialogInterface.OnClickListener. The dismiss sits inside that branch, so with a
                // host that does not listen, the dialog stays open.
                FragmentActivity activity = ((SingleChoiceDialogFragment)this.target).getActivity();
                if(activity instanceof DialogInterface.OnClickListener) {
                    activityClickListener = (DialogInterface.OnClickListener)activity;
                }
                else {
                    activityClickListener = null;
                }
                if(activityClickListener != null) {
                    activityClickListener.onClick(dialogInterface, which);
                    ((SingleChoiceDialogFragment)this.target).dismiss();
                }
                break;
            }
            case 5: {
                SingleChoiceTextInputLayout.DialogFragment.Companion companion = SingleChoiceTextInputLayout.DialogFragment.Companion;
                FragmentActivity activity = ((SingleChoiceTextInputLayout.DialogFragment)this.target).getActivity();
                // The selection text comes from the ITEMS string array in the fragment arguments;
                // the hosting activity is preferred as listener, with the target fragment as
                // fallback.
                if(activity instanceof DialogTextInputListener) {
                    activityInputListener = (DialogTextInputListener)activity;
                }
                else {
                    activityInputListener = null;
                }
                if(activityInputListener != null) {
                    String tag = ((SingleChoiceTextInputLayout.DialogFragment)this.target).getTag();
                    BaseBundle arguments = ((SingleChoiceTextInputLayout.DialogFragment)this.target).getArguments();
                    String[] items = arguments == null ? null : arguments.getStringArray("ITEMS");
                    // Missing arguments or a missing array become an empty array, and which must
                    // be a valid index into it; for items {"Off","On"} and which 1, the listener
                    // receives the fragment tag and "On".
                    if(items == null) {
                        items = new String[0];
                    }
                    activityInputListener.onTextChanged(tag, items[which]);
                    ((SingleChoiceTextInputLayout.DialogFragment)this.target).dismiss();
                }
                else {
                    // On this fallback path the dialog is dismissed whether or not the target
                    // fragment listens, unlike kind 4.
                    Fragment targetFragment = ((SingleChoiceTextInputLayout.DialogFragment)this.target).getTargetFragment();
                    DialogTextInputListener fragmentInputListener = targetFragment instanceof DialogTextInputListener ? ((DialogTextInputListener)targetFragment) : null;
                    if(fragmentInputListener != null) {
                        String tag = ((SingleChoiceTextInputLayout.DialogFragment)this.target).getTag();
                        BaseBundle arguments = ((SingleChoiceTextInputLayout.DialogFragment)this.target).getArguments();
                        String[] items = arguments == null ? null : arguments.getStringArray("ITEMS");
                        if(items == null) {
                            items = new String[0];
                        }
                        fragmentInputListener.onTextChanged(tag, items[which]);
                    }
                    ((SingleChoiceTextInputLayout.DialogFragment)this.target).dismiss();
                }
                return;
            }
            case 6: {
                int stable = SleepTimerImpl.$stable;
                ((SleepNotificationBuilder)((SleepTimerImpl)this.target).notificationBuilder.getValue()).stopCountdown();
                return;
            }
            default: {
                // Every kind above 6, and any negative kind, lands here and forwards the click to
                // the target function.
                int stable = ThrowExceptionConfigurationHelperImpl.$stable;
                ((ComposeLambdaAdapter2)this.target).invoke(dialogInterface, which);
            }
        }
    }
}
