package com.global.core

/** Reads facts about files the app stored. */
interface IFileUtils {
    /** The size in bytes of the file at [filePath]; 0 when there is no such file. */
    fun getFileSize(filePath: String): Long
}
