/*
 * Composable body of a text field. It sizes the field by the stored minimum height and line
 * limits, then picks a vertical or horizontal scroll modifier from the scroller's orientation. It
 * chains that with the pointer, draw, text style, position and semantics modifiers and lays the
 * content out through MediaUtils.MeasuredLayout with a TextFieldContentLambda2 child. It changes
 * one piece of state: the scroller's previous selection, which is compared with the new selection
 * to find the cursor offset and then overwritten.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.WindowInfo;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class TextFieldContentLambda implements Function2 {
    public final androidx.compose.ui.text.v textStyle;
    public final StateHolder state;
    /**
     * Stored as a byte, so the constructor's int keeps only its low 8 bits.
     */
    public final byte minLines;
    public final int maxLines;
    /**
     * When false, no line-limit modifier is added, whatever minLines and maxLines are.
     */
    public final boolean limitLines;
    public final androidx.compose.foundation.text.p scrollerPosition;
    public final EditingValue value;
    public final VisualTransformation visualTransformation;
    public final Modifier pointerModifier;
    public final Modifier drawModifier;
    public final Modifier positionModifier;
    public final Modifier semanticsModifier;
    public final BringIntoViewRequester bringIntoViewRequester;
    public final androidx.compose.foundation.text.selection.r selectionManager;
    public final boolean enabled;
    public final boolean readOnly;
    public final WindowInfo windowInfo;
    public final CoroutineScope coroutineScope;
    public final Function1 onTextLayout;
    public final OffsetMapping offsetMapping;
    public final Density density;

    public TextFieldContentLambda(androidx.compose.ui.text.v textStyle, StateHolder state, int minLines, int maxLines, boolean limitLines, androidx.compose.foundation.text.p scrollerPosition, EditingValue value, VisualTransformation visualTransformation, Modifier pointerModifier, Modifier drawModifier, Modifier positionModifier, Modifier semanticsModifier, BringIntoViewRequester bringIntoViewRequester, androidx.compose.foundation.text.selection.r selectionManager, boolean enabled, boolean readOnly, WindowInfo windowInfo, CoroutineScope coroutineScope, Function1 onTextLayout, OffsetMapping offsetMapping, Density density) {
        this.textStyle = textStyle;
        this.state = state;
        this.minLines = (byte) minLines;
        this.maxLines = maxLines;
        this.limitLines = limitLines;
        this.scrollerPosition = scrollerPosition;
        this.value = value;
        this.visualTransformation = visualTransformation;
        this.pointerModifier = pointerModifier;
        this.drawModifier = drawModifier;
        this.positionModifier = positionModifier;
        this.semanticsModifier = semanticsModifier;
        this.bringIntoViewRequester = bringIntoViewRequester;
        this.selectionManager = selectionManager;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.windowInfo = windowInfo;
        this.coroutineScope = coroutineScope;
        this.onTextLayout = onTextLayout;
        this.offsetMapping = offsetMapping;
        this.density = density;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // The second argument is false only when the low two bits of changed are exactly binary
        // 10; e.g. 2 gives false and 3 gives true. When q returns false, the body is skipped in
        // favour of composer.D().
        if (composer.q(changed & 1, (changed & 3) != 2)) {
            ComposerDefaults composerDefaults = androidx.compose.runtime.a_2.a;
            StateHolder stateHolder = this.state;
            float minHeight = ((SpacingDefaults) stateHolder.minHeightState.getValue()).value;
            float maxHeight;
            // The maximum is left unspecified whatever the stored minimum is. Example: 48 gives
            // heightIn(48, unspecified), and 0 gives heightIn(0, unspecified).
            if (SpacingDefaults.areEqual(minHeight, 0.0f)) {
                maxHeight = SpacingDefaults.UNSPECIFIED;
            } else {
                maxHeight = SpacingDefaults.UNSPECIFIED;
            }
            Modifier modifier = SizeModifiers.heightIn(androidx.compose.ui.h.a, minHeight, maxHeight);
            byte minLines = this.minLines;
            int maxLines = this.maxLines;
            // The line bounds are validated before any modifier uses them.
            MaxLinesChecker.validate(minLines, maxLines);
            androidx.compose.ui.text.v textStyle = this.textStyle;
            // The limit is added only when limitLines holds and the bounds differ from the default
            // of 1 to Integer.MAX_VALUE; e.g. 1 and 3 add it, while 1 and MAX_VALUE do not.
            if ((minLines != 1 || maxLines != Integer.MAX_VALUE) && this.limitLines) {
                modifier = modifier.then(new MaxLinesModifier(textStyle, minLines, maxLines));
            }
            boolean stateChanged = composer.y(stateHolder);
            Object remembered = composer.x();
            // A new CastSessionLambda over the state holder is built and passed to composer.r when
            // composer.y(stateHolder) is true or composer.x() returned ComposeSentinels.EMPTY;
            // otherwise the object from composer.x() is reused.
            if (stateChanged || remembered == ComposeSentinels.EMPTY) {
                remembered = new CastSessionLambda((byte) 17, stateHolder);
                composer.r(remembered);
            }
            Function0 function0 = (Function0) remembered;
            androidx.compose.foundation.text.p position = this.scrollerPosition;
            Orientation orientation = (Orientation) position.f_2.getValue();
            EditingValue editingValue = this.value;
            long selection = editingValue.selection;
            TextRangeCompanion companion = TextRangeUtils.Companion;
            // The high and low halves are compared with the previous selection in turn, and the
            // first that moved becomes the offset; if neither moved, TextRangeUtils.getMin
            // decides. E.g. with previous (3,3), new (5,5) gives 5 and new (3,7) gives 7.
            int cursorOffset = (int) (selection >> 32);
            long previousSelection = position.e;
            if (cursorOffset == ((int) (previousSelection >> 32))) {
                cursorOffset = (int) (selection & 4294967295L);
                if (cursorOffset == ((int) (previousSelection & 4294967295L))) {
                    cursorOffset = TextRangeUtils.getMin(selection);
                }
            }
            // Overwritten only after the comparison, so the next composition compares against this
            // selection.
            position.e = editingValue.selection;
            AnnotatedString annotatedString = editingValue.text;
            // The visual transformation is applied to the raw text before the scroll modifier
            // receives the result.
            TextLayoutCache textLayoutCache = TextLayoutFactory.transform(this.visualTransformation, annotatedString);
            Modifier scrollModifier;
            switch (orientation) {
                case Vertical:
                    scrollModifier = new ScrollParams(position, cursorOffset, textLayoutCache, function0);
                    break;
                case Horizontal:
                    scrollModifier = new HorizontalScrollModifier(position, cursorOffset, textLayoutCache, function0);
                    break;
                default:
                    // An unmatched orientation goes to NoWhenBranch.raise, and the null return is
                    // reached only if that call returns.
                    NoWhenBranch.raise();
                    return null;
            }
            // Chain order matters in Compose: sizing, intrinsic size and clipping come first, then
            // scrolling, then the pointer, draw, text style, position and semantics modifiers.
            Modifier contentModifier = ComposeAndroidUtils.clipRectangular(IntrinsicSize2.of(modifier)).then(scrollModifier).then(this.pointerModifier).then(this.drawModifier).then(new TextStyleModifierElement(textStyle)).then(this.positionModifier).then(this.semanticsModifier);
            BringIntoViewRequester bringIntoViewRequester = this.bringIntoViewRequester;
            // bringIntoView wraps the chain with the same requester that the child lambda
            // receives, together with maxLines and the remaining editing fields.
            MediaUtils.MeasuredLayout(Preconditions3.bringIntoView(contentModifier, bringIntoViewRequester), ComposeFlags.composableLambda(1412697320, new TextFieldContentLambda2(this.selectionManager, stateHolder, this.enabled, this.readOnly, this.windowInfo, this.coroutineScope, this.onTextLayout, editingValue, this.offsetMapping, this.density, bringIntoViewRequester, maxLines), composer), composer, 48);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
