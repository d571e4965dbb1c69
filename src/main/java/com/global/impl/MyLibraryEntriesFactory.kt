/*
 * Creates a new library entries object on each call; neither the scope nor the parameters are
 * read.
 */
package com.global.impl

import com.global.my_library.ui.MyLibraryEntries
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

public class MyLibraryEntriesFactory : Function2<DependencyScope, ParametersHolder, MyLibraryEntries> {
    public override fun invoke(scope: DependencyScope, parameters: ParametersHolder): MyLibraryEntries {
        return MyLibraryEntries()
    }
}
