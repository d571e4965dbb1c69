/*
 * Builds the library view model on each call from foreground analytics and preferences looked up
 * in the scope; call parameters go unused.
 */
package com.global.impl

import com.global.analytics.api.IForegroundAnalytics
import com.global.guacamole.storage.Preferences
import com.global.my_library.ui.MyLibraryViewModel
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

public class MyLibraryViewModelFactory : Function2<DependencyScope, ParametersHolder, MyLibraryViewModel> {
    public override fun invoke(scope: DependencyScope, parameters: ParametersHolder): MyLibraryViewModel {
        // A missing dependency makes the lookup throw before construction.
        return MyLibraryViewModel(scope.get(IForegroundAnalytics::class) as IForegroundAnalytics,
                                  scope.get(Preferences::class) as Preferences)
    }
}
