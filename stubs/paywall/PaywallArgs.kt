// The paywall UI library's activity arguments, purchase result and style registry (renamed; not served as a jar):
// plain holders; the registry keeps the styles registered under their ids.
package paywall

class PaywallArgs(
    @JvmField val entitlementId: String?, @JvmField val offering: Any?, @JvmField val fonts: Any?, @JvmField val displayDismissButton: Boolean,
    @JvmField val edgeToEdge: Boolean, @JvmField val launchedThroughSdk: Boolean, @JvmField val customVariables: Any?, @JvmField val style: Int?,
) {
    val styleId: String? get() = style?.toString()
}

class PurchaseResult

class StyleEntry(@JvmField val mode: Any?, @JvmField val options: Any?)

object StyleRegistry {
    private val styles = HashMap<Int, StyleEntry>()

    @JvmStatic
    fun find(id: Int): StyleEntry? = synchronized(styles) { styles[id] }

    @JvmStatic
    fun register(entry: StyleEntry): Int = synchronized(styles) { (styles.keys.maxOrNull() ?: 0).plus(1).also { styles[it] = entry } }
}
