/*
 * Builds the expanded playbar's column content on each composition pass. It keeps the player only
 * when the provider has one and the state reports video available, and remembers a PiP controller
 * for it. Two keyed effects follow: one built from PiP mode, player and activity, and one built
 * from visibility and the content callback. When video is shown, an activity exists and the state
 * is full screen, everything goes to ActivityPlayerContent and the pass returns. Otherwise the
 * Header is drawn, except in PiP mode, and is followed by a container holding
 * ExpandedPlaybarContent.
 */
package com.global.expanded.impl.ui;

import android.app.Activity;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.media3.common.Player;

import com.global.expanded.impl.ui.components.HeaderKt;
import com.global.expanded.impl.ui.components.PipController;
import com.global.expanded.impl.ui.components.PipControllerKt;
import com.global.media_service.api.player.VideoPlayerProvider;
import com.global.ui_components.compose.LifecycleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

import unnamed.ComposeAndroidUtils;
import unnamed.ComposeRememberHelpers;
import unnamed.ComposeUtils;
import unnamed.ComposerScope;
import unnamed.ContentLambda3;
import unnamed.ContentLambda4;
import unnamed.ExpandedPlaybarContent;
import unnamed.SelectorHolder;
import unnamed.SizeModifiers;
import unnamed.TripleContentLambda;
import unnamed.TypeRenderUtils;

public final class NewExpandedPlaybarLayoutContent implements Function3 {
    /**
     * Shared by ActivityPlayerContent, Header and ExpandedPlaybarContent, and also wrapped in
     * remembered state for the visibility effect.
     */
    public final Function1 contentCallback;
    public final ExpandedPlaybarState state;
    public final VideoPlayerProvider videoPlayerProvider;

