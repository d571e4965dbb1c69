/*
 * Forwards registry calls to the wrapped SaveableStateRegistry and holder calls to the wrapped
 * SaveableStateHolder. It also remembers keys whose SaveableStateProvider has left composition. At
 * the start of each performSave it removes those keys' state from the holder, then lets the
 * registry save.
 */
package unnamed

import androidx.collection.mutableScatterSetOf
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry

class SaveableStateHolderWrapper(
    val registry: SaveableStateRegistry,
    val saveableStateHolder: SaveableStateHolder
) : SaveableStateRegistry by registry, SaveableStateHolder {
    /**
     * Holds keys whose provider is currently disposed; a duplicate add has no effect.
     */
    val savedStates = mutableScatterSetOf<Any>()

    override fun canBeSaved(value: Any): Boolean {
        return registry.canBeSaved(value)
    }

    override fun registerProvider(
        key: String,
        valueProvider: () -> Any?
    ): SaveableStateRegistry.Entry {
        return registry.registerProvider(key, valueProvider)
    }

    override fun removeState(key: Any) {
        saveableStateHolder.removeState(key)
    }

    override fun performSave(): Map<String, List<Any?>> {
        // Drops the held state of every key that is no longer composed
        savedStates.forEach { key ->
            saveableStateHolder.removeState(key)
        }

        return registry.performSave()
    }

    override fun consumeRestored(key: String): Any? {
        return registry.consumeRestored(key)
    }

    @Composable
    override fun SaveableStateProvider(
        key: Any,
        content: @Composable () -> Unit
    ) {
        saveableStateHolder.SaveableStateProvider(key, content)

        // Entering composition takes the key out of the set and disposal puts it back. A key
        // hidden and then shown again before a save therefore keeps its state.
        DisposableEffect(key) {
            savedStates.remove(key)
            onDispose {
                savedStates.add(key)
            }
        }
    }

    companion object {

    }
    /**
     * Builds the registry from the restored values, with ActionDispatcher(17, parentRegistry) as
     * its canBeSaved check.
     */
    constructor (
        parentRegistry: SaveableStateRegistry?,
        values: Map<String, List<Any?>>?,
        saveableStateHolder: SaveableStateHolder
    ) : this(
        registry = SaveableStateRegistry(
            restoredValues = values,
            canBeSaved = ActionDispatcher(17, parentRegistry)
        ),
        saveableStateHolder = saveableStateHolder
    )
}
