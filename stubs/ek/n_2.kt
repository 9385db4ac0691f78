// Stand-in for the purchases SDK's login session (renamed; not served): a failure is handed to the caller's
// continuation.
package ek

class n_2 {
    fun f(failure: Any?, continuation: (Any?) -> Any?) {
        continuation(failure)
    }
}
