/*
 * Turns a click on an account settings row into an intent object pushed to an RxJava Subject. The
 * byte fixed at construction decides which of four singleton intents is emitted, so one listener
 * class serves the sign-in, profile, subscription and sign-out rows.
 */
package unnamed;

import android.view.View;

import com.global.user.ui.settings.AccountSettingsViewHolder;
import com.global.user.ui.settings.OnManageSubscriptionClicked;
import com.global.user.ui.settings.SignInClicked;
import com.global.user.ui.settings.SignOutClickedIntent;
import com.global.user.ui.settings.SignOutViewHolder;
import com.global.user.ui.settings.ViewProfileClicked;

import io.reactivex.rxjava3.subjects.Subject;

public final class AccountClickListener implements View.OnClickListener {
    /**
     * Selects the emitted intent: 0 is sign-in, 1 is view profile, 2 is manage subscription, and
     * any other value is sign-out.
     */
    public final byte variant;
    public final Subject subject;

    public AccountClickListener(Subject subject, byte variant) {
        this.variant = variant;
        this.subject = subject;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                int i = AccountSettingsViewHolder.stability;
                // Each click emits the same shared INSTANCE, so subscribers learn nothing about
                // which view was clicked.
                this.subject.onNext(SignInClicked.INSTANCE);
                return;
            case 1:
                int i2 = AccountSettingsViewHolder.stability;
                this.subject.onNext(ViewProfileClicked.INSTANCE);
                return;
            case 2:
                int i3 = AccountSettingsViewHolder.stability;
                this.subject.onNext(OnManageSubscriptionClicked.INSTANCE);
                return;
            default:
                int i4 = SignOutViewHolder.stability;
                this.subject.onNext(SignOutClickedIntent.INSTANCE);
                return;
        }
    }
}
