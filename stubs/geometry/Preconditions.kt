// Stand-in for Compose UI's geometry helpers (renamed): a rectangle from a packed offset and a packed size.
package geometry

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

object Preconditions {
    @JvmStatic
    fun rectOf(offset: Long, size: Long): Rect = Rect(Offset(offset), Size(size))
}
