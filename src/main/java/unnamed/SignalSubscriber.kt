package unnamed

class SignalSubscriber(
    arrowhead: SignalHead,
    left: SignalScope,
) : SignalNode(arrowhead, left, null) {
    /**
     * Registration runs during construction, so every subscriber with a non-empty scope is
     * attached as soon as it is created.
     */
    init {
        val scope = this.scope
        // The empty scope has nothing to attach to.
        if (scope != EmptySignalScope) {
            scope.attach(HealthCheckerCache(head))
        }
    }
}
