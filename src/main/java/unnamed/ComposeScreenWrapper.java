/*
 * Stores up to four untyped arguments and two ints, and when invoked as a Function2 with a
 * Composer it replays one composable call chosen by the kind byte. Each branch casts the stored
 * objects back to the parameter types that call expects. Kinds 0 through 11 each have their own
 * branch, and any other kind falls to the VideoView branch. The two general constructors leave the
 * mapping of arguments to slots to the caller. The two typed constructors fix kind 5 and kind 3
 * and put their arguments in the slots those branches read. All fields are final, so the wrapper
 * can be invoked repeatedly with the same stored arguments.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.global.account_access.ui.account_gate.AccountGateContentKt;
import com.global.account_access.ui.account_gate.AccountGateViewModel;
import com.global.brandhub.ui.BrandHubState;
import com.global.brandhub.ui.BrandsWheelKt;
import com.global.core.SignInGateOrigin;
import com.global.expanded.impl.ui.BottomActionsState;
import com.global.expanded.impl.ui.components.AnimateContentKt;
import com.global.expanded.impl.ui.components.BottomActionsKt;
import com.global.guacamole.data.bff.layout.Metadata;
import com.global.guacamole.navigation.INavigator;
import com.global.guacamole.playback.streams.StreamType;
import com.global.my_library.ui.LibraryGridKt;
import com.global.navigation.api.Router;
import com.global.navigation.deeplink.NavigationLinkMapper;
import com.global.search.data.SearchItem;
import com.global.search.ui.SearchNavScreenKt;
import com.global.search.ui.SearchScreenKey;
import com.global.search.ui.components.SearchBarKt;
import com.global.search.ui.components.list.SearchItemKt;
import com.global.social_block.ui.content.SocialBlockContentKt;
import com.global.social_block.ui.view_model.SocialBlockViewModel;
import com.global.ui_components.compose.MetadataKt;
import com.global.ui_components.compose.ResizableAsyncImageKt;
import com.global.ui_components.utils.FlowKt;
import com.global.videos.ui.player.VideoPlayer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.Flow;

public final class ComposeScreenWrapper implements Function2 {
    /**
     * Selects the branch in invoke. The value must match the slot layout the caller filled, or the
     * casts in that branch throw ClassCastException.
     */
    public final byte kind;
    /**
     * These are untyped argument slots whose types depend on kind; see the casts in each branch of
     * invoke. Several branches pass arg2 and arg3 in the opposite order, so check the branch
     * before reordering anything.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * For every kind except 3, this value is ORed with 1 and passed through
     * ComposeUtils.updateChangedFlags as the first flags argument. Kind 3 instead passes it
     * unchanged as an ordinary BrandsWheel argument.
     */
    public final int primaryInt;
    /**
     * For every kind except 3, this is passed unchanged as the last argument. In kind 3 it is the
     * value that gets ORed with 1 to form the single flags argument.
     */
    public final int changedFlags;
    public ComposeScreenWrapper(
            final Object arg0,
            final Object arg1,
            final Object arg2,
            final Object arg3,
            final int primaryInt,
            final int changedFlags,
            final byte kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.primaryInt = primaryInt;
        this.changedFlags = changedFlags;
    }

    // Same as above, but takes the last two objects in swapped order.
    public ComposeScreenWrapper(
            final Object arg0,
            final Object arg1,
            final Object arg3,
            final Object arg2,
            final int primaryInt,
            final int changedFlags,
            final byte kind,
            final boolean swapped) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg3 = arg3;
        this.arg2 = arg2;
        this.primaryInt = primaryInt;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes kind 5 for LibraryGrid. The click handler goes to arg2 and the modifier to arg1,
     * matching the casts in case 5, which passes them in list, handler, modifier, grid state
     * order.
     */
    public ComposeScreenWrapper(
            final List items,
            final Function1 onItemClick,
            final Modifier modifier,
            final androidx.compose.foundation.lazy.grid.b gridState,
            final int primaryInt,
            final int changedFlags) {
        this.kind = 5;
        this.arg0 = items;
        this.arg2 = onItemClick;
        this.arg1 = modifier;
        this.arg3 = gridState;
        this.primaryInt = primaryInt;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes kind 3 for BrandsWheel. first is stored in arg3 and second in arg2, and case 3 reads
     * arg3 before arg2, so BrandsWheel receives the two functions in constructor order.
     */
    public ComposeScreenWrapper(
            final BrandHubState brandHubState,
            final androidx.compose.foundation.lazy.b listState,
            final int primaryInt,
            final Function0 first,
            final Function0 second,
            final int changedFlags) {
        this.kind = 3;
        this.arg0 = brandHubState;
        this.arg1 = listState;
        this.primaryInt = primaryInt;
        this.arg3 = first;
        this.arg2 = second;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Copies the fields to locals once. o must be the Composer, and o2 must be an Integer
        // whose value is never used, since every flags argument comes from the stored ints.
        final int primaryInt = this.primaryInt;
        final Object arg1 = this.arg1;
        final Object arg0 = this.arg0;
        final Object arg3 = this.arg3;
        final Object arg2 = this.arg2;
        switch (this.kind) {
            // Reached for any kind without its own case, such as 12 or a negative byte. It expects
            // a VideoPlayer in arg0 and a modifier, a string and a callback in arg1 to arg3 order.
            default: {
                final VideoPlayer videoPlayer = (VideoPlayer) arg0;
                final Modifier modifier = (Modifier) arg1;
                final String s = (String) arg2;
                final Function0 function = (Function0) arg3;
                final Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                // Example: primaryInt 6 becomes 6 | 1 = 7 before ComposeUtils.updateChangedFlags.
                // A value that already has bit 0 set, such as 7, is left unchanged by the OR.
                videoPlayer.VideoView(modifier, s, function, composer, ComposeUtils.updateChangedFlags(primaryInt | 0x1), this.changedFlags);
                return Unit.INSTANCE;
            }
            case 11: {
                final String s = (String) arg0;
                final String s2 = (String) arg1;
                final List list = (List) arg2;
                final SocialBlockViewModel socialBlockViewModel = (SocialBlockViewModel) arg3;
                final Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                SocialBlockContentKt.SocialBlockContent(s, s2, list, socialBlockViewModel, composer, ComposeUtils.updateChangedFlags(primaryInt | 0x1), this.changedFlags);
                return Unit.INSTANCE;
            }
            case 10: {
                final SearchScreenKey searchScreenKey = (SearchScreenKey) arg0;
                final Router router = (Router) arg1;
                final INavigator navigator = (INavigator) arg2;
                final NavigationLinkMapper mapper = (NavigationLinkMapper) arg3;
                final Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                SearchNavScreenKt.SearchNavScreen(searchScreenKey, router, navigator, mapper, composer, ComposeUtils.updateChangedFlags(primaryInt | 0x1), this.changedFlags);
                return Unit.INSTANCE;
            }
            case 9: {
                final LazyItemScope lazyItemScope = (LazyItemScope) arg0;
                final Modifier modifier = (Modifier) arg1;
                // The SearchItem comes from arg3 and the click function from arg2. The second
                // constructor produces this layout when given the item third and the function
                // fourth.
                final SearchItem searchItem = (SearchItem) arg3;
                final Function1 function = (Function1) arg2;
                final Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                SearchItemKt.SearchItem(lazyItemScope, modifier, searchItem, function, composer, ComposeUtils.updateChangedFlags(primaryInt | 0x1), this.changedFlags);
                return Unit.INSTANCE;
            }
            case 8: {
                final Modifier modifier = (Modifier) arg0;
                final androidx.compose.ui.focus.d focusHandle = (androidx.compose.ui.focus.d) arg1;
                // As in case 9, the String is read from arg3 and the Function1 from arg2.
                final String s = (String) arg3;
                final Function1 function = (Function1) arg2;
                final Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                SearchBarKt.SearchBar(modifier, focusHandle, s, function, composer, ComposeUtils.updateChangedFlags(primaryInt | 0x1), this.changedFlags);
                return Unit.INSTANCE;
            }
            case 7: {
                final Modifier modifier = (Modifier) arg0;
                final Integer n = (Integer) arg2;
                final Function0 function = (Function0) arg3;
                final Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                final int flags = ComposeUtils.updateChangedFlags(primaryInt | 0x1);
                // arg1 is forwarded as a plain Object without any cast, so any type reaches
                // ResizeableAsyncImage. The Integer cast on arg2 also lets null through.
                ResizableAsyncImageKt.ResizeableAsyncImage(modifier, this.arg1, n, function, composer, flags, this.changedFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                final Modifier modifier = (Modifier) arg0;
                final Metadata metadata = (Metadata) arg1;
                final Function0 function = (Function0) arg3;
                // The function from arg3 is passed before the style from arg2, so the call order
                // differs from the slot order.
                final androidx.compose.ui.text.v style = (androidx.compose.ui.text.v) arg2;
                final Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                MetadataKt.Metadata(modifier, metadata, function, style, composer, ComposeUtils.updateChangedFlags(primaryInt | 0x1), this.changedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                final List list = (List) arg0;
                final Function1 function = (Function1) arg2;
                final Modifier modifier = (Modifier) arg1;
                final androidx.compose.foundation.lazy.grid.b gridState = (androidx.compose.foundation.lazy.grid.b) arg3;
                final Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                LibraryGridKt.LibraryGrid(list, function, modifier, gridState, composer, ComposeUtils.updateChangedFlags(primaryInt | 0x1), this.changedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                final Flow flow = (Flow) arg0;
                final LifecycleOwner lifecycleOwner = (LifecycleOwner) arg1;
                final Lifecycle.State state = (Lifecycle.State) arg2;
                final Function2 function2 = (Function2) arg3;
                final Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                FlowKt.collectWithLifecycle(flow, lifecycleOwner, state, function2, composer, ComposeUtils.updateChangedFlags(primaryInt | 0x1), this.changedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                final BrandHubState brandHubState = (BrandHubState) arg0;
                final androidx.compose.foundation.lazy.b listState = (androidx.compose.foundation.lazy.b) arg1;
                final Function0 function = (Function0) arg3;
                final Function0 function1 = (Function0) arg2;
                final Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                // Unlike the other branches, changedFlags rather than primaryInt is ORed with 1
                // and becomes the only flags argument. primaryInt is passed to BrandsWheel as a
                // plain int.
                final int flags = ComposeUtils.updateChangedFlags(this.changedFlags | 0x1);
                BrandsWheelKt.BrandsWheel(brandHubState, listState, this.primaryInt, function, function1, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                final BottomActionsState bottomActionsState = (BottomActionsState) arg0;
                final StreamType streamType = (StreamType) arg1;
                final Function1 function = (Function1) arg2;
                final Modifier modifier = (Modifier) arg3;
                final Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                BottomActionsKt.BottomActions(bottomActionsState, streamType, function, modifier, composer, ComposeUtils.updateChangedFlags(primaryInt | 0x1), this.changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                final String s = (String) arg1;
                final Modifier modifier = (Modifier) arg2;
                final Function3 function = (Function3) arg3;
                final Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                final int flags = ComposeUtils.updateChangedFlags(primaryInt | 0x1);
                // arg0 is forwarded uncast, so this branch accepts any object in that slot. Only
                // arg1 to arg3 are checked by casts.
                AnimateContentKt.AnimateContent(this.arg0, s, modifier, function, composer, flags, this.changedFlags);
                return Unit.INSTANCE;
            }
            case 0: {
                final SignInGateOrigin signInGateOrigin = (SignInGateOrigin) arg0;
                final AccountGateViewModel accountGateViewModel = (AccountGateViewModel) arg1;
                final Function1 function = (Function1) arg2;
                final Function0 function1 = (Function0) arg3;
                final Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                AccountGateContentKt.AccountGateScreen(signInGateOrigin, accountGateViewModel, function, function1, composer, ComposeUtils.updateChangedFlags(primaryInt | 0x1), this.changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
