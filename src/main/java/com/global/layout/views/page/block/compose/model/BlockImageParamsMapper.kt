package com.global.layout.views.page.block.compose.model

import com.global.guacamole.data.bff.layout.Images

/** A BFF image drawn square, the shape block images use unless told otherwise. */
fun Images.mapToBlockImageParams(): BlockImageParams = BlockImageParams(url, ImageShape.SQUARE)
