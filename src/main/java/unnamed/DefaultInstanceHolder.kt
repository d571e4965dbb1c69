/*
 * A single shared BaseVariant instance that adds no members of its own.
 */
package unnamed

object DefaultInstanceHolder : BaseVariant()
