// Stand-in for Datatransport's wall and uptime clocks (renamed; not served): the platform's.
package app.time

class WallClock {
    fun getTime(): Long = System.currentTimeMillis()
}

class UptimeClock {
    fun getTime(): Long = android.os.SystemClock.elapsedRealtime()
}
