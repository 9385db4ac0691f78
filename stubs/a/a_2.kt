// Stand-in for the purchases SDK's backend request mapper (renamed; not served): an event as its request body.
package a

class a_2 {
    companion object {
        @JvmStatic
        fun D(event: bk.z0_2): Any = event.payload.toString()
    }
}
