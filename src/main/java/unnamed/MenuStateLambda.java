/*
 * Three small callbacks share one Function2, chosen by kind. Kind 0 is composable: given a
 * Composer and flags, it shows an icon button only while valueState holds true, with a click
 * handler wrapping callback and shownState. Kinds 1 and 2 ignore their two integers, set
 * shownState to false, and send valueState's current list to callback inside a stations or topics
 * modification intent.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.global.debug_menu.feature_flags.ui.ComposableSingletons$FeatureFlagsMenuContentKt;
import com.global.stations_selector.ui.StationsSelectorContentKt;
import com.global.stations_selector.ui.StationsSelectorIntents;
import com.global.topic_selector.ui.TopicSelectorIntent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MenuStateLambda implements Function2 {
    public final byte kind;
    public final MutableState shownState;
    public final Function1 callback;
    /**
     * Holds a Boolean for kind 0 and a List for kinds 1 and 2; the casts in invoke rely on this.
     */
    public final MutableState valueState;

    public MenuStateLambda(Function1 callback, MutableState shownState, MutableState valueState, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.shownState = shownState;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        byte kind = this.kind;
        State valueState = this.valueState;
        MutableState shownState = this.shownState;
        Function1 callback = this.callback;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) firstArg;
                    int intValue = (Integer) secondArg;
                    // When composer.q returns false nothing is emitted and composer.D is called
                    // instead; for example, intValue 2 gives q(0, false).
                    if (composer.q(intValue & 1, (intValue & 3) != 2)) {
                        ComposerScope composerScope = androidx.compose.runtime.a_2.a;
                        if ((Boolean) valueState.getValue()) {
                            composer.L(-238256586);
                            // The non-short-circuit | makes both K calls run on every pass. The
                            // handler is rebuilt when either call reports a change or the slot
                            // still holds the empty marker.
                            boolean changed = composer.K(shownState) | composer.K(callback);
                            Object onClick = composer.x();
                            if (changed || onClick == EmptyComposerSlot.value) {
                                // Byte 1 picks the ActionCallbackLambda variant that receives both
                                // callback and shownState.
                                onClick = new ActionCallbackLambda(callback, shownState, (byte) 1);
                                composer.r(onClick);
                            }
                            IconButtonComponents.clickableIconSlot((Function0) onClick, null, false, null,
                                    ComposableSingletons$FeatureFlagsMenuContentKt.instance.getLambda$275367488$impl(),
                                    composer, 24576, 14);
                            composer.F();
                        } else {
                            // When the button is hidden, L and F are still called, with a
                            // different key, so each path calls L then F once.
                            composer.L(-237621365);
                            composer.F();
                        }
                    } else {
                        composer.D();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ((Number) firstArg).intValue();
                    ((Number) secondArg).intValue();
                    int sheetValue = StationsSelectorContentKt.sheetValue;
                    // shownState is cleared before the intent is sent, so it is already false when
                    // callback runs.
                    shownState.setValue(Boolean.FALSE);
                    callback.invoke(new StationsSelectorIntents.OnMyStationsModified((List) valueState.getValue()));
                    return Unit.INSTANCE;
                }
            default:
                {
                    ((Number) firstArg).intValue();
                    ((Number) secondArg).intValue();
                    shownState.setValue(Boolean.FALSE);
                    // Same steps as kind 1, but the list goes into a
                    // TopicSelectorIntent.OnSectionsModifiedIntent.
                    callback.invoke(new TopicSelectorIntent.OnSectionsModifiedIntent((List) valueState.getValue()));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Fixes kind at 0, the composable icon button.
     */
    public MenuStateLambda(Function1 callback, MutableState shownState, MutableState valueState) {
        this.kind = 0;
        this.shownState = shownState;
        this.callback = callback;
        this.valueState = valueState;
    }
}
