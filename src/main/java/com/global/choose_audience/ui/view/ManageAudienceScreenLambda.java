/*
 * Chooses what the manage-audience screen shows from the Lce value held in lceState: a loading
 * view, a full-screen error built from the error's throwable, or the scaffold with the audience
 * content. The value is read inside invoke, so each run picks its branch from the current state.
 * In the content case the scaffold gets the snackbar flag from ManageAudienceState, the button
 * state, scope and snackbarHostState supplied at construction, a stored snackbar-result callback
 * bound to the view model, and a ManageAudienceContentLambda for the body.
 */
package com.global.choose_audience.ui.view;

import androidx.compose.material.g0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.global.choose_audience.ui.model.ManageAudienceState;
import com.global.choose_audience.ui.model.ManageAudienceViewModel;
import com.global.error.ui.compose.ErrorsKt;
import com.global.guacamole.mvi3.Lce;
import com.global.ui_components.view.LoadingViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import kotlinx.coroutines.CoroutineScope;

import unnamed.ButtonState;
import unnamed.ComposerScope;
import unnamed.ComposeUtils;
import unnamed.MessageFormatter;
import unnamed.SelectorHolder;

/**
 * Takes the composer and the changed flags, boxed as a Number.
 */
public final class ManageAudienceScreenLambda implements Function2 {
    public final ButtonState contentState;
    public final CoroutineScope scope;
    public final g0 snackbarHostState;
    public final ManageAudienceViewModel viewModel;
    public final State lceState;

    /**
     * Accepts a MutableState but keeps it typed as State, since this class only reads it.
     */
    public ManageAudienceScreenLambda(ButtonState buttonState, CoroutineScope coroutineScope, g0 hostState, ManageAudienceViewModel manageAudienceViewModel, MutableState state) {
        this.contentState = buttonState;
        this.scope = coroutineScope;
        this.snackbarHostState = hostState;
        this.viewModel = manageAudienceViewModel;
        this.lceState = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) obj;
        int $changed = ((Number) obj2).intValue();
        // q decides between running the body and calling D; its second argument is false only when
        // the low two bits of $changed are binary 10, e.g. 2 or 6, and true for 0, 1 or 3.
        if ($composer.q($changed & 1, ($changed & 3) != 2)) {
            ComposerScope composerScope = androidx.compose.runtime.a_2.a;
            Lce state = (Lce) this.lceState.getValue();
            if (state instanceof Lce.Loading) {
                // Each branch opens with an L call carrying its own key and closes with F, so
                // every path through the if-chain keeps the two calls paired.
                $composer.L(724988298);
                LoadingViewKt.LoadingView_FNF3uiM(null, androidx.compose.ui.b.f, 0L, $composer, 48, 5);
                $composer.F();
            } else if (state instanceof Lce.Error) {
                $composer.L(724990545);
                ErrorsKt.FullScreenErrorView(null, ((Lce.Error) state).getThrowable(), $composer, 0, 1);
                $composer.F();
            } else {
                // Only Loading, Error and Content are handled; any other Lce subtype ends in the
                // exception from noWhenBranchMatched rather than drawing nothing.
                if (!(state instanceof Lce.Content)) {
                    throw MessageFormatter.noWhenBranchMatched($composer, 724987279);
                }
                $composer.L(999972593);
                Lce.Content content = (Lce.Content) state;
                // Only the snackbar flag is read here; the rest of ManageAudienceState is read
                // inside ManageAudienceContentLambda.
                boolean needShowErrorSnackBar = ((ManageAudienceState) content.getData()).getNeedShowErrorSnackBar();
                ManageAudienceViewModel manageAudienceViewModel = this.viewModel;
                boolean invalid$iv = $composer.y(manageAudienceViewModel);
                Object it$iv = $composer.x();
                // reuse the remembered callback unless the view model changed
                if (invalid$iv || it$iv == SelectorHolder.EMPTY) {
                    it$iv = new ManageAudienceContentKt$ManageAudienceScreen$3$1$1(manageAudienceViewModel);
                    $composer.r(it$iv);
                }
                // Stored as a KFunction and passed on as a Function1 for the scaffold's snackbar
                // result.
                Function1 onSnackbarResult = (Function1) (KFunction) it$iv;
                // A new ManageAudienceContentLambda with the current content is built on each run
                // and passed under a fixed key.
                androidx.compose.runtime.internal.a_2 scaffoldContent = ComposeUtils.rememberComposableLambda(-92365589, new ManageAudienceContentLambda(content, manageAudienceViewModel), $composer);
                ManageAudienceContentKt.ManageAudienceScaffold(needShowErrorSnackBar, this.contentState, this.scope, this.snackbarHostState, onSnackbarResult, scaffoldContent, $composer, 199680);
                $composer.F();
            }
        } else {
            $composer.D();
        }
        return Unit.INSTANCE;
    }
}
