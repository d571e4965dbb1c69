/*
 * Builds the station list and keeps a cached stream of the user's chosen station ids. Every call
 * first gets an auth header from the sign-in model and then calls the API. getStations merges the
 * brand catalogue with the user's choices, saveMyStations returns the ids the server sends back,
 * and deleteMyStationsChoices clears them. Each successful call pushes the resulting chosen ids
 * into one shared BehaviorSubject, which observeMyStationsIds exposes.
 */
package com.global.stations_selector.platform

import com.global.analytics.api.AnalyticsLogger
import com.global.core.exception.MappingException
import com.global.guacamole.brand.BrandUniversalId
import com.global.stations_selector.domain.StationsSelectorRepository
import com.global.stations_selector.domain.data.StationScreenSections.Station
import com.global.user.models.SignInUserModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject

internal class StationsSelectorRepositoryImpl(
    private val api: StationsSelectorApi,
    private val signInUserModel: SignInUserModel,
    private val analyticsLogger: AnalyticsLogger,
) : StationsSelectorRepository {

    /**
     * Created with no initial value, so observers receive nothing until a load, save or delete
     * succeeds.
     */
    private val myStationsSubject: BehaviorSubject<List<String>> = BehaviorSubject.create()

    override fun getStations(): Single<List<Station>> {
        return signInUserModel.getGigyaAuthHeader()
            .flatMap { authHeader ->
                api.getStations(authHeader).map {
                    // Brands missing a universal id or name are logged and skipped. Position keeps
                    // the index from the raw list, so skipped entries leave gaps. associateBy
                    // keeps the last brand for a repeated id.
                    val brandsMap = it.brands.withIndex().mapNotNull { (indexItem, brandItem) ->
                        if (brandItem.universalId != null && brandItem.name != null) {
                            Station(
                                position = indexItem,
                                brandUniversalId = BrandUniversalId(brandItem.universalId),
                                name = brandItem.name,
                                logo = brandItem.logo.url,
                                isInMyStations = false,
                            )
                        } else {
                            // Logging failures are swallowed, so a bad item never fails the
                            // stream.
                            runCatching {
                                analyticsLogger.logException(
                                    MappingException("Error, some fields in $brandItem must not be null")
                                )
                            }
                            null
                        }
                    }.associateBy { brand ->
                        brand.brandUniversalId.value
                    }.toMutableMap()

                    // Keeps the order of the choices. For example, brands A, B, C with choices C,
                    // X give C marked as chosen and X logged and dropped, so the final list is C,
                    // A, B.
                    val myStations = it.choices.mapNotNull { choice ->
                        val choiceBrandModel = brandsMap[choice.brandUniversalId]

                        if (choiceBrandModel == null) {
                            runCatching {
                                analyticsLogger.logException(
                                    NullPointerException("brandUniversalId: ${choice.brandUniversalId} in 'choices' doesn't exists in 'brands'")
                                )
                            }
                            null
                        } else {
                            // Removing the chosen brand stops it appearing twice when the
                            // leftovers are appended. A repeated choice id then finds nothing and
                            // is logged as missing.
                            brandsMap.remove(choice.brandUniversalId)
                            choiceBrandModel.copy(isInMyStations = true)
                        }
                    }

                    // Chosen stations come first, followed by the remaining brands
                    val allStations = myStations + brandsMap.values

                    allStations
                }
            }
            .doOnSuccess {
                // Publishes the chosen ids, in list order, to the shared subject.
                val myStations = ArrayList<Station>()

                it.forEach { station ->
                    if (station.isInMyStations) {
                        myStations.add(station)
                    }
                }

                myStationsSubject.onNext(myStations.map { station ->
                    station.brandUniversalId.value
                })
            }
    }

    override fun saveMyStations(myStationsIds: List<BrandUniversalId>): Single<List<BrandUniversalId>> {
        return signInUserModel.getGigyaAuthHeader().flatMap { authHeader ->
            api.saveMyStationsChoices(
                MyStationsRequest(myStationsIds.map {
                    it.value
                }),
                authHeader,
            ).map {
                // Uses the ids the server returns, not the requested ones; null ids are logged and
                // dropped.
                it.choices.mapNotNull { brandDTO ->
                    if (brandDTO.brandUniversalId == null) {
                        analyticsLogger.logException(
                            MappingException("Error, fields in $brandDTO must not be null")
                        )
                        null
                    } else {
                        val brandUniversalId = BrandUniversalId(brandDTO.brandUniversalId)
                        brandUniversalId
                    }
                }
            }.doOnSuccess {
                // Only a successful save replaces the cached ids.
                myStationsSubject.onNext(it.map { id ->
                    id.value
                })
            }
        }
    }

    override fun deleteMyStationsChoices(): Completable {
        return signInUserModel.getGigyaAuthHeader().flatMapCompletable { authHeader ->
            api.deleteMyStationsChoices(authHeader)
        }.doOnComplete {
            // Observers get an empty list only once the delete completes.
            myStationsSubject.onNext(emptyList())
        }
    }

    override fun observeMyStationsIds(): Observable<List<String>> {
        // The subject is returned as is, so a new subscriber gets the latest list at once.
        return myStationsSubject
    }
}
