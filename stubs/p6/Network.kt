// Stand-in for Media3's network type observer (renamed; only an AAR): the executor it works on, the network type
// it last reported (c), and the API 31 telephony callback (q_2) that turns a 5G display type into a network type.
package p6

import android.telephony.TelephonyCallback
import android.telephony.TelephonyDisplayInfo
import java.util.concurrent.Executor

class s_2(@JvmField val a: Executor) {
    @JvmField var networkType = 0

    fun b(): Int = networkType

    fun c(type: Int) {
        networkType = type
    }
}

class q_2(private val observer: s_2) : TelephonyCallback(), TelephonyCallback.DisplayInfoListener {
    override fun onDisplayInfoChanged(info: TelephonyDisplayInfo) {
        val override = info.overrideNetworkType
        observer.c(if (override == 3 || override == 4 || override == 5) 10 else 5)
    }
}
