package com.global.navigation.links

import com.global.guacamole.data.bff.layout.Action
import com.global.guacamole.data.bff.navigation.Link

/**
 * Several navigation actions run one after the other.
 */
class SequentialNavigationLink(val actions: List<Action>) : Link()
