// The purchases SDK's purchase state under its renamed name: the project's app.store.PurchaseState.
package dl

typealias c0_2 = app.store.PurchaseState
