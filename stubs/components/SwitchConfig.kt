// Stand-in for the paywall UI library's switch component settings (renamed; not served): its key, the value for off
// and on, the fallback and its name.
package components

class SwitchConfig(@JvmField val key: String, @JvmField val options: List<String?>, @JvmField val fallback: Any?, @JvmField val name: String)
