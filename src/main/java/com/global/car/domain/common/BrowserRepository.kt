/*
 * Declares the asynchronous sources for the browse tree: the root tabs, and the sections under a
 * parent id for a given child request.
 */
package com.global.car.domain.common

import com.global.car.api.data.Section
import com.global.car.data.root.Tab
import com.global.guacamole.auto.ChildRequestInfo

import io.reactivex.rxjava3.core.Single

interface BrowserRepository {
    fun getTabs(): Single<List<Tab>>
    fun getChildrenByParentId(parentId: String, childRequestInfo: ChildRequestInfo): Single<List<Section>>
}
