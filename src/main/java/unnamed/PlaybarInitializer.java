/*
 * Builds the expanded playbar's MVI core when invoked with it. It first asks the data factory to
 * create data for the held stream identifier, then registers intent resolvers, then appends 24
 * processors to the core's processor list. Of these, 23 are wrapped Rx processors that each get
 * the core plus one effect or handler object, and one is a sequential processor. The constructor
 * only stores its 16 dependencies and all wiring happens in invoke. The same dataFactory,
 * schedulerProvider, mediaStreamInteractor and analytics objects are shared across many of the
 * processors.
 */
package unnamed;

import com.global.car.api.common.PlaybackSpeedManager;
import com.global.cast.api.CastSessionInteractorMedia3;
import com.global.corecontracts.IResourceProvider;
import com.global.corecontracts.rx.rx3.SchedulerProvider;
import com.global.feature_toggle.api.FeatureFlagProvider;
import com.global.guacamole.messages.IMessageBus;
import com.global.guacamole.mvi3.MviCore;
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier;
import com.global.guacamole.utils.time.TimeUtils;
import com.global.playback.api.PlaybackAnalytics;
import com.global.playbar.PlaybarAnalytics;
import com.global.playbar.data.PlaybarDataFactory;
import com.global.playbar.expanded.ChangePlaybackSpeedUseCase;
import com.global.playbar.expanded.ExpandedPlaybarPresenter$_init_$lambda$0$$inlined$applyRxProcessor$1;
import com.global.playbar.expanded.ExpandedPlaybarPresenter$_init_$lambda$0$$inlined$applyRxProcessor$10;
import com.global.playbar.expanded.ExpandedPlaybarPresenter$_init_$lambda$0$$inlined$applyRxProcessor$11;
import com.global.playbar.expanded.ExpandedPlaybarPresenter$_init_$lambda$0$$inlined$applyRxProcessor$12;
import com.global.playbar.expanded.ExpandedPlaybarPresenter$_init_$lambda$0$$inlined$applyRxProcessor$13;
import com.global.playbar.expanded.ExpandedPlaybarPresenter$_init_$lambda$0$$inlined$applyRxProcessor$14;
import com.global.playbar.expanded.ExpandedPlaybarPresenter$_init_$lambda$0$$inlined$applyRxProcessor$15;
import com.global.playbar.expanded.ExpandedPlaybarPresenter$_init_$lambda$0$$inlined$applyRxProcessor$16;
import com.global.playbar.expanded.ExpandedPlaybarPresenter$_init_$lambda$0$$inlined$applyRxProcessor$17;
import com.global.playbar.expanded.ExpandedPlaybarPresenter$_init_$lambda$0$$inlined$applyRxProcessor$18;
import com.global.playbar.expanded.ExpandedPlaybarPresenter$_init_$lambda$0$$inlined$applyRxProcessor$19;
import com.global.playbar.expanded.ExpandedPlaybarPresenter$_init_$lambda$0$$inlined$applyRxProcessor$2;
import com.global.playbar.expanded.ExpandedPlaybarPresenter$_init_$lambda$0$$inlined$applyRxProcessor$20;
import com.global.playbar.expanded.ExpandedPlaybarPresenter$_init_$lambda$0$$inlined$applyRxProcessor$21;
import com.global.playbar.expanded.ExpandedPlaybarPresenter$_init_$lambda$0$$inlined$applyRxProcessor$22;
import com.global.playbar.expanded.ExpandedPlaybarPresenter$_init_$lambda$0$$inlined$applyRxProcessor$23;
import com.global.playbar.expanded.ExpandedPlaybarPresenter$_init_$lambda$0$$inlined$applyRxProcessor$3;
import com.global.playbar.expanded.ExpandedPlaybarPresenter$_init_$lambda$0$$inlined$applyRxProcessor$4;
import com.global.playbar.expanded.ExpandedPlaybarPresenter$_init_$lambda$0$$inlined$applyRxProcessor$5;
import com.global.playbar.expanded.ExpandedPlaybarPresenter$_init_$lambda$0$$inlined$applyRxProcessor$6;
import com.global.playbar.expanded.ExpandedPlaybarPresenter$_init_$lambda$0$$inlined$applyRxProcessor$7;
import com.global.playbar.expanded.ExpandedPlaybarPresenter$_init_$lambda$0$$inlined$applyRxProcessor$8;
import com.global.playbar.expanded.ExpandedPlaybarPresenter$_init_$lambda$0$$inlined$applyRxProcessor$9;
import com.global.playbar.expanded.ExpandedPlaybarPresenter$_init_$lambda$0$$inlined$applySequentialProcessor$1;
import com.global.playbar.expanded.GetCurrentPlaybackSpeedUseCase;
import com.global.playbar.expanded.PlaybarStreamIdentifierProvider;
import com.global.playbar.playback.MediaStreamInteractor;
import com.global.user.models.SignInUserModel;
import com.global.playbar.expanded.PlaybarMetadataEffect;
import com.global.playbar.expanded.PlaybarStreamEffect;
import com.global.playbar.expanded.PlaybarLiveEffect;
import com.global.playbar.expanded.PlaybarQualityEffect;
import com.global.playbar.expanded.PlaybarSpeedEffect;
import com.global.playbar.expanded.PlaybarCastProcessor;
import com.global.playbar.expanded.PlaybarPlayEffect;
import com.global.playbar.expanded.PlaybarSkipSeekActionHandler;
import com.global.playbar.expanded.PlaybarTimerEffect;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Sets up the expanded playbar core: creates the playbar data, registers the intent resolvers
 * and adds every processor to the core's processor list.
 */
