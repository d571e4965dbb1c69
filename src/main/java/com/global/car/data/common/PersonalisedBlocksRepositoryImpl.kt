/*
 * Gets the auth header first, then posts the block ids as placeholders and maps each returned
 * group to a domain BlockGroup.
 */
package com.global.car.data.common

import com.global.car.api.data.BlockGroup
import com.global.car.domain.common.PersonalisedBlocksRepository
import com.global.car.domain.common.toDomain
import com.global.layout.domain.use_cases.GetLinkingToFeaturePageEnabledHeaderUseCase
import com.global.user.models.SignInUserModel
import io.reactivex.rxjava3.core.Single

/**
 * Fetches the personalised blocks for the placeholders; the sign-in header is sent only when the
 * user is signed in.
 */
class PersonalisedBlocksRepositoryImpl(
    private val signInUserModel: SignInUserModel,
    private val personalisedBlocksApi: PersonalisedBlocksApi,
    private val getLinkingToFeaturePageEnabledHeaderUseCase: GetLinkingToFeaturePageEnabledHeaderUseCase,
) : PersonalisedBlocksRepository {

    override fun getBlocks(blockIds: List<String>): Single<List<BlockGroup>> {
        // The sign-in check runs when getBlocks is called, not on subscribe, so a sign-in that
        // happens later needs a new call.
        val authHeader: Single<String> = if (signInUserModel.isSignedIn()) {
            signInUserModel.getGigyaAuthHeader()
        } else {
            // The empty header is turned into null by ifEmpty below, so Retrofit leaves the
            // Authorization header out. A signed-in user's empty header gets the same treatment.
            Single.just("")
        }
        return authHeader
            .flatMap { header ->
                personalisedBlocksApi.getBlocks(
                    gigyaAuthHeader = header.ifEmpty { null },
                    linkingToFeaturePageEnabled = getLinkingToFeaturePageEnabledHeaderUseCase(),
                    request = BlocksRequestDTO(blockIds.map(::PlaceholderDTO)),
                )
            }
            .map { response -> response.blockGroups.map { it.toDomain() } }
    }
}
