// Stand-in for Firebase Datatransport's runtime and transport context (renamed; not served, not rebuilt): the
// runtime's uploader does nothing, as there is no backend here; a context with a priority is a copy of it.
package pd

class p_2 private constructor() {
    @JvmField val d = upload.Uploader()

    companion object {
        private val instance = p_2()

        // Datatransport's getInstance throws before initialize; this never does.
        @JvmStatic
        fun a(): p_2 = instance
    }
}

class i_2(@JvmField val backendName: String?, @JvmField val priority: md.c_2) {
    fun b(priority: md.c_2): i_2 = i_2(backendName, priority)
}
