/*
 * Builds the collapsed playbar from these pieces: the Modifier returned by g.a for h.a and a
 * thenAddIf object holding shouldAddModifier, a feedback-effect callback bound to the view model,
 * the video flag read from playbarState, and thirteen click callbacks built on playbarState. Each
 * callback object is stored through the composer and replaced only when its check or an empty slot
 * calls for it. All pieces then go to CollapsedPlaybarLayout in a single call. The view model is
 * checked through y and the state through K.
 */
package com.global.collapsed.impl.ui.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.g;
import androidx.compose.ui.h;

import com.global.collapsed.impl.ui.presenter.CollapsedPlaybarViewModel;
import com.global.playbar.data.ui.CollapsedPlaybarState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.ComposerScope;
import unnamed.SelectorHolder;
import unnamed.StateActionLambda;

public final class CollapsedPlaybarLambda implements Function2 {
    /**
     * Read only when building the thenAddIf object on each run.
     */
    public final boolean shouldAddModifier;
    public final CollapsedPlaybarViewModel viewModel;
    public final MutableState playbarState;

    public CollapsedPlaybarLambda(boolean shouldAddModifier, CollapsedPlaybarViewModel collapsedPlaybarViewModel, MutableState mutableState) {
        this.shouldAddModifier = shouldAddModifier;
        this.viewModel = collapsedPlaybarViewModel;
        this.playbarState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) obj;
        int $changed = ((Number) obj2).intValue();
        // As in the other screen lambdas, q decides between the body and D; its second argument is
        // false only when ($changed & 3) equals 2.
        if ($composer.q($changed & 1, ($changed & 3) != 2)) {
            ComposerScope composerScope = androidx.compose.runtime.a_2.a;
            // The thenAddIf object and the Modifier are built fresh on every run; unlike the
            // callbacks below, they are not stored.
            CollapsedPlaybarContentKt$CollapsedPlaybarContent$lambda$3$$inlined$thenAddIf$1 $this$thenAddIf$iv$iv$iv = new CollapsedPlaybarContentKt$CollapsedPlaybarContent$lambda$3$$inlined$thenAddIf$1(this.shouldAddModifier);
            Modifier it$iv = g.a(h.a, $this$thenAddIf$iv$iv$iv);
            CollapsedPlaybarViewModel collapsedPlaybarViewModel = this.viewModel;
            boolean invalid$iv = $composer.y(collapsedPlaybarViewModel);
            Object it$iv2 = $composer.x();
            // each callback is remembered and only recreated when its input changed
            if (invalid$iv || it$iv2 == SelectorHolder.EMPTY) {
                it$iv2 = new CollapsedPlaybarContentKt$CollapsedPlaybarContent$2$2$1(collapsedPlaybarViewModel);
                $composer.r(it$iv2);
            }
            // Kept as a KFunction and cast to Function1 only at the layout call, where it follows
            // the thirteen click callbacks.
            KFunction handleFeedbackEffect = (KFunction) it$iv2;
            MutableState mutableState = this.playbarState;
            // Read from playbarState's current value on each run; the callbacks below capture the
            // MutableState itself rather than this boolean.
            boolean isVideo = ((CollapsedPlaybarState) mutableState.getValue()).isVideo();
            // The thirteen blocks from here on share one pattern. Each asks K about the same
            // playbarState, and when K is true or x returned SelectorHolder.EMPTY it builds a
            // StateActionLambda with its own byte code and hands it to r. Otherwise the value from
            // x is passed on unchanged.
            boolean invalid$iv2 = $composer.K(mutableState);
            Object it$iv3 = $composer.x();
            if (invalid$iv2 || it$iv3 == SelectorHolder.EMPTY) {
                it$iv3 = new StateActionLambda(mutableState, (byte) 12);
                $composer.r(it$iv3);
            }
            // The byte codes are not in numeric order (12, 16, 17, 18, then 6 to 11, then 13, 14,
            // 15), so a code is linked to its action only by the variable it is stored in here.
            Function0 onPlayPausedClicked = (Function0) it$iv3;
            boolean invalid$iv3 = $composer.K(mutableState);
            Object it$iv4 = $composer.x();
            if (invalid$iv3 || it$iv4 == SelectorHolder.EMPTY) {
                it$iv4 = new StateActionLambda(mutableState, (byte) 16);
                $composer.r(it$iv4);
            }
            Function0 onSkipClick = (Function0) it$iv4;
            boolean invalid$iv4 = $composer.K(mutableState);
            Object it$iv5 = $composer.x();
            if (invalid$iv4 || it$iv5 == SelectorHolder.EMPTY) {
                it$iv5 = new StateActionLambda(mutableState, (byte) 17);
                $composer.r(it$iv5);
            }
            Function0 onAudioClicked = (Function0) it$iv5;
            boolean invalid$iv5 = $composer.K(mutableState);
            Object it$iv6 = $composer.x();
            if (invalid$iv5 || it$iv6 == SelectorHolder.EMPTY) {
                it$iv6 = new StateActionLambda(mutableState, (byte) 18);
                $composer.r(it$iv6);
            }
            Function0 onFavoriteClicked = (Function0) it$iv6;
            boolean invalid$iv6 = $composer.K(mutableState);
            Object it$iv7 = $composer.x();
            if (invalid$iv6 || it$iv7 == SelectorHolder.EMPTY) {
                it$iv7 = new StateActionLambda(mutableState, (byte) 6);
                $composer.r(it$iv7);
            }
            Function0 onUpIconClicked = (Function0) it$iv7;
            boolean invalid$iv7 = $composer.K(mutableState);
            Object it$iv8 = $composer.x();
            if (invalid$iv7 || it$iv8 == SelectorHolder.EMPTY) {
                it$iv8 = new StateActionLambda(mutableState, (byte) 7);
                $composer.r(it$iv8);
            }
            Function0 onNextClicked = (Function0) it$iv8;
            boolean invalid$iv8 = $composer.K(mutableState);
            Object it$iv9 = $composer.x();
            if (invalid$iv8 || it$iv9 == SelectorHolder.EMPTY) {
                it$iv9 = new StateActionLambda(mutableState, (byte) 8);
                $composer.r(it$iv9);
            }
            Function0 onDeleteDownloadClicked = (Function0) it$iv9;
            boolean invalid$iv9 = $composer.K(mutableState);
            Object it$iv10 = $composer.x();
            if (invalid$iv9 || it$iv10 == SelectorHolder.EMPTY) {
                it$iv10 = new StateActionLambda(mutableState, (byte) 9);
                $composer.r(it$iv10);
            }
            Function0 onUnFavouriteClicked = (Function0) it$iv10;
            boolean invalid$iv10 = $composer.K(mutableState);
            Object it$iv11 = $composer.x();
            if (invalid$iv10 || it$iv11 == SelectorHolder.EMPTY) {
                it$iv11 = new StateActionLambda(mutableState, (byte) 10);
                $composer.r(it$iv11);
            }
            Function0 onReportSongClicked = (Function0) it$iv11;
            boolean invalid$iv11 = $composer.K(mutableState);
            Object it$iv12 = $composer.x();
            if (invalid$iv11 || it$iv12 == SelectorHolder.EMPTY) {
                it$iv12 = new StateActionLambda(mutableState, (byte) 11);
                $composer.r(it$iv12);
            }
            Function0 onDoneClicked = (Function0) it$iv12;
            boolean invalid$iv12 = $composer.K(mutableState);
            Object it$iv13 = $composer.x();
            if (invalid$iv12 || it$iv13 == SelectorHolder.EMPTY) {
                it$iv13 = new StateActionLambda(mutableState, (byte) 13);
                $composer.r(it$iv13);
            }
            Function0 onReconnectClicked = (Function0) it$iv13;
            boolean invalid$iv13 = $composer.K(mutableState);
            Object it$iv14 = $composer.x();
            if (invalid$iv13 || it$iv14 == SelectorHolder.EMPTY) {
                it$iv14 = new StateActionLambda(mutableState, (byte) 14);
                $composer.r(it$iv14);
            }
            Function0 onDeleteFromQueueClicked = (Function0) it$iv14;
            boolean invalid$iv14 = $composer.K(mutableState);
            Object it$iv15 = $composer.x();
            if (invalid$iv14 || it$iv15 == SelectorHolder.EMPTY) {
                it$iv15 = new StateActionLambda(mutableState, (byte) 15);
                $composer.r(it$iv15);
            }
            Function0 onDeleteDownloadFromNowPlaying = (Function0) it$iv15;
            // The arguments are matched by position: the modifier, then the thirteen Function0
            // callbacks in the order they were built, the feedback callback, isVideo, the composer
            // and 0. Swapping any two Function0 arguments would still compile but would silently
            // swap their actions.
            CollapsedPlaybarContentKt.CollapsedPlaybarLayout(it$iv, onPlayPausedClicked, onSkipClick, onAudioClicked, onFavoriteClicked, onUpIconClicked, onNextClicked, onDeleteDownloadClicked, onUnFavouriteClicked, onReportSongClicked, onDoneClicked, onReconnectClicked, onDeleteFromQueueClicked, onDeleteDownloadFromNowPlaying, (Function1) handleFeedbackEffect, isVideo, $composer, 0);
        } else {
            $composer.D();
        }
        return Unit.INSTANCE;
    }
}
