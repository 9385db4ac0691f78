// Stand-in for the purchases SDK's hybrid product record (not served).
package products

class ProductRecord(val identifier: String)
