/*
 * Declares an empty class with no state or members.
 */
package unnamed

class MarkerHolder
