/*
 * Builds the SleepNotificationHelper, imported here under the name SleepNotificationBuilderImpl,
 * from the Context, stream multiplexer, brand resources provider and scheduler provider in the
 * Koin scope, passed in that order. The parameters holder is not read.
 */
package com.global.media_service.impl

import android.content.Context
import com.global.corecontracts.brand.BrandResourcesProvider
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.settings.sleep.SleepNotificationHelper as SleepNotificationBuilderImpl
import com.global.playback.api.streams.IStreamMultiplexer
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

internal class SleepNotificationBuilderImplFactory : Function2<DependencyScope, ParametersHolder, SleepNotificationBuilderImpl> {

    override fun invoke(scope: DependencyScope, params: ParametersHolder): SleepNotificationBuilderImpl {
        return SleepNotificationBuilderImpl(scope.get<Context>(), scope.get<IStreamMultiplexer>(), scope.get<BrandResourcesProvider>(), scope.get<SchedulerProvider>())
    }

}
