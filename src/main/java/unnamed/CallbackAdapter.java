/*
 * Implements many unrelated single-method callback interfaces in one class. Each instance stores a
 * byte tag and a target object. Methods shared by several behaviours switch on the tag to decide
 * how to cast the target and the argument. Methods that serve only one behaviour ignore the tag
 * and cast the target directly. An instance is therefore usable only through the interface its tag
 * and target were built for, and any other use fails with a ClassCastException. Each switch sends
 * every tag it does not list to its default branch.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.compose.runtime.ComposeNodeLifecycleCallback;
import androidx.compose.runtime.RememberObserverHolder;
import androidx.compose.runtime.composer.RememberManager;
import androidx.compose.runtime.composer.linkbuffer.SlotTableEditor;
import androidx.constraintlayout.core.state.CorePixelDp;
import androidx.core.view.accessibility.AccessibilityManagerCompat;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.container.ReorderingBufferQueue;
import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.hls.HlsDataSourceFactory;
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.navigationevent.OnBackCompletedFallback;

import com.global.guacamole.data.bff.navigation.Link;
import com.global.guacamole.messages.IMessageBus;
import com.global.guacamole.playback.tracks.data.ITrackInfo;
import com.global.logger.api.android_logger.Logger;
import com.global.myradio.models.MyRadioTrackInfo;
import com.global.myradio.presenters.MyRadioPresenter;
import com.global.myradio.views.MyRadioTracklistAdapter;
import com.global.myradio.views.liking.LikeScoreView;
import com.global.navigation.NotificationLinkPushStack;
import com.global.notification.push.optin.PushOptInBrandSelectorActivity;
import com.global.notification.push.optin.PushOptInBrandSelectorAdapter;
import com.global.notification.push.optin.PushOptInBrandSelectorIntent;
import com.global.notification.push.optin.PushOptInMainActivity;
import com.global.notification.push.optin.PushOptInMainActivityKt;
import com.global.notification.push.optin.PushOptInMainIntent;
import com.global.videos.platform.ScarletBrandHubSocketController;
import com.google.android.material.search.SearchBar;
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivity;

import io.reactivex.rxjava3.core.MaybeEmitter;
import io.reactivex.rxjava3.core.MaybeOnSubscribe;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.subjects.PublishSubject;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.functions.Function3;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Action2;
import rx.functions.Action3;
import rx.functions.Func1;

/**
 * Shared callback implementation; {@code type} selects the behaviour and {@code target} holds
 * the object the callback works on.
 */
