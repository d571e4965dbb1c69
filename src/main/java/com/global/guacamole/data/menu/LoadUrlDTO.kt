package com.global.guacamole.data.menu

/** The load-url part of the global features config. */
class LoadUrlDTO
