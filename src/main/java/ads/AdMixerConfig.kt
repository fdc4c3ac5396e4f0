package ads

/**
 * The AdMixer ad units the app uses: the main screen's banner and its interstitial.
 */
object AdMixerConfig {
    /**
     * Banner unit first, interstitial second, matching the order the summary above lists them.
     */
    val adUnits = arrayListOf("YOUR_ADMIXER_BANNER_ADUNIT_ID", "YOUR_ADMIXER_INTERSTITIAL_ADUNIT_ID")
}
