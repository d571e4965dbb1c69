package com.global.core

/** The same resource reader as [com.global.corecontracts.IResourceProvider], under the name some callers import. */
typealias IResourceProvider = com.global.corecontracts.IResourceProvider
