/*
 * Declares an empty Dagger module, so it adds no bindings to any component that includes it.
 */
package com.sylerio.guacamole.injection.modules;

@dagger.Module
public class NetworkMainModule {
}
