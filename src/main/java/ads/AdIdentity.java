/*
 * Immutable pair of ad unit id and ad format, read back through the two getters it overrides from
 * AdIdentityBase; the constructor takes the unit id first.
 */
package ads;

public final class AdIdentity extends AdIdentityBase {
    private final String adFormat;
    private final String adUnitId;

    public AdIdentity(String adUnitId, String adFormat) {
        this.adUnitId = adUnitId;
        this.adFormat = adFormat;
    }

    @Override
    public final String getAdUnitId() {
        return this.adUnitId;
    }

    @Override
    public final String getAdFormat() {
        return this.adFormat;
    }
}
