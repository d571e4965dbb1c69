/*
 * Holds an executor and an optional set of startup profile names, and reports them to a BiConsumer
 * as numbered entries.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.function.BiConsumer;

public final class StartupProfileConfig {

    public final Executor executor;
    private final Set<String> mProfilesToLoadDuringStartup;

    public StartupProfileConfig(final Executor executor, final Set set) {
        this.executor = executor;
        this.mProfilesToLoadDuringStartup = set;
    }

    public final void forEach(final BiConsumer biConsumer) {
        // The executor is passed under key 0 on every call; the profile set follows under key 2
        // only when non-null, and key 1 is never sent.
        biConsumer.accept(0, this.executor);
        if (this.mProfilesToLoadDuringStartup != null) {
            biConsumer.accept(2, this.mProfilesToLoadDuringStartup);
        }
    }

    public final Set getProfilesToLoadDuringStartup() {
        return this.mProfilesToLoadDuringStartup;
    }
}
