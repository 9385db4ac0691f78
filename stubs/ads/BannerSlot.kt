// Stand-in for the AdMob plugin's banner slot (npm sources only): its options, view, size and ad unit.
package ads

class BannerSlot(@JvmField val options: Any?) {
    @JvmField var adView: Any? = null
    @JvmField var adSize: com.google.android.gms.ads.AdSize? = null
    @JvmField var adUnitId: String? = null
}
