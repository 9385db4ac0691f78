// Stand-in for the purchases SDK's purchase model of the UI (renamed; not served): the product type and ids.
package models

class PurchaseUiModel(@JvmField val productType: Any?, @JvmField val productIds: List<String>)
