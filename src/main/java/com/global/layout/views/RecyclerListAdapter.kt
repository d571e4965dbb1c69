package com.global.layout.views

import androidx.recyclerview.widget.RecyclerView

/** An adapter over a plain list; set replaces the whole list and redraws it. */
abstract class RecyclerListAdapter<VH : RecyclerView.ViewHolder, T> : RecyclerView.Adapter<VH>() {

    private val items: MutableList<T> = mutableListOf()

    fun get(position: Int): T = items[position]

    open fun set(items: List<T>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size
}
