// Stand-in for Compose foundation's gesture node (renamed): o is what it hands its delegate.
package y

class m0_2(@JvmField val o: Any?) : t2.c2_2
