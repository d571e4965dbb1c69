/*
 * Exposes one shared DefaultOptions instance as DEFAULT; the private constructor keeps others from
 * being built outside the class.
 */
package unnamed

class DefaultOptions private constructor() :
    BaseSingleton() {
    companion object {
        @JvmField
        val DEFAULT: DefaultOptions = DefaultOptions()
    }
}
