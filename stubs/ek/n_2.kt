// Stand-in for the purchases SDK's login session (renamed; not served): a failure is handed to the caller's
// continuation.
package ek

class n_2 {
    /** Runs a step of the session (at once here). */
    fun b(step: () -> Any?) {
        step()
    }

    fun f(failure: Any?, continuation: (Any?) -> Any?) {
        continuation(failure)
    }
}
