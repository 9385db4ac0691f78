// Compose UI's text style values under their renamed names: aliases of androidx.compose.ui.text.style's (BaselineShift
// a_2, LineHeightStyle i_2, TextAlign k_2, TextDecoration l, TextGeometricTransform p_2, TextIndent q_2), and its
// resolved text direction (j_2).
package q3

typealias a_2 = androidx.compose.ui.text.style.BaselineShift

typealias i_2 = androidx.compose.ui.text.style.LineHeightStyle

typealias k_2 = androidx.compose.ui.text.style.TextAlign

typealias l = androidx.compose.ui.text.style.TextDecoration

typealias p_2 = androidx.compose.ui.text.style.TextGeometricTransform

typealias q_2 = androidx.compose.ui.text.style.TextIndent

enum class j_2 { Ltr, Rtl }

// Compose UI's text direction and hyphens (readable stand-ins), and the text style values that its savers save in
// compiled form: line break (a packed mask), line height style alignment (top ratio), trim and mode, and the text
// motion (linearity and subpixel positioning).
typealias m_2 = androidx.compose.ui.text.style.TextDirection

typealias d_2 = androidx.compose.ui.text.style.Hyphens

class e_2(@JvmField val a: Int)

class f_2(@JvmField val a: Float)

class h_2(@JvmField val a: Int)

class g_2(@JvmField val a: Int)

class r_2(@JvmField val a: Int)

class s_2(@JvmField val a: Int, @JvmField val b: Boolean)
