/*
 * Keeps one back stack per navigation tab plus the active tab, and applies push, pop, tab-switch
 * and reset operations to them. Calls that arrive before initialize has tabs are parked in
 * pendingScreen or pendingRootScreen and replayed once tabs arrive, and only then does
 * awaitInitialized resume. activeTab and the reselect counter are Compose state, so composables
 * that read them recompose when they change. A screen that gets covered, or the root of a tab
 * being left, is swapped for its withoutDeepLink form when that returns a different instance.
 */
package com.global.navigation.impl.domain

import com.global.navigation.api.data.NavigationTab
import com.global.navigation.api.screens.Screen
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CompletableDeferred

class Navigator {
    var rootTab: NavigationTab? = null
    private var tabs: List<NavigationTab> = emptyList()
    var pendingScreen: Screen? = null
    var pendingRootScreen: Screen? = null

    val backStacks: BackStacks = BackStacks()

    private val _activeTab = mutableStateOf<NavigationTab?>(null)
    val activeTab: NavigationTab?
        get() = _activeTab.value

    /**
     * This mirrors navigateBack: back is possible with more than one entry, or on a non-root tab,
     * where back switches to the root tab. For example, the root tab with a single entry gives
     * false.
     */
    val canGoBack: Boolean
        get() {
            val tab = activeTab ?: return false
            val currentStackSize = backStacks[tab]?.entries?.size ?: 0
            return currentStackSize > 1 || tab != rootTab
        }

    /**
     * This counter is bumped only when the active tab is reselected while already at its initial
     * screen. Observers react to the change, not to the value.
     */
    private val _reselectSignal = mutableStateOf(0)
    val reselectSignal: Int get() = _reselectSignal.value
    /**
     * Completed by initialize only after pending screens are replayed. An empty or unchanged tab
     * list never reaches it.
     */
    private val initialized = CompletableDeferred<Unit>()

    val currentScreen: Screen?
        get() = activeTab?.let { tab -> backStacks[tab]?.lastOrNull() }

    suspend fun awaitInitialized() {
        initialized.await()
    }

    /**
     * An unknown tab id returns false without changing anything, and so does an empty tab list,
     * because unlike selectTabForRoot nothing is parked. Otherwise the tab's history is replaced
     * by rootScreen alone.
     */
    fun deepLinkToTab(tabId: String, rootScreen: Screen): Boolean {
        val tab = tabs.firstOrNull { it.id == tabId } ?: return false
        val stack = backStacks[tab] ?: return false
        stack.clear()
        stack.push(rootScreen)
        if (tab != activeTab) {
            // Strip the deep link from the root of the tab being left
            activeTab?.let { previous ->
                backStacks[previous]?.let { previousStack ->
                    previousStack.firstOrNull()?.let { first ->
                        val withoutLink = first.withoutDeepLink()
                        if (withoutLink !== first) previousStack.entries[0] = withoutLink
                    }
                }
            }
        }
        _activeTab.value = tab
        return true
    }

    /**
     * This does nothing before initialize has set rootTab. Otherwise every tab loses its history,
     * not just the active one.
     */
    fun goToRoot() {
        val root = rootTab ?: return
        backStacks.forEach { (tab, stack) ->
            stack.clear()
            stack.push(tab.initialScreen)
        }
        _activeTab.value = root
    }

    fun initialize(newTabs: List<NavigationTab>) {
        // An equal list keeps the existing stacks. A different list rebuilds every stack from the
        // initial screens, which drops all history.
        if (newTabs.isEmpty() || newTabs == this.tabs) return
        this.tabs = newTabs
        rootTab = newTabs.first()
        backStacks.clear()
        newTabs.map { Pair(it, BackStack(it.initialScreen)) }
            .forEach {
                backStacks[it.first] = it.second
            }
        _activeTab.value = rootTab
        // The pending root is replayed first, so a pending screen lands on whichever tab it
        // selected. If no tab's initial screen shares its class, it is pushed as a child instead.
        pendingRootScreen?.let {
            pendingRootScreen = null
            if (!selectTabForRoot(it)) navigateTo(it.asPushedChild())
        }
        pendingScreen?.let { pending ->
            pendingScreen = null
            navigateTo(pending)
        }
        initialized.complete(Unit)
    }

    fun isBottomBarVisible(): Boolean {
        // With no current screen, both bars default to visible.
        return currentScreen?.isBottomBarVisible ?: true
    }

    fun isPlaybarVisible(): Boolean {
        return currentScreen?.isPlaybarVisible ?: true
    }

