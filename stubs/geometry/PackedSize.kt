// Stand-in for Compose UI's size (renamed; Compose is not rebuilt): packed in a long.
package geometry

class PackedSize(@JvmField val packedValue: Long)
