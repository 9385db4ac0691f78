// Stands in for Compose UI's density of a layout node (renamed): the node's draw scope, whose layout direction it
// gives.
package x1

class d_2(@JvmField val a: c2.b_2)
