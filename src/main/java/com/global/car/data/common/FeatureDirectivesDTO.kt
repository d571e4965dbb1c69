/*
 * Gson model listing the block ids read from the fetch_block_ids key.
 */
package com.global.car.data.common

import com.google.gson.annotations.SerializedName

data class FeatureDirectivesDTO(@SerializedName("fetch_block_ids") val fetchBlockIds: List<String>)
