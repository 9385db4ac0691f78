// Material 3's internal colour holder of a region and the marker of a compiled constructor (renamed; not to be had
// here): the region's current colour (a), packed.
package z0

class e3_2(@JvmField var color: Long) {
    fun a(): Long = color
}

class g3_2
