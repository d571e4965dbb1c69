package com.global.social_block.data

/** One button of the social block as drawn: the network it opens and its icon. */
data class SocialButtonItem(
    val socialType: String,
    val imageUrl: String,
)
