/*
 * Contract for library membership: a shared status map keyed by content id, a per-item boolean
 * flow, and suspending add or remove that return a nullable status.
 */
package com.global.my_library.api

import com.global.guacamole.data.bff.my_library.ContentType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface LibraryStatusRepository {
    val status: StateFlow<Map<String, LibraryStatus>>

    fun isInLibrary(contentId: String): Flow<Boolean>

    suspend fun add(contentId: String, contentType: ContentType) : LibraryStatus?

    suspend fun remove(contentId: String, contentType: ContentType) : LibraryStatus?
}
