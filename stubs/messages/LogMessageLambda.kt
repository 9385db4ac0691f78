// Stand-in for the purchases SDK's log message of an intent and an error (renamed; not served): the error's text.
package messages

class LogMessageLambda(@JvmField val intent: Any?, @JvmField val error: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = error.toString()
}
