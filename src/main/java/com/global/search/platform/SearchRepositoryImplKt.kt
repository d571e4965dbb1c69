/*
 * Extension that maps a search response Single into domain sections through DomainMapper.
 */
package com.global.search.platform

import com.global.search.data.SearchSection
import io.reactivex.rxjava3.core.Single

internal fun Single<SearchDTO>.toDomain(): Single<List<SearchSection>> = map(DomainMapper)
