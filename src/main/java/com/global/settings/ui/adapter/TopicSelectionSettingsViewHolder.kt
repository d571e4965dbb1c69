package com.global.settings.ui.adapter

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.global.core.adapter.WidgetViewHolder
import com.global.settings.databinding.SettingsItemTopicSelectionBinding
import com.global.settings.ui.SettingsIntent
import io.reactivex.rxjava3.subjects.PublishSubject

internal class TopicSelectionSettingsViewHolder(
    private val binding: SettingsItemTopicSelectionBinding,
    val intentSubject: PublishSubject<SettingsIntent>
) : WidgetViewHolder(binding.root) {

    /**
     * Reassigns the click listener on every bind; each click emits TopicSelectionClicked.
     */
    fun bind() {
        binding.root.setOnClickListener {
            intentSubject.onNext(SettingsIntent.TopicSelectionClicked)
        }
    }

    fun enable(isEnabled: Boolean) {
        // Must be read before visibility is set below, otherwise it would always be false.
        val isVisibilityChanged = binding.root.isVisible != isEnabled
        binding.root.isVisible = isEnabled
        // Collapse the item to zero size when hidden so it takes no space in the list
        if (isVisibilityChanged) {
            binding.root.layoutParams = if (isEnabled) {
                RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            } else {
                RecyclerView.LayoutParams(0, 0)
            }
        }
    }
}
