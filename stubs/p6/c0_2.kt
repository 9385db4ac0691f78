// Stand-in for Media3's Clock (renamed; Media3 not served): makes a handler on a looper.
package p6

import android.os.Handler
import android.os.Looper

interface c0_2 {
    fun a(looper: Looper?, callback: Handler.Callback?): Any?
}
