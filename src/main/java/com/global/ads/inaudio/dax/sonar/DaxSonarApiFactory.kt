package com.global.ads.inaudio.dax.sonar

import com.global.ads.inaudio.dax.sonar.data.model.DaxSonarPayload
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/** Builds the client for sonar pings; every ping names its full URL, taken from the config. */
class DaxSonarApiFactory(private val client: OkHttpClient) {
    fun createApi(): DaxSonarApi =
        Retrofit.Builder()
            // Required by Retrofit but never used: each call passes an absolute @Url.
            .baseUrl("http://localhost/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(DaxSonarApi::class.java)
}

interface DaxSonarApi {
    @POST
    fun sendPing(@Url url: String, @Body payload: DaxSonarPayload): Call<Void?>
}
