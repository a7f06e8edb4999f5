// Stands in for the ad SDK's client API task: one piece of work done offline, through a ClientApi, or locally.
package ads;

public abstract class ClientApiTask {
    protected abstract Object runOffline();

    public abstract Object runRemote(ClientApi clientApi);

    public abstract Object runLocal();
}
