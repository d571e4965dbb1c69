/*
 * A Schedulable where schedule sets the shared loadingState to TRUE and stores an active load
 * state in the holder. cancel only puts the holder back to idle and leaves loadingState unchanged.
 */
package unnamed;

public final class LoadingHandler extends Schedulable {
    public final WeatherSettingsStore loadingState;
    public final LoadingStateHolder holder;

    public LoadingHandler(WeatherSettingsStore loadingState, LoadingStateHolder holder) {
        super();
        this.loadingState = loadingState;
        this.holder = holder;
    }

    @Override
    public final void cancel() {
        this.holder.current = IdleLoadState.INSTANCE;
    }

    @Override
    public final void schedule() {
        this.loadingState.setValue(Boolean.TRUE);
        ActiveLoadState future = new ActiveLoadState(true);
        this.holder.current = future;
    }
}
