// Stand-in for the purchases SDK's orchestrator as a listener owner (renamed; not served).
package orchestration

class ListenerHolder(private val listener: logging.ListenerOwner.ErrorReceiver?) : logging.ListenerOwner {
    override fun getListener(): logging.ListenerOwner.ErrorReceiver? = listener
}
