/*
 * Configures a CustomAlertDialog passed in as the single argument to invoke. It marks the dialog
 * cancelable and routes both dismissal and the cancel button to the stored dismiss callback. The
 * accept button goes to an AcceptActionInvoker that carries the action together with both
 * callbacks. tagKind picks which variant tags the invokers get, and the result is always Unit, so
 * the object can serve as a Kotlin lambda.
 */
package unnamed;

import com.global.guacamole.data.bff.layout.Action;
import com.global.listing_block.domain.ListingItem;
import com.global.listing_block.ui.ListingItemContentKt;
import com.global.ui_components.dialog.CustomAlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DialogConfigurer implements Function1 {
    /**
     * Selects the branch in invoke: 0, 1 and 2 have their own cases, and every other value takes
     * the default branch.
     */
    public final byte tagKind;
    public final Function0 onDismiss;
    public final Function1 onAccept;
    public final Action action;

    public DialogConfigurer(byte tagKind, Action action, Function0 onDismiss, Function1 onAccept) {
        this.tagKind = tagKind;
        this.onDismiss = onDismiss;
        this.onAccept = onAccept;
        this.action = action;
    }

    @Override
    public final java.lang.Object invoke (java.lang.Object obj) {
        // Copies the fields into locals once, so that every branch builds its listeners from the
        // same values.
        byte tagKind = this.tagKind;
        Action action = this.action;
        Function1 function1 = this.onAccept;
        Function0 function0 = this.onDismiss;
        CustomAlertDialog dialog = (CustomAlertDialog) obj;

        // The only differences between branches are the byte tags handed to the invokers. Case 0
        // uses 10 and 11 with accept variant 0, case 1 uses 12 and 13 with variant 1, case 2 uses
        // 17 and 18 with variant 2, and the default uses 19 and 20 with variant 3.
        switch (tagKind) {
            case 0:
                // Forces a NullPointerException right away if no dialog was passed, before any
                // listener is attached.
                dialog.getClass();

                dialog.setCancelable(true);

                dialog.onDismissListener(new CallbackInvoker(function0, (byte) 10));

                // The same dismiss callback goes into the accept invoker as well as into the
                // dismiss and cancel listeners.
                dialog.acceptBtnClickListener(new AcceptActionInvoker((byte) 0, action, function0, function1));

                dialog.cancelBtnClickListener(new CallbackInvoker(function0, (byte) 11));

                return Unit.INSTANCE;

            case 1:
                dialog.getClass();

                dialog.setCancelable(true);

                dialog.onDismissListener(new CallbackInvoker(function0, (byte) 12));

                dialog.acceptBtnClickListener(new AcceptActionInvoker((byte) 1, action, function0, function1));

                dialog.cancelBtnClickListener(new CallbackInvoker(function0, (byte) 13));

                return Unit.INSTANCE;

            case 2:
                {
                    ListingItem listingItem = ListingItemContentKt.previewItem;

                    dialog.getClass();

                    dialog.setCancelable(true);

                    dialog.onDismissListener(new CallbackInvoker(function0, (byte) 17));

                    dialog.acceptBtnClickListener(new AcceptActionInvoker((byte) 2, action, function0, function1));

                    dialog.cancelBtnClickListener(new CallbackInvoker(function0, (byte) 18));

                    return Unit.INSTANCE;
                }

            default:
                {
                    ListingItem listingItem2 = ListingItemContentKt.previewItem;

                    dialog.getClass();

                    dialog.setCancelable(true);

                    dialog.onDismissListener(new CallbackInvoker(function0, (byte) 19));

                    dialog.acceptBtnClickListener(new AcceptActionInvoker((byte) 3, action, function0, function1));

                    dialog.cancelBtnClickListener(new CallbackInvoker(function0, (byte) 20));

                    return Unit.INSTANCE;
                }
        }
    }
}
