/*
 * Wraps every String-to-Long map into a RefreshAction.DependencyUpdate, passing the map through
 * unchanged.
 */
package com.global.layout.views.page

import io.reactivex.rxjava3.functions.Function

internal object DependencyUpdateMapper : Function<Map<String, Long>, RefreshAction.DependencyUpdate> {
    override fun apply(map: Map<String, Long>): RefreshAction.DependencyUpdate =
        RefreshAction.DependencyUpdate(map)
}
