// Compose UI's text style values under their renamed names: aliases of androidx.compose.ui.text.style's (BaselineShift
// a_2, Hyphens d_2, LineHeightStyle i_2 with its Alignment f_2, Mode g_2 and Trim h_2, TextAlign k_2, TextDecoration l,
// TextDirection m_2, TextGeometricTransform p_2, TextIndent q_2), and its resolved text direction (j_2).
package q3

import androidx.compose.ui.text.style.LineHeightStyle

typealias a_2 = androidx.compose.ui.text.style.BaselineShift

typealias d_2 = androidx.compose.ui.text.style.Hyphens

typealias f_2 = LineHeightStyle.Alignment

typealias g_2 = LineHeightStyle.Mode

typealias h_2 = LineHeightStyle.Trim

typealias i_2 = LineHeightStyle

typealias k_2 = androidx.compose.ui.text.style.TextAlign

typealias l = androidx.compose.ui.text.style.TextDecoration

typealias m_2 = androidx.compose.ui.text.style.TextDirection

typealias p_2 = androidx.compose.ui.text.style.TextGeometricTransform

typealias q_2 = androidx.compose.ui.text.style.TextIndent

enum class j_2 { Ltr, Rtl }
