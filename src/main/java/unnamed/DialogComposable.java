/*
 * Function2 that takes a Composer and an Integer and replays a captured dialog call. The
 * constructor captures the title, message and button resource ids, the visibility state, both
 * callbacks, the props and the change and default bit masks. invoke() passes all of them, with the
 * supplied Composer, to DialogKt.Dialog.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.global.design_system.dialog.DialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogComposable implements Function2 {
    public final DialogProps dialogProps;
    public final int changedBits;
    public final int defaultBits;
    public final int messageRes;
    public final int negativeRes;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final int positiveRes;
    public final MutableState visible;
    public final int titleRes;

    public DialogComposable(
            int titleRes, int messageRes, int positiveRes, int negativeRes,
            MutableState visible,
            Function0 onConfirm, Function0 onDismiss,
            DialogProps dialogProps, int changedBits, int defaultBits) {
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.positiveRes = positiveRes;
        this.negativeRes = negativeRes;
        this.visible = visible;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.dialogProps = dialogProps;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast, so a non-Composer obj or a non-Integer obj2 throws
        // ClassCastException; the Integer's value is never used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is ORed into the captured changedBits before ComposeUtils.updateChangedFlags is
        // applied, while defaultBits pass through unchanged.
        DialogKt.Dialog(
                titleRes, messageRes, positiveRes, negativeRes, visible,
                onConfirm, onDismiss, dialogProps,
                composer,
                ComposeUtils.updateChangedFlags(changedBits | 1),
                defaultBits);
        return Unit.INSTANCE;
    }
}
