/*
 * Keeps text-field undo history as a singly linked list with the newest entry at head. push skips
 * exact repeats and replaces head in place when only non-text parts differ. Otherwise it prepends
 * a node and adds its text length to length, trimming the oldest node once length passes maxSize.
 */
package unnamed

class TextHistory(val maxSize: Int = 100000) {
  var head: UndoNode? = null
  var pending: UndoNode? = null
  var length = 0
  var lastTime: Long? = null
  var dirty = false

  fun push(value: TextFieldValue) {
    dirty = false
    // An identical value leaves the history unchanged, though dirty has already been cleared.
    if (value == head?.value) return

    val head = head
    // Same text with a different value, such as a new selection, updates head in place rather than
    // adding a node.
    if (value.text.text == head?.value?.text?.text) {
      if (head != null) {
        head.value = value
      }
      return
    }

    this.head = UndoNode(head, value)

    pending = null
    length += value.text.text.length
    // Drop the oldest entry once the stored length exceeds the limit.
    if (length > maxSize) {
      // Walks to the second-to-last node and cuts the last one, so each push removes at most one
      // node. For A to B to C, it stops at B and drops C; a single node is never dropped.
      var currentNode = this.head
      if (currentNode?.next != null) {
        while (currentNode?.next?.next != null) {
          currentNode = currentNode.next
        }
        currentNode?.next = null
      }
    }
  }

  class UndoNode(var next: UndoNode? = null, var value: TextFieldValue)
}
