package com.global.guacamole.data.bff.layout

/** Retrofit service of the BFF lists endpoints (created by the layout Api). */
interface ListsApi
