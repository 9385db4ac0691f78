// Stands in for Compose foundation's unspecified two-value vector (renamed x0.d0_2.a): both values NaN.
package x0

object d0_2 {
    @JvmField
    val a = w.m_2(Float.NaN, Float.NaN)
}
