// Compose UI's text savers and the annotations they save, under the other renamed names the code uses: aliases of the
// e3 stand-ins; the AnnotatedString (g_2) and TextRange (m0_2) they save, and the TextStyle (n0_2).
package app.codec

typealias d0_2 = e3.d0_2

typealias o0_2 = e3.o0_2

typealias p0_2 = e3.p0_2

typealias t_2 = e3.t_2

typealias g_2 = androidx.compose.ui.text.AnnotatedString

typealias m0_2 = androidx.compose.ui.text.TextRange

typealias n0_2 = androidx.compose.ui.text.TextStyle
