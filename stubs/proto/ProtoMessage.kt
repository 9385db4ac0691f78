// Stand-in for a renamed Firebase message (not served): its text.
package proto

class ProtoMessage(private val text: String) {
    override fun toString(): String = text
}
