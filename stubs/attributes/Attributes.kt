// Stand-ins for the media player library's attribute holder and its lock (Media3, renamed).
package attributes

class AttributeMap {
    @JvmField
    var attributes: Any? = null
}

class Monitor

/**
 * The purchases SDK's subscriber attributes manager (renamed; not served, billing is not rebuilt): the device cache
 * of the attributes (deviceCache, an AttributesCache) and the poster that sends them (poster, an AttributesPoster).
 */
class SubscriberAttributesManager(@JvmField val deviceCache: Any?, @JvmField val poster: Any?)
