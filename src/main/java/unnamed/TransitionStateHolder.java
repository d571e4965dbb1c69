/*
 * Transition state backed by two separate state holders, current and target, both seeded with the
 * initial state. setCurrent updates only current, and the hooks onTransitionEnd and
 * setupTransition do nothing here.
 */
package unnamed;

import androidx.compose.animation.core.Transition;

public final class TransitionStateHolder extends TransitionStateBase {
    public final WeatherSettingsStore current;
    public final WeatherSettingsStore target;

    public TransitionStateHolder(Object initialState) {
        super(null);
        this.current = ComposeAndroidUtils.newStateHolder(initialState);
        this.target = ComposeAndroidUtils.newStateHolder(initialState);
    }

    @Override
    public final Object getCurrent() {
        return this.current.getValue();
    }

    @Override
    public final Object getTarget() {
        return this.target.getValue();
    }

    @Override
    public final void onTransitionEnd() {
    }

    @Override
    public final void setCurrent(Object state) {
        this.current.setValue(state);
    }

    @Override
    public final void setupTransition(Transition transition) {
    }
}
