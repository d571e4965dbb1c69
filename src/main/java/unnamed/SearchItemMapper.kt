package unnamed

import com.global.search.data.SearchFilter
import com.global.search.data.SearchFilterSelectionType
import com.global.search.data.SearchListItem
import com.global.search.data.SearchSection
import com.global.search.ui.SearchViewState

/**
 * The search state's cases of [ItemMapper] (which serves many screens): mode 18 sets the filters,
 * the first SINGLE one becoming the query parameter; mode 19 shows search results.
 */
class SearchItemMapper(val items: List<Any?>, val mode: Byte) : (SearchViewState) -> SearchViewState {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: SearchViewState): SearchViewState = when (mode.toInt()) {
        18 -> {
            val filters = items as List<SearchFilter>
            val params = filters
                .firstOrNull { it.selectionType == SearchFilterSelectionType.SINGLE }
                ?.let { mapOf(it.paramName to it.id) }
                .orEmpty()
            state.copy(filters = filters, params = params)
        }
        else -> {
            // A blank section title adds no header.
            val list = (items as List<SearchSection>).flatMap { section ->
                val header = if (section.title.isBlank()) emptyList() else listOf(SearchListItem.Header(section.title))
                header + section.items.map { SearchListItem.Item(it) }
            }
            // New results end loading and clear any earlier error.
            state.copy(items = list, isLoading = false, error = null)
        }
    }
}
