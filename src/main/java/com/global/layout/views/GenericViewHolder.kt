package com.global.layout.views

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A list holder built on a view binding that binds items of type T; by default a bind shows nothing new. */
abstract class GenericViewHolder<T>(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
    open fun bind(item: T) {}
}
