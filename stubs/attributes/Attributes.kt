// Stand-ins for the media player library's attribute holder and its lock (Media3, renamed).
package attributes

class AttributeMap {
    @JvmField
    var attributes: Any? = null
}

class Monitor
