// Stands in for Compose foundation's unspecified two-value vector (renamed x0.d0_2.a): both values NaN; and the offset's
// animation converter and threshold.
package x0

object d0_2 {
    @JvmField
    val a = w.m_2(Float.NaN, Float.NaN)

    /** The offset's converter to an animation vector (b), and its visibility threshold, packed (c: half a pixel each way). */
    @JvmField
    val b = w.k1_2()

    @JvmField
    val c = androidx.compose.ui.geometry.Offset(0.5f, 0.5f).a
}
