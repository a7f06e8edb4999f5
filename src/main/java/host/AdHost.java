package host;

/**
 * Host screen told when an ad unit is to be shown or hidden.
 */
public interface AdHost {
    /**
     * shown is false when the unit with this id is to be hidden.
     */
    void onAdStateChanged(String adId, boolean shown);
}
