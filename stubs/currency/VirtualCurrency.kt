// Stand-in for the purchases SDK's virtual currency (renamed; not served): its code and name.
package currency

class VirtualCurrency(@JvmField val code: String, @JvmField val name: String)
