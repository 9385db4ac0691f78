// Stand-in for the purchases SDK's store billing base (not served; billing is not rebuilt): the listener told once
// the store is connected.
package app.billing

abstract class BillingBase {
    fun interface StateListener {
        fun onConnected()
    }

    @JvmField var stateListener: StateListener? = null
}
