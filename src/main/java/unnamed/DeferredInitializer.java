/*
 * Runs one of several deferred actions, chosen by a kind byte, on up to four captured arguments
 * when invoked as a Function0. The constructor stores the arguments once, and invoke casts them to
 * the types that the selected kind needs. Kinds 1 to 3 build an MviCore, let a configuration
 * function fill it, wire it to a state and an intent, and hand the resulting disposable to the
 * owning presenter or view model. Kind 7 swaps the composer's change list, reader and node-count
 * overrides while movable content runs, then puts them back. The other kinds update dialog,
 * animation or panel state, or forward to library calls.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.material.BottomSheetValue;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import com.braze.Braze;
import com.braze.models.outgoing.BrazeProperties;
import com.global.account_access.domain.ShouldShowLocationPermissionUseCase;
import com.global.account_access.ui.signin.SignInViewModel;
import com.global.core.SignInGateOrigin;
import com.global.guacamole.mvi3.BaseMviPresenter;
import com.global.guacamole.mvi3.MviCore;
import com.global.guacamole.mvi3.MviIntent;
import com.global.guacamole.mvi3.MviState;
import com.global.mvi_lifecycle.BaseMviViewModel;

import io.reactivex.rxjava3.core.CompletableEmitter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DeferredInitializer implements Function0 {
    /**
     * Selects the branch in invoke: values 0 to 10 have their own cases, and any other value falls
     * through to the default Braze manager call.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The byte comes last, but the objects are stored in argument order. Callers must pass objects
     * whose runtime types match the casts of the chosen kind, or invoke throws ClassCastException.
     */
    public DeferredInitializer(Object obj, Object obj2, Object obj3, Object obj4, byte b2) {
        this.kind = b2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final Object invoke() {
        byte b2 = this.kind;
        // The locals run in reverse: obj4 is first and obj is fourth, so in every case the first
        // captured object is the receiver or leading argument.
        Object obj = this.fourth;
        Object obj2 = this.third;
        Object obj3 = this.second;
        Object obj4 = this.first;
        switch (b2) {
            case 0:
                ((DialogHost) obj4).updateParameters((Function0) obj3, (DialogOptions) obj2, (LayoutDirection) obj);
                return Unit.INSTANCE;
            case 1:
                Function1 function1 = (Function1) obj4;
                BaseMviPresenter baseMviPresenter = (BaseMviPresenter) obj3;
                MviState mviState = (MviState) obj2;
                MviIntent mviIntent = (MviIntent) obj;
                MviCore mviCore = new MviCore<>(null, null, 3, null);
                // The configuration function runs before wire, so anything it registers on the
                // core is in place once the state and intent are connected.
                function1.invoke(mviCore);
                // Assigns over any earlier value, so the presenter holds only the disposable of
                // the most recent wiring.
                baseMviPresenter.wireDisposable = mviCore.wire(mviState, mviIntent);
                return mviCore;
            case 2:
                Function1 legacyFunction = (Function1) obj4;
                com.global.guacamole.mvi.BaseMviPresenter legacyPresenter = (com.global.guacamole.mvi.BaseMviPresenter) obj3;
                com.global.guacamole.mvi.MviState legacyState = (com.global.guacamole.mvi.MviState) obj2;
                com.global.guacamole.mvi.MviIntent legacyIntent = (com.global.guacamole.mvi.MviIntent) obj;
                com.global.guacamole.mvi.MviCore legacyCore = new com.global.guacamole.mvi.MviCore<>();
                legacyFunction.invoke(legacyCore);
                // Follows the same flow as kind 1, but with the older mvi package types and a core
                // built with no arguments.
                legacyPresenter.wireDisposable = legacyCore.wire(legacyState, legacyIntent);
                return legacyCore;
            case 3:
                BaseMviViewModel baseMviViewModel = (BaseMviViewModel) obj4;
                Function2 function2 = (Function2) obj3;
                MviState viewModelState = (MviState) obj2;
                MviIntent viewModelIntent = (MviIntent) obj;
                // The two MviViewModelAction handlers are bound to the same view model, one with
                // kind 1 and one with kind 2.
                MviCore mviCore2 = new MviCore<>(new MviViewModelAction(baseMviViewModel, (byte) 1), new MviViewModelAction(baseMviViewModel, (byte) 2));
                // The builder receives the core together with the view model's coroutine scope, so
                // it can launch work tied to that view model.
                function2.invoke(mviCore2, ViewModelScopes.getViewModelScope(baseMviViewModel));
                // Adds to the view model's collection instead of assigning, so several cores wired
                // on one view model are all disposed with it.
                baseMviViewModel.disposables.add(mviCore2.wire(viewModelState, viewModelIntent));
                return mviCore2;
            case 4:
                return new androidx.compose.material.j((BottomSheetValue) obj4, (Density) obj3, (AnimationSpec) obj2, (Function1) obj);
            case 5:
                return Braze.O0((String) obj4, (Braze) obj3, (String) obj2, (String) obj);
            case 6:
                return Braze.C1((Braze) obj4, (String) obj3, (BrazeProperties) obj2, (BrazeProperties) obj);
            case 7:
                ComposerEngine composerEngine = (ComposerEngine) obj4;
                Changes changes = (Changes) obj3;
                SlotTableReader slotTableReader = (SlotTableReader) obj2;
                MovableContentReference reference = (MovableContentReference) obj;
                ChangeListWriter changeListWriter = composerEngine.changeListWriter;
                // Saved here so that the outermost finally can restore the writer's change list
                // even if a later swap throws.
                Changes previousChanges = changeListWriter.changeList;
                // Every swapped field is restored, also when the content throws.
                try {
                    changeListWriter.changeList = changes;
                    SlotTableReader previousReader = composerEngine.reader;
                    int[] iArr = composerEngine.nodeCountOverrides;
                    IntToIntMap intToIntMap = composerEngine.nodeCountVirtualOverrides;
                    // Both overrides are cleared while the nested content runs and come back in
                    // the middle finally.
                    composerEngine.nodeCountOverrides = null;
                    composerEngine.nodeCountVirtualOverrides = null;
                    try {
                        composerEngine.reader = slotTableReader;
                        // Keeps the current flag so that it can be forced to false only for the
                        // duration of the content call.
                        boolean implicitRootStart = changeListWriter.implicitRootStart;
                        try {
                            changeListWriter.implicitRootStart = false;
                            composerEngine.invokeMovableContentLambda(reference.content, reference.locals, reference.parameter, true);
                        } finally {
                            changeListWriter.implicitRootStart = implicitRootStart;
                        }
                        // Returning from inside the try still runs the finally blocks, innermost
                        // first: the root-start flag, then the reader and overrides, then the
                        // change list.
                        Unit unit = Unit.INSTANCE;
                        return unit;
                    } finally {
                        composerEngine.reader = previousReader;
                        composerEngine.nodeCountOverrides = iArr;
                        composerEngine.nodeCountVirtualOverrides = intToIntMap;
                    }
                } finally {
                    changeListWriter.changeList = previousChanges;
                }
            case 8:
                Number number = (Number) obj4;
                androidx.compose.animation.core.e.a_2 animationState = (androidx.compose.animation.core.e.a_2) obj3;
                Number number2 = (Number) obj2;
                AnimationSpecModel specModel = (AnimationSpecModel) obj;
                // Uses equals, so values of different boxed types never match. Example: with a=0
                // and b=1, a call with 0 and 1 does nothing, while 0 and 2 rebuilds the animation.
                if (!number.equals(animationState.a) || !number2.equals(animationState.b)) {
                    animationState.a = number;
                    animationState.b = number2;
                    animationState.e = specModel;
                    // A fresh TargetAnimation is built from the spec, the state's field c and the
                    // two new numbers, replacing the previous one.
                    animationState.f = new TargetAnimation(specModel, animationState.c, number, number2, null, 16, null);
                    // Sets the flag held by the enclosing object, then resets g and marks h, so
                    // the change is picked up as a new target.
                    animationState.this$0.c.setValue(Boolean.TRUE);
                    animationState.g = false;
                    animationState.h = true;
                }
                return Unit.INSTANCE;
            case 9:
                ListPanelState listPanelState = (ListPanelState) obj4;
                PanelSelection panelSelection = (PanelSelection) obj3;
                List list = (List) obj2;
                List list2 = (List) obj;
                // Writes the selection first, then the items, then the extra items, each as a
                // separate state update.
                listPanelState.current.setValue(panelSelection);
                listPanelState.items.setValue(list);
                listPanelState.extraItems.setValue(list2);
                return Unit.INSTANCE;
            case 10:
                SignInGateOrigin signInGateOrigin = (SignInGateOrigin) obj4;
                CompletableEmitter completableEmitter = (CompletableEmitter) obj3;
                // The sign-in success handler runs first, and the emitter completes only after it
                // returns, so subscribers see completion after the state change.
                SignInViewModel._access$_init_$lambda$0$onSignInSuccessful((MviCore) obj2, (ShouldShowLocationPermissionUseCase) obj, signInGateOrigin);
                completableEmitter.onComplete();
                return Unit.INSTANCE;
            default:
                return com.braze.managers.g0.a((String) obj4, (String) obj3, (String) obj2, (com.braze.managers.g0) obj);
        }
    }
}
