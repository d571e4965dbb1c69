package com.global.favourite_brands.platform

import com.global.favourite_brands.domain.AvailableBrand
import com.global.favourite_brands.domain.FetchBrandsRepository
import com.global.favourite_brands.domain.SaveBrandsRepository
import com.global.user.models.SignInUserModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Reads and saves the user's favourite brands through the radio selection API. Brands without an
 * id or name are left out; picks that are not among the brands on offer are dropped.
 */
class NetworkBrandsRepository(
    private val radioSelection: RadioSelectionApi,
    private val signInUserModel: SignInUserModel,
) : FetchBrandsRepository, SaveBrandsRepository {

    override fun fetchBrands(): Single<Pair<List<AvailableBrand>, List<AvailableBrand>>> =
        signInUserModel.getGigyaAuthHeader()
            .flatMap(radioSelection::getBrands)
            .map { dto ->
                val brands = dto.brands.mapNotNull { brand ->
                    val id = brand.id ?: return@mapNotNull null
                    val name = brand.name ?: return@mapNotNull null
                    AvailableBrand(id, name, brand.logo)
                }
                val byId = brands.associateBy { it.id }
                brands to dto.selected.mapNotNull { byId[it] }
            }

    override fun saveBrands(brands: List<AvailableBrand>): Completable =
        signInUserModel.getGigyaAuthHeader()
            .flatMapCompletable { authHeader ->
                radioSelection.saveBrands(authHeader, SelectedBrandsRequest(brands.map { it.id }))
            }
}
