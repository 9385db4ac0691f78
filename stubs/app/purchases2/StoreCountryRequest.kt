// Stand-in for the purchases SDK's store-country request (renamed; not served): the wrapper and the two callbacks.
package app.purchases2

class StoreCountryRequest(@JvmField val wrapper: store.BillingWrapper, @JvmField val onError: (Any?) -> Any?, @JvmField val onCountry: (Any?) -> Any?)
