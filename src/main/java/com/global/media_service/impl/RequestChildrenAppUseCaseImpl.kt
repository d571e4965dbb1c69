package com.global.media_service.impl

import androidx.media3.common.MediaItem
import androidx.media3.session.LibraryResult
import androidx.media3.session.SessionError
import com.global.corecontracts.IResourceProvider
import com.global.media_service.api.GetChildrenUseCase
import com.global.media_service.api.RequestChildrenUseCase
import com.global.player.R
import com.global.user.models.SignInUserModel
import com.google.common.collect.ImmutableList

/**
 * Children requests from a car connected to the phone app. While the user has to sign in first,
 * browsers get an error telling them to sign in on the phone instead of content.
 */
internal class RequestChildrenAppUseCaseImpl(
    private val signInUserModel: SignInUserModel,
    private val resourceProvider: IResourceProvider,
    private val getChildrenUseCase: GetChildrenUseCase,
) : RequestChildrenUseCase {

    /**
     * The phone app has nothing to prepare before the children are loaded.
     */
    override suspend fun onGetChildrenCallback(parentId: String) = Unit

    override suspend fun invoke(parentId: String, pageSize: Int): LibraryResult<ImmutableList<MediaItem>>? =
        if (signInUserModel.shouldShowSignInGate()) {
            LibraryResult.ofError(
                SessionError(
                    SessionError.ERROR_SESSION_AUTHENTICATION_EXPIRED,
                    resourceProvider.getString(R.string.android_auto_signed_out_error),
                )
            )
        } else {
            getChildrenUseCase(parentId, pageSize, null)
        }
}
