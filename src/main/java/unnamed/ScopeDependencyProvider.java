/*
 * Lazily produces values from a dependency scope, choosing the branch by the toSign byte. Two
 * branches read stored strings, others resolve a context, a stream multiplexer or the data store,
 * and the default branch closes the scope itself. Each lookup goes through scope.get with the
 * Kotlin class of the wanted type, so the scope must be able to supply it.
 */
package unnamed;

import com.global.action.share.impl.DependenciesKt;
import com.global.configuration.ConfigurationDependenciesModuleKt;
import com.global.guacamole.storage.DataStore;
import com.global.playback.api.streams.IStreamMultiplexer;

import java.util.Iterator;
import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.koin.core.logger.Level;
import org.koin.core.scope.ScopeCallback;

public final class ScopeDependencyProvider implements Function0 {
    public final DependencyScope scope;
    public final byte toSign;

    public ScopeDependencyProvider(DependencyScope scope, byte toSign) {
        this.toSign = toSign;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        switch(this.toSign) {
            case 0: {
                DependencyModule module = ConfigurationDependenciesModuleKt.module;
                // A missing key falls back to an empty string rather than null.
                return ((DataStore)this.scope.get(null, KotlinReflection.factory.getOrCreateKotlinClass(DataStore.class), null)).get("BFF_URL", "");
            }
            case 1: {
                DependencyModule module = ConfigurationDependenciesModuleKt.module;
                return ((DataStore)this.scope.get(null, KotlinReflection.factory.getOrCreateKotlinClass(DataStore.class), null)).get("BFF_CAR_URL", "");
            }
            case 2: {
                DependencyModule module = DependenciesKt.module;
                return ScopeContextHelper.requireContext(this.scope);
            }
            case 3: {
                DependencyModule module = com.global.media_service.impl.DependenciesKt.module;
                return (IStreamMultiplexer)this.scope.get(null, KotlinReflection.factory.getOrCreateKotlinClass(IStreamMultiplexer.class), null);
            }
            case 4: {
                DependencyModule module = com.global.DependenciesKt.module;
                return (DataStore)this.scope.get(null, KotlinReflection.factory.getOrCreateKotlinClass(DataStore.class), null);
            }
            default: {
                // Closing order matters: the log entry and every callback run while the scope is
                // still linked and registered. Only after that are the callbacks cleared, the
                // parent link dropped, the closed flag set and the scope removed from the
                // registry.
                ScopeLogger logger = this.scope.registry.logger;
                logger.log(Level.DEBUG, "|- (-) Scope - id:\'" + this.scope.id + '\'');
                LinkedHashSet callbacks = this.scope.callbacks;
                Iterator iterator = callbacks.iterator();
                while(iterator.hasNext()) {
                    ((ScopeCallback)iterator.next()).a();
                }
                // Clearing after the loop keeps a second close from running the same callbacks
                // again.
                callbacks.clear();
                this.scope.parent = null;
                this.scope.closed = true;
                this.scope.registry.scopeRegistry.removeScope(this.scope);
                return Unit.INSTANCE;
            }
        }
    }
}
