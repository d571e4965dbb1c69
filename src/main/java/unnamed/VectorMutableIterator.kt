/*
 * Walks and edits a PersistentVector by position, reading elements through a TrieIterator over the
 * trie or straight from the vector's tail array. Each of next, previous, add, remove and set first
 * compares the stored count with vector.modificationCount(). Edits made through this iterator
 * record the new count and rebuild the trie iterator, while any other change to the vector leads
 * to ParameterValidator.throwConcurrentModification.
 */
package unnamed

/** Iterator for mutating persistent vector */
class VectorMutableIterator(
   val vector: PersistentVector,
   index: Int,
) : AbstractIndexedList(index, vector.size), MutableListIterator<Any?> {
   var buffer: TrieIterator?
   var path: Int = vector.modificationCount()
   /**
    * Index of the element last returned by next or previous; it is -1 at the start and after add
    * or remove, and remove and set fall through to throwIllegalState while it is -1.
    */
   var leaf: Int = -1

   init {
      buffer = null
      resetTrieIterator()
   }

   fun checkForComodification() {
      if (path != vector.modificationCount()) ParameterValidator.throwConcurrentModification()
   }

   override fun add(element: Any?) {
      checkForComodification()
      vector.add(index++, element)
      size = vector.size
      path = vector.modificationCount()
      leaf = -1
      resetTrieIterator()
   }

   /** set a new buffer iterator as backing iterator for this mutable iterator */
   fun resetTrieIterator() {
      val root = vector.root
      if (root == null) {
         buffer = null
         return
      }
      // Size minus one with its low five bits cleared; for example, size 70 gives 64, so elements
      // 64 to 69 are read from the tail.
      val rootSize = vector.size - 1 and 0x1f.inv()
      val rootShift = index.coerceAtMost(rootSize)
      val height = vector.shift / 5 + 1

      if (buffer == null) {
         buffer = TrieIterator(root, rootShift, rootSize, height)
      } else {
         buffer!!.let {
            it.index = rootShift
            it.tailOffset = rootSize
            it.height = height
            if (it.path.size < height) {
               it.path = arrayOfNulls(height)
            }

            it.path[0] = root
            val shouldPopulate = rootShift == rootSize
            it.isAtTail = shouldPopulate
            it.reset(rootShift - if (shouldPopulate) 1 else 0, 1)
         }
      }
   }

   override fun next(): Any? {
      checkForComodification()
      if (!hasNext()) throwNoSuchElement()
      leaf = index
      val iterator = buffer
      val vector = vector
      return if (iterator == null) {
         vector.tail[leaf].also { index = leaf + 1 }
      } else {
         if (iterator.hasNext()) {
            ++index
            iterator.next()
         } else {
            // Once the trie is used up, the tail is read at index minus tailOffset; with
            // tailOffset 64, index 64 reads tail[0].
            vector.tail[index++ - iterator.tailOffset]
         }
      }
   }

   override fun previous(): Any? {
      checkForComodification()
      if (!hasPrevious()) throwNoSuchElement()
      leaf = index - 1
      val iterator = buffer
      val vector = vector
      return if (iterator == null) {
         vector.tail[--index]
      } else if (index-- > iterator.tailOffset) {
         vector.tail[index - iterator.tailOffset]
      } else {
         iterator.previous()
      }
   }

   override fun remove() {
      checkForComodification()
      if (leaf != -1) {
         vector.removeAt(leaf)
         // After next, leaf is index minus one, so the cursor moves back onto the removed slot;
         // after previous, leaf equals index and the cursor stays where it is.
         leaf.takeIf { i -> i < index }?.let { index = it }
         size = vector.size
         path = vector.modificationCount()
         leaf = -1
         resetTrieIterator()
         return
      }
      IteratorErrors.throwIllegalState()
   }

   override fun set(element: Any?) {
      checkForComodification()
      if (leaf != -1) {
         vector[leaf] = element
         path = vector.modificationCount()
         resetTrieIterator()
         return
      }
      IteratorErrors.throwIllegalState()
   }
}
