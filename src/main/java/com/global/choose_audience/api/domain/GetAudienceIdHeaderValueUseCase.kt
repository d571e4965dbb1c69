package com.global.choose_audience.api.domain

/**
 * The value of the audience id header sent to the backend, or null when none is to be sent.
 */
interface GetAudienceIdHeaderValueUseCase {
    operator fun invoke(): String?
}
