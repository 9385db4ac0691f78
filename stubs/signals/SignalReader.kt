// Stand-in for a renamed reader that is refreshed (not served): how many times it was.
package signals

class SignalReader {
    @JvmField var refreshes = 0

    fun refresh() {
        refreshes++
    }
}