public final class PlaybarInitializer implements Function1 {

    /**
     * Used only to create the playbar data at the start of invoke, together with timeUtils.
     */
    public final StreamIdentifier streamIdentifier;
    public final PlaybarDataFactory dataFactory;
    public final MediaStreamInteractor mediaStreamInteractor;
    public final PlaybarAnalytics playbarAnalytics;
    public final IMessageBus messageBus;
    public final IResourceProvider resourceProvider;
    public final SchedulerProvider schedulerProvider;
    public final PlaybarStreamIdentifierProvider streamIdentifierProvider;
    /**
     * Goes to the two PlaybarLiveEffect instances and to one PlaybarMetadataEffect.
     */
    public final FeatureFlagProvider featureFlagProvider;
    /**
     * This field and the fields for the cast session, playback analytics, sign-in model, speed
     * manager and speed-change use case are each passed to a single processor in invoke.
     */
    public final GetCurrentPlaybackSpeedUseCase getCurrentPlaybackSpeedUseCase;
    public final CastSessionInteractorMedia3 castSessionInteractor;
    public final PlaybackAnalytics playbackAnalytics;
    public final SignInUserModel signInUserModel;
    public final TimeUtils timeUtils;
    public final PlaybackSpeedManager playbackSpeedManager;
    public final ChangePlaybackSpeedUseCase changePlaybackSpeedUseCase;

