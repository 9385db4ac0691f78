// Stands in for androidx's local broadcast manager (renamed; an AAR): the one manager of an application context,
// its receivers' list and its handler.
package of

open class u_2

class f_2(@JvmField val context: android.content.Context, @JvmField val intent: android.content.Intent) : u_2() {
    class Receivers(@JvmField val f: java.util.concurrent.CopyOnWriteArrayList<Any?> = java.util.concurrent.CopyOnWriteArrayList())

    @JvmField val b = Receivers()
    @JvmField var d: Any? = null
}

class d_2(@JvmField val manager: f_2)
