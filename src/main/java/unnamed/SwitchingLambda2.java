/*
 * Single Function1 class whose kind byte, fixed at construction, selects one of many unrelated
 * behaviours in invoke, covering cases 0 to 28 plus a default for every other kind. Several cases
 * only cast their argument and return Unit or Boolean.TRUE. Others set semantics markers, pack or
 * unpack animation values, build a content transition, post a view update, read Resources from
 * composition locals, run SQLite statements, or compare classes. The only instance state is kind.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.PlatformTextInputService;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.viewbinding.ViewBinding;

import com.global.autoplay_settings.ui.AutoplaySettingsViewModel;
import com.global.choose_audience.domain.AudienceAnalytics;
import com.global.choose_audience.domain.ui.AudienceItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class SwitchingLambda2 implements Function1 {
    public final byte kind;

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            // Any kind outside 0 to 28 lands here: the argument must be an
            // AutoplaySettingsViewModel.Intent, is only null-checked, and Unit is returned.
            default: {
                ((AutoplaySettingsViewModel.Intent)o).getClass();
                return Unit.INSTANCE;
            }
            case 28: {
                final SupportSQLiteStatement supportSQLiteStatement = (SupportSQLiteStatement)o;
                final int h = ((androidx.room.support.a_2.b)null).h;
                supportSQLiteStatement.getClass();
                // Runs the statement for its effect and returns Unit, unlike cases 27 and 26,
                // which return the values of p1() and r0().
                supportSQLiteStatement.execute();
                return Unit.INSTANCE;
            }
            case 27: {
                final SupportSQLiteStatement supportSQLiteStatement2 = (SupportSQLiteStatement)o;
                final int h = ((androidx.room.support.a_2.b)null).h;
                supportSQLiteStatement2.getClass();
                return supportSQLiteStatement2.p1();
            }
            case 26: {
                final SupportSQLiteStatement supportSQLiteStatement3 = (SupportSQLiteStatement)o;
                final int h = ((androidx.room.support.a_2.b)null).h;
                supportSQLiteStatement3.getClass();
                return supportSQLiteStatement3.r0();
            }
            case 25: {
                final AudienceItem audienceItem = (AudienceItem)o;
                final int d = AudienceAnalytics.Impl.stable;
                audienceItem.getClass();
                // Maps an audience item to its id.
                return audienceItem.getId();
            }
            case 24: {
                final coil.compose.b.b_2 b_2 = (coil.compose.b.b_2)o;
                final coil.compose.b.a_2 i = coil.compose.b.v;
                // Returns the argument unchanged.
                return b_2;
            }
            case 23: {
                final androidx.compose.ui.layout.z.a_2 placementScope = (androidx.compose.ui.layout.z.a_2)o;
                // Cases 23, 22, 21, 15, 14, 13, 11, 10 and 9 only cast their argument, which
                // throws ClassCastException on a wrong type, and return Unit.
                return Unit.INSTANCE;
            }
            case 22: {
                final SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver)o;
                return Unit.INSTANCE;
            }
            case 21: {
                final SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver)o;
                return Unit.INSTANCE;
            }
            case 20: {
                // True for any annotation that is not an instance of androidx.compose.ui.text.j.
                return !((AnnotatedString.Annotation)o instanceof androidx.compose.ui.text.j);
            }
            case 19: {
                // Compares the exact runtime class name, so a subclass of
                // SizeAnimationModifierElement does not match.
                return ((Modifier.Element)o).getClass().getName().equals("androidx.compose.animation.SizeAnimationModifierElement");
            }
            case 18: {
                final FourFloats fourFloats = (FourFloats) o;
                final float a2 = fourFloats.v1;
                final float b = fourFloats.v2;
                final float c = fourFloats.v3;
                // v2's raw bits go in the high 32 bits and v3's in the low 32. The mask stops sign
                // extension: v3 = -1.0f has bits 0xBF800000, which without the mask would widen to
                // 0xFFFFFFFFBF800000 and overwrite v2's half.
                final long packed = (long) Float.floatToRawIntBits(b) << 32 | 0xffffffffL & Float.floatToRawIntBits(c);
                final PackedOffsetCompanion companion = PackedOffset.Companion;
                return new AnimationValue(a2, packed, fourFloats.v4, null);
            }
            case 17: {
                final AnimationValue animationValue = (AnimationValue) o;
                final float a3 = animationValue.first;
                final long b2 = animationValue.packedMiddle;
                // Reverses case 18: the shift recovers v2 from the high half, the mask and int
                // cast recover v3 from the low half, and first and last pass through unchanged.
                return new FourFloats(a3, Float.intBitsToFloat((int)(b2 >> 32)), Float.intBitsToFloat((int)(0xFFFFFFFF & b2)), animationValue.last);
            }
            case 16: {
                ((AnimatedContentTransitionScope)o).getClass();
                // The scope is only null-checked; the returned transition does not depend on it.
                return androidx.compose.animation.d.d(androidx.compose.animation.p.g(FloatState.tween(400, 0, null, 6), 2), androidx.compose.animation.p.h(FloatState.tween(400, 0, null, 6), 2));
            }
            case 15: {
                final View view = (View)o;
                return Unit.INSTANCE;
            }
            case 14: {
                final androidx.compose.ui.layout.z.a_2 placementScope = (androidx.compose.ui.layout.z.a_2)o;
                return Unit.INSTANCE;
            }
            case 13: {
                final SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver)o;
                final SwitchingLambda2 holderCallback = androidx.compose.ui.viewinterop.a_2.A;
                return Unit.INSTANCE;
            }
            case 12: {
                final androidx.compose.ui.viewinterop.a_2 a_2 = (androidx.compose.ui.viewinterop.a_2)o;
                final SwitchingLambda2 holderCallback = androidx.compose.ui.viewinterop.a_2.A;
                final Handler handler = a_2.getHandler();
                final ViewUpdateAction updateAction = a_2.r;
                // The update action is posted to the view's Handler instead of being run here, so
                // it executes later on that handler's thread, wrapped with kind 5.
                handler.post(new HandlerPostRunnable(updateAction, (byte) 5));
                return Unit.INSTANCE;
            }
            case 11: {
                final ViewBinding binding = (ViewBinding)o;
                return Unit.INSTANCE;
            }
            case 10: {
                final ViewBinding binding = (ViewBinding)o;
                return Unit.INSTANCE;
            }
            case 9: {
                final androidx.compose.ui.layout.z.a_2 placementScope = (androidx.compose.ui.layout.z.a_2)o;
                return Unit.INSTANCE;
            }
            case 8: {
                final SemanticsPropertyReceiver semanticsPropertyReceiver2 = (SemanticsPropertyReceiver)o;
                KProperty[] a2 = SemanticsKeys.delegatedProperties;
                final SemanticsKey q = SemanticsKeyDefaults.markerKeySecondary;
                final Unit value2 = Unit.INSTANCE;
                // Case 8 sets the secondary marker key and case 7 the primary one, each to Unit,
                // and both return Unit.
                semanticsPropertyReceiver2.d(q, value2);
                return value2;
            }
            case 7: {
                final SemanticsPropertyReceiver semanticsPropertyReceiver3 = (SemanticsPropertyReceiver)o;
                KProperty[] a3 = SemanticsKeys.delegatedProperties;
                final SemanticsKey p2 = SemanticsKeyDefaults.markerKeyPrimary;
                final Unit value3 = Unit.INSTANCE;
                semanticsPropertyReceiver3.d(p2, value3);
                return value3;
            }
            case 6: {
                final SemanticsOwnerNode semanticsOwnerNode = (SemanticsOwnerNode)o;
                final int n2 = AndroidContentCaptureManager.n;
                // Cases 6 and 3 both return SemanticsNodeChecks.check on the node; they differ
                // only in the static field read beforehand.
                return SemanticsNodeChecks.check(semanticsOwnerNode);
            }
            case 5: {
                final CompositionLocalAccessorScope scope = (CompositionLocalAccessorScope) o;
                // The result of the first composition-local read is discarded; only the second
                // read, cast to Context, supplies the Resources returned.
                scope.b0(AndroidCompositionLocals_androidKt.a);
                return ((Context) scope.b0(AndroidCompositionLocals_androidKt.b)).getResources();
            }
            case 4: {
                // Returns the argument itself after a cast to PlatformTextInputService.
                return (PlatformTextInputService)o;
            }
            case 3: {
                final SemanticsOwnerNode semanticsOwnerNode2 = (SemanticsOwnerNode)o;
                IntList2 m2 = androidx.compose.ui.platform.f.M;
                return SemanticsNodeChecks.check(semanticsOwnerNode2);
            }
            case 2: {
                final androidx.compose.ui.focus.e e2 = (androidx.compose.ui.focus.e)o;
                final AndroidComposeView.b y1 = AndroidComposeView.Y1;
                // Cases 2, 1 and 0 ignore their argument and return Boolean.TRUE.
                return Boolean.TRUE;
            }
            case 1: {
                final int materialStatic = androidx.compose.material.d.o;
                return Boolean.TRUE;
            }
            case 0: {
                final int gesturesStatic = androidx.compose.foundation.gestures.g.o;
                return Boolean.TRUE;
            }
        }
    }

    /**
     * kind is the only state, so two instances with the same kind behave identically.
     */
    public SwitchingLambda2(final byte kind) {
        this.kind = kind;
    }
}
