// The paywall UI library's customer-center strings and options (renamed; not served as a jar): a string key (h0_2)
// and a selectable option with its key (a) and label (b).
package qk

enum class h0_2 { VIRTUAL_CURRENCY_BALANCES_SCREEN_HEADER }

class r_2(@JvmField val a: String, @JvmField val b: String)
