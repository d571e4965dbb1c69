/*
 * Draws the topic selector list. Each section kind gets its own row, and every user action becomes
 * a TopicSelectorIntent passed to onIntent instead of changing anything locally. Headers and
 * messages pick fixed text by their type. Item rows toggle through a single callback whose Boolean
 * is the wanted new state, which TopicSelector maps to an add or a remove intent.
 */
package com.global.topic_selector.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.global.design_system.theme.DesignSystem
import com.global.player.R
import com.global.topic_selector.domain.data.TopicSelectorHeaderType
import com.global.topic_selector.domain.data.TopicSelectorMessageType
import com.global.topic_selector.domain.data.TopicSelectorSection

/**
 * The flat topic list: headers, the selected topics, the reset entry, then the other topics.
 * Ticking a topic adds it to the end of the selection, unticking moves it back.
 */
@Composable
internal fun TopicSelector(
    sections: List<TopicSelectorSection>,
    onIntent: (TopicSelectorIntent) -> Unit,
) {
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // viewId is the list key, so it must be unique across all sections, including headers,
        // messages and the reset entry; a LazyColumn rejects duplicate keys.
        items(sections, key = { it.viewId }) { section ->
            when (section) {
                is TopicSelectorSection.Header -> TopicSelectorHeader(section)
                is TopicSelectorSection.Message -> TopicSelectorMessage(section)
                is TopicSelectorSection.Reset ->
                    TextButton(onClick = { onIntent(TopicSelectorIntent.OnResetIntent) }) {
                        // The button only sends OnResetIntent. The view model answers with
                        // OpenResetDialog, and nothing is reset until the dialog is confirmed.
                        Text(text = stringResource(R.string.reset), color = DesignSystem.color.textPrimary)
                    }
                is TopicSelectorSection.Item -> TopicSelectorItem(section) { selected ->
                    onIntent(
                        if (selected) TopicSelectorIntent.AddTopicIntent(section)
                        else TopicSelectorIntent.RemoveTopicIntent(section)
                    )
                }
            }
        }
    }
}

@Composable
internal fun TopicSelectorHeader(header: TopicSelectorSection.Header) {
    // The when is used as a value and must cover every header type, so a new type needs a branch
    // here before this compiles.
    Text(
        text = when (header.type) {
            TopicSelectorHeaderType.Selected -> "Your topics"
            TopicSelectorHeaderType.Unselected -> "More topics"
        },
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
        color = DesignSystem.color.textPrimary,
        fontSize = DesignSystem.font.systemTextMRegular.fontSize,
    )
}

@Composable
internal fun TopicSelectorMessage(message: TopicSelectorSection.Message) {
    // Smaller than a header: the S font and 8dp of vertical padding, against the M font and 12dp.
    Text(
        text = when (message.type) {
            TopicSelectorMessageType.SelectedEmpty -> "No topics selected"
            TopicSelectorMessageType.UnselectedEmpty -> "All topics are selected"
        },
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        color = DesignSystem.color.textPrimary,
        fontSize = DesignSystem.font.systemTextSRegular.fontSize,
    )
}

@Composable
private fun TopicSelectorItem(item: TopicSelectorSection.Item, onSelectedChange: (Boolean) -> Unit) {
    // A row click and the checkbox both call onSelectedChange with the opposite of isSelected; for
    // an unselected item, either gives true, which becomes AddTopicIntent.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onSelectedChange(!item.isSelected) }
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = item.name,
            modifier = Modifier.weight(1f),
            color = DesignSystem.color.textPrimary,
            fontSize = DesignSystem.font.systemTextMRegular.fontSize,
        )
        // The checkbox shows isSelected from the section, not local state, so it flips only once
        // the intent has produced new sections.
        Checkbox(checked = item.isSelected, onCheckedChange = onSelectedChange)
    }
}
