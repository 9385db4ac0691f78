// Stand-ins for the media player library's audio capabilities receiver (Media3, renamed): the listener of a
// route tracker, the owner of the receiver state, the state (context, callback, routed device, current
// capabilities) and the factory that rebuilds the capabilities for a device.
package audiosink

import android.content.Context
import android.content.Intent
import android.media.AudioDeviceInfo
import receivers.ReceiverCallback

interface RouteListener

class ReceiverOwner(@JvmField var receiverState: ReceiverState?)

class ReceiverState(@JvmField val context: Context, @JvmField val callback: Any?) {
    @JvmField
    var device: Any? = null
    private var capabilities: List<Any?> = emptyList()

    fun snapshotList(): List<Any?> = capabilities

    fun update(capabilities: List<Any?>) {
        this.capabilities = capabilities
        (callback as ReceiverCallback).onChanged(capabilities)
    }
}

object ReceiverFactory {
    @JvmStatic
    fun create(context: Context, intent: Intent?, callback: ReceiverCallback, device: AudioDeviceInfo, current: List<Any?>): List<Any?> =
        listOf(device, intent?.action)
}
