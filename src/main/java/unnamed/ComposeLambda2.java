/*
 * Packs a composable call and its three arguments into one Function2 that Compose can call again
 * with a Composer and an Integer, so a single class covers many restartable call sites. The kind
 * byte is set once at construction and picks which of thirty targets invoke runs. first, second
 * and third hold that target's arguments as plain Objects, and invoke casts them back to the
 * target's types. changedFlags is captured at construction and reused on every call, while the
 * Integer passed in is only checked for its type. If a field holds the wrong type for its kind,
 * invoke throws a ClassCastException.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.SnackbarData;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.SubcomposeLayoutState;
import androidx.lifecycle.LifecycleOwner;

import com.global.continue_listening.domain.PlayableBlock;
import com.global.continue_listening.ui.PlayableBlockRenderer;
import com.global.feature_awareness.domain.model.FeatureAwarenessPage;
import com.global.guacamole.mvi3.Lce;
import com.global.layout.chips.PageGroupViewModel;
import com.global.layout.chips.content.PageGroupScreenKt;
import com.global.layout.ui.block.LiveRadioBlockRenderer;
import com.global.layout.ui.block.LoadMoreBlockRenderer;
import com.global.layout.ui.block.QuadBlockRenderer;
import com.global.layout.ui.block.SingleBlockRenderer;
import com.global.layout.views.page.block.LiveRadioBlock;
import com.global.layout.views.page.block.LoadingMoreBlock;
import com.global.layout.views.page.block.QuadBlock;
import com.global.layout.views.page.block.SingleBlock;
import com.global.layout.views.page.block.compose.views.RedesignedLinearListContentKt;
import com.global.layout.views.page.block.compose.views.liveradio.LiveRadioBlockContentKt;
import com.global.listing_block.ui.ListingItemContentKt;
import com.global.monetization.impl.ui.paywall.ui.PaywallContentKt;
import com.global.monetization.impl.ui.paywall.ui.PaywallViewModel;
import com.global.on_air_block.domain.OnAirBlock;
import com.global.on_air_block.ui.OnAirBlockRenderer;
import com.global.on_air_block.ui.compose.NextAndPreviousTracksSectionKt;
import com.global.playback.api.domain.PlayState;
import com.global.schedules_and_catch_up_block.domain.SchedulesAndCatchUpBlock;
import com.global.schedules_and_catch_up_block.ui.SchedulesAndCatchUpBlockRenderer;
import com.global.settings.ui.linking.LinkAlexaContentKt;
import com.global.settings.ui.linking.LinkingState;
import com.global.show_details_block.domain.ShowDetailsBlock;
import com.global.show_details_block.ui.ShowDetailsBlockRenderer;
import com.global.social_block.data.RedesignedSocialBlock;
import com.global.social_block.ui.RedesignedSocialBlockRenderer;
import com.global.social_block.ui.content.SocialBlockContentKt;
import com.global.stack_block.api.ui.StackRegularItemKt;
import com.global.stack_block.data.StackBlock;
import com.global.stack_block.ui.StackBlockRenderer;
import com.global.videos.ui.video_detail.VideoDetailScreenKt;
import com.global.videos.ui.video_detail.VideoDetailViewModel;

import kotlin.Function;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeLambda2 implements Function2 {
    /**
     * These are the change flags captured from the original call. Before each forward, invoke sets
     * bit 0 and passes the result through ComposeFlags.updateChangedFlags.
     */
    public final int changedFlags;
    /**
     * Selects the branch in invoke. Values 0 to 28 each map to one call; every other value falls
     * into the default branch.
     */
    public final byte kind;
    /**
     * The arguments are stored by position. Which target parameter each slot feeds depends on
     * kind, not on the order of the constructor's arguments.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public ComposeLambda2(Object obj, Object obj2, Object obj3, int i, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.changedFlags = i;
    }

    /**
     * The assignment is crossed: the Function1 argument goes to third and the Function argument
     * goes to second. Callers of this overload must pass values in that order for invoke's casts
     * to line up.
     */
    public ComposeLambda2(Object obj, Function1 function1, Function function, int i, byte b) {
        this.kind = b;
        this.first = obj;
        this.third = function1;
        this.second = function;
        this.changedFlags = i;
    }

    /**
     * The Function1 comes first in the argument list but is stored in third. This matches branches
     * such as 14 and 15, where third is cast to Function1.
     */
    public ComposeLambda2(Function1 function1, Object obj, Object obj2, int i, byte b) {
        this.kind = b;
        this.third = function1;
        this.first = obj;
        this.second = obj2;
        this.changedFlags = i;
    }

    /**
     * Fixes kind to 7, the branch that forwards to PaddedScreen.Content with these three values in
     * the same slots.
     */
    public ComposeLambda2(Function0 function0, PaddingValues paddingValues, androidx.compose.runtime.internal.a_2 composableLambda, int i) {
        this.kind = 7;
        this.first = function0;
        this.second = paddingValues;
        this.third = composableLambda;
        this.changedFlags = i;
    }

    /**
     * Called with the Composer and the Integer change argument. Every branch forwards to exactly
     * one target and then returns Unit.INSTANCE.
     */
    public final Object invoke(Object composerArg, Object changedArg) {
        byte b = this.kind;
        // Computed once before the switch and shared by every branch; the incoming Integer plays
        // no part in it. For example, stored flags of 6 become 7 before updateChangedFlags runs.
        int c = ComposeFlags.updateChangedFlags(this.changedFlags | 1);
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        switch (b) {
            case 0: {
                // Each case casts the stored fields to the target's parameter types. The intValue
                // or getClass call on changedArg only checks its type, failing on null or a
                // non-Integer, and its value is discarded.
                LifecycleOwner lifecycleOwner = (LifecycleOwner) first;
                LifecycleState lifecycleState = (LifecycleState) second;
                Function1 function = (Function1) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                LifecycleComposables.ObserveLifecycle(lifecycleOwner, lifecycleState, function, composer, c);
                return Unit.INSTANCE;
            }
            case 1: {
                FeatureAwarenessPage featureAwarenessPage = (FeatureAwarenessPage) first;
                androidx.compose.foundation.lazy.b lazyListScope = (androidx.compose.foundation.lazy.b) second;
                Function1 function = (Function1) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                LinkAlexaContentKt.IncentiveSuccessView(featureAwarenessPage, lazyListScope, function, composer, c);
                return Unit.INSTANCE;
            }
            case 2: {
                LinkingState linkingState = (LinkingState) first;
                androidx.compose.foundation.lazy.b lazyListScope = (androidx.compose.foundation.lazy.b) second;
                Function1 function = (Function1) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                LinkAlexaContentKt.LinkAlexaContent(linkingState, lazyListScope, function, composer, c);
                return Unit.INSTANCE;
            }
            case 3: {
                Modifier modifier = (Modifier) first;
                Shape shape = (Shape) second;
                Function2 function2 = (Function2) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ListingItemContentKt.ItemContainer(modifier, shape, function2, composer, c);
                return Unit.INSTANCE;
            }
            case 4: {
                Modifier modifier = (Modifier) first;
                State state = (State) second;
                State otherState = (State) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // PrimaryBrandDetails takes the flags and Composer first and the modifier last, so
                // the arguments are reordered from the field layout.
                LiveRadioBlockContentKt.PrimaryBrandDetails(c, composer, state, otherState, modifier);
                return Unit.INSTANCE;
            }
            case 5: {
                // Kinds 5, 6, 9, 12, 13, 16, 18, 19, 20 and 24 share this pattern. first is a
                // renderer whose Render method receives second as the block and third as the
                // callback.
                LiveRadioBlockRenderer liveRadioBlockRenderer = (LiveRadioBlockRenderer) first;
                LiveRadioBlock liveRadioBlock = (LiveRadioBlock) second;
                Function1 function = (Function1) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                liveRadioBlockRenderer.Render(liveRadioBlock, function, composer, c);
                return Unit.INSTANCE;
            }
            case 6: {
                LoadMoreBlockRenderer loadMoreBlockRenderer = (LoadMoreBlockRenderer) first;
                LoadingMoreBlock loadingMoreBlock = (LoadingMoreBlock) second;
                Function1 function = (Function1) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int i = LoadMoreBlockRenderer.stability;
                loadMoreBlockRenderer.Render(loadingMoreBlock, function, composer, c);
                return Unit.INSTANCE;
            }
            case 7:
                // The arguments are cast inline in the call, and changedArg is never touched in
                // this branch.
                PaddedScreen.Content((Function0<Unit>) (Function0) first, (PaddingValues) second, (androidx.compose.runtime.internal.a_2) third, (Composer) composerArg, c);
                return Unit.INSTANCE;
            case 8:
                // The two Pair values and the Drawable are passed in stored order. As in the other
                // one-line branches, changedArg is never checked here.
                NextAndPreviousTracksSectionKt.NextAndPreviousTracksSection((Pair) first, (Pair) second, (Drawable) third, (Composer) composerArg, c);
                return Unit.INSTANCE;
            case 9: {
                OnAirBlockRenderer onAirBlockRenderer = (OnAirBlockRenderer) first;
                OnAirBlock onAirBlock = (OnAirBlock) second;
                Function1 function = (Function1) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                onAirBlockRenderer.Render(onAirBlock, function, composer, c);
                return Unit.INSTANCE;
            }
            case 10: {
                // third is passed before second here, so the target receives content, then third,
                // then second.
                PageGroupViewModel.State.Content content = (PageGroupViewModel.State.Content) first;
                Function1 function = (Function1) third;
                Function1 otherFunction = (Function1) second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                PageGroupScreenKt.ContentWithNestedScroll(content, function, otherFunction, composer, c);
                return Unit.INSTANCE;
            }
            case 11: {
                // The state comes from first, the no-argument callback from second and the
                // one-argument callback from third.
                PaywallViewModel.State state = (PaywallViewModel.State) first;
                Function0<Unit> function0 = (Function0) second;
                Function1 function = (Function1) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                PaywallContentKt.ContentForState(state, function0, function, composer, c);
                return Unit.INSTANCE;
            }
            case 12: {
                PlayableBlockRenderer playableBlockRenderer = (PlayableBlockRenderer) first;
                PlayableBlock playableBlock = (PlayableBlock) second;
                Function1 function = (Function1) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                playableBlockRenderer.Render(playableBlock, function, composer, c);
                return Unit.INSTANCE;
            }
            case 13: {
                QuadBlockRenderer quadBlockRenderer = (QuadBlockRenderer) first;
                QuadBlock quadBlock = (QuadBlock) second;
                Function1 function = (Function1) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                quadBlockRenderer.Render(quadBlock, function, composer, c);
                return Unit.INSTANCE;
            }
            case 14: {
                // The callback in third comes first in the target's parameter list, ahead of the
                // play state and the string.
                Function1 function = (Function1) third;
                PlayState playState = (PlayState) first;
                String str = (String) second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                RedesignedLinearListContentKt.PlayStateButton(function, playState, str, composer, c);
                return Unit.INSTANCE;
            }
            case 15: {
                Function1 function = (Function1) third;
                String str = (String) first;
                // second holds a composable lambda, which the target receives as its last content
                // argument.
                androidx.compose.runtime.internal.a_2 composableLambda = (androidx.compose.runtime.internal.a_2) second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                RedesignedLinearListContentKt.TitledContent(function, str, composableLambda, composer, c);
                return Unit.INSTANCE;
            }
            case 16: {
                RedesignedSocialBlockRenderer redesignedSocialBlockRenderer = (RedesignedSocialBlockRenderer) first;
                RedesignedSocialBlock redesignedSocialBlock = (RedesignedSocialBlock) second;
                Function1 function = (Function1) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                redesignedSocialBlockRenderer.Render(redesignedSocialBlock, function, composer, c);
                return Unit.INSTANCE;
            }
            case 17: {
                KeyedContentHolder holder = (KeyedContentHolder) first;
                ((Integer) changedArg).getClass();
                // second is forwarded without a cast, so it may be of any type. Only first and
                // third must match the expected types.
                holder.ProvideContent(second, (androidx.compose.runtime.internal.a_2) third, (Composer) composerArg, c);
                return Unit.INSTANCE;
            }
            case 18: {
                SchedulesAndCatchUpBlockRenderer schedulesAndCatchUpBlockRenderer = (SchedulesAndCatchUpBlockRenderer) first;
                SchedulesAndCatchUpBlock schedulesAndCatchUpBlock = (SchedulesAndCatchUpBlock) second;
                Function1 function = (Function1) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                schedulesAndCatchUpBlockRenderer.Render(schedulesAndCatchUpBlock, function, composer, c);
                return Unit.INSTANCE;
            }
            case 19: {
                ShowDetailsBlockRenderer showDetailsBlockRenderer = (ShowDetailsBlockRenderer) first;
                ShowDetailsBlock showDetailsBlock = (ShowDetailsBlock) second;
                Function1 function = (Function1) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                showDetailsBlockRenderer.Render(showDetailsBlock, function, composer, c);
                return Unit.INSTANCE;
            }
            case 20: {
                SingleBlockRenderer singleBlockRenderer = (SingleBlockRenderer) first;
                SingleBlock singleBlock = (SingleBlock) second;
                Function1 function = (Function1) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                singleBlockRenderer.Render(singleBlock, function, composer, c);
                return Unit.INSTANCE;
            }
            case 21:
                // Kinds 21 and 22 differ in the package of the target and of the SnackbarData type
                // expected in first. The value in first must be the type from the matching
                // package.
                androidx.compose.material3.b.b((SnackbarData) first, (Modifier) second, (Function3) third, (Composer) composerArg, c);
                return Unit.INSTANCE;
            case 22:
                androidx.compose.material.c.a((androidx.compose.material.SnackbarData) first, (Modifier) second, (Function3) third, (Composer) composerArg, c);
                return Unit.INSTANCE;
            case 23:
                // Both strings and the Function1 are passed in stored order.
                SocialBlockContentKt.SocialItem((String) first, (String) second, (Function1) third, (Composer) composerArg, c);
                return Unit.INSTANCE;
            case 24: {
                StackBlockRenderer stackBlockRenderer = (StackBlockRenderer) first;
                StackBlock stackBlock = (StackBlock) second;
                Function1 function = (Function1) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                stackBlockRenderer.Render(stackBlock, function, composer, c);
                return Unit.INSTANCE;
            }
            case 25:
                // All three fields must be Strings in this branch.
                StackRegularItemKt.Metadata((String) first, (String) second, (String) third, (Composer) composerArg, c);
                return Unit.INSTANCE;
            case 26:
                // third must be a Function2, which serves as the container's content.
                SubcomposeContainer.Container((SubcomposeLayoutState) first, (Modifier) second, (Function2) third, (Composer) composerArg, c);
                return Unit.INSTANCE;
            // Kind 27 calls a method on the object held in first, with second cast to an Object
            // array.
            case 27:
                ((androidx.compose.foundation.text.q) first).b((Object[]) second, (Function1) third, (Composer) composerArg, c);
                return Unit.INSTANCE;
            case 28:
                // Like the default branch, this target takes third before second.
                VideoDetailScreenKt.VideoDetailScreen((VideoDetailViewModel) first, (Function1) third, (Function0) second, (Composer) composerArg, c);
                return Unit.INSTANCE;
            // Handles kind 29 and every value outside 0 to 28. An unexpected kind reaches these
            // casts rather than being rejected up front.
            default:
                VideoDetailScreenKt.VideoDetailContent((Lce.Content) first, (Function1) third, (Function0<Unit>) (Function0) second, (Composer) composerArg, c);
                return Unit.INSTANCE;
        }
    }
}
