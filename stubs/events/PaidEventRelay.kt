// Stand-in for Firebase's traced component factory (renamed, merged; not served): as kind 25 it creates the wrapped
// component's instance inside a trace section named after the component.
package events

import android.os.Trace
import components.Component

class PaidEventRelay(@JvmField val kind: Int, @JvmField val name: String, @JvmField val component: Component) : sg.f_2<Any?> {
    override fun f(container: a7.p_2): Any? {
        Trace.beginSection(name)
        try {
            return component.factory.f(container)
        } finally {
            Trace.endSection()
        }
    }
}
