/*
 * Lambda that holds every argument of one SubtitleKt.Subtitle_CNuqg_U call and repeats that call
 * with the same values when invoked with a Composer. Before the call, the stored changed mask gets
 * bit 0 set and passes through ComposeFlags.updateChangedFlags. flags goes through unchanged as
 * the last argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.global.expanded.impl.ui.components.SubtitleKt;
import com.global.guacamole.playback.streams.StreamType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubtitleComposableLambda implements Function2 {

    /**
     * A long handed to the composable unchanged; this class never reads its parts.
     */
    public final long fontSize;
    public final int changedBits;
    /**
     * Passed as the final argument exactly as stored, unlike changedBits, which is adjusted on
     * each call.
     */
    public final int flags;
    public final androidx.compose.ui.text.v textStyle;
    public final StreamType streamType;
    public final String text;
    public final Modifier modifier;
    public final boolean softWrap;
    public final int maxLines;
    public final boolean enabled;

    public SubtitleComposableLambda(String text, StreamType streamType, Modifier modifier, androidx.compose.ui.text.v textStyle, int maxLines, long fontSize, boolean softWrap, boolean enabled, int changedBits, int flags) {
        this.text = text;
        this.streamType = streamType;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.maxLines = maxLines;
        this.fontSize = fontSize;
        this.softWrap = softWrap;
        this.enabled = enabled;
        this.changedBits = changedBits;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // For example, changedBits 0 becomes 1 before updateChangedFlags, and a value with bit 0
        // already set is unchanged by the OR.
        int changed = ComposeFlags.updateChangedFlags(this.changedBits | 1);
        int i = this.flags;
        SubtitleKt.Subtitle_CNuqg_U(this.text, this.streamType, this.modifier, this.textStyle, this.maxLines, this.fontSize, this.softWrap, this.enabled, composer, changed, i);
        return Unit.a;
    }
}
