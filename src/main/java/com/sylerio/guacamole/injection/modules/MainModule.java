/*
 * Dagger module holding the Application and DeepLinkModel given to its constructor; its instance
 * is passed to each MainModule factory.
 */
package com.sylerio.guacamole.injection.modules;

import android.app.Application;

import com.global.guacamole.deeplink.DeepLinkModel;

import dagger.Module;

@Module
public class MainModule {
    public final Application application;
    public final DeepLinkModel deepLinkModel;

    public MainModule(Application application, DeepLinkModel deepLinkModel) {
        this.application = application;
        this.deepLinkModel = deepLinkModel;
    }
}
