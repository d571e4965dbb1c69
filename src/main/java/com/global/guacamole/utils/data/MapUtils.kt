package com.global.guacamole.utils.data

/** The value stored for [key]; when there is none, [defaultValue] makes one and it is stored. */
fun <K, V> MutableMap<K, V>.putIfAbsent(key: K, defaultValue: () -> V): V = getOrPut(key, defaultValue)
