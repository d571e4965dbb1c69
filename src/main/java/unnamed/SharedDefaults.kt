/*
 * Holds one shared SharedDefaults instance, exposed to Java as a static field.
 */
package unnamed

class SharedDefaults : SingletonBase() {
    companion object {
        @JvmField
        val INSTANCE = SharedDefaults()
    }
}
