/*
 * Puts a connected wifi network into Robolectric's ConnectivityManager and runs a DispatchTask
 * with an observer. It then sends a connectivity-change broadcast and checks the network type the
 * observer holds afterwards. The broadcast must reach the observer through a receiver that the
 * task's run registered with the application.
 */
package app.ads.support

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import app.tasks.DispatchTask
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class DispatchReceiverTest {
    @Test
    fun aConnectivityChangeReachesTheNetworkTypeObserverThroughTheRegisteredReceiver() {
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
        )
        val observer = p6.s_2 { it.run() }
        DispatchTask(27, observer, app).run()

        // Sent on the same application the task was given, so only a receiver registered there can
        // see it.
        app.sendBroadcast(Intent("android.net.conn.CONNECTIVITY_CHANGE"))
        // Broadcast delivery happens on the main looper, so it must be idled before the observer
        // can have changed.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(2, observer.networkType)
    }
}
