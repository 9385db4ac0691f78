// Stands in for the Compose runtime's Composition (renamed): opaque.
package g1

class b_2
