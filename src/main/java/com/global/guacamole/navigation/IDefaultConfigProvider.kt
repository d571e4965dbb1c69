package com.global.guacamole.navigation

/** The default configuration of this app flavour (bound by the flavoured configs module). */
interface IDefaultConfigProvider
