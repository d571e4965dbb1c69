package com.global.guacamole.data.bff.layout

/** Retrofit service of the BFF pages endpoints (created by the layout Api). */
interface PagesApi
