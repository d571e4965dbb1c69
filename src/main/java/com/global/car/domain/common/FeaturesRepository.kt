/*
 * Contract for loading features as one RxJava Single list, and for loading the child sections of a
 * parent id with the given request info as another Single.
 */
package com.global.car.domain.common

import com.global.car.api.data.Section
import com.global.car.data.root.Feature
import com.global.guacamole.auto.ChildRequestInfo
import io.reactivex.rxjava3.core.Single

interface FeaturesRepository {
    fun getFeatures() : Single<List<Feature>>
    fun getChildrenByParentId(parentId: String, childRequestInfo: ChildRequestInfo): Single<List<Section>>
}
