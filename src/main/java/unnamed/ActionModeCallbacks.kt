package unnamed

import android.view.Menu
import android.view.MenuItem
import androidx.compose.ui.platform.actionmodecallback.MenuItemOption

/**
 * Each nullable callback decides whether its menu item is present.
 */
public class ActionModeCallbacks constructor(

  val textActionModeMenuTaskExecutor: (() -> Unit)? = null,
  var menuOptions: ActionModeOptions = ActionModeOptions.Default,
  var onCut: (() -> Unit)? = null,
  var onPaste: (() -> Unit)? = null,
  var onSelectAll: (() -> Unit)? = null,
  var onShare: (() -> Unit)? = null,
  var onDismiss: (() -> Unit)? = null
) {


  companion object {

    /**
     * Items use no group and appear as actions only when there is room.
     */
    fun addMenuItem(menu: Menu, menuItem: MenuItemOption) {
      menu.add(Menu.NONE, menuItem.id, menuItem.order, menuItem.titleResource)
        .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
    }

    /**
     * Adds only when the callback exists and the item is missing, and removes only in the reverse
     * case. A repeated call changes nothing.
     */
    fun updateMenuItem(menu: Menu, item: MenuItemOption, callback: (() -> Unit)?) {
      when {
        // Lambda is a valid callback and the item is not yet in the menu, therefore we add it
        callback != null && menu.findItem(item.id) == null -> addMenuItem(menu, item)
        // Lambda is not a valid callback and the item is in the menu, therefore we remove it
        callback == null && menu.findItem(item.id) != null -> menu.removeItem(item.id)
      }
    }
  }
}
