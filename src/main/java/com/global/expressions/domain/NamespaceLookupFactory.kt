/*
 * Resolves the NamespaceLookup for a namespace from the global Koin container by the namespace's
 * qualifier, and returns null when resolution throws.
 */
package com.global.expressions.domain

import com.global.expressions.api.data.NameSpace
import com.global.expressions.api.domain.NamespaceLookup
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.qualifier

class NamespaceLookupFactory {
    fun create(namespace: NameSpace): NamespaceLookup? {
        return try {
            namespace.qualifier.let { qualifier ->
                GlobalContext.get().get<NamespaceLookup>(qualifier)
            }
        } catch (e: Exception) {
//   TODO Handle
            null
        }
    }
}
