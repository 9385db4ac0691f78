// Stand-in for a Compose modifier node wrapper (renamed; Compose is not rebuilt): the handler of its events.
package events

class NodeWrapper(@JvmField val handler: Handler?) {
    fun interface Handler {
        fun handle(event: Any?): Boolean
    }
}
