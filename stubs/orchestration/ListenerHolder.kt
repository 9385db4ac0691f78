// Stand-in for the purchases SDK's billing base as a listener owner (renamed; not served): the Amazon billing
// (app.purchases2.PurchaseManager) extends it.
package orchestration

open class ListenerHolder(private val listener: logging.ListenerOwner.ErrorReceiver?) : logging.ListenerOwner {
    override fun getListener(): logging.ListenerOwner.ErrorReceiver? = listener
}
