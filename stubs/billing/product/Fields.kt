// Stand-ins for the purchases SDK's purchase records (not served): a purchase by product id, and a product to buy.
package billing.product

class IdField(val id: String)

class PurchaseTarget(val productId: String)
