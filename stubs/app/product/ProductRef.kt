// Stands in for the paywall UI library's product of an offer component (renamed): its id.
package app.product

class ProductRef(@JvmField val id: String)
