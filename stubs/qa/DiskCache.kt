// Stand-in for the image loader's disk LRU cache and its entry (renamed; Coil not to be had here): an entry's
// files and current editor, the cache's file system, and the step that ends an edit.
package qa

import java.io.Closeable
import java.io.FileOutputStream

class a_2(@JvmField val d: ArrayList<nq.z_2>) {
    @JvmField var g: Any? = null
}

class d_2 {
    @JvmField val p = Files()
    @JvmField val finished = ArrayList<Pair<Any, Boolean>>()

    class Files {
        fun m(path: nq.z_2): Boolean = path.file.exists()

        fun r(path: nq.z_2): Closeable = FileOutputStream(path.file)
    }

    companion object {
        @JvmStatic
        fun d(cache: d_2, editor: Any, success: Boolean) {
            // This stub only records the editor and its outcome in finished and touches no files,
            // unlike Coil's disk LRU cache, which on ending an edit moves the written files into
            // place on success and deletes them otherwise.
            cache.finished.add(editor to success)
        }
    }
}
