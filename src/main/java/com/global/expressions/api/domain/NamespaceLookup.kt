/*
 * Base class for lookups that resolve a variable name to a boolean.
 */
package com.global.expressions.api.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * A single lookup, specific to a [com.global.expressions.api.data.NameSpace]
 */
public abstract class NamespaceLookup {

    public abstract fun lookupVariable(variableName: String): Boolean

    /**
     * The value is read once when this method is called, not when the flow is collected, so the
     * flow emits once and never updates unless a subclass overrides it.
     */
    public open fun lookupVariableFlow(variableName: String): Flow<Boolean> = flowOf(lookupVariable(variableName))
}
