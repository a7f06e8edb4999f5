// Stands in for the ad SDK's ad identity type: an ad unit id with its ad format.
package ads;

public abstract class AdIdentityBase {
    public abstract String getAdUnitId();

    public abstract String getAdFormat();
}
