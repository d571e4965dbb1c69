/*
 * An empty class with no members; its private constructor prevents outside instantiation.
 */
package unnamed

public class UtilityHolderTwo private constructor()
