/*
 * Holds an InstallServiceManager and a ResultCallback2, both set once in the constructor, plus a
 * logger tagged "OnRequestInstallCallback"; it adds no methods of its own to the base class.
 */
package unnamed;

public final class InstallRequestCallback extends InstallCallbackBase {
    public final TaggedLogger callbackTag = new TaggedLogger("OnRequestInstallCallback");
    public final InstallServiceManager manager;
    public final ResultCallback2 task;

    public InstallRequestCallback(InstallServiceManager installServiceManager, ResultCallback2 resultCallback2) {
        this.manager = installServiceManager;
        this.task = resultCallback2;
    }
}
