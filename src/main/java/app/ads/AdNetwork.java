/*
 * Lists the three ad networks the app can choose between. Each one carries an app ID plus banner,
 * interstitial and rewarded unit IDs, all set by its constructor.
 */
package app.ads;

/**
 * The order of the constants matters: VersionChecker picks a network by its index in values(), so
 * reordering changes which network a server ad code selects.
 */
public enum AdNetwork {
    GOOGLE_ADMOB("ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX",
            "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYY1",
            "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYY2",
            "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYY3"
    ),

    HUAWEI_ADS(
            "",
            "",
            "",
            ""
    ),
    ADCOLONY(
            "",
            "",
            "",
            ""
    );

    private final String testKeyOne = "testb4znbuh3n2";
    private final String testKeyTwo = "testw6vs28auh3";
    private final String testKeyThree = "YOUR_AD_UNIT_ID";

    /**
     * These fields are public and non-final, so callers can read or overwrite a network's IDs
     * directly as well as through the getters.
     */
    public String bannerId;
    public String interstitialId;
    public String rewardedId;
    public String appId;

    AdNetwork(String appId, String bannerId, String interstitialId, String rewardedId) {
        this.appId = appId;
        this.bannerId = bannerId;
        this.interstitialId = interstitialId;
        this.rewardedId = rewardedId;
    }

    public String getInterstitialId() {
        return interstitialId;
    }

    public String getBannerId() {
        return bannerId;
    }
    public String getRewardedId() {
        return rewardedId;
    }
}
