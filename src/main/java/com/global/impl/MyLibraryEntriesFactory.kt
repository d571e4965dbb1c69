package com.global.impl

import com.global.my_library.ui.MyLibraryEntries
import unnamed.DependencyScope
import unnamed.ParametersHolder

public class MyLibraryEntriesFactory : Function2<DependencyScope, ParametersHolder, MyLibraryEntries> {
    public override fun invoke(scope: DependencyScope, parameters: ParametersHolder): MyLibraryEntries {
        // This factory ignores both scope and parameters and returns a new MyLibraryEntries each
        // time.
        return MyLibraryEntries()
    }
}
