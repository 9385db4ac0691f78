// Stand-in for AppCompat's twilight state (renamed; an AAR): whether it is night and when that was worked out.
package app.common

class TwilightState {
    @JvmField var isNight = false
    @JvmField var nextUpdate = 0L
}
