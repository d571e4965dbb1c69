package com.global.guacamole.data.menu

/** The downloads part of the global features config. */
class MyDownloadsFeatureDTO
