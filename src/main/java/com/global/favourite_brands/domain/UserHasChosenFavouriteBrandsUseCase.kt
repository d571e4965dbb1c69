package com.global.favourite_brands.domain

import com.global.user.models.SignInUserModel
import io.reactivex.rxjava3.core.Single

/**
 * True once the user has chosen favourite brands, on this device or, when signed in, in the
 * account; a choice found in the account is remembered on the device.
 */
class UserHasChosenFavouriteBrandsUseCase(
    private val favouriteBrandsRepository: FavouriteBrandsRepository,
    private val signInUserModel: SignInUserModel,
    private val getAvailableBrandsUseCase: GetAvailableBrandsUseCase,
) {
    operator fun invoke(): Single<Boolean> = when {
        favouriteBrandsRepository.hasChosenFavouriteBrands() -> Single.just(true)
        !signInUserModel.isSignedIn() -> Single.just(false)
        else -> getAvailableBrandsUseCase()
            .map { (_, selected) -> selected.isNotEmpty() }
            .doOnSuccess { chosen -> if (chosen) favouriteBrandsRepository.setFavouriteBrandsChosen() }
    }
}
