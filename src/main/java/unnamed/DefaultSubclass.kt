/*
 * Declares a singleton subclass of SealedBase that adds no members.
 */
package unnamed

public object DefaultSubclass : SealedBase()
