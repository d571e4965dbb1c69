package com.global.subsync.sync

import com.global.db.dao.RevisionsDao
import com.global.guacamole.playback.SignOutDataCleanerUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Forgets the sync revisions of the signed-out account, so the next account syncs from scratch. */
class SignOutDataCleanerUseCaseImpl(private val revisionsDao: RevisionsDao) : SignOutDataCleanerUseCase {
    override suspend fun invoke() = withContext(Dispatchers.IO) {
        revisionsDao.deleteAll()
    }
}
