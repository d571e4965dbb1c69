/*
 * Re-runs one of three Compose screens with the arguments captured at construction: a dialog, a
 * registration screen or a sign-in screen. Each constructor stores its inputs in the shared arg1
 * to arg5 slots, and invoke casts them back according to the tag. The tag must therefore match how
 * the slots were filled. The change bits and default bits pass through to the screen so that
 * Compose can recompose it with the same inputs.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.global.account_access.ui.account_gate.AccountGateViewModel;
import com.global.account_access.ui.registration.RegistrationScreenKt;
import com.global.account_access.ui.registration.RegistrationViewModel;
import com.global.account_access.ui.signin.SignInScreenKt;
import com.global.account_access.ui.signin.SignInViewModel;
import com.global.core.SignInGateOrigin;
import com.global.design_system.dialog.DialogKt;
import com.global.mvi_lifecycle.BaseMviViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {
    public final byte tag;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final int changedBits;
    public final int defaultBits;

    /**
     * The caller supplies the tag. It must not be 0: that branch would cast the SignInGateOrigin
     * to String and throw ClassCastException. Tag 1 requires a RegistrationViewModel in the third
     * argument, and any other tag requires a SignInViewModel.
     */
    public ScreenContent(SignInGateOrigin signInGateOrigin, AccountGateViewModel accountGateViewModel, BaseMviViewModel baseMviViewModel, Function1 function1, Function1 function12, Function0 function0, Function0 function02, int changedBits, int defaultBits, byte tag) {
        this.tag = tag;
        this.arg1 = signInGateOrigin;
        this.arg2 = accountGateViewModel;
        this.arg3 = baseMviViewModel;
        this.arg4 = function1;
        this.arg5 = function12;
        this.onPrimary = function0;
        this.onSecondary = function02;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Always tag 0. The DialogSettings goes into arg5 rather than next to the strings, so the
     * dialog branch reads it from there.
     */
    public ScreenContent(String str, String str2, String str3, String str4, Function0 function0, Function0 function02, DialogSettings dialogSettings, int changedBits, int defaultBits) {
        this.tag = (byte) 0;
        this.arg1 = str;
        this.arg2 = str2;
        this.arg3 = str3;
        this.arg4 = str4;
        this.onPrimary = function0;
        this.onSecondary = function02;
        this.arg5 = dialogSettings;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.tag) {
            case 0: {
                String str = (String) this.arg1;
                String str2 = (String) this.arg2;
                String str3 = (String) this.arg3;
                String str4 = (String) this.arg4;
                DialogSettings dialogSettings = (DialogSettings) this.arg5;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is forced on before updateChangedFlags; changedBits 4, for example,
                // becomes 5.
                int $changed = ComposeUtils.updateChangedFlags(this.changedBits | 1);
                DialogKt.Dialog(str, str2, str3, str4, this.onPrimary, this.onSecondary, dialogSettings, composer, $changed, this.defaultBits);
                return Unit.INSTANCE;
            }
            case 1: {
                SignInGateOrigin signInGateOrigin = (SignInGateOrigin) this.arg1;
                AccountGateViewModel accountGateViewModel = (AccountGateViewModel) this.arg2;
                RegistrationViewModel registrationViewModel = (RegistrationViewModel) this.arg3;
                Function1 function1 = (Function1) this.arg4;
                Function1 function12 = (Function1) this.arg5;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int $changed = ComposeUtils.updateChangedFlags(this.changedBits | 1);
                // The two callbacks are passed in constructor order: onPrimary comes from the
                // first Function0 and onSecondary from the second.
                RegistrationScreenKt.RegistrationScreen(signInGateOrigin, accountGateViewModel, registrationViewModel, function1, function12, this.onPrimary, this.onSecondary, composer, $changed, this.defaultBits);
                return Unit.INSTANCE;
            }
            // Every tag other than 0 and 1, including negative ones, renders the sign-in screen.
            default: {
                SignInGateOrigin signInGateOrigin = (SignInGateOrigin) this.arg1;
                AccountGateViewModel accountGateViewModel = (AccountGateViewModel) this.arg2;
                SignInViewModel signInViewModel = (SignInViewModel) this.arg3;
                Function1 function1 = (Function1) this.arg4;
                Function1 function12 = (Function1) this.arg5;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int $changed = ComposeUtils.updateChangedFlags(this.changedBits | 1);
                SignInScreenKt.SignInScreen(signInGateOrigin, accountGateViewModel, signInViewModel, function1, function12, this.onPrimary, this.onSecondary, composer, $changed, this.defaultBits);
                return Unit.INSTANCE;
            }
        }
    }
}
