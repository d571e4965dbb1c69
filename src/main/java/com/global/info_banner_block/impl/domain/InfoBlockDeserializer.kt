/*
 * Parses one block's JSON element into an InfoBannerBlockDTO using the Gson instance held by
 * DeserializeBlockUseCase, so whatever configuration that Gson carries applies here too.
 */
package com.global.info_banner_block.impl.domain

import com.global.info_banner_block.impl.data.InfoBannerBlockDTO
import com.global.layout.api.BlockDeserializer
import com.global.layout.api.DeserializeBlockUseCase
import com.google.gson.JsonElement

class InfoBlockDeserializer(private val deserializeBlock: DeserializeBlockUseCase) : BlockDeserializer<InfoBannerBlockDTO> {

    override fun deserialize(json: JsonElement): InfoBannerBlockDTO =
        deserializeBlock.gson.fromJson(json, InfoBannerBlockDTO::class.java)
}
