/*
 * Returns a new EditableViewToolbarBehavior on every lookup. It takes no dependencies, so the
 * scope and parameters passed to invoke go unused.
 */
package com.global.user

import com.global.core.behavioral.behaviors.EditableViewToolbarBehavior
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope as DependencyScope
import org.koin.core.parameter.ParametersHolder

class EditableViewToolbarBehaviorFactory : Function2<DependencyScope, ParametersHolder, EditableViewToolbarBehavior> {
    override fun invoke(scope: DependencyScope, params: ParametersHolder): EditableViewToolbarBehavior {
        return EditableViewToolbarBehavior()
    }
}
