package com.global.guacamole.data.bff.layout

/** Retrofit service of the BFF blocks endpoints (created by the layout Api). */
interface BlocksApi
