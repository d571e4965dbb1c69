package unnamed;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

/**
 * Koin's root scope qualifier, the scope every module-level definition belongs to. Koin keeps it
 * internal to Kotlin callers, so the outlined factory registrations read it through here.
 */
public final class CoreQualifiers {
    public static final Qualifier rootScopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();

    private CoreQualifiers() {
    }
}
