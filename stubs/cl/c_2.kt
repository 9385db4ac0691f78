// Stand-in for the purchases SDK's purchase listener (renamed; not served): told of the customer after an update
// (f) and after a completed purchase (d).
package cl

interface c_2 {
    fun f(customerInfo: app.dispatch.q_2)

    fun d(storeTransaction: dl.m0_2, customerInfo: app.dispatch.q_2)
}
