package com.global.layout.api

import com.google.gson.Gson

/** Holds the Gson the block deserializers of the block modules read their DTOs with. */
class DeserializeBlockUseCase(val gson: Gson)
