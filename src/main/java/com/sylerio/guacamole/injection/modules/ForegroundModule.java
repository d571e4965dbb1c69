/*
 * Abstract Dagger module that declares no bindings or members.
 */
package com.sylerio.guacamole.injection.modules;

import dagger.Module;

@Module
public abstract class ForegroundModule {
}
