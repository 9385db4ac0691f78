// Stand-in for the purchases SDK's product lookup (renamed; billing is not rebuilt): the dispatcher its results are
// posted to.
package billing

class ProductLookup(@JvmField val dispatcher: Any?)
