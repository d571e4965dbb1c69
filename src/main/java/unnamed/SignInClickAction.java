/*
 * Zero-argument callback that passes a sign-in intent carrying the stored origin to callback, with
 * the intent type chosen by kind, and returns Unit.
 */
package unnamed;

import com.global.account_access.ui.signin.SignInIntent;
import com.global.core.SignInGateOrigin;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SignInClickAction implements Function0 {
    public final byte kind;
    public final Function1 callback;
    public final SignInGateOrigin origin;

    public SignInClickAction(Function1 callback, SignInGateOrigin origin, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.origin = origin;
    }

    @Override
    public Object invoke() {
        // Kind 0 gives the Facebook intent and 1 the X intent; every other value, not just 2,
        // gives the Apple intent.
        switch (this.kind) {
            case 0:
                this.callback.invoke(new SignInIntent.OnFacebookClickIntent(this.origin));
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(new SignInIntent.OnXClickIntent(this.origin));
                return Unit.INSTANCE;
            default:
                this.callback.invoke(new SignInIntent.OnAppleClickIntent(this.origin));
                return Unit.INSTANCE;
        }
    }
}
