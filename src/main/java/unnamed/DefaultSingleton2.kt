/*
 * Declares the single shared SingletonBase instance, which adds no members.
 */
package unnamed

object DefaultSingleton2 : SingletonBase()
