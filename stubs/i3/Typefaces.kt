// Compose UI's font resolution (renamed): a resolved typeface result (t0_2) and the font family resolver (w_2) that
// gives one for a family, weight, style and synthesis; here the platform's typeface of the family's name, bold from
// weight 600, italic for style 1.
package i3

import android.graphics.Typeface

interface t0_2 {
    val value: Any
}

interface w_2 {
    fun b(family: Any?, weight: h0_2, style: Int, synthesis: Int): t0_2 {
        val bold = weight.weight >= 600
        val platformStyle = when {
            bold && style == 1 -> Typeface.BOLD_ITALIC
            bold -> Typeface.BOLD
            style == 1 -> Typeface.ITALIC
            else -> Typeface.NORMAL
        }
        // Only the family's name picks a typeface here, and synthesis is ignored; Compose's
        // resolver also loads the fonts that a font-list family names.
        val name = (family as? androidx.compose.ui.text.font.FontFamily)?.name
        return app.purchases.s0_2(Typeface.create(name, platformStyle))
    }
}
