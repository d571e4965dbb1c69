/*
 * Holds the arguments of one Dialog call and repeats that call with the composer passed in, each
 * time invoke runs.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.global.design_system.dialog.DialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogLambda implements Function2 {
    public final DialogContent content;
    public final int height;
    public final int offsetX;
    public final int offsetY;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final int width;
    public final int changedFlags;
    public final int flags;

    /**
     * Parameters are positional: the first Function0 becomes onDismiss and the second onConfirm.
     */
    public DialogLambda(int i, int i2, int i3, int i4, Function0 function0, Function0 function02, DialogContent dialogContent, int i5, int i6) {
        this.width = i;
        this.height = i2;
        this.offsetX = i3;
        this.offsetY = i4;
        this.onDismiss = function0;
        this.onConfirm = function02;
        this.content = dialogContent;
        this.changedFlags = i5;
        this.flags = i6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The second argument is unboxed and otherwise ignored, so anything but an Integer fails
        // the cast. The lowest bit is set on the stored changedFlags before updateChangedFlags,
        // and flags is passed unchanged.
        DialogKt.Dialog(this.width, this.height, this.offsetX, this.offsetY, this.onDismiss, this.onConfirm, this.content, composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1), this.flags);
        return Unit.INSTANCE;
    }
}
