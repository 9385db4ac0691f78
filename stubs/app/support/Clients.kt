// Stand-in for a library's HTTP client pieces (renamed; not served): its settings, clock and the client made of them.
package app.support

class ClientSettings

interface ClockSource

class ClientFactory(@JvmField val settings: ClientSettings, @JvmField val clock: ClockSource, @JvmField val context: android.content.Context)
