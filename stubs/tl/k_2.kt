// The paywall UI library's close-paywall function reference (renamed; its view model's screen is not here): the
// reference to the view model's closePaywall, which nothing calls here.
package tl

class k_2(
    @JvmField val kind: Int, @JvmField val receiver: Any?, @JvmField val owner: Class<*>, @JvmField val name: String,
    @JvmField val signature: String, @JvmField val flags: Int, @JvmField val arity: Int,
) : () -> Any? {
    /**
     * Invoking does nothing and returns Unit here. A real function reference calls closePaywall on
     * its receiver.
     */
    override fun invoke(): Any? = Unit
}
