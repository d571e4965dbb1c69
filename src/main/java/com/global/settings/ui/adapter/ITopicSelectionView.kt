/*
 * Contract for turning the topic selection item on or off.
 */
package com.global.settings.ui.adapter

internal interface ITopicSelectionView {

    fun enableTopicSelection(isEnabled: Boolean)
}
