/*
 * Produces a live badge count for the library tab by summing the counts of catch-up shows and,
 * when the podcast subscription feature flag is on, subscribed podcasts. The flag stream drives a
 * switchMap, so each change of the flag drops the previous count stream and starts the matching
 * one. Both DAO flowables are bridged from RxJava 3 to RxJava 2 types.
 */
package com.global.navigation

import com.global.configuration.featureflag.Feature
import com.global.configuration.featureflag.FeatureFlagProvider
import com.global.core.schedule.utils.EpisodeUtils
import com.global.db.dao.catchup.CatchupShowSummary
import com.global.db.dao.catchup.CatchupShowsDao
import com.global.db.dao.podcast.PodcastsDao

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.rxkotlin.Flowables
import hu.akarnokd.rxjava3.bridge.RxJavaBridge

interface BottomNavBadgesManager {

    fun getMyLibraryBadgeObservable(): Flowable<Int>

    class Impl(
        private val catchupShowsDao: CatchupShowsDao,
        private val podcastsDao: PodcastsDao,
        private val featureFlagProvider: FeatureFlagProvider,
    ) : BottomNavBadgesManager {

        override fun getMyLibraryBadgeObservable(): Flowable<Int> =
            getTotalNotificationCount(
                featureFlagProvider,
                RxJavaBridge.toV2Flowable(catchupShowsDao.loadMyLibraryShowsAsFlowable(EpisodeUtils.DAYS_TO_EXPIRE))
            )

        private fun getTotalNotificationCount(
            featureFlagProvider: FeatureFlagProvider,
            catchUpNotificationFlowable: Flowable<List<CatchupShowSummary>>,
        ): Flowable<Int> =
            featureFlagProvider.isEnabled(Feature.PODCAST_SUBSCRIPTION)
                .toFlowable(BackpressureStrategy.LATEST)
                .switchMap {
                    // Example: catch-up counts 2 and 3 plus podcast count 4 emit 9; combineLatest
                    // emits nothing until both sources have emitted once.
                    if (it) {
                        val podcastNotificationFlowable = RxJavaBridge.toV2Flowable(podcastsDao.loadSubscribedShowsAsFlowable())
                        Flowables.combineLatest(
                            catchUpNotificationFlowable,
                            podcastNotificationFlowable
                        ) { catchUpShows, podcastShows ->
                            catchUpShows.sumBy { it.count } + podcastShows.sumBy { it.count }
                        }
                    } else {
                        // With the flag off only catch-up counts are summed; an empty list gives
                        // 0.
                        catchUpNotificationFlowable.map { shows -> shows.sumBy { it.count } }
                    }
                }
    }

}
