package com.global.user.models

/**
 * The app's view of the signed-in account; see [ISignInUserModel] for its members.
 */
interface SignInUserModel : ISignInUserModel
