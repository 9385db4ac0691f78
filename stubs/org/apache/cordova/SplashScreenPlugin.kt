// Stand-in for Cordova's splash screen plugin (not served here): whether the splash keeps showing (g).
package org.apache.cordova

class SplashScreenPlugin {
    @JvmField var g = false
}