    /**
     * With one entry on a non-root tab, this switches to the root tab and leaves that tab's entry
     * in place. With one entry on the root tab, it does nothing.
     */
    fun navigateBack() {
        val activeAltTab = activeTab ?: return
        val stack = backStacks[activeAltTab] ?: return
        if (stack.entries.size > 1) {
            stack.removeAt(stack.entries.size - 1)
        } else if (activeAltTab != rootTab) {
            _activeTab.value = rootTab
        }
    }

    /**
     * Before initialization only the latest screen is parked, and clearBackStack is not kept for
     * the replay.
     */
    fun navigateTo(screen: Screen, clearBackStack: Boolean = false) {
        val activeAltTab = activeTab
        val stack = activeAltTab?.let { backStacks[it] }
        if (activeAltTab != null && stack != null) {
            if (clearBackStack) {
                stack.clear()
                stack.push(activeAltTab.initialScreen)
            }
            // Navigating to a screen equal to the current top is a no-op.
            if (stack.lastOrNull() != screen) {
                // A singleInstance screen already in the stack is returned to by popping, instead
                // of being pushed twice.
                if (screen.singleInstance && stack.contains(screen)) {
                    popUpTo(screen)
                } else {
                    // The screen about to be covered loses its deep link.
                    val index = stack.entries.lastIndex
                    if (index >= 0) {
                        val current = stack[index]
                        val stripped = current.withoutDeepLink()
                        if (stripped !== current) stack.entries[index] = stripped
                    }
                    stack.push(screen)
                }
            }
        } else {
            pendingScreen = screen
        }
    }

    /**
     * This uses the last occurrence, and a screen not in the stack changes nothing. With inclusive
     * on [A, B, C], popUpTo(B) gives [A, B], then the matched entry is swapped for the passed
     * instance. A single-entry stack is left untouched.
     */
    fun popUpTo(screen: Screen, inclusive: Boolean = false) {
        val altTab = activeTab ?: return
        val stack = backStacks[altTab] ?: return
        val targetIndex = stack.lastIndexOf(screen)
        if (targetIndex >= 0) {
            while (stack.entries.size - 1 > targetIndex) {
                stack.removeAt(stack.entries.size - 1)
            }
            if (inclusive && stack.entries.size > 1) {
                stack.removeAt(stack.entries.size - 1)
                stack.push(screen)
            }
        }
    }

    fun popWhile(predicate: (Screen) -> Boolean) {
        val altTab = activeTab ?: return
        val stack = backStacks[altTab] ?: return
        // This always keeps at least one entry, even if the predicate matches it.
        while (stack.entries.size > 1 && predicate(stack.last())) {
            stack.removeAt(stack.size - 1)
        }
    }

    /**
     * A tab with no stack is ignored. Reselecting the active tab resets its history if it has any,
     * and otherwise bumps the reselect signal.
     */
    fun selectTab(tab: NavigationTab) {
        val stack = backStacks[tab] ?: return
        val isReselect = tab == activeTab
        if (!isReselect) {
            activeTab?.let { previous ->
                backStacks[previous]?.let { previousStack ->
                    previousStack.firstOrNull()?.let { first ->
                        val withoutLink = first.withoutDeepLink()
                        if (withoutLink !== first) previousStack.entries[0] = withoutLink
                    }
                }
            }
        }
        _activeTab.value = tab
        if (isReselect) {
            if (stack.entries.size > 1) {
                stack.clear()
                stack.push(tab.initialScreen)
            } else {
                _reselectSignal.value += 1
            }
        }
    }

    fun selectTabForRoot(rootScreen: Screen): Boolean {
        // Before tabs exist, the screen is parked for initialize and true is returned
        // optimistically.
        if (tabs.isEmpty()) {
            pendingRootScreen = rootScreen
            return true
        }
        val tab = tabs.firstOrNull {
            // Only the class is compared, so the first tab whose initial screen has the same type
            // wins, whatever its properties.
            it.initialScreen::class == rootScreen::class
        } ?: return false
        val stack = backStacks[tab] ?: return false
        stack.clear()
        stack.push(rootScreen)
        if (tab != activeTab) {
            activeTab?.let { previous ->
                backStacks[previous]?.let { previousStack ->
                    previousStack.firstOrNull()?.let { first ->
                        val withoutLink = first.withoutDeepLink()
                        if (withoutLink !== first) previousStack.entries[0] = withoutLink
                    }
                }
            }
        }
        _activeTab.value = tab
        return true
    }
}
