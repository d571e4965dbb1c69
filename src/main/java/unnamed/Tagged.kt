package unnamed

abstract class Tagged {
    companion object {
        /**
         * Simple name of this class.
         */
        val TAG: String? = Tagged::class.simpleName

        /**
         * Computed once on first read, with lazy's default synchronized mode.
         */
        val deferred by lazy(LazyValueFactory(29.toByte()))
    }
}
