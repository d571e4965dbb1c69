/*
 * Holds every argument of one call to androidx.compose.material3.a_2.d and replays that call when
 * it is invoked with a Composer.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda2 implements Function2 {
    public final Function2 $content;
    /**
     * Color values are kept as raw longs and passed on without conversion.
     */
    public final long $containerColor;
    public final long $contentColor;
    public final long $disabledContainerColor;
    public final long $disabledContentColor;
    public final int $$dirty2;
    /**
     * Flag words are stored exactly as received; invoke transforms them only when it replays the
     * call.
     */
    public final int $$changed;
    public final boolean $enabled;
    public final Alignment.Horizontal $horizontalAlignment;
    public final Function2 $label;
    public final Modifier $modifier;
    public final float $modifierHeight;
    public final FloatProducer $progress;
    public final Function2 $supportingText;
    public final Function0 $trailingIcon;
    public final androidx.compose.ui.text.v $trailingIconStyle;
    public final Arrangement.Vertical $verticalArrangement;
    public final int $weekCount;
    public final Function2 $weekdayHeader;
    public final androidx.compose.ui.text.v $weekdayLabel;

    /**
     * Parameters arrive in the same order in which invoke passes them to a_2.d. That order differs
     * from the field declarations, so keep the constructor, the fields and invoke in step when
     * adding a parameter.
     */
    public ContentLambda2(Modifier modifier, FloatProducer f, long j, long j2, long j3, long j4, Function2 function2, androidx.compose.ui.text.v vVar, Function2 function22, androidx.compose.ui.text.v vVar2, Function0 function0, Arrangement.Vertical arrangement$Vertical, Alignment.Horizontal horizontal, int i, boolean z, Function2 function23, Function2 function24, float f2, int i2, int i3) {
        this.$modifier = modifier;
        this.$progress = f;
        this.$containerColor = j;
        this.$contentColor = j2;
        this.$disabledContainerColor = j3;
        this.$disabledContentColor = j4;
        this.$label = function2;
        this.$weekdayLabel = vVar;
        this.$supportingText = function22;
        this.$trailingIconStyle = vVar2;
        this.$trailingIcon = function0;
        this.$verticalArrangement = arrangement$Vertical;
        this.$horizontalAlignment = horizontal;
        this.$weekCount = i;
        this.$enabled = z;
        this.$content = function23;
        this.$weekdayHeader = function24;
        this.$modifierHeight = f2;
        this.$$changed = i2;
        this.$$dirty2 = i3;
    }

    /**
     * obj must be the Composer; the second argument is never read.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first flags argument comes from $$changed combined with 1; the second comes
        // from $$dirty2.
        androidx.compose.material3.a_2.d(this.$modifier, this.$progress, this.$containerColor, this.$contentColor, this.$disabledContainerColor, this.$disabledContentColor, this.$label, this.$weekdayLabel, this.$supportingText, this.$trailingIconStyle, this.$trailingIcon, this.$verticalArrangement, this.$horizontalAlignment, this.$weekCount, this.$enabled, this.$content, this.$weekdayHeader, this.$modifierHeight, (Composer) obj, ComposeUtils.updateChangedFlags(this.$$changed | 1), ComposeUtils.updateChangedFlags(this.$$dirty2));
        // The replayed call produces no value of its own, so Unit.a is the result.
        return Unit.a;
    }
}
