/*
 * Empty Dagger module; its instance is passed to the tracklist factories.
 */
package com.sylerio.guacamole.injection.modules;

import dagger.Module;

@Module
public class BrandAudioBackgroundModule {
}
