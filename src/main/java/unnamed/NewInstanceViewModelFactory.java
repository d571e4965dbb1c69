/*
 * Factory that ignores the requested class and returns a new EmptyViewModel on every create call.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

public final class NewInstanceViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public final BaseViewModel create(Class cls) {
        return new EmptyViewModel();
    }
}
