/*
 * Initialisers with no prerequisites; dependencies defaults to an empty set.
 */
package com.global.app_startup_initialiser.contracts

public interface IndependentStartupInitialiser : ApplicationStartupInitialiser {
    override val dependencies: Set<String>
        get() = emptySet()
}
