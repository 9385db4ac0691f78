// Stand-in for the AdMob plugin's event relay (npm sources only): an ad event for the web layer.
package adsupport

fun interface AdEventNotifier {
    fun notify(event: String, data: Map<String, Any?>)
}
