// Stand-in for androidx.activity's ActivityResultRegistry (only an AAR), renamed: request codes and their keys,
// the callbacks registered under the keys, the launched keys still waiting, and the results nobody took yet.
// A result with a callback whose key is still launched goes to it once; otherwise it waits under its key.
package activity

import android.content.Intent
import android.os.Bundle

open class m_2 {
    @JvmField val a = HashMap<Int, String>()
    @JvmField val d = ArrayList<String>()
    @JvmField val e = HashMap<String, h.f_2>()
    @JvmField val f = HashMap<String, Any?>()
    @JvmField val g = Bundle()

    @Suppress("UNCHECKED_CAST")
    open fun a(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val key = a[requestCode] ?: return false
        val callback = e[key]?.a as h.b_2<Any?>?
        if (callback != null && d.remove(key)) {
            // The callback gets the bare Intent, where androidx gives it the contract's
            // parseResult(resultCode, data).
            callback.onActivityResult(data)
        } else {
            f.remove(key)
            g.putParcelable(key, data)
            g.putInt("$key.resultCode", resultCode)
        }
        return true
    }
}
