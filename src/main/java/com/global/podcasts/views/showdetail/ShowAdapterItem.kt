package com.global.podcasts.views.showdetail

/**
 * A row of the show page; [type] is its view type (0 the header, 1 the chips, 2 an episode, 3 an error).
 */
abstract class ShowAdapterItem(val type: Int)
