package com.global.guacamole.data.bff.layout

/** The BFF "type" string of a block; each block module's enum implements it. */
interface BaseBlockType {
    val type: String
}
