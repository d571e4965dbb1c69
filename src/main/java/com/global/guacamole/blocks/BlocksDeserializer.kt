package com.global.guacamole.blocks

import com.global.guacamole.data.bff.layout.BaseBlockDTO
import com.google.gson.JsonDeserializer

/** The Gson deserializer of BFF blocks: picks the block class from each block's "type". */
interface BlocksDeserializer : JsonDeserializer<BaseBlockDTO>
