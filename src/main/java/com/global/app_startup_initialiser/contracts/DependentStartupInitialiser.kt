/*
 * Marker contract for initialisers that declare their dependencies by name.
 */
package com.global.app_startup_initialiser.contracts

public interface DependentStartupInitialiser : ApplicationStartupInitialiser
