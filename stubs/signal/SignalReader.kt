// Stand-in for a renamed value reader of the paywall UI library (not served).
package signal

fun interface SignalReader {
    fun read(): Any?
}
