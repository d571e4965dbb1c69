/*
 * Page item that carries a navigation link and the layout state from LayoutStateHolder.
 */
package com.global.layout.views.page.item

import com.global.guacamole.data.bff.navigation.Link
import com.global.layout.views.custom.LayoutStateHolder

open class BaseItem(val link: Link) : LayoutStateHolder()
