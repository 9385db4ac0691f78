// Material 3's Text in compiled form under another renamed name (z0.k3_2.b).
package material

object TextComposables {
    /**
     * A null text is passed on as empty, while Material 3's Text accepts no null text.
     */
    @JvmStatic
    fun text(
        text: String?, modifier: androidx.compose.ui.Modifier?, color: Long, fontSize: Long, fontWeight: androidx.compose.ui.text.font.FontWeight?,
        letterSpacing: Long, textAlign: androidx.compose.ui.text.style.TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: ((Any?) -> Any?)?, style: androidx.compose.ui.text.TextStyle?, composer: d1.i0_2,
        changed: Int, changed1: Int, defaults: Int,
    ) = z0.k3_2.b(text ?: "", modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
        minLines, onTextLayout, style, composer, changed, changed1, defaults)
}
