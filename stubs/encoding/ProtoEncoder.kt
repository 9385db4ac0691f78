// Stand-in for Firebase's JSON data encoder (renamed; not served): a message as its text.
package encoding

import proto.ProtoMessage

object ProtoEncoder {
    fun encode(message: ProtoMessage): String = message.toString()
}
