package com.global.db

/** Row of revisions: the last revision value synced for one revision type. */
data class RevisionsEntity(
    val type: String,
    val value: String,
)
