/*
 * A single class with two captured objects serves as several unrelated callbacks: an Rx
 * transformer, a Media3 consumer, a text range measure policy, a transport critical section, and
 * Completable and Observable sources. Each interface method casts first and second to the types
 * its own role needs. An instance is therefore only valid for the role it was built for, and
 * calling any other method throws ClassCastException. Only execute looks at the tag; the other
 * methods ignore it.
 */
package unnamed;

import androidx.compose.foundation.text.TextRangeScopeMeasurePolicy;
import androidx.compose.ui.text.AnnotatedString;
import androidx.media3.common.util.Consumer;

import com.global.core.analytics.data.PrimaryReferrer;
import com.global.guacamole.storage.Preferences;
import com.global.weather_block.domain.WeatherAnalytics;
import com.global.weather_block.platform.actions.WeatherBlockActionHandler;
import com.global.weather_block.platform.actions.WeatherBlockActions;
import com.global.weather_settings.settings.domain.GetTemperatureUnitUseCase;
import com.global.weather_settings.settings.ui.presenter.WeatherSettingsPresenter;
import com.global.weather_settings.settings.ui.presenter.WeatherSettingsReducers;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped$Reason;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.functions.Function1;

import rx.Observable;

public final class TaggedWorker
        implements Observable.Transformer,
        Consumer,
        TextRangeScopeMeasurePolicy,
        SynchronizationGuard.CriticalSection,
        CompletableOnSubscribe,
        ObservableOnSubscribe {
    public final byte tag;
    public final Object first;
    public final Object second;

    @Override
    public void subscribe(ObservableEmitter emitter) {
        GetTemperatureUnitUseCase getTemperatureUnit = (GetTemperatureUnitUseCase) this.first;
        Preferences preferences = (Preferences) second;
        // Null check only: a null emitter throws NullPointerException before any work is done.
        emitter.getClass();
        emitter.onNext(WeatherSettingsReducers.INSTANCE.data(WeatherSettingsPresenter.buildMenuItems(getTemperatureUnit, preferences)));
    }

    public TaggedWorker(Object first, Object second, byte tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    @Override
    public RangeMeasureResult a(RangeMeasureScope measure) {
        androidx.compose.foundation.text.q state = (androidx.compose.foundation.text.q) this.first;
        AnnotatedString.c range = (AnnotatedString.c) second;
        // With no measured state yet, the policy reports a 0 by 0 result instead of failing.
        ItemMeasureState itemMeasureState = (ItemMeasureState) state.a.getValue();
        if (itemMeasureState == null) {
            PlacementLambda emptyMeasureLayout = new PlacementLambda((byte) 26);
            return new RangeMeasureResult(0, 0, emptyMeasureLayout);
        }
        AnnotatedString.c offsetRange = androidx.compose.foundation.text.q.c(range, itemMeasureState);
        // A null mapped range also yields an empty 0 by 0 result, with its own placement lambda.
        if (offsetRange == null) {
            PlacementLambda emptyMeasureLayout = new PlacementLambda((byte) 27);
            return new RangeMeasureResult(0, 0, emptyMeasureLayout);
        }
        int start = offsetRange.b;
        int end = offsetRange.c;
        // The size comes from the bounding box of the layout path between the mapped start and end
        // offsets. A box spanning 10 to 50 across and 5 to 25 down, for example, gives 40 by 20.
        // The box itself is passed on for placement.
        IntRect boundingBox = KotlinTypeFactory.toIntRect(itemMeasureState.layout.getPathForRange(start, end).getBounds());
        int width = boundingBox.getWidth();
        int height = boundingBox.getHeight();
        TaskDispatcher2 taskDispatcher2 = new TaskDispatcher2((byte) 17, boundingBox);
        return new RangeMeasureResult(width, height, taskDispatcher2);
    }

    @Override
    public void accept(Object synchronize) {
        RaceManager raceManager = (RaceManager) this.first;
        AtomicLong loserPreviousPositionUs = (AtomicLong) second;
        // The consumed value must be a Supplier; it is handed to the race manager along with the
        // captured AtomicLong that holds the loser's previous position.
        Supplier player = (Supplier) synchronize;
        raceManager.handleLoser(loserPreviousPositionUs, player);
    }

    @Override
    public Object call(Object obj) {
        Function1 cancellable = (Function1) this.first;
        Observable actionsFlow = (Observable) second;
        Observable observable = (Observable) obj;
        ObservableMapper mapper = new ObservableMapper(cancellable, actionsFlow, (byte) 26);
        // switchMap drops the inner observable from the previous upstream emission whenever a new
        // one arrives, so only the latest emission's mapped actions are delivered.
        return observable.switchMap(new CallbackAdapter((byte) 20, mapper));
    }

    @Override
    public Object execute() {
        // Tag 3 stores a batch of events. Every other tag treats second as a map from transport
        // name to dropped count.
        switch (this.tag) {
            case 3: {
                Iterable events = (Iterable) this.second;
                EventUploader transportRuntime = (EventUploader) this.first;
                transportRuntime.eventStore.recordEvents(events);
                return null;
            }
            default: {
                HashMap<String, Integer> countMap = (HashMap) this.second;
                EventUploader transportRuntime = (EventUploader) this.first;
                for (Map.Entry<String, Integer> entry : countMap.entrySet()) {
                    String transportName = entry.getKey();
                    // Unboxing throws NullPointerException on a null count. With entries for two
                    // transports holding 2 and 5, recordDropped runs twice, once with each count,
                    // all with the same INVALID_PAYLOD reason.
                    int droppedCount = entry.getValue();
                    transportRuntime.metricsCounter.recordDropped(droppedCount, LogEventDropped$Reason.INVALID_PAYLOD, transportName);
                }
                return null;
            }
        }
    }

    @Override
    public void subscribe(CompletableEmitter completableEmitter) {
        WeatherBlockActionHandler weatherBlockActionHandler = (WeatherBlockActionHandler) this.first;
        WeatherBlockActions.ForecastSwiped forecastSwiped = (WeatherBlockActions.ForecastSwiped) second;
        completableEmitter.getClass();
        WeatherAnalytics weatherAnalytics = weatherBlockActionHandler.weatherAnalytics;
        String blockId = forecastSwiped.getBlockId();
        String blockTitle = forecastSwiped.getBlockTitle();
        int itemIndexInBlock = forecastSwiped.getItemIndexInBlock();
        int totalItemsInBlock = forecastSwiped.getTotalItemsInBlock();
        int blockIndex = forecastSwiped.getBlockIndex();
        PrimaryReferrer primaryReferrer = forecastSwiped.getPrimaryReferrer();
        // A forecast with no primary referrer passes null as the screen link instead of failing.
        weatherAnalytics.weatherForecastSwipe(blockId, blockTitle, itemIndexInBlock, totalItemsInBlock, blockIndex, primaryReferrer != null ? primaryReferrer.getScreenUniversalLink() : null, forecastSwiped.getTotalVisibleBlocks());
        // onComplete runs only if the analytics call returns normally; an exception from it
        // propagates instead.
        completableEmitter.onComplete();
    }
}
