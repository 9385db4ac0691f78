// Stand-in for Media3's constants (renamed; not served): the nil UUID.
package media

import java.util.UUID

object MediaConstants {
    @JvmField
    val UUID_NIL = UUID(0L, 0L)
}
