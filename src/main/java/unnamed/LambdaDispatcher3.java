/*
 * A single Function1 whose fixed byte selects one of thirty one-argument behaviours. invoke casts
 * its argument to the type its branch expects, so each selector must be paired with the matching
 * argument type or a ClassCastException follows. The branches cover listing-item semantics and
 * action filters, schedule and stream-status predicates, Optional unwrapping, Rx wrapping, Compose
 * helpers that find an Activity or update layout-owner state, and mapping manage-audience intents
 * to actions. Most getClass calls on the argument only force a NullPointerException for null
 * input. No state is kept between calls.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.global.choose_audience.ui.model.ManageAudienceAction;
import com.global.choose_audience.ui.model.ManageAudienceIntent;
import com.global.collapsed.impl.ui.presenter.PlaybarSideEffect;
import com.global.core.schedule.models.ScheduleEpisode;
import com.global.core.schedule.utils.EpisodeUtils;
import com.global.guacamole.data.bff.layout.Action;
import com.global.guacamole.data.nowplaying.Show;
import com.global.guacamole.data.playback.MetadataTrackDTO;
import com.global.guacamole.playback.streams.StreamStatus;
import com.global.guacamole.playback.streams.identifiers.LiveRestartStreamIdentifier;
import com.global.guacamole.playback.streams.identifiers.LiveStreamIdentifier;
import com.global.guacamole.playback.tracks.data.ITrackInfo;
import com.global.guacamole.utils.kotlin.KotlinKt;
import com.global.layout.domain.liveradio.FavouriteBrand;
import com.global.listing_block.domain.ListingItem;
import com.global.listing_block.ui.ListingItemContentKt;
import com.global.media_service.api.notification.StreamMetadata;
import com.global.search.ui.components.ComposableSingletons$LoadingMaskKt;
import com.sylerio.guacamole.main.views.MainActivity;
import com.sylerio.guacamole.main.views.MainViewListener;

import io.reactivex.rxjava3.core.Observable;

import java8.util.Optional;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LambdaDispatcher3 implements Function1 {

    /**
     * Selector fixed at construction. Values 0 to 28 have their own case, and any other byte is
     * treated as a close intent.
     */
    public final byte switching_field;

    public LambdaDispatcher3(byte b) {
        this.switching_field = b;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
                // Any non-null action is accepted and the result is always TRUE; null input throws
                // at getClass. Case 6 is the same.
                Action action = (Action) obj;
                ListingItem listingItem = ListingItemContentKt.defaultListingItem;
                action.getClass();
                return Boolean.TRUE;
            case 1:
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
                ListingItem listingItem2 = ListingItemContentKt.defaultListingItem;
                semanticsPropertyReceiver.getClass();
                // Cases 1 to 5 are identical: each applies the same ItemSemantics to the receiver
                // and returns Unit.
                ItemSemantics.applyTo(semanticsPropertyReceiver);
                return Unit.INSTANCE;
            case 2:
                SemanticsPropertyReceiver semanticsPropertyReceiver2 = (SemanticsPropertyReceiver) obj;
                ListingItem listingItem3 = ListingItemContentKt.defaultListingItem;
                semanticsPropertyReceiver2.getClass();
                ItemSemantics.applyTo(semanticsPropertyReceiver2);
                return Unit.INSTANCE;
            case 3:
                SemanticsPropertyReceiver semanticsPropertyReceiver3 = (SemanticsPropertyReceiver) obj;
                ListingItem listingItem4 = ListingItemContentKt.defaultListingItem;
                semanticsPropertyReceiver3.getClass();
                ItemSemantics.applyTo(semanticsPropertyReceiver3);
                return Unit.INSTANCE;
            case 4:
                SemanticsPropertyReceiver semanticsPropertyReceiver4 = (SemanticsPropertyReceiver) obj;
                ListingItem listingItem5 = ListingItemContentKt.defaultListingItem;
                semanticsPropertyReceiver4.getClass();
                ItemSemantics.applyTo(semanticsPropertyReceiver4);
                return Unit.INSTANCE;
            case 5:
                SemanticsPropertyReceiver semanticsPropertyReceiver5 = (SemanticsPropertyReceiver) obj;
                ListingItem listingItem6 = ListingItemContentKt.defaultListingItem;
                semanticsPropertyReceiver5.getClass();
                ItemSemantics.applyTo(semanticsPropertyReceiver5);
                return Unit.INSTANCE;
            case 6:
                Action action2 = (Action) obj;
                ListingItem listingItem7 = ListingItemContentKt.defaultListingItem;
                action2.getClass();
                return Boolean.TRUE;
            case 7:
                ScheduleEpisode episode = (ScheduleEpisode) obj;
                // True only when EpisodeUtils reports the episode as on air now.
                return Boolean.valueOf(EpisodeUtils.isShowOnAirNow(episode));
            case 8:
                StreamStatus streamStatus = (StreamStatus) obj;
                streamStatus.getClass();
                // True for a plain live stream identifier; case 17 tests for the live-restart
                // identifier type instead.
                return Boolean.valueOf(streamStatus.getStreamIdentifier() instanceof LiveStreamIdentifier);
            case 9:
                Optional optional = (Optional) obj;
                optional.getClass();
                // Unwraps the Optional and casts its value to Show. Cases 9 and 12 are identical,
                // as are the presence tests in 10 and 11.
                return (Show) KotlinKt.extractValue(optional);
            case 10:
                Optional optional2 = (Optional) obj;
                optional2.getClass();
                // True when extractValue yields a non-null value.
                return Boolean.valueOf(KotlinKt.extractValue(optional2) != null);
            case 11:
                Optional optional3 = (Optional) obj;
                optional3.getClass();
                return Boolean.valueOf(KotlinKt.extractValue(optional3) != null);
            case 12:
                Optional optional4 = (Optional) obj;
                optional4.getClass();
                return (Show) KotlinKt.extractValue(optional4);
            case 13:
                // Wraps the metadata in a single-item Observable without the null check that case
                // 18 makes first.
                return Observable.just((StreamMetadata) obj);
            case 14:
                PlaybarSideEffect playbarSideEffect = (PlaybarSideEffect) obj;
                playbarSideEffect.getClass();
                // Only the null check runs and the side effect itself is not used; case 16 treats
                // the brand the same way.
                return Unit.INSTANCE;
            case 15:
                // True only for a track whose status is COMMITTED; a null argument throws on
                // getStatus.
                return Boolean.valueOf(((MetadataTrackDTO) obj).getStatus() == MetadataTrackDTO.MetadataTrackStatus.COMMITTED);
            case 16:
                FavouriteBrand localStationData = (FavouriteBrand) obj;
                localStationData.getClass();
                return Unit.INSTANCE;
            case 17:
                StreamStatus streamStatus2 = (StreamStatus) obj;
                streamStatus2.getClass();
                return Boolean.valueOf(streamStatus2.getStreamIdentifier() instanceof LiveRestartStreamIdentifier);
            case 18:
                ITrackInfo trackInfo = (ITrackInfo) obj;
                trackInfo.getClass();
                return Observable.just(trackInfo);
            case 19:
                LazyListScope LazyColumn = (LazyListScope) obj;
                LazyColumn.getClass();
                // Calls LazyListScope.a on the scope with 25, null, the loading-mask lambda and 6.
                LazyListScope.a(LazyColumn, 25, null, ComposableSingletons$LoadingMaskKt.INSTANCE.getLambda$_545444282$impl(), 6);
                return Unit.INSTANCE;
            case 20:
                CompositionLocalAccessorScope compositionLocalAccessorScope = (CompositionLocalAccessorScope) obj;
                Context context = (Context) compositionLocalAccessorScope.b0(AndroidCompositionLocals_androidKt.b);
                // Unwrap context wrappers until an Activity is reached.
                while (context instanceof ContextWrapper) {
                    // An Activity is itself a ContextWrapper, so it is tested inside the loop. A
                    // chain ending in a Context that is not a wrapper, or a null Context, returns
                    // null.
                    if (context instanceof Activity) {
                        return (Activity) context;
                    }
                    context = ((ContextWrapper) context).getBaseContext();
                }
                return null;
            case 21:
                MeasuredOwnerScope measuredOwnerScope = (MeasuredOwnerScope) obj;
                LambdaDispatcher3 dispatcher = androidx.compose.ui.node.i.s;
                // Nothing happens unless the scope is attached and the owner's o flag is false.
                if (measuredOwnerScope.isAttached()) {
                    androidx.compose.ui.node.i owner = measuredOwnerScope.owner;
                    if (!owner.o) {
                        Function1 layerBlock = measuredOwnerScope.source.getBlock();
                        // Three outcomes. With a layer present, only W0 runs. With neither a layer
                        // nor a block, h, i_2 and g are cleared before W0. With a block, h and i_2
                        // are cleared, w0 runs with the default position and 0, and only then is
                        // the block stored in g.
                        if (measuredOwnerScope.source.getLayer() != null) {
                            owner.W0();
                        } else if (layerBlock == null) {
                            owner.h = null;
                            owner.i_2 = null;
                            owner.g = null;
                            owner.W0();
                        } else {
                            owner.h = null;
                            owner.i_2 = null;
                            Position.Companion.getClass();
                            long offset = Position.DEFAULT;
                            Size.Companion.getClass();
                            owner.w0(measuredOwnerScope, offset, 0L);
                            owner.g = layerBlock;
                        }
                    }
                }
                return Unit.INSTANCE;
            case 22:
                MeasuredOwnerScope measuredOwnerScope2 = (MeasuredOwnerScope) obj;
                LambdaDispatcher3 dispatcher2 = androidx.compose.ui.node.i.s;
                if (measuredOwnerScope2.isAttached()) {
                    androidx.compose.ui.layout.c0 layoutElement = measuredOwnerScope2.layoutElement;
                    if (layoutElement != null) {
                        androidx.compose.ui.node.i owner2 = measuredOwnerScope2.owner;
                        // A null map r is treated like a missing entry, and a miss leaves the
                        // owner untouched.
                        OpenHashBase openHashBase = owner2.r;
                        CachedEntry cachedEntry = null;
                        if (openHashBase != null) {
                            cachedEntry = (CachedEntry) openHashBase.lookup(layoutElement);
                        }
                        if (cachedEntry != null) {
                            ListenerHolder listenerHolder = owner2.q;
                            // The listener, if any, is told about the element first. S0 then
                            // receives the entry, and the entry is disposed only after S0 returns.
                            if (listenerHolder != null) {
                                listenerHolder.notifyListener(layoutElement);
                            }
                            owner2.S0(cachedEntry);
                            cachedEntry.dispose();
                        }
                    }
                }
                return Unit.INSTANCE;
            case 23:
                ((LayoutNode) obj).h_2 = true;
                return Unit.INSTANCE;
            case 24:
                MainViewListener mainViewListener = (MainViewListener) obj;
                int initState = MainActivity.initState;
                // Forwards to the listener's onUserInteraction; the argument must be a
                // MainViewListener.
                mainViewListener.onUserInteraction();
                return Unit.INSTANCE;
            case 25:
                ((ManageAudienceIntent.SnackbarShownIntent) obj).getClass();
                // Parameterless intents map to singleton actions. Cases 26 and 27 copy the enabled
                // flag, and in 27 also the audience id, into new action objects.
                return ManageAudienceAction.SnackbarShownAction.INSTANCE;
            case 26:
                ManageAudienceIntent.OnManageAudienceClick it = (ManageAudienceIntent.OnManageAudienceClick) obj;
                it.getClass();
                return new ManageAudienceAction.OnManageAudienceClick(it.isEnabled());
            case 27:
                ManageAudienceIntent.OnAudienceClick it2 = (ManageAudienceIntent.OnAudienceClick) obj;
                it2.getClass();
                return new ManageAudienceAction.OnAudienceClick(it2.getAudienceId(), it2.isEnabled());
            case 28:
                ((ManageAudienceIntent.InitialIntent) obj).getClass();
                return ManageAudienceAction.InitialAction.INSTANCE;
            default:
                ((ManageAudienceIntent.CloseIntent) obj).getClass();
                return ManageAudienceAction.CloseAction.INSTANCE;
        }
    }
}
