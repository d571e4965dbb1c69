/*
 * Function2 that re-invokes one of two composables with arguments captured at construction.
 * Variant 0 calls LockImage with a Modifier, size, two flags and a String, and every other variant
 * calls PlayButton with a PlayState, size, flags and a Function0. The Composer arrives as the
 * first invoke argument, and the Integer second argument is not otherwise used. The captured
 * changed bits are OR'd with 1, passed through updateChangedFlags, and then handed to the callee.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.global.action.ui.SecondaryActionKt;
import com.global.playback.api.domain.PlayState;
import com.global.ui_components.compose.RedesignedContentImageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentImageInvoker implements Function2 {
    /**
     * Decides how first and second are cast in invoke; their types depend entirely on this value.
     */
    public final byte variant;
    public final Object first;
    public final Object second;
    public final float size;
    public final boolean firstFlag;
    public final boolean secondFlag;
    /**
     * Change bits captured when the lambda was created; invoke sets the lowest bit before passing
     * them on.
     */
    public final int changed;

    public ContentImageInvoker(Object obj, float f, boolean z, boolean z2, Object obj2, int i, byte b) {
        this.variant = b;
        this.first = obj;
        this.size = f;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.second = obj2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Modifier modifier = (Modifier) this.first;
                String str = (String) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = ComposeFlags.updateChangedFlags(this.changed | 1);
                RedesignedContentImageKt.LockImage_DzVHIIc(modifier, this.size, this.firstFlag, this.secondFlag, str, composer, flags);
                return Unit.INSTANCE;
            default:
                PlayState playState = (PlayState) this.first;
                Function0 function0 = (Function0) this.second;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags2 = ComposeFlags.updateChangedFlags(this.changed | 1);
                SecondaryActionKt.PlayButton(playState, this.size, this.firstFlag, this.secondFlag, function0, composer2, flags2);
                return Unit.INSTANCE;
        }
    }
}
