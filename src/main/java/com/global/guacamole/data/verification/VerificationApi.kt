package com.global.guacamole.data.verification

import com.global.guacamole.data.services.ValidUkIpDTO
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Url

/** Checks whether the device's address is in the UK; the check URL comes with the station's features. */
interface VerificationApi {
    @GET
    fun validUkIp(@Url url: String): Observable<ValidUkIpDTO>
}
