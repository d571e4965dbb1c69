/*
 * Requests blocks by identifier from the BFF and returns them grouped by the identifier of each
 * returned block group. The auth header and the location are resolved together first, then one API
 * request is made. Each group's blocks then go through TransformBlocksToDomain in response order.
 * An empty string marks an absent header or location between the steps and is sent as null.
 */
package com.global.layout.platform.repositories

import com.global.guacamole.data.bff.layout.BlocksApi
import com.global.guacamole.data.bff.layout.BlocksRequestDTO
import com.global.guacamole.data.bff.layout.PlaceholderDTO
import com.global.layout.domain.BlocksRepository
import com.global.layout.domain.use_cases.GetLinkingToFeaturePageEnabledHeaderUseCase
import com.global.layout.views.page.block.Block
import com.global.location.domain.GetGeolocationCoordinatesUseCase
import com.global.user.models.SignInUserModel
import io.reactivex.rxjava3.core.Single

/**
 * Fetches blocks by identifier from the BFF. The sign-in header is sent only when the user is
 * signed in; the location is sent when one is known (blocks such as weather depend on it).
 */
internal class BlocksRepositoryImpl(
    private val blocksApi: BlocksApi,
    private val signInUserModel: SignInUserModel,
    private val getGeolocationCoordinatesUseCase: GetGeolocationCoordinatesUseCase,
    private val transformBlocksToDomain: TransformBlocksToDomain,
    private val getLinkingToFeaturePageEnabledHeaderUseCase: GetLinkingToFeaturePageEnabledHeaderUseCase,
) : BlocksRepository {

    /**
     * Each identifier is sent as a PlaceholderDTO.
     */
    override fun getBlocks(identifiers: List<String>): Single<Map<String, List<Block>>> {
        // A signed-out user gets an empty string, which becomes a null authorization below.
        val authHeader = if (signInUserModel.isSignedIn()) signInUserModel.getGigyaAuthHeader() else Single.just("")
        // No known location and a failed lookup both become an empty string, so location never
        // fails the request.
        val geolocation = getGeolocationCoordinatesUseCase().map { it.orElse("") }.onErrorReturnItem("")
        // The request waits for both values; a failing auth header fails the whole call. The
        // groups are transformed one after another, and toMap keeps the last group when two share
        // an identifier. For example, groups "a" and "b" give a map with keys "a" and "b".
        return Single.zip(authHeader, geolocation) { auth, location -> auth to location }
            .flatMap { (auth, location) ->
                blocksApi.getBlocks(
                    authorization = auth.ifEmpty { null },
                    linkingToFeaturePageEnabled = getLinkingToFeaturePageEnabledHeaderUseCase(),
                    request = BlocksRequestDTO(identifiers.map(::PlaceholderDTO), location.ifEmpty { null }),
                )
            }
            .flatMap { response ->
                Single.concat(
                    response.blockGroups.map { group ->
                        transformBlocksToDomain(group.blocks).map { blocks -> group.identifier to blocks }
                    }
                ).toList().map { it.toMap() }
            }
    }
}
