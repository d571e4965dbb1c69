/*
 * A Compose modifier element that creates an awaitable job on first use and ties a callback
 * registration to its attached node. awaitJob creates and stores the job once, then joins it.
 * Whichever of awaitJob or onAttach runs once a job exists and the node is attached does the
 * registration, and onDetach disposes it.
 */
package unnamed

import androidx.compose.ui.Modifier

class LazyJobNodeElement : ModifierNodeElement<LazyJobNodeElement.LazyJobNode>() {
    var node: LazyJobNode? = null

    var job: AwaitableJob? = null

    override fun create(): LazyJobNode = LazyJobNode()
    override fun update(node: LazyJobNode) {}

    override fun equals(other: Any?): Boolean = other === this

    override fun hashCode(): Int = 234

    suspend fun awaitJob() {
        val job = this.job ?: run {
            ArrayIterators.createJob()
                .also { this.job = it }
                .also {
                    node?.let { node ->
                        if (node.isAttached) {
                            node.handle = Registrations.register(node, NodeCallback(node, this, 14.toByte()))
                        }
                    }
                }
        }
        job.join()
    }

    inner class LazyJobNode :
        Modifier.Node() {
        var handle: RegistrationSet.Handle? = null

        override fun onAttach() {
            node = this
            if (job != null) {
                handle = Registrations.register(this, NodeCallback(this, this@LazyJobNodeElement, 14.toByte()))
            }
        }

        override fun onDetach() {
            // Clears the shared node reference only if it still points at this node, so a newer
            // node that attached in the meantime is kept.
            if (node === this) node = null
            handle?.dispose()
            handle = null
        }
    }
}
