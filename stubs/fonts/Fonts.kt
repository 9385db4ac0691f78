// Stands in for Compose's font (androidx.compose.ui.text.font.Font, renamed): a font's weight and style (0 normal,
// 1 italic).
package fonts

import androidx.compose.ui.text.font.FontWeight

class FontFace(@JvmField val weight: FontWeight, @JvmField val style: Int)
