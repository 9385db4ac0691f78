package app.screen

/**
 * Tabs whose selected state picks the price an offer shows.
 */
class MoneyField(@JvmField var currentState: Any? = null) : TabsScope
