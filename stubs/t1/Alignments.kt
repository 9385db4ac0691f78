// Stands in for Compose UI's Alignment (c_2) and a bias alignment (d_2) under their renamed names: a horizontal
// bias from -1 (start) to 1 (end).
package t1

interface c_2

class d_2(@JvmField val bias: Float) : c_2