    public NewExpandedPlaybarLayoutContent(VideoPlayerProvider videoPlayerProvider, Function1 contentCallback, ExpandedPlaybarState expandedPlaybarState) {
        this.videoPlayerProvider = videoPlayerProvider;
        this.contentCallback = contentCallback;
        this.state = expandedPlaybarState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        if ((changed & 6) == 0) {
            changed |= composer.K(columnScope) ? 4 : 2;
        }
        // When this check fails, the body is skipped and Unit is returned without reading the
        // player, the state or the context.
        if (!composer.q(changed & 1, (changed & 0x13) != 18)) {
            composer.D();
            return Unit.INSTANCE;
        }
        ComposerScope runtimeScope = androidx.compose.runtime.a_2.a;
        Object currentContext = composer.l(AndroidCompositionLocals_androidKt.b);
        // A context that is not an Activity gives null, and a null activity rules out the
        // full-screen path further down.
        Activity activity = currentContext instanceof Activity ? (Activity) currentContext : null;
        Player player = this.videoPlayerProvider.getPlayer();
        // Dropping the player when video is unavailable means every later player != null check
        // also implies state.isVideoAvailable().
        if (player == null || !this.state.isVideoAvailable()) {
            player = null;
        }
        PipController pipController;
        // Each branch opens and closes its own group, so the remembered controller stays tied to
        // the branch that has a player. With no player the controller is null.
        if (player == null) {
            composer.L(-1183906644);
            composer.F();
            pipController = null;
        } else {
            composer.L(-1183906643);
            pipController = PipControllerKt.rememberPipController(player, composer, 0);
            composer.F();
        }
        boolean isInPipMode = LifecycleKt.rememberIsInPipMode(composer, 0);
        // The PiP effect object is rebuilt when PiP mode, player or activity differs from the last
        // pass, or when the slot value equals SelectorHolder.selector.
        boolean pipKeysChanged = composer.b(isInPipMode) | composer.y(player) | composer.y(activity);
        Object pipEffect = composer.x();
        if (pipKeysChanged || pipEffect == SelectorHolder.selector) {
            pipEffect = new NewExpandedPlaybarLayoutKt$NewExpandedPlaybarLayout$1$1$1(isInPipMode, player, activity, null);
            composer.r(pipEffect);
        }
        // Only PiP mode and player are passed as keys here. Activity only decides whether a new
        // effect object is built.
        ComposeRememberHelpers.rememberCoroutineWithTwoKeys(Boolean.valueOf(isInPipMode), player, (Function2) pipEffect, composer);
        // Visibility is false only when the lifecycle has stopped and PiP is off. Example: stopped
        // and not in PiP gives false, while stopped in PiP stays true.
        boolean isVisible = true;
        if (((Boolean) LifecycleKt.rememberHasLifecycleStopped(composer, 0).getValue()).booleanValue() && !isInPipMode) {
            isVisible = false;
        }
        Function1 function1 = this.contentCallback;
        // The state object, not the callback itself, is checked as a key below, alongside
        // isVisible.
        MutableState callbackState = ComposeAndroidUtils.rememberMutableState(function1, composer);
        boolean visibilityKeysChanged = composer.K(callbackState) | composer.b(isVisible);
        Object visibilityEffect = composer.x();
        if (visibilityKeysChanged || visibilityEffect == SelectorHolder.selector) {
            visibilityEffect = new NewExpandedPlaybarLayoutKt$NewExpandedPlaybarLayout$1$2$1(isVisible, callbackState, null);
            composer.r(visibilityEffect);
        }
        // The effect is keyed only on isVisible.
        ComposeRememberHelpers.rememberCoroutineWithKey(composer, Boolean.valueOf(isVisible), (Function2) visibilityEffect);
        // Built once, when the slot equals SelectorHolder.selector, and reused on later passes. It
        // wraps only the singleton lambda and constant keys, so it needs no rebuild keys.
        Object playerSlot = composer.x();
        if (playerSlot == SelectorHolder.selector) {
            Function5 singletonLambda = ComposableSingletons$NewExpandedPlaybarLayoutKt.INSTANCE.getLambda$590265620$impl();
            ContentLambda3 contentLambda = new ContentLambda3((byte) 13, singletonLambda);
            androidx.compose.runtime.internal.a_2 innerLambda = new androidx.compose.runtime.internal.a_2(-846116651, true,
                    contentLambda);
            TripleContentLambda tripleContent = new TripleContentLambda((Function3) innerLambda);
            ContentLambda4 wrappedContent = new ContentLambda4(tripleContent);
            androidx.compose.runtime.internal.a_2 outerLambda = new androidx.compose.runtime.internal.a_2(1477386365, true,
                    wrappedContent);
            composer.r(outerLambda);
            playerSlot = outerLambda;
        }
        Function5 playerLambda = (Function5) playerSlot;
        // Example: with a player present and video not selected, PiP mode still gives true. With
        // no player the result is always false.
        boolean showVideo = player != null && (this.state.isVideoSelected() || isInPipMode);
        if (showVideo && activity != null && this.state.isFullScreen()) {
            composer.L(-1182990562);
            ExpandedPlaybarState.Companion stateCompanion = ExpandedPlaybarState.Companion;
            PipController.Companion pipCompanion = PipController.Companion;
            // The full-screen path receives the same player lambda and callback as the container
            // path, plus the activity.
            NewExpandedPlaybarLayoutKt.ActivityPlayerContent(activity, player, this.state, isInPipMode, pipController, playerLambda, this.contentCallback, composer, 0);
            composer.F();
            // Returning here skips the header and the container entirely.
            return Unit.INSTANCE;
        }
        composer.L(-1182667666);
        composer.F();
        // In PiP mode only an empty group is emitted, so the container is the only child of the
        // column.
        if (isInPipMode) {
            composer.L(-1182469266);
            composer.F();
        } else {
            composer.L(-1182623026);
            HeaderKt.Header(this.state.getNewLayout().getHeader(), this.state.isShareVisible(), this.contentCallback, composer, 0);
            composer.F();
        }
        // The modifier is built from the column scope with 1.0f and true, then fillMax at 1.0f.
        // The content lambda carries the same PiP, video, player, controller and callback values
        // as the full-screen path.
        TypeRenderUtils.renderContainer(SizeModifiers.fillMax(columnScope.a(androidx.compose.ui.h.a, 1.0f, true), 1.0f), null,
                ComposeUtils.rememberComposableLambda(-1596927298, new ExpandedPlaybarContent(isInPipMode, showVideo, this.state, player, pipController, playerLambda, this.contentCallback), composer),
                composer, 3072, 6);
        return Unit.INSTANCE;
    }
}
