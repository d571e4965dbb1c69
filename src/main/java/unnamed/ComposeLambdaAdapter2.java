/*
 * Two-argument function whose behaviour is picked by the variant byte. The one captured object is
 * cast to the type each case expects, so the caller must pair the variant with a matching captured
 * object and matching arguments, or invoke throws ClassCastException. Cases cover composable label
 * providers, a paste handler for a text field, composable content calls, dialog and report
 * callbacks, a weather settings side effect, and alignment calculations that return packed
 * offsets. Every variant above 12 takes the default Alignment case.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.DialogInterface;
import android.view.textclassifier.TextClassification;

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

import com.global.debug_menu.main_screen.domain.ThrowExceptionConfigurationHelperImpl;
import com.global.error.ui.compose.ErrorsKt;
import com.global.guacamole.mvi3.MviCore;
import com.global.monetization.impl.ui.user_subscriptions.ui.EmptyUserSubscriptionListContentKt;
import com.global.monetization.impl.ui.user_subscriptions.ui.UserSubscriptionsViewModel;
import com.global.settings.text_size.ui.TextSizePopupMenuKt;
import com.global.weather_settings.domain.RefreshWeatherBlockUseCase;
import com.global.weather_settings.settings.ui.presenter.WeatherSettingsAction;
import com.global.weather_settings.settings.ui.presenter.WeatherSettingsPresenter$_init_$lambda$0$3$$inlined$addSideEffect$1;
import com.global.weather_settings.settings.ui.presenter.WeatherSettingsReducers;
import com.global.weather_settings.settings.ui.presenter.WeatherSettingsState;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaAdapter2 implements Function2 {
    public final byte variant;
    public final Object captured;

    public ComposeLambdaAdapter2(byte b, Object obj) {
        this.variant = b;
        this.captured = obj;
    }

    /**
     * The int argument is not stored; only the object and the variant are kept.
     */
    public ComposeLambdaAdapter2(Object obj, int i, byte b) {
        this.variant = b;
        this.captured = obj;
    }

    /**
     * Always selects variant 10 with the use case as the captured object; the MviCore argument is
     * not kept.
     */
    public ComposeLambdaAdapter2(RefreshWeatherBlockUseCase refreshWeatherBlockUseCase, MviCore mviCore) {
        this.variant = 10;
        this.captured = refreshWeatherBlockUseCase;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                TextClassification textClassification = (TextClassification) this.captured;
                Composer composer = (Composer) obj;
                composer.L(950061013);
                ComposerScope scope = androidx.compose.runtime.a_2.a;
                // String.valueOf turns a null label into the text "null" instead of throwing.
                String label = String.valueOf(textClassification.getLabel());
                composer.F();
                return label;
            }
            case 1: {
                RemoteAction remoteAction = (RemoteAction) this.captured;
                Composer composer = (Composer) obj;
                composer.L(-1376593684);
                ComposerScope scope = androidx.compose.runtime.a_2.a;
                // Unlike case 0, a null title here throws NullPointerException, because toString
                // is called on it directly.
                String title = remoteAction.getTitle().toString();
                composer.F();
                return title;
            }
            case 2: {
                TextFieldDecoratorModifierNode textFieldDecoratorModifierNode = (TextFieldDecoratorModifierNode) this.captured;
                ClipDataWrapper clipDataWrapper = (ClipDataWrapper) obj;
                DescriptionWrapper descriptionWrapper = (DescriptionWrapper) obj2;
                textFieldDecoratorModifierNode.z2();
                textFieldDecoratorModifierNode.s.b();
                // The clip's text is read up front but is used only when no content holder is
                // found.
                String text = SerialDescriptors.readText(clipDataWrapper);
                String pasted = null;
                // When a holder exists, its listener receives the clip first, and only text left
                // in the content it returns is pasted; a null result, or null clip data, pastes
                // nothing.
                ReceiveContentHolder holder = ReceiveContentHolders.find(textFieldDecoratorModifierNode);
                if (holder != null) {
                    // The wrapper receives 1 when ContentReceiveDefaults.enabled is set and 0
                    // otherwise.
                    int flag = ContentReceiveDefaults.enabled ? 1 : 0;
                    ReceiveContentListenerWrapper content = new ReceiveContentListenerWrapper(clipDataWrapper, descriptionWrapper, flag, null, 8, null);
                    ReceiveContentListenerWrapper remaining = holder.createContentListener().receive(content);
                    if (remaining != null) {
                        ClipDataWrapper remainingClip = remaining.clipData;
                        if (remainingClip != null) {
                            pasted = SerialDescriptors.readText(remainingClip);
                        }
                    }
                } else {
                    pasted = text;
                }
                // When nothing remains to paste, the field's text is left unchanged.
                if (pasted != null) {
                    androidx.compose.foundation.text.input.internal.t.k(textFieldDecoratorModifierNode.q, pasted, null, false, false, 30);
                }
                // Returns true on every path, including when nothing was pasted.
                return Boolean.TRUE;
            }
            case 3: {
                androidx.compose.foundation.text.q content = (androidx.compose.foundation.text.q) this.captured;
                Composer composer = (Composer) obj;
                // The captured content is called with ChangedFlags.update(1); the second argument
                // is ignored.
                content.a(composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 4: {
                AppContainer appContainer = (AppContainer) this.captured;
                Composer composer = (Composer) obj;
                TextSizePopupMenuKt.TextSizePopupMenu(appContainer, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 5:
                // obj2 must be an Integer, because the cast happens before the helper runs.
                return ThrowExceptionConfigurationHelperImpl.handleDialogClick((androidx.fragment.app.q) this.captured, (DialogInterface) obj,
                        (Integer) obj2);
            case 6: {
                Reporter reporter = (Reporter) this.captured;
                String str = (String) obj;
                List list = (List) obj2;
                // The name and list go to the reporter's sink unchanged, and the case returns
                // Unit.
                reporter.sink.report(str, list);
                return Unit.INSTANCE;
            }
            case 7: {
                UserSubscriptionsViewModel userSubscriptionsViewModel = (UserSubscriptionsViewModel) this.captured;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The int argument is read as bits: (intValue & 3) != 2 is false only when the low
                // two bits are 10, as for 2 or 6, and then the else branch runs instead of the
                // content.
                if (composer.q(intValue & 1, (intValue & 3) != 2)) {
                    ComposerScope scope = androidx.compose.runtime.a_2.a;
                    boolean y = composer.y(userSubscriptionsViewModel);
                    Object x = composer.x();
                    // A new ModelCallback is built and stored only when y is true or x is
                    // ComposerEmpty.INSTANCE; otherwise the object returned earlier as x is
                    // reused.
                    if (y || x == ComposerEmpty.INSTANCE) {
                        x = new ModelCallback(userSubscriptionsViewModel, (byte) 1);
                        composer.r(x);
                    }
                    EmptyUserSubscriptionListContentKt.EmptySubscriptionsList((Function0) x, composer, 0);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            }
            case 8:
                return ActionHandler.handle((LambdaDispatcher) this.captured, (String) obj, (List) obj2);
            case 9: {
                Throwable th2 = (Throwable) this.captured;
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                // Same bit test as case 7, for example 3 shows the error view and 2 takes the else
                // branch.
                if (composer2.q(intValue2 & 1, (intValue2 & 3) != 2)) {
                    ComposerScope scope = androidx.compose.runtime.a_2.a;
                    ErrorsKt.FullScreenErrorView(null, th2, composer2, 0, 1);
                } else {
                    composer2.D();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                RefreshWeatherBlockUseCase refreshWeatherBlockUseCase = (RefreshWeatherBlockUseCase) this.captured;
                WeatherSettingsAction.CloseActivity closeActivity = (WeatherSettingsAction.CloseActivity) obj;
                WeatherSettingsState weatherSettingsState = (WeatherSettingsState) obj2;
                // The refresh runs synchronously before the stream is built; the action and state
                // are only cast, which still checks their types.
                refreshWeatherBlockUseCase.invoke();
                Observable just = Observable.just(WeatherSettingsReducers.INSTANCE.identity());
                // The stream emits the single value from
                // WeatherSettingsReducers.INSTANCE.identity(), published through the side-effect
                // function.
                Observable publish = just.publish(new WeatherSettingsPresenter$_init_$lambda$0$3$$inlined$addSideEffect$1());
                return publish;
            }
            case 11: {
                Alignment.Horizontal horizontal = (Alignment.Horizontal) this.captured;
                PackedSize size = (PackedSize) obj;
                LayoutDirection direction = (LayoutDirection) obj2;
                // The width sits in the high 32 bits of packedValue; the aligned x is shifted back
                // into the high half and y stays 0, so an align result of 50 gives 50 << 32 =
                // 214748364800.
                long offset = (long) horizontal.align(0, (int) (size.packedValue >> 32), direction) << 32;
                return new PackedOffset(offset);
            }
            case 12: {
                Alignment.Vertical vertical = (Alignment.Vertical) this.captured;
                PackedSize size = (PackedSize) obj;
                LayoutDirection direction = (LayoutDirection) obj2;
                // The height is the low 32 bits; masking keeps the result in the low half with x
                // at 0, so -1 becomes 0xFFFFFFFFL instead of spreading into the high bits. The
                // direction is not used.
                long offset = vertical.align(0, (int) (size.packedValue & 0xffffffffL)) & 0xffffffffL;
                return new PackedOffset(offset);
            }
            default: {
                Alignment alignment = (Alignment) this.captured;
                PackedSize size = (PackedSize) obj;
                LayoutDirection direction = (LayoutDirection) obj2;
                // The whole packed size is passed with a zero offset, and the packed result is
                // wrapped as it comes back.
                long offset = alignment.a(0L, size.packedValue, direction);
                return new PackedOffset(offset);
            }
        }
    }
}
