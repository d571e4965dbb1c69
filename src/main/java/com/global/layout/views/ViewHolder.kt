package com.global.layout.views

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.global.navigation.BaseItem

/** A holder of one item of a block; relatedItems are the other items of the block. */
abstract class ViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
    abstract fun bind(item: BaseItem, relatedItems: List<BaseItem>)
}
