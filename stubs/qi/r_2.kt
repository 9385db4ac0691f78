// Stand-in for a renamed Firebase Sessions helper (qi.r_2; not served) that its data store file is handed to before
// use; nothing of Firebase Sessions runs here, so it takes the file as it is.
package qi

import java.io.File

object r_2 {
    @JvmStatic
    fun c(file: File) {
    }
}
