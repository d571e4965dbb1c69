/*
 * Stored composable call that Compose invokes with a Composer. It then re-runs either the library
 * empty-state composable or the video content composable with the arguments captured at
 * construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.global.my_library.ui.LibraryGridKt;
import com.global.videos.domain.Video;
import com.global.videos.ui.VideoContentKt;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentWrapper2 implements Function2 {
    public final byte type;
    /**
     * Holds a String for type 0 and a Video for every other type; a mismatch throws
     * ClassCastException at invoke.
     */
    public final Serializable content;
    public final int defaultMask;
    public final int index;
    public final Modifier modifier;
    public final int changedFlags;

    public ComposableContentWrapper2(Serializable serializable, int i, Modifier modifier, int i2, int i3, byte b) {
        this.type = b;
        this.content = serializable;
        this.index = i;
        this.modifier = modifier;
        this.changedFlags = i2;
        this.defaultMask = i3;
    }

    /**
     * The second argument is unboxed and ignored, but it must be a non-null Integer or the
     * unboxing throws. Bit 0 is ORed into the saved changed flags before
     * ComposeUtils.updateChangedFlags adjusts them.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                String str = (String) this.content;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                LibraryGridKt.LibraryEmpty(str, this.index, this.modifier, composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1), this.defaultMask);
                return Unit.INSTANCE;
            default:
                Video video = (Video) this.content;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                VideoContentKt.VideoContent(video, this.index, this.modifier, composer2, ComposeUtils.updateChangedFlags(this.changedFlags | 1), this.defaultMask);
                return Unit.INSTANCE;
        }
    }
}