public final class CallbackAdapter
        implements Predicate, java8.util.function.Predicate, LikeScoreView.VoteAnimationListener, Action1, MaybeOnSubscribe,
        io.reactivex.functions.Predicate, HlsDataSourceFactory, OnBackCompletedFallback,
        ActivityResultCallback, ProgressiveMediaExtractor.Factory,
        AccessibilityManagerCompat.TouchExplorationStateChangeListener, ReorderingBufferQueue.OutputConsumer,
        Func1, ListenerSet.Event, SlotTableEditor.VisitSlotsInRememberOrderCallback,
        ListenerSet.IterationFinishedEvent, CorePixelDp {
    /**
     * Tags listed in the switches are 0, 1, 4, 7 and 8 for test, 6 and 10 for onActivityResult, 12
     * to 14 for invoke, 16 for callAction, 18 to 20 for call, and 28 for createDataSource. Any
     * other value reaches the default branch of whichever method is called.
     */
    public final byte type;
    /**
     * Its runtime class must match what the tag's branch casts it to; the constructor does not
     * check this.
     */
    public final Object target;

    @Override
    public void callAction(Object o) {
        byte type = this.type;
        Object target = this.target;
        switch (type) {
            // Tag 16 unpacks a Triple into three arguments for an Action3. Every other tag expects
            // a Pair and calls an Action2 with its two halves.
            case 16:
                {
                    Action3 action = (Action3) target;
                    Triple triple = (Triple) o;
                    action.call(triple.getFirst(), triple.getSecond(), triple.getThird());
                    return;
                }
            default:
                {
                    Action2 action = (Action2) target;
                    Pair pair = (Pair) o;
                    action.call(pair.getFirst(), pair.getSecond());
                    return;
                }
        }
    }

    /**
     * Stores both values as given; the type and target are paired correctly only by the code that
     * creates the instance.
     */
    public CallbackAdapter(byte type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void B(Object o, EventFlags flags) {
        // Wraps the raw flags in a Player.Events and delivers onEvents to the listener o, passing
        // the target as the player.
        androidx.media3.common.j player = (androidx.media3.common.j) this.target;
        ((Player.Listener) o).onEvents(player, new Player.Events(flags));
    }

    @Override
    public ExtractorsAdapter a() {
        // Builds a new ExtractorsAdapter around the target factory on every call, so no instance
        // is shared between calls.
        ExtractorsFactory factory = (ExtractorsFactory) this.target;
        return new ExtractorsAdapter(factory);
    }

    @Override
    public boolean b(Object node) {
        // The instanceof checks are independent, not else-if, so a node matching more than one
        // type is handed to each matching branch in turn. The method returns false for every node.
        RememberManager manager = (RememberManager) this.target;
        if (node instanceof ComposeNodeLifecycleCallback) {
            manager.b((ComposeNodeLifecycleCallback) node);
        }
        if (node instanceof RememberObserverHolder) {
            manager.g((RememberObserverHolder) node);
        }
        if (node instanceof androidx.compose.runtime.h) {
            ((androidx.compose.runtime.h) node).c();
        }
        return false;
    }

    @Override
    public float c(float f) {
        // Scales f by the target's density; for example, density 2.0 and f 8 give 16.
        return ((DensityHolder) target).density.getDensity() * f;
    }

    @Override
    public Object call(Object o) {
        byte type = this.type;
        Object target = this.target;
        switch (type) {
            // Tag 18 spreads a Triple into a Function3. Tag 19 ignores the incoming Long and
            // returns the stored value each time. Tag 20 and the default both delegate to the
            // target's invoke and cast the result to an rx Observable.
            case 18:
                {
                    Function3 function = (Function3) target;
                    Triple triple = (Triple) o;
                    return function.invoke(triple.getFirst(), triple.getSecond(), triple.getThird());
                }
            case 19:
                {
                    Object value = ((ValueHolder) target).value;
                    Long tick = (Long) o;
                    return value;
                }
            case 20:
                return (Observable) ((ObservableFactory) target).invoke(o);
            default:
                return (Observable) ((ObservableProvider) target).invoke(o);
        }
    }

    @Override
    public DataSource createDataSource() {
        byte type = this.type;
        Object target = this.target;
        // Tag 28 uses a DataSourceSupplier target; every other tag expects a DataSourceProvider.
        switch (type) {
            case 28:
                return ((DataSourceSupplier) target).createDataSource();
            default:
                return ((DataSourceProvider) target).createDataSource();
        }
    }

    @Override
    public void d() {
        // A BackFallback with a null action makes this call a no-op.
        Runnable action = ((BackFallback) target).action;
        if (action != null) {
            action.run();
        }
    }

    @Override
    public void e(long timeUs, ByteArrayReader buffer) {
        // Forwards timeUs and buffer, together with the target's b field, to the static helper a.
        androidx.media3.extractor.b.a(timeUs, buffer, ((androidx.media3.extractor.ts.u) target).b);
    }

    @Override
    public void invoke(Object o) {
        byte type = this.type;
        Object target = this.target;
        switch (type) {
            // In every branch o must be a Player.Listener. The target supplies the media item,
            // timeline, tracks or device info that the listener receives.
            case 12:
                {
                    MediaItemInfo mediaItem = (MediaItemInfo) target;
                    ((Player.Listener) o).onMediaItemTransition(mediaItem, 2);
                    return;
                }
            case 13:
                {
                    TimelineInfo timeline = (TimelineInfo) target;
                    ((Player.Listener) o).onTimelineChanged(timeline, 1);
                    return;
                }
            case 14:
                {
                    androidx.media3.common.Tracks tracks = (androidx.media3.common.Tracks) target;
                    ((Player.Listener) o).onTracksChanged(tracks);
                    return;
                }
            default:
                {
                    DeviceInfo info = (DeviceInfo) target;
                    ((Player.Listener) o).onDeviceInfoChanged(info);
                    return;
                }
        }
    }

    @Override
    public void onActivityResult(Object o) {
        byte type = this.type;
        Object target = this.target;
        switch (type) {
            case 6:
                {
                    // Tag 6 sets the result code to -1, which is Activity.RESULT_OK, with data
                    // built from the paywall result, and then closes the paywall activity.
                    Activity activity = (PaywallActivity) target;
                    PaywallResult result = (PaywallResult) o;
                    int paywallMarker = PaywallActivity.c;
                    activity.setResult(-1, PaywallActivity.f(result));
                    activity.finish();
                    return;
                }
            case 10:
                {
                    PushOptInBrandSelectorActivity activity = (PushOptInBrandSelectorActivity) target;
                    boolean booleanValue = (Boolean) o;
                    Logger logger = PushOptInBrandSelectorActivity.logger;
                    // Tag 10 expects a Boolean. True emits a SavePreferencesIntent carrying the
                    // adapter's current items on the activity's intents subject; false shows the
                    // notifications error message through the activity's message bus.
                    if (booleanValue) {
                        ((PublishSubject) activity.intents.getValue())
                                .onNext(new PushOptInBrandSelectorIntent.SavePreferencesIntent(((PushOptInBrandSelectorAdapter) activity.adapter.getValue())
                                .getItems()));
                    } else {
                        PushOptInMainActivityKt.notificationsPermissionErrorMessage(activity,
                                (IMessageBus) activity.messageBus.getValue());
                    }
                    return;
                }
            default:
                {
                    PushOptInMainActivity activity = (PushOptInMainActivity) target;
                    boolean booleanValue = (Boolean) o;
                    Logger logger = PushOptInMainActivity.logger;
                    // The two intents are emitted one after the other, so subscribers see the
                    // screen-done intent before the notify-me intent.
                    if (booleanValue) {
                        activity.getIntents().onNext(PushOptInMainIntent.PushOptInNotificationScreenDoneIntent.INSTANCE);
                        activity.getIntents().onNext(PushOptInMainIntent.NotifyMeIntent.INSTANCE);
                    } else {
                        PushOptInMainActivityKt.notificationsPermissionErrorMessage(activity,
                                (IMessageBus) activity.messageBus.getValue());
                    }
                    return;
                }
        }
    }

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        View searchBar = (SearchBar) this.target;
        int i = SearchBar.B1;
        // Focusability in touch mode follows the touch-exploration flag directly: it is on while
        // exploration is enabled and off otherwise.
        searchBar.setFocusableInTouchMode(enabled);
    }

    @Override
    public void onVoteDownAnimationEnd() {
        MyRadioTracklistAdapter adapter = (MyRadioTracklistAdapter) this.target;
        int heroMarker = MyRadioTracklistAdapter.MyRadioHeroViewHolder.marker;
        // Forwards the callback to the listener held by the adapter.
        adapter.voteAnimationListener.onVoteDownAnimationEnd();
    }

    @Override
    public void subscribe(MaybeEmitter emitter) {
        NotificationLinkPushStack stack = (NotificationLinkPushStack) this.target;
        // Emits at most one link. If the stack's top is non-null it is popped and emitted.
        // onComplete is always called, so an empty stack yields an empty Maybe.
        if (stack.peek() != null) {
            Link link = stack.pop();
            emitter.onSuccess(link);
        }
        emitter.onComplete();
    }

    @Override
    public boolean test(Object o) {
        byte type = this.type;
        boolean result = false;
        Object target = this.target;
        switch (type) {
            case 0:
                {
                    MyRadioPresenter presenter = (MyRadioPresenter) target;
                    Boolean value = (Boolean) o;
                    Logger logger = MyRadioPresenter.logger;
                    // Tag 0 passes only when o is true and the presenter's stateFlag is false; for
                    // example, o true with the flag true fails.
                    return value.booleanValue() && !presenter.stateFlag.booleanValue() ? true : result;
                }
            case 1:
                {
                    MyRadioTrackInfo info = (MyRadioTrackInfo) target;
                    ITrackInfo trackInfo = (ITrackInfo) o;
                    Logger logger = MyRadioPresenter.logger;
                    // Although o is typed as ITrackInfo, it is cast to MyRadioTrackInfo, so other
                    // track info types throw. The test passes when its track id equals the
                    // target's.
                    return ((MyRadioTrackInfo) trackInfo).getTrackId() == info.getTrackId() ? true : result;
                }
            case 4:
                {
                    // Tags 4, 7 and 8 all unbox the Boolean returned by the target's invoke; a
                    // null result would throw on unboxing.
                    ItemPredicate predicate = (ItemPredicate) target;
                    return (Boolean) predicate.invoke(o);
                }
            case 7:
                return (Boolean) ((ValuePredicate) target).invoke(o);
            case 8:
                {
                    ValuePredicate predicate = (ValuePredicate) target;
                    return (Boolean) predicate.invoke(o);
                }
            default:
                {
                    // Any tag not listed above expects a SocketMessageFilter target.
                    SocketMessageFilter filter = (SocketMessageFilter) target;
                    ScarletBrandHubSocketController.Companion companion = ScarletBrandHubSocketController.Companion;
                    return (Boolean) filter.invoke(o);
                }
        }
    }
}
