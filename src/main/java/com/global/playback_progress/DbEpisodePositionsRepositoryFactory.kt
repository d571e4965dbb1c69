/*
 * Creates a new DbEpisodePositionsRepository each time it is invoked, wiring in the DAO and config
 * interactor that scope.a returns for their classes.
 */
package com.global.playback_progress

import Ob.a_2
import Rb.b
import com.global.corecontracts.configuration.GlobalConfigInteractor
import com.global.db.dao.EpisodePositionsDao
import com.global.playback_progress.platform.DbEpisodePositionsRepository

/**
 * Factory definition for [DbEpisodePositionsRepository], resolving the [EpisodePositionsDao]
 * and [GlobalConfigInteractor] from the scope.
 */
internal class DbEpisodePositionsRepositoryFactory :
        Function2<b, a_2, DbEpisodePositionsRepository> {
    /**
     * parameterHolder goes unused, so the constructor gets its arguments only from the scope.
     */
    override fun invoke(scope: b, parameterHolder: a_2): DbEpisodePositionsRepository =
        DbEpisodePositionsRepository(
            dao = scope.a(EpisodePositionsDao::class, null, null),
            configInteractor = scope.a(GlobalConfigInteractor::class, null, null),
        )
}
