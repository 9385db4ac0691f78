// Compose UI's empty modifier (BaseModifier) and alignments (Alignments) under the renamed names the code uses here.
package app.modifier

typealias BaseModifier = androidx.compose.ui.Modifier.Companion

object Alignments {
    @JvmField
    val topStart: androidx.compose.ui.Alignment = t1.b_2.a

    @JvmField
    val centerStart: androidx.compose.ui.Alignment = t1.b_2.d

    @JvmField
    val center: androidx.compose.ui.Alignment = t1.b_2.e

    /**
     * A plain string here, unlike Compose's Alignment.CenterVertically, a vertical alignment.
     */
    @JvmField
    val centerVertically: Any = "CenterVertically"

    @JvmField
    val vertical: androidx.compose.ui.Alignment.Vertical = androidx.compose.ui.Alignment.Top

    @JvmField
    val horizontal: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.Alignment.Start
}

typealias ModifierMaterializer = t1.a_2
