// Stand-in for Cordova's splash screen plugin (not served here): whether the splash keeps showing (g) and its
// fade-out duration (f).
package org.apache.cordova

class SplashScreenPlugin {
    @JvmField var g = false
    /** The fade-out duration in ms. */
    @JvmField var f = 200L
}