    /**
     * Parameter order differs from field order: for example, mediaStreamInteractor comes before
     * dataFactory and playbackAnalytics before featureFlagProvider, so callers must follow this
     * list and not the fields.
     */
    public PlaybarInitializer(
            StreamIdentifier streamIdentifier,
            MediaStreamInteractor mediaStreamInteractor,
            PlaybarDataFactory dataFactory,
            PlaybarAnalytics playbarAnalytics,
            IMessageBus messageBus,
            IResourceProvider resourceProvider,
            SchedulerProvider schedulerProvider,
            PlaybackAnalytics playbackAnalytics,
            FeatureFlagProvider featureFlagProvider,
            PlaybarStreamIdentifierProvider streamIdentifierProvider,
            GetCurrentPlaybackSpeedUseCase getCurrentPlaybackSpeedUseCase,
            ChangePlaybackSpeedUseCase changePlaybackSpeedUseCase,
            TimeUtils timeUtils,
            CastSessionInteractorMedia3 castSessionInteractor,
            PlaybackSpeedManager playbackSpeedManager,
            SignInUserModel signInUserModel) {
        this.streamIdentifier = streamIdentifier;
        this.dataFactory = dataFactory;
        this.timeUtils = timeUtils;
        this.mediaStreamInteractor = mediaStreamInteractor;
        this.playbarAnalytics = playbarAnalytics;
        this.messageBus = messageBus;
        this.resourceProvider = resourceProvider;
        this.schedulerProvider = schedulerProvider;
        this.streamIdentifierProvider = streamIdentifierProvider;
        this.featureFlagProvider = featureFlagProvider;
        this.getCurrentPlaybackSpeedUseCase = getCurrentPlaybackSpeedUseCase;
        this.castSessionInteractor = castSessionInteractor;
        this.playbackAnalytics = playbackAnalytics;
        this.signInUserModel = signInUserModel;
        this.playbackSpeedManager = playbackSpeedManager;
        this.changePlaybackSpeedUseCase = changePlaybackSpeedUseCase;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be an MviCore, and any other type throws ClassCastException here.
        MviCore core = (MviCore) obj;
        // Runs before resolvers and processors are attached, and its return value is discarded.
        dataFactory.create(streamIdentifier, timeUtils);
        // Passes byte 16 to IntentResolverSetup along with the core, and the resolvers go in
        // before any processor is appended.
        core.registerIntentResolvers(new IntentResolverSetup(core, (byte) 16));
        // Each step re-fetches the core's processor list and calls add on it, and the wrapper
        // suffixes run from 1 to 23 in the order written.
        core.getProcessorStreamList()
                .add(new ExpandedPlaybarPresenter$_init_$lambda$0$$inlined$applyRxProcessor$1(core, new PlaybarMetadataEffect(
                        mediaStreamInteractor,
                        schedulerProvider,
                        dataFactory,
                        timeUtils)));

        // StreamActionProcessor is built only here, with byte 2 after its five dependencies.
        core.getProcessorStreamList()
                .add(new ExpandedPlaybarPresenter$_init_$lambda$0$$inlined$applyRxProcessor$2(core, new StreamActionProcessor(
                        streamIdentifierProvider,
                        messageBus,
                        resourceProvider,
                        mediaStreamInteractor,
                        schedulerProvider,
                        (byte) 2)));

        // This PlaybarStreamEffect also receives the core itself as a constructor argument, unlike
        // the ones at wrappers 14 and 17.
        core.getProcessorStreamList()
                .add(new ExpandedPlaybarPresenter$_init_$lambda$0$$inlined$applyRxProcessor$3(core, new PlaybarStreamEffect(
                        mediaStreamInteractor,
                        dataFactory,
                        schedulerProvider,
                        core,
                        streamIdentifierProvider,
                        messageBus,
                        resourceProvider)));
        // The two PlaybarLiveEffect instances, at wrappers 4 and 6, get the same four dependencies
        // in different orders. Position decides which parameter each one fills, so keep the order
        // as written.
        core.getProcessorStreamList()
                .add(new ExpandedPlaybarPresenter$_init_$lambda$0$$inlined$applyRxProcessor$4(core, new PlaybarLiveEffect(
                        dataFactory,
                        schedulerProvider,
                        mediaStreamInteractor,
                        featureFlagProvider)));
        // PlaybarQualityEffect is built twice: this one takes schedulerProvider, while the one at
        // wrapper 19 takes signInUserModel in its place.
        core.getProcessorStreamList()
                .add(new ExpandedPlaybarPresenter$_init_$lambda$0$$inlined$applyRxProcessor$5(core, new PlaybarQualityEffect(
                        dataFactory,
                        schedulerProvider,
                        playbarAnalytics,
                        mediaStreamInteractor,
                        messageBus,
                        resourceProvider)));

        // In this second PlaybarLiveEffect, featureFlagProvider comes second, while at wrapper 4
        // it comes last.
        core.getProcessorStreamList()
                .add(new ExpandedPlaybarPresenter$_init_$lambda$0$$inlined$applyRxProcessor$6(core, new PlaybarLiveEffect(
                        dataFactory,
                        featureFlagProvider,
                        schedulerProvider,
                        mediaStreamInteractor)));

        // PlaybarSpeedEffect appears three times, with bytes 1, 2 and 0 and different
        // dependencies: the media stream interactor here, the data factory next, and the playback
        // speed manager at wrapper 20.
        core.getProcessorStreamList()
                .add(new ExpandedPlaybarPresenter$_init_$lambda$0$$inlined$applyRxProcessor$7(core, new PlaybarSpeedEffect(
                        mediaStreamInteractor,
                        schedulerProvider,
                        (byte) 1)));

        core.getProcessorStreamList()
                .add(new ExpandedPlaybarPresenter$_init_$lambda$0$$inlined$applyRxProcessor$8(core, new PlaybarSpeedEffect(
                        dataFactory,
                        schedulerProvider,
                        (byte) 2)));

        // PlaybarCastProcessor appears three times: with byte 0 here, without a byte at wrapper
        // 15, and with byte 2 plus the speed-change use case at wrapper 21.
        core.getProcessorStreamList()
                .add(new ExpandedPlaybarPresenter$_init_$lambda$0$$inlined$applyRxProcessor$9(core,
                        new PlaybarCastProcessor(dataFactory, schedulerProvider, mediaStreamInteractor, (byte) 0)));
        // This PlaybarMetadataEffect is the only processor given getCurrentPlaybackSpeedUseCase,
        // and it also takes featureFlagProvider and byte 2.
        core.getProcessorStreamList()
                .add(new ExpandedPlaybarPresenter$_init_$lambda$0$$inlined$applyRxProcessor$10(core, new PlaybarMetadataEffect(
                        dataFactory,
                        featureFlagProvider,
                        schedulerProvider,
                        getCurrentPlaybackSpeedUseCase,
                        (byte) 2)));

        // PlaybarPlayEffect takes the widest set of dependencies and is the only processor given
        // castSessionInteractor. It also receives timeUtils, as the effect at wrapper 1 does.
        core.getProcessorStreamList()
                .add(new ExpandedPlaybarPresenter$_init_$lambda$0$$inlined$applyRxProcessor$11(core, new PlaybarPlayEffect(
                        dataFactory,
                        schedulerProvider,
                        mediaStreamInteractor,
                        castSessionInteractor,
                        streamIdentifierProvider,
                        timeUtils,
                        playbarAnalytics,
                        messageBus,
                        resourceProvider)));

        // The two PlaybarSkipSeekActionHandler instances differ only in the trailing byte, which
        // is 0 here and 1 at wrapper 13.
        core.getProcessorStreamList()
                .add(new ExpandedPlaybarPresenter$_init_$lambda$0$$inlined$applyRxProcessor$12(core, new PlaybarSkipSeekActionHandler(
                        playbarAnalytics,
                        dataFactory,
                        mediaStreamInteractor,
                        (byte) 0)));

        core.getProcessorStreamList()
                .add(new ExpandedPlaybarPresenter$_init_$lambda$0$$inlined$applyRxProcessor$13(core, new PlaybarSkipSeekActionHandler(
                        playbarAnalytics,
                        dataFactory,
                        mediaStreamInteractor,
                        (byte) 1)));
        // This has the same seven dependencies as the PlaybarStreamEffect at wrapper 17, except
        // that playbarAnalytics and mediaStreamInteractor swap places.
        core.getProcessorStreamList()
                .add(new ExpandedPlaybarPresenter$_init_$lambda$0$$inlined$applyRxProcessor$14(core, new PlaybarStreamEffect(
                        dataFactory,
                        schedulerProvider,
                        streamIdentifierProvider,
                        playbarAnalytics,
                        mediaStreamInteractor,
                        messageBus,
                        resourceProvider)));

        // This PlaybarCastProcessor takes no byte and puts mediaStreamInteractor first.
        core.getProcessorStreamList()
                .add(new ExpandedPlaybarPresenter$_init_$lambda$0$$inlined$applyRxProcessor$15(core, new PlaybarCastProcessor(
                        mediaStreamInteractor,
                        dataFactory,
                        schedulerProvider)));

        // The only processor given playbackAnalytics, alongside playbarAnalytics and byte 3.
        core.getProcessorStreamList()
                .add(new ExpandedPlaybarPresenter$_init_$lambda$0$$inlined$applyRxProcessor$16(core, new PlaybarMetadataEffect(
                        dataFactory,
                        mediaStreamInteractor,
                        playbarAnalytics,
                        playbackAnalytics,
                        (byte) 3)));

        // The sequential processor is the one entry not handed the core. It wraps a SequentialStep
        // built with byte 12 and sits between wrappers 16 and 17.
        core.getProcessorStreamList()
                .add(new ExpandedPlaybarPresenter$_init_$lambda$0$$inlined$applySequentialProcessor$1(new SequentialStep((byte) 12)));
        core.getProcessorStreamList()
                .add(new ExpandedPlaybarPresenter$_init_$lambda$0$$inlined$applyRxProcessor$17(core, new PlaybarStreamEffect(
                        dataFactory,
                        schedulerProvider,
                        streamIdentifierProvider,
                        mediaStreamInteractor,
                        playbarAnalytics,
                        messageBus,
                        resourceProvider)));

        // The two PlaybarTimerEffect instances share playbarAnalytics and dataFactory and differ
        // only in the byte, which is 0 here and 1 at wrapper 22.
        core.getProcessorStreamList()
                .add(new ExpandedPlaybarPresenter$_init_$lambda$0$$inlined$applyRxProcessor$18(core,
                        new PlaybarTimerEffect(playbarAnalytics, dataFactory, (byte) 0)));
        // The only processor given signInUserModel.
        core.getProcessorStreamList()
                .add(new ExpandedPlaybarPresenter$_init_$lambda$0$$inlined$applyRxProcessor$19(core, new PlaybarQualityEffect(
                        mediaStreamInteractor,
                        dataFactory,
                        signInUserModel,
                        playbarAnalytics,
                        messageBus,
                        resourceProvider)));

        // The only processor given playbackSpeedManager, built with byte 0.
        core.getProcessorStreamList()
                .add(new ExpandedPlaybarPresenter$_init_$lambda$0$$inlined$applyRxProcessor$20(core, new PlaybarSpeedEffect(
                        playbackSpeedManager,
                        schedulerProvider,
                        (byte) 0)));
        // Only this processor receives changePlaybackSpeedUseCase, next to dataFactory,
        // playbarAnalytics and byte 2.
        core.getProcessorStreamList()
                .add(new ExpandedPlaybarPresenter$_init_$lambda$0$$inlined$applyRxProcessor$21(core, new PlaybarCastProcessor(
                        dataFactory,
                        changePlaybackSpeedUseCase,
                        playbarAnalytics,
                        (byte) 2)));

        core.getProcessorStreamList()
                .add(new ExpandedPlaybarPresenter$_init_$lambda$0$$inlined$applyRxProcessor$22(core,
                        new PlaybarTimerEffect(playbarAnalytics, dataFactory, (byte) 1)));
        // The last PlaybarMetadataEffect takes the analytics, data factory, message bus and
        // resources, but no scheduler or stream interactor.
        core.getProcessorStreamList()
                .add(new ExpandedPlaybarPresenter$_init_$lambda$0$$inlined$applyRxProcessor$23(core, new PlaybarMetadataEffect(
                        playbarAnalytics,
                        dataFactory,
                        messageBus,
                        resourceProvider)));
        // Returns Unit because all the work is done through side effects on the core.
        return Unit.INSTANCE;
    }
}
