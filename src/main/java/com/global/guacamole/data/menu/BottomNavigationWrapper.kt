package com.global.guacamole.data.menu

/** Holds the bottom navigation items so the list can be stored as one object. */
data class BottomNavigationWrapper(val items: List<BottomNavigationItemDTO> = emptyList())
