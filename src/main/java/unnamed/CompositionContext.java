/*
 * Declares what a composition's parent must provide: tracking composers and compositions,
 * composing and recomposing with pause callbacks, applying recorded changes through an Applier,
 * and reporting whether work is pending. Optional hooks default to doing nothing. getRecordedState
 * and getLocalObserver default to null, and the local map defaults to the empty one, so a subclass
 * overrides only what it uses.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CancellationHandle;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.ShouldPauseCallback;

import java.util.Set;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public abstract class CompositionContext {
    public abstract CancellationHandle startCancellation(AppBarLogoEnabledInitializer initializer);

    public abstract void setContent(ControlledComposition controlledComposition, Function2 function2);

    public abstract void applyChanges(CompositionRecord record, RecordedState recordedState, Applier applier);

    public abstract void unregisterComposition(CompositionRecord record);

    public void registerInspectionTable(Set set) {
    }

    public abstract void registerComposer(ControlledComposition controlledComposition);

    public abstract void unregisterComposer(ControlledComposition controlledComposition);

    public abstract void addDerivedStateObserver(androidx.compose.runtime.h observer);

    public abstract void registerObserver(androidx.compose.runtime.b observer);

    public abstract boolean isEmptyRecomposer();

    public abstract boolean hasInvalidations();

    public abstract boolean hasPendingWork();

    public abstract boolean isRecomposing();

    public abstract Composition getComposition();

    public abstract CoroutineContext getCoroutineContext();

    /**
     * Takes and returns an androidx.collection.j, with the pending value passed in beside the
     * pause callback.
     */
    public abstract androidx.collection.j recomposeWithPause(ControlledComposition controlledComposition, ShouldPauseCallback shouldPauseCallback, androidx.collection.j pending);

    public abstract void recordDisposal(CompositionRecord record);

    /**
     * Same shape as recomposeWithPause, but it takes the Function2 content in place of the pending
     * j argument.
     */
    public abstract androidx.collection.j composeWithPause(ControlledComposition controlledComposition, ShouldPauseCallback shouldPauseCallback, Function2 function2);

    public abstract long getId();

    public void onEmbedded() {
    }

    public void onReset() {
    }

    /**
     * The base returns null for every record, whatever was recorded.
     */
    public RecordedState getRecordedState(CompositionRecord record) {
        return null;
    }

    public void recordSlotTable(ComposerImpl composer) {
    }

    public void recordSlotTableOwner(ComposerImpl composer) {
    }

    public LocalObserver getLocalObserver() {
        return null;
    }

    /**
     * A subclass that supplies no locals falls back to the shared CompositionLocalMaps.EMPTY
     * rather than null.
     */
    public PersistentCompositionLocalMap getCompositionLocalMap() {
        return CompositionLocalMaps.EMPTY;
    }
}
