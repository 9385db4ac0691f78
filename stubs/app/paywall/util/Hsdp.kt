// Stand-in for play-core's hosted service client pieces (renamed; not served): a service's receiver state (binder,
// binding flag, waiting tasks, connection, context and intent, binder converter, listeners, death recipient), a
// converter of a binder to the service interface, a connection listener with its session config and open overlays'
// callbacks, and the config.
package app.paywall.util

import android.content.Context
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import android.os.Parcelable
import java.util.concurrent.CopyOnWriteArrayList

fun interface BinderConverter {
    fun asInterface(binder: IBinder): IInterface
}

class ReceiverState(@JvmField val context: Context, @JvmField val intent: Any?, @JvmField val binderConverter: Any?) {
    @JvmField var binder: Any? = null
    @JvmField var binding = false
    @JvmField val waiters = ArrayList<Any?>()
    @JvmField var connection: Any? = null
    @JvmField val listeners = CopyOnWriteArrayList<ConnectionListener>()
    @JvmField val deathRecipient = mf.m_2()

    /** Tells the listeners the service disconnected: they hold nothing here that needs telling. */
    fun notifyDisconnected() {}
}

class ConnectionListener(@JvmField val state: ReceiverState, @JvmField val sessionConfig: SessionConfig) {
    /** The open overlays' callbacks by id. */
    @JvmField val callbacks = LinkedHashMap<Any?, service.ConnectionCallback>()
}

class SessionConfig : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {}
}
