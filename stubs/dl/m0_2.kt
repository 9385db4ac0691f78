// The purchases SDK's store transaction under its renamed name: the project's StoreTransaction.
package dl

typealias m0_2 = app.store.StoreTransaction
