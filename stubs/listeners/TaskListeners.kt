// The purchases SDK's compiled listener adapters (renamed; not served) for Play services tasks: the success one hands
// the task's result to its function, the failure one runs its callback.
package listeners

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener

class SuccessListener(private val onSuccess: (Any?) -> Any?, private val kind: Int) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        onSuccess.invoke(result)
    }
}

class ErrorListener(private val callback: () -> Any?, private val kind: Int) : OnFailureListener {
    override fun onFailure(e: Exception) {
        callback()
    }
}
