// Stand-in for the purchases SDK's log messages (renamed; not served): a message of an intent, by number (the
// texts are not known here, so the intent and number are the message).
package app.dispatch

class MessageSupplier(@JvmField val intent: wj.z_2, @JvmField val number: Int) : () -> String {
    override fun invoke(): String = "${intent.name} $number"
}
