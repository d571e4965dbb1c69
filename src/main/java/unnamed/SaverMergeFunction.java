/*
 * One two-argument function whose behaviour is picked by the kind byte, fixed at construction.
 * Kinds 0 to 14 take a SaverScope and a text-styling value and return its saveable form: either
 * the wrapped raw value, or a list of saved parts built field by field through
 * androidx.compose.ui.text.p.a with a saver for each field. Kinds 15 to 17 render search location
 * previews with a Composer, and kind 18 builds a reducer Observable. The remaining kinds merge two
 * property values by concatenating lists, keeping the first value, or throwing. Arguments are cast
 * to the types of the chosen kind, so a mismatched pair fails with ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.graphics.Shape;

import com.global.logger.api.android_logger.Logger;
import com.global.weather_settings.search.ui.presenter.SearchLocationAction;
import com.global.weather_settings.search.ui.presenter.SearchLocationPresenter;
import com.global.weather_settings.search.ui.presenter.SearchLocationPresenter$_init_$lambda$0$3$$inlined$addSideEffect$1;
import com.global.weather_settings.search.ui.presenter.SearchLocationReducers;
import com.global.weather_settings.search.ui.presenter.SearchLocationState;
import com.global.weather_settings.search.ui.view.SearchLocationContentKt;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

public final class SaverMergeFunction implements Function2 {
    /**
     * Selects which behaviour invoke runs; it is set once and never changed.
     */
    public final byte kind;

    /**
     * The flags argument is ignored; only kind is stored.
     */
    public SaverMergeFunction(byte kind, int flags) {
        this(kind);
    }

    public SaverMergeFunction(byte kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each case casts both arguments before using them. A kind outside 0 to 28, including a
        // negative byte, falls to the default case.
        switch (this.kind) {
            case 0: {
                // Three parts in a fixed order: alignment, trim, then mode. Each is wrapped in its
                // value class and passed with its own saver, and whatever restores this list must
                // read the same positions.
                Object[] values = new Object[3];
                SaverScope scope = (SaverScope) obj;
                LineHeightStyle style = (LineHeightStyle) obj2;
                float alignment = style.alignment;
                values[0] = androidx.compose.ui.text.p.a(new LineHeightAlignment(alignment), androidx.compose.ui.text.p.B, scope);
                int trim = style.trim;
                values[1] = androidx.compose.ui.text.p.a(new LineHeightTrim(trim), androidx.compose.ui.text.p.C, scope);
                int mode = style.mode;
                values[2] = androidx.compose.ui.text.p.a(new LineHeightMode(mode), androidx.compose.ui.text.p.D, scope);
                return CollectionUtils.listOf(values);
            }
            case 1: {
                // Kinds 1 to 4 ignore the scope and return the wrapped raw value as the saved
                // form.
                SaverScope saverScope = (SaverScope) obj;
                return ((LineHeightAlignment) obj2).value;
            }
            case 2: {
                SaverScope saverScope = (SaverScope) obj;
                return ((LineHeightTrim) obj2).value;
            }
            case 3: {
                SaverScope saverScope = (SaverScope) obj;
                return ((LineHeightMode) obj2).value;
            }
            case 4: {
                SaverScope saverScope = (SaverScope) obj;
                return ((ValueWrapper) obj2).value;
            }
            case 5: {
                // Nine parts in a fixed order: alignment, direction, line height, the effect
                // holder at 3, the platform style at 4, the line height style at 5, hyphens, line
                // break, and the filter value at 8. Primitive fields are wrapped in their value
                // classes before saving, while object fields go in as they are.
                Object[] values = new Object[9];
                SaverScope scope = (SaverScope) obj;
                androidx.compose.ui.text.j paragraph = (androidx.compose.ui.text.j) obj2;
                int textAlign = paragraph.a;
                values[0] = androidx.compose.ui.text.p.a(new TextAlign(textAlign), androidx.compose.ui.text.p.q, scope);
                int textDirection = paragraph.b;
                values[1] = androidx.compose.ui.text.p.a(new TextDirection(textDirection), androidx.compose.ui.text.p.r, scope);
                long lineHeight = paragraph.c;
                values[2] = androidx.compose.ui.text.p.a(new TextUnit(lineHeight), androidx.compose.ui.text.p.v, scope);
                RenderEffectHolder effect = paragraph.d;
                RenderEffectHolder.Companion effectCompanion = RenderEffectHolder.Companion;
                values[3] = androidx.compose.ui.text.p.a(effect, androidx.compose.ui.text.p.l, scope);
                androidx.compose.ui.text.l platformStyle = paragraph.e;
                androidx.compose.ui.text.l.a_2 platformCompanion = androidx.compose.ui.text.l.c;
                values[4] = androidx.compose.ui.text.p.a(platformStyle, androidx.compose.ui.text.q.a, scope);
                LineHeightStyle lineHeightStyle = paragraph.f;
                LineHeightStyle.Companion lineHeightCompanion = LineHeightStyle.Companion;
                values[5] = androidx.compose.ui.text.p.a(lineHeightStyle, androidx.compose.ui.text.p.A, scope);
                int hyphensValue = paragraph.g;
                values[6] = androidx.compose.ui.text.p.a(new Hyphens(hyphensValue), androidx.compose.ui.text.q.c, scope);
                int lineBreakValue = paragraph.h;
                values[7] = androidx.compose.ui.text.p.a(new LineBreak(lineBreakValue), androidx.compose.ui.text.p.s, scope);
                FilterValue filterValue = paragraph.i;
                FilterValue.Companion filterCompanion = FilterValue.Companion;
                values[8] = androidx.compose.ui.text.p.a(filterValue, androidx.compose.ui.text.q.d, scope);
                return CollectionUtils.listOf(values);
            }
            case 6: {
                SaverScope saverScope = (SaverScope) obj;
                return ((androidx.compose.ui.text.x) obj2).a;
            }
            case 7: {
                // Fourteen parts. All of them are computed first and then stored by index, so the
                // array order, not the order of the computations, defines the layout.
                Object[] values = new Object[14];
                SaverScope scope = (SaverScope) obj;
                androidx.compose.ui.text.r state = (androidx.compose.ui.text.r) obj2;
                // Color comes from state.a.c() as a long and is wrapped in Color before saving.
                long color = state.a.c();
                Color colorValue = new Color(color);
                // Color and background share this saver, and font size and letter spacing share
                // textUnitSaver.
                ValueClassSaver colorSaver = androidx.compose.ui.text.p.p;
                Object savedColor = androidx.compose.ui.text.p.a(colorValue, colorSaver, scope);
                long fontSize = state.b_4;
                TextUnit fontSizeValue = new TextUnit(fontSize);
                ValueClassSaver textUnitSaver = androidx.compose.ui.text.p.v;
                Object savedFontSize = androidx.compose.ui.text.p.a(fontSizeValue, textUnitSaver, scope);
                // Object fields such as font weight, style, synthesis, baseline shift, transform,
                // locale list, decoration and shadow are passed as they are, each with its own
                // saver.
                androidx.compose.ui.text.font.r fontWeight = state.c;
                androidx.compose.ui.text.font.r.a_2 fontWeightCompanion = androidx.compose.ui.text.font.r.b;
                Object savedFontWeight = androidx.compose.ui.text.p.a(fontWeight, androidx.compose.ui.text.p.m, scope);
                FontStyle fontStyle = state.d;
                FontStyleCompanion fontStyleCompanion = FontStyle.Companion;
                Object savedFontStyle = androidx.compose.ui.text.p.a(fontStyle, androidx.compose.ui.text.p.t, scope);
                FontSynthesis fontSynthesis = state.e;
                FontSynthesisCompanion fontSynthesisCompanion = FontSynthesis.Companion;
                Object savedFontSynthesis = androidx.compose.ui.text.p.a(fontSynthesis, androidx.compose.ui.text.p.u, scope);
                // Index 5 always holds -1; nothing from the state is read for it.
                Integer missingValue = -1;
                // The font feature settings string is stored as is, without a saver.
                String fontFeatureSettings = state.g;
                long letterSpacing = state.h;
                Object savedLetterSpacing = androidx.compose.ui.text.p.a(new TextUnit(letterSpacing), textUnitSaver, scope);
                BaselineShift baselineShift = state.i;
                BaselineShiftCompanion baselineShiftCompanion = BaselineShift.Companion;
                Object savedBaselineShift = androidx.compose.ui.text.p.a(baselineShift, androidx.compose.ui.text.p.n, scope);
                TextGeometricTransform transform = state.j;
                TextGeometricTransform.Companion transformCompanion = TextGeometricTransform.Companion;
                Object savedTransform = androidx.compose.ui.text.p.a(transform, androidx.compose.ui.text.p.k, scope);
                LocaleList localeList = state.k;
                LocaleList.Companion localeListCompanion = LocaleList.Companion;
                Object savedLocaleList = androidx.compose.ui.text.p.a(localeList, androidx.compose.ui.text.p.y, scope);
                long background = state.l;
                Object savedBackground = androidx.compose.ui.text.p.a(new Color(background), colorSaver, scope);
                TextDecoration decoration = state.m;
                TextDecoration.Companion decorationCompanion = TextDecoration.Companion;
                Object savedDecoration = androidx.compose.ui.text.p.a(decoration, androidx.compose.ui.text.p.j, scope);
                Shadow shadow = state.n;
                Shadow.Companion shadowCompanion = Shadow.Companion;
                Object savedShadow = androidx.compose.ui.text.p.a(shadow, androidx.compose.ui.text.p.o, scope);
                values[0] = savedColor;
                values[1] = savedFontSize;
                values[2] = savedFontWeight;
                values[3] = savedFontStyle;
                values[4] = savedFontSynthesis;
                values[5] = missingValue;
                values[6] = fontFeatureSettings;
                values[7] = savedLetterSpacing;
                values[8] = savedBaselineShift;
                values[9] = savedTransform;
                values[10] = savedLocaleList;
                values[11] = savedBackground;
                values[12] = savedDecoration;
                values[13] = savedShadow;
                return CollectionUtils.listOf(values);
            }
            case 8: {
                Object[] values = new Object[4];
                SaverScope scope = (SaverScope) obj;
                // Four styles in the order base, focused, hovered, pressed, all saved through the
                // same styleSaver.
                TextLinkStyles textStyleSet = (TextLinkStyles) obj2;
                androidx.compose.ui.text.r style = textStyleSet.style;
                ObjectSaver styleSaver = androidx.compose.ui.text.p.h;
                values[0] = androidx.compose.ui.text.p.a(style, styleSaver, scope);
                values[1] = androidx.compose.ui.text.p.a(textStyleSet.focusedStyle, styleSaver, scope);
                values[2] = androidx.compose.ui.text.p.a(textStyleSet.hoveredStyle, styleSaver, scope);
                values[3] = androidx.compose.ui.text.p.a(textStyleSet.pressedStyle, styleSaver, scope);
                return CollectionUtils.listOf(values);
            }
            case 9: {
                Object[] values = new Object[2];
                SaverScope scope = (SaverScope) obj;
                androidx.compose.ui.text.l spanStyle = (androidx.compose.ui.text.l) obj2;
                // Index 0 takes spanStyle.a unchanged; only the emoji support value is wrapped and
                // saved.
                values[0] = spanStyle.a;
                ObjectSaver defaultSaver = androidx.compose.ui.text.p.a;
                int emojiSupport = spanStyle.b;
                values[1] = androidx.compose.ui.text.p.a(new EmojiSupportMatch(emojiSupport), androidx.compose.ui.text.q.b, scope);
                return CollectionUtils.listOf(values);
            }
            case 10: {
                // Like kinds 1 to 4, kinds 10, 11 and 13 return the raw wrapped value.
                SaverScope saverScope = (SaverScope) obj;
                return ((EmojiSupportMatch) obj2).value;
            }
            case 11: {
                SaverScope saverScope = (SaverScope) obj;
                return ((Hyphens) obj2).value;
            }
            case 12: {
                Object[] values = new Object[2];
                SaverScope scope = (SaverScope) obj;
                FilterValue filterResult = (FilterValue) obj2;
                // Two parts: linearity, which is wrapped and saved, and the subpixel positioning
                // value, which is stored unchanged.
                int linearity = filterResult.linearity;
                values[0] = androidx.compose.ui.text.p.a(new Linearity(linearity), androidx.compose.ui.text.q.e, scope);
                values[1] = filterResult.subpixelPositioning;
                return CollectionUtils.listOf(values);
            }
            case 13: {
                SaverScope saverScope = (SaverScope) obj;
                return ((Linearity) obj2).value;
            }
            case 14: {
                SaverScope saverScope = (SaverScope) obj;
                // Saves the current value of the holder's state, read at the moment of saving.
                return ((StateHolder) obj2).state.getValue();
            }
            case 15: {
                // Kinds 15 to 17 ignore the second argument, call one preview with the flags from
                // updateChangedFlags(1), and return Unit.
                Composer composer = (Composer) obj;
                SearchLocationContentKt.SearchLocationContentPreview(composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) obj;
                SearchLocationContentKt.SearchLocationLoadingPreview(composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) obj;
                SearchLocationContentKt.SearchLocationEmptyPreview(composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 18: {
                // Both arguments are unused. The result emits the identity reducer once and is
                // published through the side-effect selector, so subscriptions made inside that
                // selector share a single subscription to the source.
                SearchLocationAction.CloseFragment fragment = (SearchLocationAction.CloseFragment) obj;
                SearchLocationState state = (SearchLocationState) obj2;
                Logger logger = SearchLocationPresenter.logger;
                Observable observable = Observable.just(SearchLocationReducers.INSTANCE.identity());
                Observable published = observable.publish(new SearchLocationPresenter$_init_$lambda$0$3$$inlined$addSideEffect$1());
                return published;
            }
            case 19: {
                List first = (List) obj;
                List second = (List) obj2;
                // A null first list is replaced by the empty list before both lists are combined
                // with CollectionsKt.f0.
                return CollectionsKt.f0(first == null ? EmptyList.INSTANCE : first, second);
            }
            case 20: {
                List first = (List) obj;
                List second = (List) obj2;
                // A null first list returns the second list itself, not a copy.
                if (first == null) {
                    return second;
                }
                // Otherwise a new list holds first and then second, and both inputs are left
                // unchanged; [a] with [b, c] gives [a, b, c]. The second list must not be null
                // here, because addAll rejects null.
                ArrayList arrayList = new ArrayList(first);
                arrayList.addAll(second);
                return arrayList;
            }
            case 21: {
                // Returns the first value; the second argument is never read.
                Float value = (Float) obj;
                return value;
            }
            case 22: {
                Unit first = (Unit) obj;
                Unit second = (Unit) obj2;
                // Kinds 22 and 23 always throw, because these properties may not be merged at all.
                throw new IllegalStateException("merge function called on unmergeable property IsPopup. A popup should not be a child of a clickable/focusable node.");
            }
            case 23: {
                Unit first = (Unit) obj;
                Unit second = (Unit) obj2;
                throw new IllegalStateException("merge function called on unmergeable property IsDialog. A dialog should not be a child of a clickable/focusable node.");
            }
            case 24: {
                PropertyValue first = (PropertyValue) obj;
                PropertyValue second = (PropertyValue) obj2;
                // Kinds 24, 25, 26 and 28 keep the first value and discard the second.
                return first;
            }
            case 25: {
                String first = (String) obj;
                String second = (String) obj2;
                return first;
            }
            case 26: {
                Unit first = (Unit) obj;
                Unit second = (Unit) obj2;
                return first;
            }
            case 27: {
                List first = (List) obj;
                List second = (List) obj2;
                // Same rule as kind 20: a null first list returns the second unchanged, otherwise
                // a new concatenated list is returned.
                if (first == null) {
                    return second;
                }
                ArrayList arrayList = new ArrayList(first);
                arrayList.addAll(second);
                return arrayList;
            }
            case 28: {
                Shape first = (Shape) obj;
                Shape second = (Shape) obj2;
                return first;
            }
            default: {
                String first = (String) obj;
                String second = (String) obj2;
                // Any other kind always throws, whatever the arguments.
                throw new IllegalStateException("merge function called on unmergeable property PaneTitle.");
            }
        }
    }
}
